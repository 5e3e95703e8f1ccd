/*
 * ButterKnife binding for CommonHeaderView. The constructor looks up the three child views by id
 * in the source view and stores them in the target's fields, and unbind clears those fields.
 * Unbinding twice throws, because target is nulled on the first call.
 */
package com.lanlevio.wifimaster.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class CommonHeaderView_ViewBinding implements Unbinder {

    private CommonHeaderView target;

    @UiThread
    public CommonHeaderView_ViewBinding(CommonHeaderView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and
        // names the field in its message.
        target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mTitleFtv = Utils.findRequiredViewAsType(source, R.id.title_ftv, "field 'mTitleFtv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommonHeaderView view = target;
        if (view == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view.mIvLeft = null;
        view.mIvRight = null;
        view.mTitleFtv = null;
    }
}
