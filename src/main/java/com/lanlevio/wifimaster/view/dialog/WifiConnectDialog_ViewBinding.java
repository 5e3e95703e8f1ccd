/*
 * Wires a WifiConnectDialog to its layout. The constructor stores the password field, the eye icon
 * and the name view in the dialog's fields. It sends clicks on the eye icon and on both buttons to
 * the dialog's single onClick, which tells them apart by view id. unbind clears those fields and
 * listeners, and calling it a second time throws.
 */
package com.lanlevio.wifimaster.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrotor.wifi.master.lite.R;

public class WifiConnectDialog_ViewBinding implements Unbinder {
    private WifiConnectDialog target;

    private View viewBtnNo;
    private View viewBtnYes;
    private View viewPwOpen;

    @UiThread
    public WifiConnectDialog_ViewBinding(final WifiConnectDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with its message if the id is absent from the source view.
        target.mEtWifiPw = Utils.findRequiredViewAsType(source, R.id.et_wifi_pw, "field 'mEtWifiPw'", EditText.class);
        // The eye icon is both a bound field and a click target, so its view is also kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_wifi_pw_open, "field 'mIvWifiPwOpen' and method 'onClick'");
        target.mIvWifiPwOpen = Utils.castView(view, R.id.iv_wifi_pw_open, "field 'mIvWifiPwOpen'", ImageView.class);
        viewPwOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'mTvWifiName'", TextView.class);
        // Both buttons are click targets only, with no field in the dialog; they are held here
        // just so unbind can clear their listeners.
        view = Utils.findRequiredView(source, R.id.btn_wifi_no, "method 'onClick'");
        viewBtnNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wifi_yes, "method 'onClick'");
        viewBtnYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WifiConnectDialog target = this.target;
        // Clearing target before anything else makes a repeated unbind throw rather than run
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtWifiPw = null;
        target.mIvWifiPwOpen = null;
        target.mTvWifiName = null;

        // Removing the listeners drops the dialog reference they captured.
        viewPwOpen.setOnClickListener(null);
        viewPwOpen = null;
        viewBtnNo.setOnClickListener(null);
        viewBtnNo = null;
        viewBtnYes.setOnClickListener(null);
        viewBtnYes = null;
    }
}
