package com.seldeno.next.ad.activity.scene;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.car.AdReporter;
import android.support.v4.ads.AdShowRecorder;
import android.support.v4.ads.AdConfigManager;
import android.support.v4.ads.NativeAdManager;
import android.support.v4.ads.NativeAdListener;
import android.support.v4.ads.CpuAdAdapter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.base.BaseActivity;
import com.seldeno.commonutils.BitmapUtils;
import com.seldeno.commonutils.FastBlur;
import com.seldeno.commonutils.GeometryUtils;
import com.seldeno.next.ad.R;
import com.seldeno.next.baidualliance.view.AdIRecyclerView;
import com.seldeno.next.baidualliance.view.RetryListener;
import com.seldeno.next.baidualliance.view.ToutiaoLoadingView;
import com.seldeno.next.ui.weiget.SwipeBackHelper;
import com.seldeno.next.utils.PermissionUtils;
import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xyz.event.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public class LockScreenActivity extends BaseActivity implements  View.OnClickListener, NativeCPUManager.CPUAdListener{
    private int pageIndex = 1;
    private SwipeBackHelper swipeBack;
    private int speedValue;
    private NativeCPUManager cpuManager;
    private List<IBasicCPUData> cpuDataList = new ArrayList<>();
    private CpuAdAdapter adapter;
    private boolean refreshing;
    private boolean loadingMore;
    private ConstraintLayout listRoot;
    private FrameLayout adContainer;
    private TextView speedText;
    private AdIRecyclerView adRecyclerView;
    private ImageView arrowImage;
    private LinearLayout speedLayout;
    private ToutiaoLoadingView loadingView;
    private boolean receiverRegistered = false;
    private TextView netErrorView;
    private boolean hasAdData;
    private int retryCount = 0;
    private Handler retryHandler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0){
                if (retryCount<2){
                    retryLoad();
                    this.sendEmptyMessageDelayed(0,200);
                }else{
                    this.removeMessages(0);
                }
                retryCount++;
            }
        }
    };
    private NativeAdManager adLoader;
    private boolean reported = false;
    private KeyguardManager.KeyguardLock keyguardLock;
    private String adType;
    private String subStyle;
    private TextView timeText;
    private TextView dateText;

    private void handleAdFailure() {
        retryHandler.sendEmptyMessageDelayed(0,200);
        hideLoading();
        hasAdData = false;
        adapter.setEnableLoadMore(false);
        if (adapter.getData() !=null && adapter.getData().size() ==0){
            netErrorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public int getLayoutId() {
        AppActivity.canLpShowWhenLocked(true);  //true表示广告落地页锁屏可用
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        KeyguardManager keyguardManager = (KeyguardManager)
                getSystemService(Context.KEYGUARD_SERVICE);
        keyguardLock = keyguardManager.newKeyguardLock("");
        keyguardLock.disableKeyguard();
        return R.layout.activity_lock_screen;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.titleBar(findViewById(R.id.acp));
        immersionBar.statusBarDarkFont(true,0.2f);
        immersionBar.init();
    }

    private void initLockViews() {
        arrowImage = (ImageView)findViewById(R.id.torrotor_lock_x5);
        speedLayout = (LinearLayout)findViewById(R.id.ll_lock_speed);
        speedText = (TextView)findViewById(R.id.tv_lock_speed);
        findViewById(R.id.layout_lock_speed).setOnClickListener(this);
        timeText = (TextView)findViewById(R.id.tv_activity_recharge_time);
        dateText = (TextView)findViewById(R.id.tv_activity_recharge_date);
        ImageView lockBg = (ImageView)findViewById(R.id.iv_activity_lock_screen_bg);
		RelativeLayout layoutRoot = (RelativeLayout)findViewById(R.id.layout_lock_root);

        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            Bitmap bitmap = BitmapUtils.drawableToBitmap(wallpaperDrawable);
            Bitmap blur = FastBlur.blur(bitmap, 10.0F, 20, false);
            int overlayColor = 0x33000000;
            lockBg.setImageBitmap(BitmapUtils.addColorOverlay(this, blur, overlayColor));
        } catch (Exception e) {
            lockBg.setBackgroundColor(0xff666666);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            swipeBack = new SwipeBackHelper(this);
            swipeBack.setColor(getResources().getColor(R.color.translucent));
            swipeBack.bindView(layoutRoot);
            swipeBack.setDismissCallback(new FinishOnSwipe());
        }

        //设置手机速度
        speedValue = GeometryUtils.randomInt(5, 50);
        speedText.setText(String.valueOf(speedValue));
        if (speedValue<=15){
            //蓝色
            speedLayout.setBackground(getResources().getDrawable(R.drawable.icon_lock_speed_blue));
        }else if (speedValue<=35){
            //红黄色
            speedLayout.setBackground(getResources().getDrawable(R.drawable.icon_lock_speed_red_yellow));
        }else{
            //纯红色
            speedLayout.setBackground(getResources().getDrawable(R.drawable.icon_lock_speed_red));
        }
        //设置时间
        timeText.setText(RechargeActivity.formatDate("HH:mm"));
        dateText.setText(RechargeActivity.formatDate("yyyy年MM月dd日"));

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.lock_srcoll_arrow);
        arrowImage.setAnimation(anim);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null){
            adType = intent.getStringExtra("adType");
            intent.getStringExtra("codeId");
            subStyle = intent.getStringExtra("subStyle");
        }
    }

    public class FinishOnSwipe implements SwipeBackHelper.DismissCallback {
        @Override
        public void onDismiss(int direction) {
            finish();
        }
    }

    @Override
    public void initData() {
        initLockViews();
        AdReporter.reportOuterShowLockScreen();
        listRoot = (ConstraintLayout) findViewById(R.id.layout_lock_list_root);
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        Logger.e("LockScreenActivity","ADTYPE=="+adType);
        Logger.e("LockScreenActivity","subStyle=="+subStyle);
        if (!TextUtils.isEmpty(adType)){
            if ("_native".equals(adType)){
                if (!TextUtils.isEmpty(subStyle)){
                    switch (subStyle){
                        default:
                            initListViews();
                            adContainer.setVisibility(View.GONE);
                            break;
                        case "random_self_style9":
                            loadContainerAd();
                            break;
                    }
                }else{
                    initListViews();
                    adContainer.setVisibility(View.GONE);
                }
            }else{
                initListViews();
                adContainer.setVisibility(View.GONE);
            }
        }else{
            initListViews();
            adContainer.setVisibility(View.GONE);
        }
    }

    private void initListViews() {
        adRecyclerView = (AdIRecyclerView)findViewById(R.id.recyclerview);
        loadingView = (ToutiaoLoadingView) findViewById(R.id.loadingView);
        netErrorView = (TextView) findViewById(R.id.netError);
        initCpuList();
    }

    private void loadContainerAd() {
        Logger.e("LockScreenActivity","加载广告");
        listRoot.setVisibility(View.GONE);
        String adSource = AdConfigManager.getInstance().getAdUnitId("lock_screen");
        if (adLoader!=null && adLoader.getNativeAd()!=null){
            adLoader.getNativeAd().֏();
        }
        adLoader = new NativeAdManager(this,"ad_source_lock_screen", "lock_screen", adSource);
        adLoader.showPreloadedAd(false, adContainer, R.layout.recharge_ad_layout, new NativeAdListener() {
            @Override
            public void onAdShow() {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed() {
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClose() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adLoader!=null && adLoader.getNativeAd()!=null){
            adLoader.getNativeAd().ؠ();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.e("LockScreenActivity","onDestroy: ");
        retryHandler.removeCallbacksAndMessages(null);
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
        }
        if(timeReceiver!=null && receiverRegistered){
            unregisterReceiver(timeReceiver);
            receiverRegistered = false;
        }
        if (arrowImage!=null){
            arrowImage.clearAnimation();
        }
        if (adLoader!=null && adLoader.getNativeAd() !=null){
            adLoader.getNativeAd().֏();
            adLoader = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.TIME_TICK");
        registerReceiver(timeReceiver, intentFilter);
        receiverRegistered = true;
        if (adLoader!=null && adLoader.getNativeAd() !=null){
            adLoader.getNativeAd().ހ();
        }
    }

    private final BroadcastReceiver timeReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            receiverRegistered = true;
            String action = intent.getAction();
            if (action!=null && action.equals("android.intent.action.TIME_TICK")) {
                timeText.setText(RechargeActivity.formatDate("HH:mm"));
                dateText.setText(RechargeActivity.formatDate("yyyy年MM月dd日"));
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            if (swipeBack!=null){
                swipeBack.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            if (swipeBack!=null){
                swipeBack.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_lock_speed:
                Intent intent = new Intent(this, AppOutAnimationActivity.class);
                intent.putExtra("type","speed_up");
                startActivity(intent);
                overridePendingTransition(R.anim.a6, R.anim.a_);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
    }

    public void initCpuList() {
        if (!hasAdData){
            loadingView.startAnimation();
            cpuManager = new NativeCPUManager(this, "YOUR_BAIDU_APP_ID",this);
            adapter = new CpuAdAdapter(this,cpuDataList);
            adapter.setPosition(1022);
            adapter.setSource("mobile_adnews_baidu_code");
            adapter.bindToRecyclerView(adRecyclerView);
            adRecyclerView.setAdapter(adapter);
            adRecyclerView.setLayoutManager(new LinearLayoutManager(PermissionUtils.getAppContext()));
            adapter.setPreLoadNumber(2);
            adRecyclerView.setRefreshEnabled(false);
            adRecyclerView.setRefreshHeaderView(R.layout.layout_dots_refresh_header_ad);
            adRecyclerView.setOnRefreshListener(new RetryListener() {
                @Override
                public void onRetry() {
                    adRecyclerView.setRefreshing(true);
                    refreshing = true;
                    pageIndex = 1;
                    adapter.setEnableLoadMore(true);
                    loadCpuAd(pageIndex);
                }
            });
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadingMore = true;
                    pageIndex ++;
                    loadCpuAd(pageIndex);
                }
            },adRecyclerView);
            netErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadingView.setVisibility(View.VISIBLE);
                    netErrorView.setVisibility(View.GONE);
                    loadingView.startAnimation();
                    loadCpuAd(pageIndex);
                }
            });
            loadCpuAd(pageIndex);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    try {
                        IBasicCPUData data = (IBasicCPUData) adapter.getItem(i);
                        if (data != null) {
                            data.handleClick(view);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void hideLoading(){
        loadingView.setVisibility(View.GONE);
        loadingView.stopAnimation();
    }

    public void loadCpuAd(int pageIndex){
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setCustomUserId(UUID.randomUUID().toString().replace("-","").substring(0,16));
        builder.setDownloadAppConfirmPolicy(1);
        cpuManager.setRequestParameter(builder.build());
        cpuManager.setRequestTimeoutMillis(10000);
        cpuManager.loadAd(pageIndex,1022,true);
    }

    @Override
    public void onAdError(String message, int errorCode) {
        handleAdFailure();
        Logger.d("LockScreenActivity","error=" + message + ",errorCode=" + errorCode);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> list) {
        if (list != null && list.size() > 0) {
            Logger.e("开屏显示内容了？");
            AdReporter.reportOuterShowBaiduAllianceLockScreen();
            listRoot.setVisibility(View.VISIBLE);
            if (!reported){
                AdShowRecorder.getInstance().recordShow("lock_screen");
                reported = true;
            }
            Logger.d("LockScreenActivity","onAdLoaded ="+ list.size());
            retryHandler.removeMessages(0);
            if (refreshing){
                adRecyclerView.setRefreshing(false);
                adapter.setNewData(list);
                refreshing = false;
            }
            if (loadingMore){
                adapter.addData((Collection) list);
                adapter.loadMoreComplete();
                loadingMore = false;
            }
            if (pageIndex == 1 && !refreshing){
                adapter.addData((Collection) list);
                adRecyclerView.setVisibility(View.VISIBLE);
                hideLoading();
            }
            hasAdData = true;
        }else {
            Logger.d("LockScreenActivity","onAdLoaded =  + cpuDataList == null && cpuDataList.size() == 0");
            hasAdData = false;
            loadContainerAd();
        }
    }

    private void retryLoad() {
        if (adapter.getData()!=null && adapter.getData().size() ==0){
            Logger.e("LockScreenActivity","retry:");
            loadCpuAd(pageIndex);
        }
    }

    @Override
    public void onAdStatusChanged(String s) {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onDisLikeAdClick(int i, String s) {

    }
}
