/*
 * Home screen header: it shows the app name and a subtitle that depends on whether the shared
 * WifiViewModel reports a connected network. A permission icon appears and wobbles while
 * PermissionRepairHelper says some permission is missing, and it is checked again each time the
 * fragment resumes after a pause. Pull-to-refresh asks the child WifiListFragment to request
 * location permission and rescan, then closes the spinner after 800 ms. Status-bar styling is
 * applied on the first resume only.
 */
package com.lanlevio.wifimaster.view.fragment.wifi;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.support.v4.ads.WifiViewModel;
import android.support.v4.ads.ScanResult;
import android.support.v4.car.AdReporter;
import android.support.v4.ads.NetworkState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlevio.wifimaster.view.widget.permissionrepair.NewMobilePermissionRepairActivity;
import com.lanlevio.wifimaster.view.widget.permissionrepair.PermissionRepairHelper;
import com.lib.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

public class WifiMainFragment extends BaseFragment {
    @BindView(R2.id.tv_app_name)
    TextView mTvAppName;
    @BindView(R2.id.tv_app_subtitle)
    TextView mTvAppSubtitle;
    @BindView(R2.id.iv_permissions)
    ImageView mIvPermissions;
    @BindView(R2.id.fragment_wifi_extra_functions)
    ViewGroup mExtraFunctionsFragment;
    /**
     * Found with findViewById in initView rather than through a binding annotation. The refresh
     * listener reads it through the outer instance.
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * Set in onPause so the icon is checked again on return, for example from the permission
     * repair screen.
     */
    private boolean pendingPermissionCheck;
    /**
     * A null connected network selects subtitle 2; any non-null ScanResult selects subtitle 1.
     */
    private final Observer<ScanResult> subtitleObserver = new Observer<ScanResult>() {
        @Override
        public void onChanged(ScanResult scanResult) {
            mTvAppSubtitle.setText(scanResult == null ?
                R.string.wifi_head_subtitle_2 :
                R.string.wifi_head_subtitle_1);
        }
    };
    private boolean firstResume = true;
    private ObjectAnimator rotationAnimator;

    /**
     * The icon is hidden once all permissions are granted. An animator started earlier keeps
     * running on the hidden view until onDestroyView.
     */
    private void updatePermissionIcon() {
        ImageView permissionsView = mIvPermissions;
        if (PermissionRepairHelper.isAllPermissionsGranted(getContext())) {
            permissionsView.setVisibility(View.GONE);
        } else {
            permissionsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the repair screen, then reports that the page was shown.
     */
    @OnClick(R2.id.iv_permissions)
    public void gotoPermissions(){
        openActivity(NewMobilePermissionRepairActivity.class);
        AdReporter.reportShowPermissionRepairPage();
    }

    /**
     * Started only from initView, so it runs only if the icon was visible then, and it repeats
     * until onDestroyView cancels it. Keyframes swing 15° each way over 1200 ms.
     */
    private void startIconAnimation() {
        if (mIvPermissions.getVisibility() == View.VISIBLE) {
            // The eight keyframes give seven equal segments of about 171 ms each (1200 / 7). The
            // final 0f to 0f segment holds the icon still before each repeat.
            rotationAnimator = ObjectAnimator.ofFloat(mIvPermissions, "rotation", 0f, 15f, -15f, 15f, -15f, 15f, 0f, 0f);
            rotationAnimator.setDuration(1200);
            rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotationAnimator.start();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling an INFINITE animator is the only way it stops, and it holds the icon view.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        pendingPermissionCheck = true;
    }

    /**
     * firstResume makes the status-bar changes happen once per fragment instance, not on every
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            NetworkState.setStatusBarColor(getActivity(), 0, 0);
            NetworkState.setStatusBarTranslucent(getActivity());
            firstResume = false;
        }
        // The check runs only after an onPause, so the first resume relies on the check already
        // done in initView.
        if (pendingPermissionCheck) {
            pendingPermissionCheck = false;
            updatePermissionIcon();
        }
    }

    /**
     * If the list fragment is not found in the child fragment manager, only the spinner is closed.
     * The 800 ms delay closes it whatever happens to the permission request.
     */
    private final OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            WifiListFragment fragment = (WifiListFragment) getChildFragmentManager().findFragmentById(R.id.fragment_wifi_list);
            if (fragment != null) {
                fragment.requestLocationPermission();
            }
            WifiMainFragment.this.refreshLayout.finishRefresh(800);
        }
    };

    /**
     * updatePermissionIcon must run before startIconAnimation, because the animation starts only
     * if the icon is already visible.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        mTvAppName.setText(com.blankj.utilcode.util.AppUtils.getAppName());

        // ViewModel
        WifiViewModel viewModel = new ViewModelProvider(getActivity()).get(WifiViewModel.class);
        // Observed with the fragment as lifecycle owner, so updates stop when the fragment stops.
        viewModel.connectedWifi.observe(this, subtitleObserver);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(refreshListener);

        // Forces the extra-functions container visible whatever its state in the layout.
        mExtraFunctionsFragment.setVisibility(View.VISIBLE);
        updatePermissionIcon();
        startIconAnimation();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_main;
    }
}
