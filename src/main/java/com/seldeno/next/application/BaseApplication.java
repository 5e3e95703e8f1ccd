package com.seldeno.next.application;

import android.content.Context;

/**
 * The application as the seldeno modules reach it. getAppContext returns the Application itself,
 * which PrefsUtil casts to Application.
 */
public class BaseApplication extends com.lib.common.base.BaseApplication {

    public static Context getAppContext() {
        return getInstance();
    }
}
