/*
 * Shows the result after a clean. start passes the cleaned byte count and an event string, and
 * initView turns them into a title, a subtitle and a CleanType for a CommonCleanResultFragment
 * added to fl_result. The header's left icon finishes the screen.
 */
package com.lanlevio.wifimaster.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.ads.CleanType;
import android.support.v4.ads.FileUtils;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanlevio.wifimaster.view.fragment.CommonCleanResultFragment;
import com.lanlevio.wifimaster.view.widget.CommonHeaderView;
import com.lib.common.base.BaseActivity;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

public class CommonCleanResultActivity extends BaseActivity {

    @BindView(R2.id.tool_bar)
    CommonHeaderView mCommonHeaderView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_clean_result;
    }

    /**
     * Starts the result screen and then closes the calling activity. The caller stays in the stack
     * only when its simple class name is exactly MainActivity.
     */
    public static void start(Activity context, long cleanSize, String event) {
        Intent intent = new Intent(context, CommonCleanResultActivity.class);
        intent.putExtra("intent_key_clean_size", cleanSize);
        intent.putExtra("intent_key_native_ad_desc", event);
        context.startActivity(intent);
        if (!context.getClass().getSimpleName().equals("MainActivity"))
            context.finish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public View getHeaderView() {
        return mCommonHeaderView;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A missing size reads as 0, which selects the generic completed title below.
        long cleanSize = getIntent().getLongExtra("intent_key_clean_size", 0);
        String clickAdEvent = getIntent().getStringExtra("intent_key_native_ad_desc");
        mCommonHeaderView.setOnLeftIconClickListener(new CommonHeaderView.LeftIconClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                finish();
            }
        });

        String subTitle;
        CharSequence title;
        subTitle = getString(R.string.clean_result_completed_subtitle);
        // A positive size is shown in the title through FileUtils.formatSize; zero or a negative
        // size uses the plain completed title. For example, cleanSize 0 gives
        // clean_result_completed_title.
        title = cleanSize > 0 ?
                Html.fromHtml(getString(R.string.main_clean_result_title, FileUtils.formatSize(cleanSize))) :
                getString(R.string.clean_result_completed_title);
        getSupportFragmentManager().
                beginTransaction().setCustomAnimations(R.anim.anim_acc_result_in, R.anim.anim_acc_result_out).
                add(R.id.fl_result, CommonCleanResultFragment.newInstance(title, subTitle, CleanType.parse(clickAdEvent))).
                commitAllowingStateLoss();
    }
}
