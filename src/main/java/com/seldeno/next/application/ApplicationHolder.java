package com.seldeno.next.application;

import android.app.Application;
import android.content.Context;

/**
 * Static access to the running application, under the names its callers use.
 */
public final class ApplicationHolder {

    private ApplicationHolder() {
    }

    public static Application getApplication() {
        return BaseApplication.getInstance();
    }

    public static Application getInstance() {
        return BaseApplication.getInstance();
    }

    public static Context getContext() {
        return BaseApplication.getInstance();
    }
}
