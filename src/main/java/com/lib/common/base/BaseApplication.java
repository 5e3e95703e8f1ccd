package com.lib.common.base;

import android.app.Application;
import android.content.Context;

/**
 * The application object as the common library reaches it. NextApplication is the one class
 * behind this and the other application names.
 */
public class BaseApplication extends Application {
    private static Application instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    public static Application getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
