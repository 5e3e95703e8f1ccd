/*
 * Drives the Wi-Fi status card from three LiveData streams of the activity-scoped WifiViewModel:
 * connection state, the connected network and the scan list. Each observer stores its value in a
 * field (status, wifi, wifiList) and then redraws through updateStatusViews, which picks a layout
 * from status and wifi alone. The connected-network and scan-list observers first call
 * refreshSelectedWifi to align wifi with the matching scan entry. Clicks pass a throttle in
 * onClick and then either open WifiDetailFragment for the current network or reach handleClick,
 * which turns Wi-Fi on, starts optimization, requests storage permission for the speed test or
 * opens WifiAntiRubNetActivity. An optimize-finish event triggers another redraw.
 */
package com.lanlevio.wifimaster.view.fragment.wifi;

import android.os.Bundle;
import android.support.v4.ads.EventBusUtils;
import android.support.v4.ads.ClickThrottle;
import android.support.v4.ads.WifiViewModel;
import android.support.v4.ads.ScanResult;
import android.support.v4.car.AdReporter;
import android.support.v4.ads.PermissionEventReporter;
import android.support.v4.ads.WifiOptimizeFinishEvent;
import com.seldeno.commonutils.ToastUtil;
import android.support.v4.ads.ConnectionInfo;
import io.reactivex.functions.Consumer;
import com.seldeno.commonutils.DensityUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.next.utils.SpHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.lanlevio.wifimaster.view.activity.WifiAntiRubNetActivity;
import com.lanlevio.wifimaster.view.activity.WifiOptimizeActivity;
import com.lanlevio.wifimaster.view.activity.WifiSpeedTestActivity;
import com.lib.common.base.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torrotor.wifi.master.lite.R;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the Wi-Fi status card in one of three states: off, on with no network selected, or
 * connected with signal and speed-up info. State comes from the activity-scoped WifiViewModel, and
 * updateStatusViews redraws the card.
 */
public class WifiStatusFragment extends BaseFragment {



    /**
     * Assigned by WifiStatusFragment_ViewBinding when the layout is bound and nulled again on
     * unbind, so these views are usable only between those two points.
     */
    @BindView(R.id.btn_speedup_or_open)
    TextView mBtnSpeedupOrOpen;
    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.lottie_speedup)
    LottieAnimationView mLottieSpeedup;
    @BindView(R.id.lay_speedup)
    ViewGroup mSpeedupLay;
    @BindView(R.id.lay_strength_status)
    ViewGroup mStrengthStatusLay;
    @BindView(R.id.tv_speed_up)
    TextView mTvSpeedup;
    @BindView(R.id.tv_status_subtitle)
    TextView mTvStatusSubtitle;
    @BindView(R.id.tv_status_title)
    TextView mTvStatusTitle;
    @BindView(R.id.tv_strength_title)
    TextView mTvStrengthTitle;

    /**
     * Set in initView; handleClick dereferences it and therefore relies on initView having run.
     */
    public WifiViewModel viewModel;

    /**
     * Last values pushed by the view model's observers. A null status, as before the first
     * connectionState event, makes updateStatusViews a no-op, and a null wifi with ENABLED shows
     * the no-connection layout.
     */
    public ConnectionInfo status;
    public ScanResult wifi;
    public List<ScanResult> wifiList;

    /**
     * Receives the answer to the storage permission request made for the speed test: true reports
     * the grant and opens WifiSpeedTestActivity, false only shows a toast.
     */
    private Consumer<Boolean> callback = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean accept) throws Exception {
            if (accept) {
                PermissionEventReporter.reportReadWriteStoragePermission(WifiStatusFragment.this.getContext());
                WifiSpeedTestActivity.start(getActivity());
            } else {
                ToastUtil.showToast("App需要授予存储权限测速!");
            }
        }
    };

    /**
     * The button's action depends on state: DISABLED asks the view model to enable Wi-Fi, and
     * ENABLED with a selection opens optimization. ENABLED without a selection, or a null status,
     * does nothing.
     */
    private void handleClick(int viewId) {
        if (viewId == R.id.btn_speedup_or_open) {
            // 开启wifi或进入加速
            if (status == ConnectionInfo.DISABLED) {
                viewModel.enableWifi();
            } else if (status == ConnectionInfo.ENABLED && wifi != null) {
                // The selection is refreshed from the view model, when it has one, and aligned with
                // the scan list before the redraw, and before its name is passed to
                // WifiOptimizeActivity.
                ScanResult connected = viewModel.getConnectedWifi();
                if (connected != null) {
                    wifi = connected;
                    refreshSelectedWifi();
                }
                updateStatusViews();
                // wifi is still non-null here: the branch condition checked it, and it is only
                // replaced by a non-null connected network or by a scan entry whose key() was just
                // read.
                WifiOptimizeActivity.start(getActivity(), wifi.name(), false);
            }
        } else if (viewId == R.id.v_speed_test) {
            // 网络测速
            AdReporter.reportShowNetSpeedTestPage();
            // The subscription is handed to addDisposable instead of being dropped, and callback
            // decides what happens once the permission answer arrives.
            addDisposable(new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .subscribe(callback));
        } else if (viewId == R.id.v_anti_rub_net) {
            // 反蹭网
            AdReporter.reportShowAntiRubNetPage();
            WifiAntiRubNetActivity.start(getActivity());
        }
    }

    /**
     * Maps wifi.level() to one of four icons and requires wifi to be non-null. A level above -55
     * counts as 5 bars; otherwise bars = 4*(level+100)/45 with integer division. For example, -60
     * gives 160/45 = 3 (icon 003), -70 gives 120/45 = 2 (icon 002), -55 itself gives 4 (icon 004)
     * and -80 gives 80/45 = 1. The values 0 and 1, and the negative results below -100, all fall
     * to icon 001.
     */
    private int getSignalIconRes() {
        int bars;
        if (wifi.level() > -55) {
            bars = 5;
        } else {
            bars = 4 * (wifi.level() + 100) / 45;
        }

        if (bars == 2) {
            return R.drawable.img_home_wifi_002;
        } else if (bars != 3) {
            return bars != 4 && bars != 5 ? R.drawable.img_home_wifi_001 : R.drawable.img_home_wifi_004;
        } else {
            return R.drawable.img_home_wifi_003;
        }
    }

    /**
     * Opens WifiDetailFragment in fl_fragment_detail and ignores a null selection. The cast
     * requires the ScanResult instance to be Serializable at run time.
     */
    private void openWifiDetail() {
        if (wifi != null) {
            AdReporter.reportShowCurrentConnectionWifiDetailsPage();
            FragmentActivity activity = getActivity();
            Fragment fragment = new WifiDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("wifi", (Serializable) wifi);
            fragment.setArguments(bundle);
            // commitAllowingStateLoss lets the replace go through even after the activity has
            // saved its state. The back stack entry lets Back close the detail page again.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out)
                    .replace(R.id.fl_fragment_detail, fragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    @OnClick({R.id.btn_speedup_or_open, R.id.iv_status, R.id.tv_status_subtitle, R.id.tv_status_title, R.id.v_strength, R.id.v_anti_rub_net, R.id.v_speed_test})
    public void onClick(View view) {
        // Clicks are ignored unless ClickThrottle.isAllowed() returns true.
        if (ClickThrottle.getInstance().isAllowed()) {
            int id = view.getId();
            // The status icon, both status texts and v_strength open the detail page; the button
            // and the two tool entries go to handleClick.
            if (id != R.id.iv_status && id != R.id.tv_status_subtitle && id != R.id.tv_status_title && id != R.id.v_strength) {
                handleClick(id);
            } else {
                openWifiDetail();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with EventBusUtils.register(this) in initView.
        EventBusUtils.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delivered on the main thread, so the redraw can touch views directly; it also picks up the
     * new WifiOptimizeActivity.score.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiOptimizeFinish(WifiOptimizeFinishEvent event) {
        updateStatusViews();//更新UI
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_status;
    }

    /**
     * Swaps the selected network for the list entry with an equal key(), so the card uses that
     * entry's level. The first match wins. No selection, a null or empty list, or no match leaves
     * wifi unchanged.
     */
    public void refreshSelectedWifi() {
        if (this.wifi != null) {
            if (this.wifiList != null) {
                if (!this.wifiList.isEmpty()) {
                    Iterator iterator = this.wifiList.iterator();

                    while (iterator.hasNext()) {
                        ScanResult item = (ScanResult) iterator.next();
                        if (this.wifi.key().equals(item.key())) {
                            this.wifi = item;
                            break;
                        }
                    }

                }
            }
        }
    }

    /**
     * Redraws the whole card from status and wifi. Each branch sets the visibility and text of
     * every view it uses, so nothing carries over from an earlier state. The method needs the
     * bound views and a non-null getView(), so it may only run while the view exists. A status
     * other than DISABLED or ENABLED leaves the card unchanged.
     */
    public void updateStatusViews() {
        View root = this.getView();
        if (this.status == ConnectionInfo.DISABLED) {
            this.mTvStatusTitle.setText(R.string.wifi_status_title_2);
            this.mTvStatusSubtitle.setText(R.string.wifi_status_subtitle_2);
            this.mIvStatus.setImageResource(R.drawable.ic_wifi_off);
            this.mSpeedupLay.setVisibility(View.VISIBLE);
            this.mSpeedupLay.setBackground(null);
            this.mLottieSpeedup.cancelAnimation();
            this.mLottieSpeedup.setVisibility(View.INVISIBLE);
            this.mTvSpeedup.setVisibility(View.INVISIBLE);
            this.mBtnSpeedupOrOpen.setVisibility(View.VISIBLE);
            this.mBtnSpeedupOrOpen.setText(R.string.wifi_open_now);
            this.mTvStrengthTitle.setVisibility(View.GONE);
            this.mStrengthStatusLay.setVisibility(View.GONE);
            root.setPadding(0, 0, 0, 0);
        } else if (this.status == ConnectionInfo.ENABLED) {
            if (this.wifi == null) {
                this.mTvStatusTitle.setText(R.string.wifi_status_title_3);
                this.mTvStatusSubtitle.setText(R.string.wifi_status_subtitle_3);
                this.mIvStatus.setImageResource(R.drawable.ic_network_lost);
                this.mSpeedupLay.setVisibility(View.GONE);
                this.mLottieSpeedup.cancelAnimation();
                this.mLottieSpeedup.setVisibility(View.INVISIBLE);
                this.mTvSpeedup.setVisibility(View.INVISIBLE);
                this.mBtnSpeedupOrOpen.setVisibility(View.INVISIBLE);
                this.mBtnSpeedupOrOpen.setText(R.string.wifi_connect_now);
                this.mTvStrengthTitle.setVisibility(View.GONE);
                this.mStrengthStatusLay.setVisibility(View.GONE);
                // Only the no-connection state adds bottom padding, passing 12 through
                // DensityUtils.dp2px. The other branches reset the padding to zero.
                root.setPadding(0, 0, 0, DensityUtils.dp2px(12.0F));
            } else {
                this.mTvStatusTitle.setText(R.string.wifi_status_title_1);
                this.mTvStatusSubtitle.setText(this.wifi.name());
                // Each time the connected layout is drawn, the shown network name is also saved
                // under play_wifi_name.
                SpHelper.putString("play_wifi_name", this.mTvStatusSubtitle.getText().toString());
                this.mIvStatus.setImageResource(this.getSignalIconRes());
                this.mSpeedupLay.setVisibility(View.VISIBLE);
                this.mSpeedupLay.setBackgroundResource(R.drawable.bg_wifi_speedup);
                this.mLottieSpeedup.playAnimation();
                this.mLottieSpeedup.setVisibility(View.VISIBLE);
                this.mTvSpeedup.setVisibility(View.VISIBLE);
                // The already-sped-up text appears only after an optimize result has been shown
                // with a positive score; a score of 15, for example, is formatted as 15%. In every
                // other case the speed-up-available text is shown.
                if (WifiOptimizeActivity.resultShown && WifiOptimizeActivity.score > 0) {
                    this.mTvSpeedup.setText(this.getString(R.string.wifi_speedup_already, new Object[]{WifiOptimizeActivity.score + "%"}));
                } else {
                    this.mTvSpeedup.setText(R.string.wifi_speedup_available);
                }

                this.mBtnSpeedupOrOpen.setVisibility(View.VISIBLE);
                this.mBtnSpeedupOrOpen.setText(R.string.wifi_speedup_now);
                this.mTvStrengthTitle.setVisibility(View.VISIBLE);
                this.mStrengthStatusLay.setVisibility(View.VISIBLE);
                // The strength percentage is clamped at -100 (0%) and -55 (100%) and scales
                // linearly between them with integer division: -70 gives 30*100/45 = 66%.
                int level = this.wifi.level();
                if (level <= -100) {
                    this.mTvStrengthTitle.setText("0%");
                } else if (level >= -55) {
                    this.mTvStrengthTitle.setText("100%");
                } else {
                    this.mTvStrengthTitle.setText((level - -100) * 100 / 45 + "%");
                }

                root.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The optimize-finish subscriber calls updateStatusViews, which needs the bound views, so
        // registration happens only here, after binding.
        EventBusUtils.register(this);
        // The view model is scoped to the activity, so other fragments of that activity share this
        // WifiViewModel instance. The observers use the fragment as owner and stay registered until
        // it is destroyed.
        this.viewModel = new ViewModelProvider(this.getActivity()).get(WifiViewModel.class);
        this.viewModel.connectedWifi.observe(this, new Observer<ScanResult>() {
            @Override
            public void onChanged(ScanResult selected) {
                WifiStatusFragment fragment = WifiStatusFragment.this;
                // Order matters: the selection is stored first, refreshSelectedWifi then swaps it
                // for the matching scan entry, and only after that does the redraw read it.
                fragment.wifi = selected;
                fragment.refreshSelectedWifi();
                WifiStatusFragment.this.updateStatusViews();//这个是更新UI
            }
        });
        this.viewModel.connectionState.observe(this, new Observer<ConnectionInfo>() {
            @Override
            public void onChanged(ConnectionInfo state) {//这里是跟新状态
                WifiStatusFragment fragment = WifiStatusFragment.this;
                // Only this observer skips refreshSelectedWifi, because the state does not change
                // which entry is selected.
                fragment.status = state;
                fragment.updateStatusViews();
                if (WifiStatusFragment.this.status != ConnectionInfo.DISABLED) {
                    ConnectionInfo enabled;
                    enabled = ConnectionInfo.ENABLED;
                }

            }
        });
        this.viewModel.scanResults.observe(this, new Observer<List<ScanResult>>() {
            @Override
            public void onChanged(List<ScanResult> list) {
                WifiStatusFragment fragment = WifiStatusFragment.this;
                // A new list re-aligns the current selection; a null or empty list keeps the
                // previous wifi object as it is.
                fragment.wifiList = list;
                fragment.refreshSelectedWifi();
                WifiStatusFragment.this.updateStatusViews();
            }
        });
    }

}
