/*
 * Shows three feature tiles (deep clean, a speed-up animation and phone cooling), each with an
 * optional badge, and opens the matching activity when a tile is tapped. Shared-preference flags
 * decide whether each badge appears when the view is built. A FunctionHideEvent arriving over
 * EventBus hides a badge and clears its flag, so it stays hidden next time. Deep clean first asks
 * for storage permission through RxPermissions and opens only when it is granted. The static
 * openByType lets other code open the same features by a numeric type without this fragment.
 */
package com.lanlevio.wifimaster.view.fragment.wifi;

import android.Manifest;
import android.support.v4.ads.FunctionHideEvent;
import android.support.v4.ads.ClickThrottle;
import android.support.v4.ads.WifiUtils;
import android.support.v4.ads.StyleEvent;
import android.support.v4.car.AdReporter;
import android.support.v4.ads.PermissionEventReporter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldeno.commonutils.ToastUtil;
import com.seldeno.next.utils.SpHelper;
import com.lanlevio.wifimaster.view.activity.AnimationActivity;
import com.lanlevio.wifimaster.view.activity.CoolingActivity;
import com.lanlevio.wifimaster.view.activity.DeepCleanActivity;
import com.lanlevio.wifimaster.view.activity.WifiOptimizeActivity;
import com.lib.common.base.BaseActivity;
import com.lib.common.base.BaseFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WifiExtraFunctionsFragment extends BaseFragment {

    @BindView(R2.id.iv_function_1)
    ImageView mIvFunction1;
    @BindView(R2.id.iv_function_2)
    ImageView mIvFunction2;
    @BindView(R2.id.iv_function_3)
    ImageView mIvFunction3;
    @BindView(R2.id.v_function_1)
    View mVFunction1;
    /**
     * Badge labels. initView only ever makes them visible, and only the FunctionHideEvent handler
     * hides them.
     */
    @BindView(R2.id.tv_function_clean)
    TextView tv_function_clean;
    @BindView(R2.id.tv_function_speed)
    TextView tv_function_speed;
    @BindView(R2.id.tv_function_cooling)
    TextView tv_function_cooling;



    /**
     * Maps a type code to a feature: 2 opens the animation, 10 opens Wi-Fi optimize, 4 asks for
     * storage permission and then deep clean, 5 opens cooling. Any other value does nothing.
     */
    public static void openByType(FragmentActivity activity, int type) {
        if (type == 2) {
            openAnimation(activity,true);
        } else if (type == 10) {
            openWifiOptimize(activity);
        } else if (type == 4) {
            requestDeepClean(activity);
        } else if (type == 5) {
            openCooling(activity,true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wifi_extra_functions;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);

        // Each flag defaults to false, so a badge appears only after some code has stored true
        // under its key.
        if (SpHelper.getBoolean("is_function_clean_show",false)){
            tv_function_clean.setVisibility(View.VISIBLE);
        }
        if (SpHelper.getBoolean("is_function_speed_show",false)){
            // nextInt(400) gives 0..399, so the badge reads 100M to 499M. For example, a draw of
            // 150 shows "250M". A new value is drawn each time the view is built.
            int i = new Random().nextInt(400) + 100;
            tv_function_speed.setText(i+"M");
            tv_function_speed.setVisibility(View.VISIBLE);
        }
        if (SpHelper.getBoolean("is_function_cooling_show",false)){
            // nextInt(35) gives 0..34, so the badge reads 35℃ to 69℃.
            int i = new Random().nextInt(35) + 35;
            tv_function_cooling.setText(i+"℃");
            tv_function_cooling.setVisibility(View.VISIBLE);
        }

        // 事件准备
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread. The event does its own work in handle().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setStyle(StyleEvent styleEvent) {
        if (styleEvent == null) return;
        styleEvent.handle();
    }

    /**
     * EventBus picks this overload by parameter type. Types 1, 2 and 3 hide the clean, speed and
     * cooling badges. Writing false to the flag keeps the badge hidden when initView runs again.
     * Any other type changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setStyle(FunctionHideEvent functionHideEvent) {
        if (functionHideEvent == null) return;
        switch (functionHideEvent.getFunctionType()){
            case 1:
                tv_function_clean.setVisibility(View.GONE);
                SpHelper.putBoolean("is_function_clean_show",false);
                break;
            case 2:
                tv_function_speed.setVisibility(View.GONE);
                SpHelper.putBoolean("is_function_speed_show",false);
                break;
            case 3:
                tv_function_cooling.setVisibility(View.GONE);
                SpHelper.putBoolean("is_function_cooling_show",false);
                break;
        }
    }



    /**
     * Passes the SSID currently reported by WifiUtils together with a false flag.
     */
    private static void openWifiOptimize(FragmentActivity activity) {
        WifiOptimizeActivity.start(activity,WifiUtils.getCurrentSsid(activity),false);
    }



    /**
     * Starts AnimationActivity with false whatever fromHome holds.
     */
    private static void openAnimation(final FragmentActivity activity,final boolean fromHome) {
        AnimationActivity.start(activity, false);
    }

    private static  void openCooling(final FragmentActivity activity,final boolean fromHome) {
        CoolingActivity.start(activity, fromHome);
    }

    /**
     * Unregistering before super.onDestroyView stops events reaching the hide handler, which
     * touches the badge views, after the view is torn down.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static, so the static requestDeepClean can use it. It holds only the activity, not the
     * fragment. When permission is granted it reports the grant and starts DeepCleanActivity; when
     * it is denied it shows a toast.
     */
    static class StoragePermissionConsumer implements Consumer<Boolean> {
        final FragmentActivity activity;

        @Override
        public void accept(Boolean aBoolean) throws Exception {
            if (aBoolean) {
                PermissionEventReporter.reportReadWriteStoragePermission(activity);
                DeepCleanActivity.start(activity);
            } else {
                ToastUtil.showToast("App需要授予存储权限深度清理!");
            }
        }

        private StoragePermissionConsumer(FragmentActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Only a BaseActivity host takes ownership of the subscription through addDisposable. With any
     * other activity, the Disposable is not kept by anything here.
     */
    private static void requestDeepClean(FragmentActivity activity) {
        Disposable subscribe = new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new StoragePermissionConsumer(activity));
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).addDisposable(subscribe);
        }


    }


    /**
     * All three tiles share this handler. ClickThrottle drops taps that come too soon after an
     * allowed one.
     */
    @OnClick({R2.id.v_function_1, R2.id.v_function_2, R2.id.v_function_3})
    public void onClick(View v) {
        if (ClickThrottle.getInstance().isAllowed()) {
            handleFunctionClick(v.getId());
        }
    }

    /**
     * Each tile first reports that its page is shown, then opens it. The animation and cooling
     * pages get fromHome false here, unlike the true passed by openByType.
     */
    private void handleFunctionClick(@IdRes int viewId) {
        if (viewId == R.id.v_function_1) {
            AdReporter.reportShowDeepCleanPage();
            requestDeepClean(getActivity());
        } else if (viewId == R.id.v_function_2) {
            AdReporter.reportShowPowerfulAccelerationPages();
            openAnimation(getActivity(),false);
        } else if (viewId == R.id.v_function_3) {
            AdReporter.reportShowMobilePhoneCoolingPage();
            openCooling(getActivity(),false);
        }
    }
}
