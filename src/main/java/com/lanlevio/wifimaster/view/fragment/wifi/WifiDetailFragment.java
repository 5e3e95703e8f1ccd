/*
 * Shows the details of one Wi-Fi network and lets the user connect to it or forget it, following
 * an attempt through the activity-scoped WifiViewModel. initViews reads the network from the
 * "wifi" argument, registers for events and observes the connection state and the connected
 * network. A ConnectSuccessEvent, from EventBus or from connectWifi, starts the wait: the button
 * is disabled and a 15-second timeout is posted. The state observer ends the wait on failure or on
 * connecting to this network and cancels the timeout; if neither comes first, the timeout ends it.
 */
package com.lanlevio.wifimaster.view.fragment.wifi;

import android.support.v4.ads.NetworkState;
import android.app.Application;
import android.content.Intent;
import android.net.NetworkInfo.DetailedState;
import android.support.v4.ads.EventBusUtils;
import android.support.v4.ads.ConnectSuccessEvent;
import android.support.v4.ads.WifiViewModel;
import android.support.v4.ads.ScanResult;
import com.seldeno.commonutils.ToastUtil;
import android.support.v4.ads.MainThreadTasks;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.wifimaster.view.adapter.ArgValueAdapter;
import com.lanlevio.wifimaster.view.dialog.AlertDialogFragment;
import com.lanlevio.wifimaster.view.dialog.WifiConnectDialog;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseApplication;
import com.lib.common.base.BaseFragment;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiDetailFragment extends BaseFragment {
    /**
     * Must arrive as a ScanResult under the "wifi" argument; initViews and onClick read it without
     * a null check.
     */
    public ScanResult wifiInfo;
    public WifiViewModel wifiViewModel;
    @BindView(R2.id.tool_bar)
    CommonHeaderView mHeaderView;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    // 已进入扫描/连接/认证阶段
    public boolean connectTimeout;
    /**
     * True from onConnectWifiEvent until the attempt succeeds, fails or times out; while it is
     * false the state observer ignores every change.
     */
    public boolean waitingConnect;
    @BindView(R2.id.btn_operate)
    TextView mBtnOperate;
    @BindView(R2.id.layout_ad)
    FrameLayout layoutAd;
    /**
     * Runs 15 seconds after onConnectWifiEvent unless the state observer cancels it, then reports
     * a router error and leaves the page.
     */
    private Runnable timeoutRunnable = new Runnable() {
        public void run() {
            WifiDetailFragment.this.connectTimeout = false;
            ToastUtil.showToast("当前路由器有误，连接失败");
            WifiDetailFragment.this.goBack();
            WifiDetailFragment.this.waitingConnect = false;
        }
    };
    /**
     * DISCONNECTED counts as failure only after SCANNING, CONNECTING or AUTHENTICATING has set
     * connectTimeout, so a disconnect reported before the attempt starts is ignored. Example while
     * waiting: DISCONNECTED, CONNECTING, DISCONNECTED ignores the first, marks progress on the
     * second, and on the third cancels the timeout, asks the user to check the password and
     * re-enables the button. States matched by no branch change nothing.
     */
    private Observer<DetailedState> connectionStateObserver = new Observer<DetailedState>() {
        public void onChanged(DetailedState state) {
            WifiDetailFragment fragment = WifiDetailFragment.this;
            if (fragment.waitingConnect) {
                if (state == DetailedState.SCANNING || state == DetailedState.CONNECTING || state == DetailedState.AUTHENTICATING) {
                    WifiDetailFragment.this.connectTimeout = true;
                } else if (state == DetailedState.DISCONNECTED) {
                    if (fragment.connectTimeout) {
                        MainThreadTasks.cancel(WifiDetailFragment.this.timeoutRunnable);
                        WifiDetailFragment.this.connectTimeout = false;
                        ToastUtil.showToast("连接失败，请检查密码后重试");
                        // Restoring the label and enabling the button lets the user retry.
                        WifiDetailFragment.this.mBtnOperate.setText(R.string.wifi_connect_now);
                        WifiDetailFragment.this.mBtnOperate.setEnabled(true);
                        WifiDetailFragment.this.waitingConnect = false;
                    }
                } else if (state == DetailedState.CONNECTED) {
                    ScanResult connectedWifi = fragment.wifiViewModel.getConnectedWifi();
                    WifiDetailFragment fragment2 = WifiDetailFragment.this;
                    // Success counts only for the network shown here, compared by key(). Connecting
                    // to another network leaves the attempt waiting.
                    if (fragment2.connectTimeout && fragment2.wifiInfo.key().equals(connectedWifi.key())) {
                        MainThreadTasks.cancel(WifiDetailFragment.this.timeoutRunnable);
                        WifiDetailFragment.this.connectTimeout = false;
                        ToastUtil.showToast("连接成功");
                        WifiDetailFragment.this.goBack();
                        WifiDetailFragment.this.waitingConnect = false;
                    }
                }
            }
        }
    };
    private Observer<ScanResult> savedWifiObserver = new Observer<ScanResult>() {
        public void onChanged(ScanResult value) {
            // When wifiInfo.isConnected() holds and the observed value turns null, the page is
            // closed.
            if (WifiDetailFragment.this.wifiInfo.isConnected() && value == null) {
                WifiDetailFragment.this.goBack();
            }
        }
    };

    /**
     * Used for networks without a password; a successful connect call runs onConnectWifiEvent
     * directly, so the same wait and timeout apply as for an event from EventBus.
     */
    private void connectWifi() {
        if (wifiViewModel.connect(wifiInfo)) {
            onConnectWifiEvent(new ConnectSuccessEvent());
        } else {
            ToastUtil.showToast("连接失败，请重试");
        }
    }

    /**
     * Opens the system's Wi-Fi network picker; used when forgetting fails.
     */
    private void openWifiPicker() {
        Intent intent = new Intent();
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
        startActivity(intent);
    }

    /**
     * On success the page closes; on failure a dialog offers to open the system picker, and its
     * negative button does nothing more.
     */
    private void forgetWifi() {
        if (wifiViewModel.forget(wifiInfo)) {
            goBack();
        } else {
            Application context = BaseApplication.getInstance();
            AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();
            builder.setTitle(context.getString(R.string.wifi_forget_failed_title));
            builder.setTips(context.getString(R.string.wifi_forget_failed_subtitle));
            builder.setNegativeText(context.getString(R.string.cancel));
            builder.setPositiveText(context.getString(R.string.wifi_go_now));
            AlertDialogFragment.show(getParentFragmentManager(), builder, new AlertDialogFragment.Callback() {
                public void onPositive() {
                    WifiDetailFragment.this.openWifiPicker();
                }

                public void onNegative() {
                }
            });
        }
    }

    /**
     * This path does not start the wait itself; the wait starts only when a ConnectSuccessEvent
     * reaches onConnectWifiEvent.
     */
    private void showConnectDialog() {
        WifiConnectDialog.show(getParentFragmentManager(), wifiInfo);
    }

    @OnClick(R2.id.btn_operate)
    public void onClick() {
        // Order matters: isConnected() is checked before needsPassword(), so a network that meets
        // both takes the forget path. This matches the label set in initViews.
        if (wifiInfo.isConnected()) {
            forgetWifi();
        } else if (wifiInfo.needsPassword()) {
            showConnectDialog();
        } else {
            connectWifi();
        }
    }

    /**
     * Runs on the main thread, as it changes the button and posts the timeout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectWifiEvent(ConnectSuccessEvent event) {
        waitingConnect = true;
        this.mBtnOperate.setEnabled(false);
        this.mBtnOperate.setText("连接中...");
        HandlerTimeout:
        MainThreadTasks.postDelayed(this.timeoutRunnable, 15000);
    }

    public void onDestroy() {
        NetworkState.setStatusBarTranslucent(getActivity());
        super.onDestroy();
        // Undoes the EventBusUtils.register(this) call made in initViews.
        EventBusUtils.unregister(this);
    }

    /**
     * Guarded because timeoutRunnable and the observers can fire after the fragment has left its
     * activity.
     */
    public void goBack() {
        if (getActivity() != null && isAdded()) {
            getActivity().onBackPressed();
        }
    }

    /**
     * wifiInfo is read before anything else uses it, and the view model is observed with the
     * fragment's own lifecycle rather than the view's.
     */
    public void initViews(View rootView) {
        super.initViews(rootView);
        if (getArguments() != null) {
            this.wifiInfo = (ScanResult) getArguments().getSerializable("wifi");
        }
        NetworkState.setupHeader(getContext(), this.mHeaderView);
        NetworkState.setStatusBarLightMode(getActivity());
        // Paired with EventBusUtils.unregister(this) in onDestroy; the @Subscribe handler runs on
        // the main thread.
        EventBusUtils.register(this);
        // Activity scope shares connection state with other screens of the activity.
        this.wifiViewModel = new ViewModelProvider(getActivity()).get(WifiViewModel.class);
        this.wifiViewModel.detailedState.observe(this, this.connectionStateObserver);
        this.wifiViewModel.connectedWifi.observe(this, this.savedWifiObserver);
        this.mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            public void onLeftIconClick(View view) {
                WifiDetailFragment.this.goBack();
            }
        });
        // The label follows the same test as onClick, so a connected network shows the cancel-save
        // action that forgets it.
        this.mBtnOperate.setText(this.wifiInfo.isConnected() ? R.string.wifi_cancel_save_now : R.string.wifi_connect_now);
        ArgValueAdapter adapter = new ArgValueAdapter(getActivity(), R.layout.item_wifi_detail, this.wifiInfo.getArgs(getActivity()));
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.mRecyclerView.setAdapter(adapter);
    }

    public int getLayoutId() {
        return R.layout.activity_wifi_detail;
    }
}
