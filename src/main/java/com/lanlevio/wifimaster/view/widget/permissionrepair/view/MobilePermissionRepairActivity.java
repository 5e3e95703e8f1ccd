/*
 * Lists the permissions the app still lacks as repair rows and walks the user through each system
 * settings page to grant them. Each PageInfo row uses count as its permission id (1 background
 * pop-up, 2 floating window, 3 usage access, 4 notifications) and size as its state (1 unresolved,
 * 2 granted). A repair builds repairQueue; jumpToNextPermission opens one settings page plus a
 * guide screen and sets waitingForReturn. onResume rechecks every row through
 * refreshPermissionStatus and then either continues the queue or offers the rest dialog. Results
 * are stored through SpHelper and PrefsUtil, and SimpleEventBus events are posted.
 */
package com.lanlevio.wifimaster.view.widget.permissionrepair.view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v4.ads.RomUtils;
import android.support.v4.ads.PageInfo;
import android.support.v4.ads.SimpleEventBus;
import com.gyf.immersionbar.ImmersionBar;
import android.support.v4.ads.PermissionRepairAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.base.BaseActivity;
import com.seldeno.commonutils.PrefsUtil;
import com.seldeno.commonutils.TimeLimitUtil;
import com.seldeno.commonutils.ToastUtil;
import com.seldeno.next.utils.AppOpsUtils;
import com.seldeno.next.utils.DateUtils;
import com.seldeno.next.utils.DeviceUtils;
import com.seldeno.next.utils.LogUtils;
import com.seldeno.next.utils.PermissionUtils;
import com.seldeno.next.utils.SpHelper;
import com.lanlevio.wifimaster.view.widget.permissionrepair.PermissionRepairHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrotor.wifi.master.lite.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class MobilePermissionRepairActivity extends BaseActivity {
    ImageView mTitleImage;
    RecyclerView divideRecyclerView;
    RelativeLayout mRepairAll;
    FrameLayout mRightIcon;

    RelativeLayout backLayout;
    Button repairAllButton;//一键修复

    TextView countText;//数量
    TextView widgetHintText;
    TextView failureHintText;
    TextView statusMessageText;//提示语
    ShimmerLayout shimmerLayout;
    RelativeLayout hintLayout;
    RelativeLayout headerLayout;
    LinearLayout statusBarLayout;

    /**
     * Repair rows in display order, filled once by generateData; later code changes only each
     * row's size state, never the membership.
     */
    private List<PageInfo> mList;
    private PermissionRepairAdapter mAdapter;
    MobilePermissionRepairGuideHelper repairHelper;

    /**
     * Pending rows for the current repair run; it is cleared at the start of every
     * repairPermission call.
     */
    private Queue<PageInfo> repairQueue = new LinkedList<>();

    /**
     * Registers the close receiver that onDestroy unregisters. The first-run dialog appears only
     * when TimeLimitUtil.isNewDay allows its key.
     */
    private void initData2() {
        mList = new ArrayList<>();
        // The field must exist before generateData appends to it, so the adapter is bound to this
        // same list instance.
        mList.clear();
        divideRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PermissionRepairAdapter(mList);
        divideRecyclerView.setAdapter(mAdapter);
        if (TimeLimitUtil.isNewDay("mobile_pop_normal_permission_guide_dialog")) {
            new PermissionRepairDialog(this, true).show();
        }
        generateData();
        repairHelper = new MobilePermissionRepairGuideHelper();
        repairHelper.registerCloseReceiver(this);
        System.currentTimeMillis();
    }

    /**
     * Adds one row per missing permission and counts it in unresolvedCount. The ids 1 to 4 set in
     * count must match isPermissionGranted and openPermissionSetting, and priority carries the
     * row's icon drawable. countText must already be bound, which initData guarantees.
     */
    private void generateData() {
        if (!PermissionRepairHelper.hasBackgroundPermission(this)) {
            PageInfo background = new PageInfo();
            background.count = 1;
            background.title = "实时监控，优化后台进程";
            background.tag = "需开启后台弹出权限";
            background.priority = R.drawable.v7;
            background.size = 1;
            mList.add(background);
            unresolvedCount++;
        }

        // On Xiaomi devices the floating-window row is never created, so id 2 is absent from the
        // list and no later step can queue it.
        if (!"xiaomi".equals(DeviceUtils.getManufacturer().toLowerCase())) {
            if (!PermissionRepairHelper.hasFloatingPermission(this)) {
                PageInfo floatBall = new PageInfo();
                floatBall.count = 2;
                floatBall.title = "悬浮球点击受限";
                floatBall.tag = "修复后才能点击且进行清理";
                floatBall.priority = R.drawable.v8;
                floatBall.size = 1;
                mList.add(floatBall);
                unresolvedCount++;
            }
        }

        if (!PermissionUtils.hasUsageStatsPermission(this)) {
            PageInfo desktop = new PageInfo();
            desktop.count = 3;
            desktop.title = "悬浮球只在桌面显示";
            desktop.tag = "悬浮窗提醒只在桌面上显示";
            desktop.priority = R.drawable.v9;
            desktop.size = 1;
            mList.add(desktop);
            unresolvedCount++;
        }
        if (!PermissionRepairHelper.hasNoticePermission(this)) {
            com.blankj.utilcode.util.LogUtils.d("Kestrel:Class name = MobilePermissionRepairActivity ,methodname = generateData ," + "没有通知权限");
            PageInfo showNotification = new PageInfo();
            showNotification.count = 4;
            showNotification.title = "清理提醒失效";
            showNotification.tag = "修复后才能收到通知栏提醒";
            showNotification.priority = R.drawable.v_;
            showNotification.size = 1;
            mList.add(showNotification);
            unresolvedCount++;
        }

        // Only the initial figure; refreshPermissionStatus resets and recounts it on every resume.
        countText.setText(unresolvedCount + "");
    }


    /**
     * Static so it can be called without an instance; it reads the application context from
     * PermissionUtils. On Xiaomi or Redmi the app-op check must return 0
     * (AppOpsManager.MODE_ALLOWED); any other result counts as denied. Other devices use the
     * overlay permission check.
     */
    public static boolean isFloatWindowGranted() {
        boolean enabled = true;
        if (RomUtils.isXiaomiOrRedmi()) {
            if (AppOpsUtils.checkOp(PermissionUtils.getAppContext()) != 0) {
                enabled = false;
            }
        } else {
            if (!PermissionUtils.hasOverlayPermission(PermissionUtils.getAppContext())) {
                enabled = false;
            }
        }
        return enabled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // repairHelper is created in initData2, so it can be null if the activity is torn down
        // before initData ran.
        if (repairHelper != null) {
            repairHelper.dismiss();
            repairHelper.unregisterCloseReceiver(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {

        }
    }

    /**
     * The row whose settings page was opened last; the delayed step in onResume checks whether it
     * was granted.
     */
    private PageInfo pendingItem;
    /**
     * Set by openPermissionSetting so the next onResume knows the user is coming back from a
     * settings page.
     */
    private boolean waitingForReturn;
    /**
     * Number of rows still ungranted, recomputed from scratch by refreshPermissionStatus.
     */
    private int unresolvedCount;

    @Override
    protected void onResume() {

        super.onResume();
        if (repairHelper != null) {
            repairHelper.dismiss();
        }

        // Closes the guide screen opened together with the settings page, then recomputes row
        // states before any decision below.
        SimpleEventBus.post("close_guide", "");
        refreshPermissionStatus();

        // refreshPermissionStatus calls updateHeaderState(false) whenever a row is still
        // unresolved, and that clears this flag and shows the rest dialog. So the delayed step
        // runs only after a return where every row was found granted.
        if (!waitingForReturn) {
            return;
        }
        waitingForReturn = false;

        // The delay comes from PermissionRepairHelper.getDelay and depends on whether the overlay
        // permission is held. The isFinishing check stops the step after the activity has begun
        // closing.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (MobilePermissionRepairActivity.this.isFinishing()) {
                    return;
                }
                // If the page just visited was granted, the queue continues; the rest dialog
                // appears only when nothing further could be opened and rows remain unresolved.
                if (pendingItem != null && isPermissionGranted(pendingItem.count)) {
                    com.blankj.utilcode.util.LogUtils.d("Status_permissionId======" + pendingItem.count);
                    if (unresolvedCount == 0) {
                        onNothingToRepair();
                        return;
                    }
                    if (jumpToNextPermission()) {
                        return;
                    }
                    // 剩余权限全为已开启状态，无需做任何操作
                    if (unresolvedCount == 0) {
                        onNothingToRepair();
                        return;
                    }
                    showRepairDialog();
                    return;
                }
                // The last page was not granted. An empty queue means the run is over, so the rest
                // dialog is offered; otherwise the next page is tried.
                if (repairQueue.size() == 0) {
                    showRepairDialog();
                } else {
                    if (!jumpToNextPermission()) {
                        // 剩余权限全为已开启状态，无需做任何操作
                        if (unresolvedCount == 0) {
                            onNothingToRepair();
                        }
                    }
                }
            }
        }, PermissionRepairHelper.getDelay(PermissionUtils.hasOverlayPermission(this)));
    }

    /**
     * Polls until it reaches a row that is still ungranted, discarding rows granted meanwhile. For
     * example, with queue [3, 4] and usage access already on, id 3 is dropped and id 4 is opened.
     * Returns false once the queue is empty, leaving pendingItem null.
     */
    private boolean jumpToNextPermission() {
        pendingItem = repairQueue.poll();
        while (pendingItem != null && isPermissionGranted(pendingItem.count)) {
            pendingItem = repairQueue.poll();
        }
        if (pendingItem != null) {
            openPermissionSetting(pendingItem.count);
            return true;
        }
        return false;
    }

    /**
     * Maps a row id to its live check; any id outside 1 to 4 reads as not granted.
     */
    private boolean isPermissionGranted(int permissionId) {
        if (permissionId == 1) {
            return PermissionRepairHelper.hasBackgroundPermission(this);
        } else if (permissionId == 2) {
            return isFloatWindowGranted();
        } else if (permissionId == 3) {
            return PermissionUtils.hasUsageStatsPermission(this);
        } else if (permissionId == 4) {
            return PermissionRepairHelper.hasNoticePermission(this);
        }
        return false;
    }

    /**
     * 打开对应权限的设置页，并显示引导页
     */
    private void openPermissionSetting(int type) {
        // Must be set before leaving for settings; onResume reads it on return.
        waitingForReturn = true;
        int requestCode = PermissionRepairHelper.generateRequestCode();
        LogUtils.logInfo("MobilePermissionRepairA", "i2" + type);
        if (type == 1) {
            PermissionRepairHelper.openSettingsPage(this, requestCode);
        } else if (type == 2) {
            // Vivo devices get their own settings route for the floating window; every other
            // manufacturer uses the generic settings page with the generated request code.
            if ("vivo".equals(DeviceUtils.getManufacturer().toLowerCase())) {
                PermissionRepairHelper.openVivoSettings(this);
            } else {
                PermissionRepairHelper.openSettingsPage(this, requestCode);
            }
        } else if (type == 3) {
            PermissionRepairHelper.openUsageAccessSettings(this, requestCode);
        } else if (type == 4) {
            PermissionRepairHelper.openNoticeSettings(this, requestCode);
        } else if (type == 5) {
            PermissionRepairHelper.openSettingsPage(this, requestCode);
        }

        // The guide screen is started right after the settings page and receives the permission
        // type; onResume closes it through the close_guide event.
        MobilePermissionRepairGuideActivity.start(this, type, 0);
        com.blankj.utilcode.util.LogUtils.i("Displayed", "setIsForbidSplash(true)-----");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_repair;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = this.immersionBar;
        // R.id.e6 is the same view bound later as statusBarLayout, so the status bar inset lands
        // on the header whose background updateHeaderState swaps.
        immersionBar.titleBar(findViewById(R.id.e6));
        immersionBar.statusBarDarkFont(false, 0.2f);
        immersionBar.init();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Views are bound before initData2 because generateData writes countText, and
        // bindListeners runs last because it needs mAdapter.
        repairAllButton = findViewById(R.id.uh);
        mTitleImage = findViewById(R.id.afl);
        divideRecyclerView = findViewById(R.id.g9);
        mRightIcon = findViewById(R.id.ui);
        backLayout = findViewById(R.id.gb);
        mRepairAll = findViewById(R.id.uf);
        hintLayout = findViewById(R.id.ug);
        shimmerLayout = findViewById(R.id.fe);
        //修复数量
        countText = findViewById(R.id.afh);
        widgetHintText = findViewById(R.id.afi);
        failureHintText = findViewById(R.id.afj);
        statusMessageText = findViewById(R.id.afk);
        headerLayout = findViewById(R.id.afg);
        statusBarLayout = findViewById(R.id.e6);
        initData2();
        bindListeners();
    }

    private void bindListeners() {

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PageInfo mInfo = mList.get(position);
                // Only unresolved rows (size 1) react to a tap; granted rows do nothing.
                if (mInfo.size == 1) {
                    repairPermission(mInfo);
                }
                int permssionid = mInfo.count;
            }
        });
        mRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of the previous call through isWithinIntervalByCaller are
                // ignored, which stops double-opening dialogs or settings pages; the back button
                // uses 700 ms.
                if (!TimeLimitUtil.isWithinIntervalByCaller(1000)) {
                    com.blankj.utilcode.util.LogUtils.d("Kestrel:Class name = MobilePermissionRepairActivity ,methodname = onClick ," + "右侧警告");
                    new PermissionRepairDialog(MobilePermissionRepairActivity.this, false).show();
                }
            }
        });
        repairAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TimeLimitUtil.isWithinIntervalByCaller(1000)) {
                    com.blankj.utilcode.util.LogUtils.d("Kestrel:Class name = MobilePermissionRepairActivity ,methodname = onClick ," + "一键修复");
                    // A null row means repair everything.
                    repairPermission(null);
                }
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TimeLimitUtil.isWithinIntervalByCaller(700)) {
                    onBackPressed();
                }
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateHeaderState(boolean allGranted) {
        // 全部开启权限显示图层
        if (allGranted) {
            mTitleImage.setVisibility(View.VISIBLE);
            failureHintText.setVisibility(View.INVISIBLE);
            if (headerLayout != null) {
                headerLayout.setBackground(getResources().getDrawable(R.drawable.ge_));
            }
            statusBarLayout.setBackground(getResources().getDrawable(R.drawable.ge_));
            statusMessageText.setText("非常棒，权限都已经开启成功了!");
            countText.setVisibility(View.INVISIBLE);
            widgetHintText.setVisibility(View.INVISIBLE);
            // On API 26 and above the widget prompt is shown once per day: when the stored
            // request_add_widget value does not match today's code, it appears 800 ms later.
            if (Build.VERSION.SDK_INT >= 26) {
                String requestForWidget = PrefsUtil.getInstance().getString("request_add_widget");
                if (!DateUtils.matchesTodayCode(requestForWidget)) {
                    widgetHintText.postDelayed(new Runnable() {
                        public void run() {
                            PermissionUtils.showWidgetPermissionRequest(MobilePermissionRepairActivity.this, "widget_show_in_permiss_request");
                        }
                    }, 800L);
                }
            }
            SimpleEventBus.post("permiss_has_opened_all", "");
        } else {
            if (headerLayout != null) {
                headerLayout.setBackground(getResources().getDrawable(R.drawable.ge));
            }
            statusBarLayout.setBackground(getResources().getDrawable(R.drawable.ge));
            //失败状态显示图层
            mTitleImage.setVisibility(View.INVISIBLE);
            failureHintText.setVisibility(View.VISIBLE);
            statusMessageText.setText("需开启相应权限，才能修复");
            countText.setVisibility(View.VISIBLE);
            widgetHintText.setVisibility(View.VISIBLE);
            // Consumes the return-from-settings flag here, so the rest dialog replaces the delayed
            // queue step in onResume.
            if (waitingForReturn) {
                waitingForReturn = false;
                showRepairDialog();
            }
        }
    }

    /**
     * Offers to restart a full repair through onRest; closing does nothing. Any exception thrown
     * while building or showing the dialog is printed and swallowed.
     */
    private void showRepairDialog() {

        try {
            new PermissionRepairRestDialog(this, new PermissionRepairRestDialog.RestCallback() {
                @Override
                public void onRest() {
                    repairPermission(null);
                }

                @Override
                public void onClose() {
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds repairQueue and opens the first page. With null, every ungranted row is queued in
     * list order and granted rows are marked size 2. With a row, that row goes first, then the
     * rows after it, then the rows before it.
     */
    public void repairPermission(PageInfo info) {
        repairQueue.clear();
        // 1. 一键权限修复逻辑
        if (info == null) {
            LogUtils.logInfo("MobilePermissionRepairA", "权限个数" + mList.size());
            for (PageInfo item : mList) {
                LogUtils.logInfo("MobilePermissionRepairA", "权限类型" + item.count);
                // 1.1未开启权限入队列
                if (!isPermissionGranted(item.count)) {
                    // Skips rows already queued so none is visited twice in one run.
                    if (repairQueue.contains(item)) {
                        continue;
                    }
                    LogUtils.logInfo("MobilePermissionRepairA", "跳转页面" + item.count);
                    repairQueue.offer(item);
                } else {
                    item.size = 2;
                }
            }
        } else if (!isPermissionGranted(info.count)) {
            // 2.列表中单项权限的开启逻辑
            // 2.1始终需要先开启当前权限
            repairQueue.offer(info);

            // The first loop starts at the tapped index, or at 0 when the tapped row is the last
            // one. For example, tapping index 1 of four unresolved rows gives 1, then 2 and 3; the
            // second loop adds 0, for a queue of 1, 2, 3, 0. Tapping index 3 gives 3, then 0, 1,
            // 2.
            int skip = mList.indexOf(info);

            for (int i = (skip == mList.size() - 1 ? 0 : skip); i < mList.size(); i++) {
                PageInfo item = mList.get(i);
                // 2.2未开启权限加入开启队列
                if (!isPermissionGranted(item.count)) {
                    if (repairQueue.contains(item)) {
                        continue;
                    }
                    repairQueue.offer(item);
                } else {//已开启权限标记为已开启
                    item.size = 2;
                }
            }
            for (int i = 0; i < mList.size(); i++) {
                PageInfo item = mList.get(i);
                // 2.2.已开启权限标记为已开启
                if (isPermissionGranted(item.count)) {
                    item.size = 2;
                    // 2.3.未开启权限加入开启队列
                } else {
                    if (repairQueue.contains(item)) {
                        continue;
                    }
                    repairQueue.offer(item);
                }
            }
        }

        //刷新权限总列表权限状态
        mAdapter.notifyDataSetChanged();
        // An empty queue, which also happens when the tapped row was already granted, ends the
        // activity with a toast. Otherwise jumpToNextPermission opens the first still-ungranted
        // page.
        if (repairQueue.size() == 0) {
            ToastUtil.showToast("您已经完全修复所有权限，请放心使用。", Toast.LENGTH_LONG);
            finish();
        } else if (!jumpToNextPermission()) {
            // 剩余权限全为已开启状态，无需做任何操作
            onNothingToRepair();
        }
    }

    private void onNothingToRepair() {
    }

    /**
     * Recomputes each row's state and unresolvedCount from the live checks, then updates the list,
     * the count, the repair-all button and the header.
     */
    private void refreshPermissionStatus() {
        unresolvedCount = 0;
        for (PageInfo info : mList) {
            com.blankj.utilcode.util.LogUtils.d("MobilePermissionRepairA", "ID_FLOAT-----Status_permissionId----------" + isPermissionGranted(info.count));
            if (isPermissionGranted(info.count)) {
                // Only a row turning granted in this call (size not yet 2) writes its stored flag:
                // id 1 writes setting_float_key, and id 3 writes strong_speed_key and
                // is_authorization_success. Ids 2 and 4 store nothing.
                if (info.size != 2) {
                    // 权限一旦开启，则记录到本地
                    switch (info.count) {
                        case 1:
                            SpHelper.putBoolean("setting_float_key", true);
                            break;
                        case 3:
                            SpHelper.putBoolean("strong_speed_key", true);
                            PrefsUtil.getInstance().putBoolean("is_authorization_success", true);
                            break;
                    }
                }
                info.size = 2;
            } else {
                info.size = 1;
                unresolvedCount++;
            }
        }
        mAdapter.notifyDataSetChanged();
        countText.setText(unresolvedCount + "");
        // The overall result is written to mobile_permission_guide_all_success on every refresh,
        // so it reflects the latest check.
        if (unresolvedCount > 0) {
            repairAllButton.setEnabled(true);
            mRepairAll.setVisibility(View.VISIBLE);
            updateHeaderState(false);
            SpHelper.putBoolean("mobile_permission_guide_all_success", false);
        } else {
            repairAllButton.setEnabled(false);
            mRepairAll.setVisibility(View.GONE);
            updateHeaderState(true);
            SpHelper.putBoolean("mobile_permission_guide_all_success", true);
        }
    }


}
