/*
 * A centered password dialog for one scanned network. show() puts the ScanResult into the
 * arguments. onViewCreated reads it back, shows its name and fetches the activity-scoped
 * WifiViewModel. onClick handles cancel, connect and the password-visibility toggle. A successful
 * connect posts ConnectSuccessEvent on the default EventBus, and any connect attempt closes the
 * dialog whatever its result.
 */
package com.lanlevio.wifimaster.view.dialog;

import android.os.Bundle;
import android.support.v4.ads.ClickThrottle;
import android.support.v4.ads.ConnectSuccessEvent;
import android.support.v4.ads.ScanResult;
import com.seldeno.commonutils.ToastUtil;
import android.support.v4.ads.WifiViewModel;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lib.common.base.BaseDialogFragment;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

import org.greenrobot.eventbus.EventBus;

public class WifiConnectDialog extends BaseDialogFragment {

    private WifiViewModel viewModel;
    private ScanResult wifiInfo;
    /**
     * While this is true, the next toggle reveals the text; each toggle flips it.
     */
    private boolean visible = true;

    @OnClick({R2.id.btn_wifi_no, R2.id.btn_wifi_yes, R2.id.iv_wifi_pw_open})
    public void onClick(View view) {
        // This throttle applies on top of the binding's debouncing, and a refused click does
        // nothing at all.
        if (!ClickThrottle.getInstance().isAllowed()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_wifi_no) {
            dismiss();
        } else if (id == R.id.btn_wifi_yes) {
            String password = mEtWifiPw.getText().toString();
            // An empty password shows a toast and keeps the dialog open so the user can type one.
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showToast("请输入WiFi密码");
                return;
            }
            // connect is called synchronously from the click. Its boolean result decides between
            // posting the success event and showing a failure toast.
            if (viewModel.connect(wifiInfo, password)) {
                EventBus.getDefault().post(new ConnectSuccessEvent());
            } else {
                ToastUtil.showToast("连接失败，请重试");
            }
            dismiss();
        } else if (id == R.id.iv_wifi_pw_open) {
            if (visible) {
                mEtWifiPw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                mIvWifiPwOpen.setImageResource(R.drawable.ic_password_eye1);
            } else {
                mEtWifiPw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                mIvWifiPwOpen.setImageResource(R.drawable.ic_password_eye0);
            }
            // Moves the cursor to the end of the text after its transformation changes, so typing
            // continues from the last character.
            mEtWifiPw.setSelection(mEtWifiPw.getText().length());
            visible = !visible;
        }
    }

    @Override
    public boolean isDialogCancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wifi_connect;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * The item is stored under "wifi", where onViewCreated reads it back.
     */
    public static void show(FragmentManager fm, ScanResult wifiItem) {
        WifiConnectDialog dialog = new WifiConnectDialog();
        Bundle args = new Bundle();
        args.putSerializable("wifi", wifiItem);
        dialog.setArguments(args);
        dialog.show(fm);
    }


    @BindView(R2.id.et_wifi_pw)
    EditText mEtWifiPw;
    @BindView(R2.id.iv_wifi_pw_open)
    ImageView mIvWifiPwOpen;
    @BindView(R2.id.tv_wifi_name)
    TextView mTvWifiName;

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        if (getArguments() != null) {
            wifiInfo = (ScanResult) getArguments().getSerializable("wifi");
        }
        // With no network to connect to, the dialog closes and returns before viewModel is
        // assigned.
        if (wifiInfo == null) {
            dismiss();
            return;
        }
        mTvWifiName.setText(wifiInfo.name());
        // Scoping the provider to the activity gives this dialog the same WifiViewModel instance
        // that other users of that activity get.
        viewModel = new ViewModelProvider(getActivity()).get(WifiViewModel.class);
    }
}
