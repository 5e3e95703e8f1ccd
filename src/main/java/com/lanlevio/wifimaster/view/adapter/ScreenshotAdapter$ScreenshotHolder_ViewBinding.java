/*
 * Fills a screenshot row holder's add, delete and screenshot image views from its item view and
 * nulls them on unbind; a second unbind throws because the first one clears the target.
 */
package com.lanlevio.wifimaster.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class ScreenshotAdapter$ScreenshotHolder_ViewBinding implements Unbinder {
    private ScreenshotAdapter.ScreenshotHolder target;

    @UiThread
    public ScreenshotAdapter$ScreenshotHolder_ViewBinding(ScreenshotAdapter.ScreenshotHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the view id is absent or the view is not an
        // ImageView, so a layout missing any of the three fails as soon as the row is created.
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.ivScreenshot = Utils.findRequiredViewAsType(source, R.id.iv_screenshot, "field 'ivScreenshot'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScreenshotAdapter.ScreenshotHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAdd = null;
        target.ivDelete = null;
        target.ivScreenshot = null;
    }
}
