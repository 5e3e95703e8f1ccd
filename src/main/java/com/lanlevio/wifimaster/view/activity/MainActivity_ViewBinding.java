/*
 * Binds MainActivity's view pager from the layout by id and clears it again in unbind, which
 * throws if called twice.
 */
package com.lanlevio.wifimaster.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.wifimaster.view.widget.SwipeDisabledViewPager;
import com.torrotor.wifi.master.lite.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        // Throws if R.id.view_pager is absent or is not a SwipeDisabledViewPager, so the activity
        // does not hold a null pager after binding.
        mainActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", SwipeDisabledViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity mainActivity = this.target;
        if (mainActivity != null) {
            this.target = null;
            mainActivity.mViewPager = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
