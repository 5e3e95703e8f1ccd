/*
 * Hosts the app's main screen: a non-swipeable view pager holding a wifi page and a settings page,
 * switched through tab views wired up in onCreate. Page changes, tab clicks and selectWifiTab all
 * lead to updateTabSelection, which highlights the matching tab and reports the page shown;
 * onPageSelected also restyles the status bar. Launch and new intents are passed to the
 * extra-functions fragment by source index. Back presses return to the first page, defer to the
 * detail fragment, or exit after a confirming second press.
 */
package com.lanlevio.wifimaster.view.activity;

import android.support.v4.ads.NetworkState;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.SourceUtils;
import android.support.v4.car.AdReporter;
import android.support.v4.ads.SettingsFragment;
import android.support.v4.ads.TaskFinisher;
import android.support.v4.ads.ActivityLifecycleManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.seldeno.commonutils.ToastUtil;
import com.seldeno.next.application.ApplicationHolder;
import com.lanlevio.wifimaster.view.fragment.wifi.WifiDetailFragment;
import com.lanlevio.wifimaster.view.fragment.wifi.WifiExtraFunctionsFragment;
import com.lanlevio.wifimaster.view.fragment.wifi.WifiMainFragment;
import com.lanlevio.wifimaster.view.widget.SwipeDisabledViewPager;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Time of the last back press that showed the exit toast; it is 0 until the first such press.
     */
    private long lastBackPressTime;
    @BindView(4953)
    SwipeDisabledViewPager mViewPager;
    /**
     * A view's position in this list is its page index, because onClick and updateTabSelection map
     * views to pages with indexOf.
     */
    public List<View> tabViews = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * updateTabSelection is called directly because ViewPager does not fire onPageSelected when
     * page 0 is already current.
     */
    public void selectWifiTab() {
        if (this.mViewPager != null) {
            this.mViewPager.setCurrentItem(0);
            updateTabSelection(0);
        }
    }

    /**
     * Builds both fragments up front and returns the same instances for positions 0 and 1; any
     * other position throws IndexOutOfBoundsException.
     */
    private static class MainPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments = new ArrayList();

        @SuppressLint({"WrongConstant"})
        public MainPagerAdapter(Activity activity, @NonNull FragmentManager fragmentManager) {
            // 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible
            // page is resumed; the lint suppression covers passing the raw int.
            super(fragmentManager, 1);
            this.fragments.add(new WifiMainFragment());
            this.fragments.add(new SettingsFragment());
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    public void initViewPager() {
        // A limit of 4 is at least this adapter's page count, so no page is destroyed when it goes
        // off screen.
        this.mViewPager.setOffscreenPageLimit(4);
        this.mViewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // Pages 0 and 2 get a transparent, translucent status bar, page 3 gets a white bar
                // in light mode, and any other page gets a transparent bar in light mode.
                if (i == 0 || i == 2) {
                    NetworkState.setStatusBarColor(MainActivity.this, 0, 0);
                    NetworkState.setStatusBarTranslucent(MainActivity.this);
                } else if (i != 3) {
                    NetworkState.setStatusBarColor(MainActivity.this, 0, 0);
                    NetworkState.setStatusBarLightMode(MainActivity.this);
                } else {
                    NetworkState.setStatusBarColor(MainActivity.this, MainActivity.this.getResources().getColor(R.color.color_ffffff), 0);
                    NetworkState.setStatusBarLightMode(MainActivity.this);
                }
                MainActivity.this.updateTabSelection(i);
            }
        });
        this.mViewPager.setCurrentItem(0);
        updateTabSelection(0);
    }

    /**
     * For a null intent, returns 0 without opening anything. Otherwise passes the intent's source
     * index to WifiExtraFunctionsFragment.openByType and returns that index.
     */
    private int handleIntent(Intent intent) {
        if (intent == null) {
            return 0;
        }
        int tabIndex = SourceUtils.getSource(intent);
        WifiExtraFunctionsFragment.openByType(this, tabIndex);
        return tabIndex;
    }

    @Override
    public void onInit(@Nullable Bundle bundle) {
        super.onInit(bundle);
        initViewPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Checks run in order. A page other than the first goes back to page 0 without animation.
        // On page 0 the exit logic runs only when the detail container does not hold a
        // WifiDetailFragment; otherwise the default back handling applies.
        if (this.mViewPager != null && this.mViewPager.getCurrentItem() != 0) {
            this.mViewPager.setCurrentItem(0, false);
        } else if (!(getSupportFragmentManager().findFragmentById(R.id.fl_fragment_detail) instanceof WifiDetailFragment)) {
            long currentTimeMillis = System.currentTimeMillis();
            // Exit only when back is pressed twice within two seconds
            if (this.lastBackPressTime == 0 || currentTimeMillis - this.lastBackPressTime > 2000) {
                this.lastBackPressTime = currentTimeMillis;
                ToastUtil.showToast("再按一次退出应用");
                return;
            }
            if (currentTimeMillis - this.lastBackPressTime <= 2000) {
                this.lastBackPressTime = currentTimeMillis;
                // Closes the task's other activities through TaskFinisher and calls allowHotSplash
                // on the lifecycle manager before finishing this activity.
                TaskFinisher.of(this).finishAll();
                ActivityLifecycleManager.getInstance(ApplicationHolder.getApplication()).allowHotSplash();
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // indexOf returns -1 for a view that is not in tabViews.
        int indexOf = this.tabViews.indexOf(view);
        if (this.mViewPager != null) {
            this.mViewPager.setCurrentItem(indexOf);
        }
    }

    private void updateTabSelection(int i) {
        for (View view : this.tabViews) {
            // Only the view at index i ends up selected; an index outside the list deselects every
            // tab.
            view.setSelected(this.tabViews.indexOf(view) == i);
        }
        switchTab(i);
    }

    /**
     * Maps a page index to a page-show report; indices outside 0 to 3 report nothing.
     */
    private void switchTab(int i) {
        if (i == 0) {
            AdReporter.reportShowWifiMainPage();
        } else if (i == 1) {
            AdReporter.reportShowBaiduAlliancePage();
        } else if (i == 2) {
            AdReporter.reportShowKuaishouVideoPage();
        } else if (i == 3) {
            AdReporter.reportShowMinePage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The launch intent is handled here, and later intents in onNewIntent.
        handleIntent(getIntent());
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_wifi);
        // Added in page order, so ll_wifi is tab 0 and ll_setting_div is tab 1.
        this.tabViews.add(findViewById(R.id.ll_wifi));
        this.tabViews.add(findViewById(R.id.ll_setting_div));
        for (View view : this.tabViews) {
            view.setOnClickListener(this);
        }
        // Marks the wifi tab selected, to match page 0.
        linearLayout.setSelected(true);
    }
}
