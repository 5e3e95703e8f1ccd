/*
 * Lists the permissions this app still lacks and walks the user through each system settings page.
 * On create, the missing permissions become list items. Pressing fix or tapping an item fills a
 * queue of ungranted items, then opens the settings page for the head of the queue. Each onResume
 * re-checks every item and redraws the screen. After a visit to a settings page, it either offers
 * a retry dialog or opens the next queued page. The hot splash is suppressed while the flow runs
 * and is allowed again on destroy.
 */
package com.lanlevio.wifimaster.view.widget.permissionrepair;

import android.annotation.SuppressLint;
import android.support.v4.ads.PageInfo;
import android.support.v4.ads.SimpleEventBus;
import com.gyf.immersionbar.ImmersionBar;
import android.support.v4.ads.PermissionEventReporter;
import android.support.v4.ads.ActivityLifecycleManager;
import android.support.v4.ads.PermissionRepairAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.base.BaseActivity;
import com.seldeno.commonutils.PrefsUtil;
import com.seldeno.commonutils.TimeLimitUtil;
import com.seldeno.commonutils.ToastUtil;
import com.seldeno.next.application.ApplicationHolder;
import com.seldeno.next.utils.DateUtils;
import com.seldeno.next.utils.LogUtils;
import com.seldeno.next.utils.PermissionUtils;
import com.seldeno.next.utils.SpHelper;
import com.lanlevio.wifimaster.view.widget.permissionrepair.view.MobilePermissionRepairGuideActivity;
import com.lanlevio.wifimaster.view.widget.permissionrepair.view.PermissionRepairDialog;
import com.lanlevio.wifimaster.view.widget.permissionrepair.view.PermissionRepairRestDialog;
import com.lanlevio.wifimaster.view.widget.permissionrepair.view.ShimmerLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrotor.wifi.master.lite.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class NewMobilePermissionRepairActivity extends BaseActivity {
    /**
     * 权限列表适配器
     */
    private PermissionRepairAdapter adapter;
    /**
     * Built once by loadPermissionItems and shared with the adapter and the queue; count holds the
     * permission type (1 to 5) and size holds the state, 1 for missing and 2 for granted.
     */
    private List<PageInfo> permissionItems;

    // 权限流转相关
    private Queue<PageInfo> pendingQueue = new LinkedList<>();
    /**
     * Item whose settings page was opened last; read after the user comes back, and may be null
     * before any page has been opened.
     */
    private PageInfo currentItem;
    /**
     * Set just before leaving for a settings page and cleared on the next refresh that still finds
     * a missing permission, so the follow-up step runs once per visit.
     */
    private boolean waitingForReturn;

    /**
     * 未开启权限数量
     */
    private int unresolvedCount;

    /**
     * Polls the queue, silently dropping items that were granted since they were queued, and opens
     * the first one still missing. It returns false when the queue runs dry, leaving currentItem
     * null.
     */
    private boolean openNextPermission() {
        currentItem = pendingQueue.poll();
        while (currentItem != null && isPermissionGranted(currentItem.count)) {
            currentItem = pendingQueue.poll();
        }
        if (currentItem == null) {
            return false;
        }
        openPermissionSettings(currentItem.count);
        return true;
    }

    /**
     * Choosing rest in the dialog calls openPermission(currentItem), which rebuilds the queue
     * starting from that item; when currentItem is null it queues the whole list instead. Any
     * exception thrown while building or showing the dialog is printed and swallowed.
     */
    private void showRepairDialog() {
        try {
            new PermissionRepairRestDialog(this, new PermissionRepairRestDialog.RestCallback() {
                @Override
                public void onRest() {
                    openPermission(currentItem);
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
     * Adds an item only for a permission missing right now, in fixed type order 1 to 5, so
     * permissions granted at load never show in the list; each added item bumps unresolvedCount.
     */
    private void loadPermissionItems() {
        permissionItems = new ArrayList<>();
        permissionItems.clear();
        if (!PermissionRepairHelper.hasBackgroundPermission(this)) {
            PageInfo backgroundItem = new PageInfo();
            backgroundItem.count = 1;
            backgroundItem.title = "实时监控，优化后台进程";
            backgroundItem.tag = "需开启后台弹出权限";
            backgroundItem.priority = R.drawable.v7;
            backgroundItem.size = 1;
            permissionItems.add(backgroundItem);
            unresolvedCount++;
        }
        if (!PermissionRepairHelper.hasFloatingPermission(this)) {
            PageInfo floatingItem = new PageInfo();
            floatingItem.count = 2;
            floatingItem.title = "悬浮球点击受限";
            floatingItem.tag = "修复后才能点击且进行清理";
            floatingItem.priority = R.drawable.v9;
            floatingItem.size = 1;
            permissionItems.add(floatingItem);
            unresolvedCount++;
        }
        if (!PermissionRepairHelper.hasUsageAccessPermission(this)) {
            PageInfo usageItem = new PageInfo();
            usageItem.count = 3;
            usageItem.title = "使用情况访问权限";
            usageItem.tag = "允许访问使用记录";
            usageItem.priority = R.drawable.v8;
            usageItem.size = 1;
            permissionItems.add(usageItem);
            unresolvedCount++;
        }
        if (!PermissionRepairHelper.hasNoticePermission(this)) {
            com.blankj.utilcode.util.LogUtils.d("Morgan:Class name = MobilePermissionRepairActivity ,methodname = generateData ,没有通知权限");
            PageInfo noticeItem = new PageInfo();
            noticeItem.count = 4;
            noticeItem.title = "清理提醒失效";
            noticeItem.tag = "需要开启允许通知权限";
            noticeItem.priority = R.drawable.v11;
            noticeItem.size = 1;
            permissionItems.add(noticeItem);
            unresolvedCount++;
        }
        if (!PermissionRepairHelper.hasRightToUsePermission(this)) {
            PageInfo rightToUseItem = new PageInfo();
            rightToUseItem.count = 5;
            rightToUseItem.title = "通知使用权";
            rightToUseItem.tag = "需要开启通知使用权限";
            rightToUseItem.priority = R.drawable.v10;
            rightToUseItem.size = 1;
            permissionItems.add(rightToUseItem);
            unresolvedCount++;
        }
        tvCount.setText(unresolvedCount + "");
    }

    /**
     * Item taps act only on items still marked missing (size 1). Help and fix are ignored if
     * repeated within 1000 ms, and back within 700 ms.
     */
    private void bindListeners() {
        // 点击事件监听器
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (base, view, position) -> {
            PageInfo itemEntity = permissionItems.get(position);
            if (itemEntity.size == 1) {
                openPermission(itemEntity);
            }
        });
        flHelp.setOnClickListener(v -> {
            if (TimeLimitUtil.isWithinIntervalByCaller(1000)) {
                return;
            }
            showGuideDialog();
        });

        btnFix.setOnClickListener(v -> {
            if (TimeLimitUtil.isWithinIntervalByCaller(1000)) {
                return;
            }
            // Null means no single item was chosen, so openPermission queues every missing item in
            // list order.
            openPermission(null);
        });

        rlBack.setOnClickListener(v -> {
            if (TimeLimitUtil.isWithinIntervalByCaller(700)) {
                return;
            }
            onBackPressed();
        });

    }

    /**
     * Items must be loaded before the adapter is built, because the adapter receives this list and
     * later notifyDataSetChanged calls rely on it.
     */
    private void initRecyclerView() {
        loadPermissionItems();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PermissionRepairAdapter(permissionItems);
        recyclerView.setAdapter(adapter);
        long currentTime = System.currentTimeMillis();
    }

    /**
     * 显示引导弹窗
     */
    private void showGuideDialog() {
        new PermissionRepairDialog(this, true).show();
    }

    /**
     * 刷新权限状态
     */
    private void refreshPermissionStatus() {
        // 清空未解决数量
        unresolvedCount = 0;


        // Re-checks each item and rewrites size, so a permission granted or revoked outside this
        // screen shows correctly; unresolvedCount is recounted from zero.
        if (permissionItems != null && permissionItems.size() > 0) {
            for (PageInfo item : permissionItems) {
                boolean granted = isPermissionGranted(item.count);
                if (granted) {
                    item.size = 2;
                } else {
                    unresolvedCount++;
                    item.size = 1;
                }
            }
        }
        adapter.notifyDataSetChanged();

        // 更新数量显示

        tvCount.setText(unresolvedCount + "");

        // 判断是否全部开启
        if (unresolvedCount > 0) {
            btnFix.setEnabled(true);
            rlBottom.setVisibility(View.VISIBLE);
            updateStatusUi(false);
            // The all-granted result is saved under this key each time the screen refreshes.
            SpHelper.putBoolean("mobile_permission_guide_all_success", false);
        } else {
            btnFix.setEnabled(false);
            rlBottom.setVisibility(View.GONE);
            updateStatusUi(true);
            SpHelper.putBoolean("mobile_permission_guide_all_success", true);
        }
    }

    Button btnFix;
    ImageView ivSuccess;
    RecyclerView recyclerView;
    FrameLayout flHelp;
    RelativeLayout rlBack;
    RelativeLayout rlBottom;
    RelativeLayout rlExtra;
    ShimmerLayout shimmerLayout;
    TextView tvCount;
    TextView tvCountLabel;
    TextView tvDone;
    TextView tvStatus;
    RelativeLayout rlTopBg;
    LinearLayout llRoot;

    @Override
    public void initView() {

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with suppressHotSplash in openPermission, which holds back the hot splash while
        // the user is sent to settings pages.
        ActivityLifecycleManager.getInstance(ApplicationHolder.getInstance()).allowHotSplash();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The close_guide event is posted before the refresh, so any follow-up page opened by that
        // refresh comes after it.
        SimpleEventBus.post("close_guide", "");
        // 每次回到页面刷新权限状态
        refreshPermissionStatus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_repair;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.titleBar(findViewById(R.id.e6));
        immersionBar.statusBarDarkFont(false, 0.2F);
        immersionBar.init();
    }

    @Override
    public void initData() {
        // Views must be bound before initRecyclerView, because loadPermissionItems writes to
        // tvCount.
        btnFix = findViewById(R.id.uh);
        ivSuccess = findViewById(R.id.afl);
        recyclerView = findViewById(R.id.g9);
        flHelp = findViewById(R.id.ui);
        rlBack = findViewById(R.id.gb);
        rlBottom = findViewById(R.id.uf);
        rlExtra = findViewById(R.id.ug);
        shimmerLayout = findViewById(R.id.fe);
        tvCount = findViewById(R.id.afh);
        tvCountLabel = findViewById(R.id.afi);
        tvDone = findViewById(R.id.afj);
        tvStatus = findViewById(R.id.afk);
        rlTopBg = findViewById(R.id.afg);
        llRoot = findViewById(R.id.e6);
        // 初始化视图
        initRecyclerView();
        // 事件绑定
        bindListeners();

        // The guide dialog opens here only when TimeLimitUtil.isNewDay is true for this key.
        if (TimeLimitUtil.isNewDay("mobile_pop_normal_permission_guide_dialog")) {
            showGuideDialog();
        }
    }

    /**
     * Maps permission types 1 to 5 to the helper's settings openers; any other type opens no
     * settings page but still starts the guide activity.
     */
    private void openPermissionSettings(int permissionType) {
        com.blankj.utilcode.util.LogUtils.w(new Object[]{"NewMobilePermissionRepairActivity", "权限的对应ID" + permissionType});

        // Set before leaving, so the onResume that follows the return knows a settings visit just
        // ended.
        waitingForReturn = true;
        int requestCode = PermissionRepairHelper.generateRequestCode();

        LogUtils.logInfo("NewMobilePermissionRepairActivity", "i2" + permissionType);
        if (permissionType == 1) {
            PermissionRepairHelper.openSettingsPage(this, requestCode);
        } else if (permissionType == 2) {
            PermissionRepairHelper.openFloatingSettings(this, requestCode);
        } else if (permissionType == 3) {
            PermissionRepairHelper.openUsageAccessSettings(this, requestCode);
        } else if (permissionType == 4) {
            PermissionRepairHelper.openNoticeSettings(this, requestCode);
        } else if (permissionType == 5) {
            PermissionRepairHelper.openRightToUseSettings(this, requestCode);
        }
        // The guide activity is started after the settings page, receiving the same type.
        MobilePermissionRepairGuideActivity.start(this, permissionType, 0);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateStatusUi(boolean allGranted) {
        if (allGranted) {
            ivSuccess.setVisibility(View.VISIBLE);
            tvDone.setVisibility(View.INVISIBLE);
            if (rlTopBg != null) {
                rlTopBg.setBackground(getResources().getDrawable(R.drawable.ge_));
            }
            llRoot.setBackground(getResources().getDrawable(R.drawable.ge_));
            tvStatus.setText("非常棒，权限都已经开启成功了!");
            tvCount.setVisibility(View.INVISIBLE);
            tvCountLabel.setVisibility(View.INVISIBLE);
            // Runs only on API 26 and up, and only when the stored request_add_widget value does
            // not match today per DateUtils; the request is posted 800 ms later on tvCountLabel.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O && !DateUtils.matchesTodayCode(PrefsUtil.getInstance().getString("request_add_widget"))) {
                tvCountLabel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PermissionUtils.showWidgetPermissionRequest(NewMobilePermissionRepairActivity.this, "widget_show_in_permiss_request");
                    }
                }, 800);
            }
            SimpleEventBus.post("permiss_has_opened_all", "");
        } else {
            if (rlTopBg != null) {
                rlTopBg.setBackground(getResources().getDrawable(R.drawable.ge));
            }
            llRoot.setBackground(getResources().getDrawable(R.drawable.ge));

            ivSuccess.setVisibility(View.INVISIBLE);
            tvDone.setVisibility(View.VISIBLE);
            tvStatus.setText("需开启相应权限，才能修复");
            tvCount.setVisibility(View.VISIBLE);
            tvCountLabel.setVisibility(View.VISIBLE);
            // Reached only while something is still missing. If the item just visited is still not
            // granted, the rest dialog offers another try. If it was granted, the next queued item
            // opens; with none left, the rest dialog.
            if (waitingForReturn) {
                waitingForReturn = false;
                if (currentItem != null) {
                    if (!isPermissionGranted(currentItem.count)) {
                        showRepairDialog();
                    } else if (!openNextPermission()) {
                        showRepairDialog();
                    }
                } else {
                    showRepairDialog();
                }
            }
        }
    }

    /**
     * 权限检查方法
     */
    private boolean isPermissionGranted(int permissionType) {
        if (permissionType == 1) {
            if (PermissionRepairHelper.hasBackgroundPermission(this)) {
                PermissionEventReporter.reportBackgroundPopUpPermission();
            }
            return PermissionRepairHelper.hasBackgroundPermission(this);
        } else if (permissionType == 2) {
            if (PermissionRepairHelper.hasFloatingPermission(this)) {
                PermissionEventReporter.reportOverlayPermission();
            }
            return PermissionRepairHelper.hasFloatingPermission(this);
        } else if (permissionType == 3) {
            if (PermissionRepairHelper.hasUsageAccessPermission(this)) {
                PermissionEventReporter.reportUsageAccessPermission();
            }
            return PermissionRepairHelper.hasUsageAccessPermission(this);
        } else if (permissionType == 4) {
            if (PermissionRepairHelper.hasNoticePermission(this)) {
                PermissionEventReporter.reportNoticeBarPermission();
            }
            return PermissionRepairHelper.hasNoticePermission(this);
        } else if (permissionType == 5) {
            if (PermissionRepairHelper.hasRightToUsePermission(this)) {
                PermissionEventReporter.reportRightToUseNoticePermission();
            }
            return PermissionRepairHelper.hasRightToUsePermission(this);
        }

        return false;
    }

    /**
     * Rebuilds the queue from scratch and marks granted items as size 2 along the way. If nothing
     * is left to fix, it shows a toast and finishes the screen; otherwise it opens the first
     * queued settings page.
     */
    public void openPermission(PageInfo itemEntity) {
        ActivityLifecycleManager manager = ActivityLifecycleManager.getInstance(ApplicationHolder.getInstance());
        // Kept suppressed until onDestroy calls allowHotSplash.
        manager.suppressHotSplash();
        pendingQueue.clear();
        if (itemEntity == null) {
            LogUtils.logInfo("NewMobilePermissionRepairActivity", "权限个数" + permissionItems.size());
            for (PageInfo entry : permissionItems) {
                LogUtils.logInfo("NewMobilePermissionRepairActivity", "权限类型" + entry.count);
                if (isPermissionGranted(entry.count)) {

                    entry.size = 2;
                } else {
                    if (!pendingQueue.contains(entry)) {
                        LogUtils.logInfo("NewMobilePermissionRepairActivity", "跳转页面" + entry.count);
                        pendingQueue.offer(entry);
                    }
                }
            }
        } else {
            if (!isPermissionGranted(itemEntity.count)) {
                com.blankj.utilcode.util.LogUtils.w(new Object[]{"NewMobilePermissionRepairActivity", "打开对应权限1"});
                pendingQueue.offer(itemEntity);

                // Example: with items of types 1, 2 and 3, tapping type 2 (index 1) queues 2, then
                // the scan from index 1 adds 3, and the wrap-around loop adds 1, giving 2, 3, 1.
                // Tapping the last item resets pos to 0, giving 3, 1, 2.
                int pos = permissionItems.indexOf(itemEntity);
                // 指定项是最后一项时，从头开始扫描
                if (pos == permissionItems.size() - 1) {
                    pos = 0;
                }
                for (int i = pos; i < permissionItems.size(); i++) {
                    PageInfo entry = permissionItems.get(i);
                    if (isPermissionGranted(entry.count)) {
                        entry.size = 2;
                    } else {
                        if (!pendingQueue.contains(entry)) {
                            pendingQueue.offer(entry);
                            com.blankj.utilcode.util.LogUtils.w(new Object[]{"NewMobilePermissionRepairActivity", "打开对应权限2"});
                        }
                    }
                }
                // Wrap-around pass that picks up missing items before the tapped one; entries
                // already queued are skipped.
                for (int i = 0; i < permissionItems.size(); ++i) {
                    PageInfo entry = permissionItems.get(i);
                    if (isPermissionGranted(entry.count)) {
                        entry.size = 2;
                    } else {
                        if (!pendingQueue.contains(entry)) {
                            pendingQueue.offer(entry);
                            com.blankj.utilcode.util.LogUtils.w(new Object[]{"NewMobilePermissionRepairActivity", "打开对应权限3"});
                        }
                    }
                }
            }
        }
        // Refreshes the list because size flags may have changed during the scan.
        adapter.notifyDataSetChanged();
        if (pendingQueue.size() == 0) {
            ToastUtil.showToast("您已经完全修复所有权限，请放心使用。", 1);
            finish();
            return;
        }
        openNextPermission();
    }
}
