/*
 * Runs a scan for devices on the current network and then shows a result screen. initView sets up
 * the device list and gets an activity-scoped WifiAntiRubViewModel. It then registers observers on
 * the model's scanResult, hosts and scanFinished LiveData and posts a NATIVE_ANTI_RUB_NET
 * CleanTypeEvent on EventBus. A scan result stores the scan mode and calls startDiscovering2, each
 * hosts update refreshes the count and list, and a true scanFinished detaches every observer and
 * shows a result fragment. A link in that fragment's subtitle opens the device-list fragment.
 * Closing the screen brings back MainActivity when the checker reports it is not open.
 */
package com.lanlevio.wifimaster.view.activity;

import android.support.v4.ads.NetworkState;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.CleanType;
import android.support.v4.ads.CleanTypeEvent;
import android.support.v4.ads.ScanResult;
import android.support.v4.ads.WifiAntiRubViewModel;
import android.support.v4.ads.MainActivityChecker;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wifimaster.function.antirub.network.HostBean;
import com.lanlevio.wifimaster.view.adapter.ScanningDeviceAdapter;
import com.lanlevio.wifimaster.view.fragment.CommonCleanResultFragment;
import com.lanlevio.wifimaster.view.fragment.wifi.WifiAntiRubDeviceListFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.seldeno.commonutils.ToastUtil;
import com.torrotor.wifi.master.lite.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WifiAntiRubNetActivity extends BaseActivity {
    /**
     * The same constant is used for the posted EventBus event and is passed to the result
     * fragment.
     */
    private static final CleanType scanType = CleanType.NATIVE_ANTI_RUB_NET;

    @BindView(R.id.tool_bar)
    CommonHeaderView mHeaderView;

    @BindView(R.id.lottie_anti_rub_net)
    LottieAnimationView mLottieAntiRub;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.lay_scanning)
    ViewGroup mScanningLay;

    @BindView(R.id.tv_scanned_devices)
    TextView mTvScannedDevices;

    public WifiAntiRubViewModel viewModel;
    public ScanningDeviceAdapter adapter;
    /**
     * Set by ScanStateObserver. showResult calls name() on it, so a scan result must arrive before
     * the scan finishes.
     */
    public ScanResult scanMode;
    /**
     * Starts empty and is handed to the adapter in initView. Each hosts update replaces the
     * reference rather than changing the list in place.
     */
    public List<HostBean> hostList = new ArrayList<>();
    /**
     * Read from the "goto_back_main" extra in initView. Only the two-argument start sets it;
     * otherwise it stays false.
     */
    private boolean gotoBackMain;

    /**
     * Sends no "goto_back_main" extra and no NEW_TASK flag, so this form needs an Activity caller
     * and leaves gotoBackMain false.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WifiAntiRubNetActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_anti_rub_net;
    }

    private void postScanEvent() {
        EventBus.getDefault().post(new CleanTypeEvent(scanType));
    }

    /**
     * The transaction goes on the back stack, so a normal Back press removes the list again.
     * commitAllowingStateLoss lets it commit even after the state has been saved.
     */
    public void showDeviceList() {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_right_in, R.anim.anim_right_out)
                .replace(R.id.fl_device_list, new WifiAntiRubDeviceListFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        // Every finish, including the header icon and a scan error, first starts MainActivity with
        // "intent_key_disable_paper" set to true when the checker reports it closed.
        if (!MainActivityChecker.getInstance().isMainActivityOpen()) {
            Intent intent = new Intent(WifiAntiRubNetActivity.this, MainActivity.class);
            intent.putExtra("intent_key_disable_paper", true);
            startActivity(intent);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // With gotoBackMain set, Back skips any fragment back stack and starts MainActivity in a
        // new task. It then calls the base finish directly, which bypasses this class's finish
        // override so MainActivity is not started a second time.
        if (gotoBackMain) {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            WifiAntiRubNetActivity.super.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animation is cancelled here only when gotoBackMain is set. This happens after the
        // base onDestroy has run.
        if (gotoBackMain && mLottieAntiRub != null) {
            mLottieAntiRub.cancelAnimation();
        }
    }

    class ScanStateObserver implements Observer<ScanResult> {

        @Override
        public void onChanged(ScanResult scanResult) {
            // A null value is treated as a failed scan. finish runs first, and may start
            // MainActivity, before the error toast is shown.
            if (scanResult == null) {
                finish();
                ToastUtil.showToast(R.string.wifi_scan_error);
                return;
            }
            // Each non-null value overwrites the scan mode, calls startDiscovering2 again and
            // shows the wifi_scan_too_long toast.
            scanMode = scanResult;
            viewModel.startDiscovering2();
            ToastUtil.showToast(R.string.wifi_scan_too_long);
        }
    }

    class DeviceListObserver implements Observer<List<HostBean>> {

        @Override
        public void onChanged(List<HostBean> hostBeans) {
            WifiAntiRubNetActivity.this.hostList = hostBeans;
            // The count is the format argument and the text is parsed as HTML; for example, 5
            // hosts puts 5 into wifi_scanned_devices.
            mTvScannedDevices.setText(Html.fromHtml(getString(R.string.wifi_scanned_devices, hostBeans.size())));
            adapter.setData(hostBeans);
            // The list auto-scrolls only above 3 entries; for example, 5 hosts scroll to position
            // 4, while 3 or fewer stay put.
            if (hostBeans.size() > 3) {
                mRecyclerView.smoothScrollToPosition(hostBeans.size() - 1);
            }
        }
    }

    class ScanFinishObserver implements Observer<Boolean> {

        @Override
        public void onChanged(Boolean scanFinished) {
            // Only true ends the scan; false leaves the observers attached and the scan screen
            // showing.
            if (scanFinished) {
                onScanStopped();
            }
        }
    }

    /**
     * All three observers are removed before showResult, so later emissions cannot update the list
     * or show the result a second time.
     */
    public void onScanStopped() {
        mLottieAntiRub.cancelAnimation();
        viewModel.scanResult.removeObservers(this);
        viewModel.hosts.removeObservers(this);
        viewModel.scanFinished.removeObservers(this);
        showResult();
    }

    /**
     * INVISIBLE hides the scanning layout but keeps its space in the layout. The title carries the
     * host count and the subtitle carries scanMode's enum name.
     */
    public void showResult() {
        mScanningLay.setVisibility(View.INVISIBLE);
        Spanned title = Html.fromHtml(getString(R.string.wifi_anti_rub_result_title, hostList.size()));
        SpannableString tail = new SpannableString(getString(R.string.wifi_anti_rub_result_subtitle, scanMode.name()));
        // the last six characters of the subtitle open the device list
        tail.setSpan(new DeviceListSpan(), tail.length() - 6, tail.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
                .replace(R.id.fl_result, CommonCleanResultFragment.newInstance(title, tail, scanType))
                .commitAllowingStateLoss();
    }

    /**
     * Makes its span clickable, opens the device list on click, and draws it as underlined text in
     * a fully opaque color.
     */
    class DeviceListSpan extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {
            showDeviceList();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(0xFFF8FF00);
            ds.setUnderlineText(true);
        }
    }

    /**
     * NEW_TASK lets any Context start the screen. The flag is stored so that Back returns to
     * MainActivity.
     */
    public static void start(Context context, boolean gotoBackMain) {
        Intent intent = new Intent(context, WifiAntiRubNetActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("goto_back_main", gotoBackMain);
        context.startActivity(intent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        NetworkState.setStatusBarColor(this, 0, 0);

        // Read before the observers are registered, because onBackPressed and onDestroy depend on
        // it.
        gotoBackMain = getIntent().getBooleanExtra("goto_back_main", false);
        mHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty hostList. DeviceListObserver later pushes each new
        // list through setData.
        adapter = new ScanningDeviceAdapter(this, hostList);
        mRecyclerView.setAdapter(adapter);

        // ViewModelProvider(this) scopes the model to this activity, so the same instance survives
        // a configuration change.
        viewModel = new ViewModelProvider(this).get(WifiAntiRubViewModel.class);
        // The observers are tied to this activity's lifecycle. LiveData delivers values only while
        // the activity is started and drops the observers on destroy.
        viewModel.scanResult.observe(this, new ScanStateObserver());
        viewModel.hosts.observe(this, new DeviceListObserver());
        viewModel.scanFinished.observe(this, new ScanFinishObserver());

        // The event is posted last, once the adapter and all three observers are in place.
        postScanEvent();
    }
}
