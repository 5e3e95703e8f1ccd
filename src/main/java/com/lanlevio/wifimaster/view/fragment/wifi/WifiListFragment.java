/*
 * Lists nearby Wi-Fi networks from the activity-scoped WifiViewModel and leaves out the network
 * currently connected. When Wi-Fi is off, or a scan is empty while location is off, it shows a tip
 * panel instead, whose button opens the matching system settings. A location listener keeps a flag
 * that decides which tip or toast applies. requestLocationPermission asks for fine location and
 * refreshes the scan when it is allowed. Tapping a network opens WifiDetailFragment with that
 * ScanResult as an argument.
 */
package com.lanlevio.wifimaster.view.fragment.wifi;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.ads.ClickThrottle;
import android.support.v4.ads.IndexedCallback;
import android.support.v4.ads.WifiUtils;
import android.support.v4.ads.LocationHelper;
import android.support.v4.car.AdReporter;
import android.support.v4.ads.PermissionEventReporter;
import com.seldeno.commonutils.ToastUtil;
import android.support.v4.ads.ConnectionInfo;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import android.support.v4.ads.ScanResult;
import android.support.v4.ads.WifiViewModel;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.wifimaster.view.adapter.WifiListAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.lib.common.base.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

import java.util.ArrayList;
import java.util.List;

public class WifiListFragment extends BaseFragment implements IndexedCallback<ScanResult> {
    /**
     * The adapter holds this same list. It is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private final List<ScanResult> wifiList = new ArrayList<>();
    @BindView(R2.id.ll_disconnect)
    ViewGroup mDisconnectLay;
    @BindView(R2.id.tv_tip_title)
    TextView mTvTipTitle;
    @BindView(R2.id.tv_tip_sub_title)
    TextView mTvTipSubTitle;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Last connection state from the ViewModel, null until the first emission. While it is neither
     * ENABLED nor DISABLED, scan results are ignored.
     */
    private ConnectionInfo wifiState;
    private WifiListAdapter adapter;
    private WifiViewModel viewModel;
    /**
     * Seeded in initView, then flipped by the provider callbacks in observeLocation.
     */
    private boolean locationEnabled;

    /**
     * The panel shows for Wi-Fi off or for location off. The button therefore opens Wi-Fi settings
     * when the state is DISABLED and location settings in every other case.
     */
    @OnClick({R2.id.btn_enable})
    public void onClick(View v) {
        if (ClickThrottle.getInstance().isAllowed()) {
            startActivityForResult(wifiState == ConnectionInfo.DISABLED ?
                new Intent(Settings.ACTION_WIFI_SETTINGS) :
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1000);
        }
    }

    /**
     * Position updates are ignored; only provider on and off events matter. The listener goes on
     * the LocationHelper singleton before start() is called.
     */
    private void observeLocation() {
        LocationHelper.getInstance().addListener(new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {

            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                // 设备的 GPS 服务关闭了
                locationEnabled = false;
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
                // 设备的 GPS 服务打开了
                locationEnabled = true;
            }
        });
        LogUtils.w(new Object[]{"Location", "observeLocation"});
        LocationHelper.getInstance().start();
    }

    /**
     * Removes the first scan entry whose name() equals the current SSID. If no SSID is known
     * ("<unknown ssid>" or empty), the list is left as it is. If nothing matches,
     * currentScanResult stays null and remove(null) finds no element to drop.
     */
    private void removeConnectedWifi() {
        if (wifiList == null || wifiList.isEmpty()) return;
        String current = WifiUtils.getCurrentSsid(getActivity());
        if ("<unknown ssid>".equals(current) || TextUtils.isEmpty(current)) return;

        ScanResult currentScanResult = null;
        for (ScanResult scanResult : wifiList) {
            if (current.equals(scanResult.name())) {
                currentScanResult = scanResult;
                break;
            }
        }
        wifiList.remove(currentScanResult);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wifi_list;
    }

    /**
     * Called from the pull-to-refresh in WifiMainFragment. Three outcomes are possible: granted
     * with location on reports the grant and refreshes the scan; granted with location off shows a
     * toast asking to turn location on; denied shows a toast asking for the permission. The
     * subscription goes to the fragment's addDisposable.
     */
    public void requestLocationPermission() {
        Disposable disposable = new RxPermissions(this)
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    Runnable runnable = aBoolean ?
                        locationEnabled ?
                            new Runnable() {
                                @Override
                                public void run() {
                                    PermissionEventReporter.reportFineLocationPermission(getContext());
                                    // viewModel is null until initView has run.
                                    if (viewModel != null) viewModel.refresh();
                                }
                            } :
                            toastRunnable("App需要打开定位权限扫描附近WiFi!") :
                        toastRunnable("App需要授予定位权限扫描附近WiFi!");
                    runnable.run();
                }
            });
        addDisposable(disposable);
    }

    private Runnable toastRunnable(final String message) {
        return new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(message);
            }
        };
    }

    /**
     * The adapter is built on wifiList before the observers are registered, because both observers
     * call notifyDataSetChanged. The ViewModel is taken from the activity, so WifiMainFragment
     * gets the same instance.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        adapter = new WifiListAdapter(getContext(), R.layout.item_wifi, wifiList);
        adapter.setOnItemClickListener(this);
        // ViewModel
        viewModel = new ViewModelProvider(getActivity()).get(WifiViewModel.class);

        viewModel.connectionState.observe(this, new Observer<ConnectionInfo>() {
            @Override
            public void onChanged(ConnectionInfo connectionInfo) {
                wifiState = connectionInfo;
                // DISABLED empties the list and shows the Wi-Fi-off tip. ENABLED only hides the
                // panel. Any other state leaves the panel as it was.
                if (wifiState == ConnectionInfo.DISABLED) {
                    wifiList.clear();
                    adapter.notifyDataSetChanged();
                    mTvTipTitle.setText(requireContext().getResources().
                        getString(R.string.wifi_disable));
                    mTvTipSubTitle.setText(requireContext().getResources().
                        getString(R.string.wifi_disable_tips));
                    mDisconnectLay.setVisibility(View.VISIBLE);
                } else if (wifiState == ConnectionInfo.ENABLED) {
                    mDisconnectLay.setVisibility(View.GONE);
                }
            }
        });
        viewModel.scanResults.observe(this, new Observer<List<ScanResult>>() {

            @Override
            public void onChanged(List<ScanResult> scanResults) {
                // Trace with Wi-Fi enabled: zero results with location off shows the GPS tip and
                // keeps the old list; zero results with location on hides the panel and leaves the
                // list empty; five results including the connected network leave four rows.
                if (wifiState == ConnectionInfo.ENABLED) {
                    if (scanResults.size() <= 0 && !locationEnabled) {
                        mTvTipTitle.setText(requireContext().getResources().
                            getString(R.string.gps_disable));
                        mTvTipSubTitle.setText(requireContext().getResources().getString(R.string.gps_disable_tips));
                        mDisconnectLay.setVisibility(View.VISIBLE);
                    } else {
                        mDisconnectLay.setVisibility(View.GONE);
                        wifiList.clear();
                        wifiList.addAll(scanResults);
                        removeConnectedWifi();
                        adapter.notifyDataSetChanged();
                    }
                } else if (wifiState == ConnectionInfo.DISABLED) {
                    wifiList.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning nested scrolling off leaves scrolling to an enclosing scroll container instead
        // of the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);

        // Reading the current state before the listener is added means the flag is correct before
        // any provider callback arrives.
        locationEnabled = LocationHelper.getInstance().isLocationEnabled(getContext());
        observeLocation();
    }

    /**
     * Throttled like the other clicks. The detail fragment replaces the activity's
     * fl_fragment_detail container with custom animations and goes on the back stack, so Back
     * returns to the list. commitAllowingStateLoss avoids a crash when the state is already saved,
     * but the transaction may then be lost on restore.
     */
    @Override
    public void onItemClick(int position, ScanResult scanResult) {
        if (ClickThrottle.getInstance().isAllowed()) {
            AdReporter.reportShowWifiDetailsPage();
            FragmentActivity activity = getActivity();
            Fragment fragment = new WifiDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("wifi", scanResult);
            fragment.setArguments(bundle);
            activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                    R.anim.anim_acc_result_in,
                    R.anim.anim_acc_result_out)
                .replace(R.id.fl_fragment_detail, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
        }
    }

}
