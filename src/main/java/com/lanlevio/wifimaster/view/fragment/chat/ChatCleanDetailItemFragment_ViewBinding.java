/*
 * Binds ChatCleanDetailItemFragment's views in the manner of ButterKnife's generated bindings. The
 * constructor finds each field's view in the inflated root and fails on any view that is missing
 * or of the wrong type. Clicks on the delete text and the select-all layout pass through
 * debouncing listeners to the fragment's single onClick, which tells them apart by view id. unbind
 * clears every bound field and both listeners, and it may run only once.
 */
package com.lanlevio.wifimaster.view.fragment.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torrotor.wifi.master.lite.R;

public class ChatCleanDetailItemFragment_ViewBinding implements Unbinder {
    private ChatCleanDetailItemFragment target;
    /**
     * The two clicked views are kept here because unbind must remove their listeners; the
     * select-all layout has no field on the fragment.
     */
    private View mDeleteView;
    private View mCheckAllView;

    @UiThread
    public ChatCleanDetailItemFragment_ViewBinding(final ChatCleanDetailItemFragment target, View source) {
        this.target = target;

        target.mCheckIv = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'mCheckIv'", ImageView.class);
        target.mCheckTv = Utils.findRequiredViewAsType(source, R.id.tv_check_all, "field 'mCheckTv'", TextView.class);
        target.mCleanTips = Utils.findRequiredViewAsType(source, R.id.tv_clean_tips, "field 'mCleanTips'", TextView.class);
        target.mContentLay = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'mContentLay'", ViewGroup.class);
        target.mContentVp2 = Utils.findRequiredViewAsType(source, R.id.vp2_content, "field 'mContentVp2'", ViewPager2.class);
        View view;
        // findRequiredView followed by castView is used where one view is both a field and a click
        // target, and the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mDeleteTv' and method 'onClick'");
        target.mDeleteTv = Utils.castView(view, R.id.tv_delete, "field 'mDeleteTv'", TextView.class);
        mDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEmptyLay = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'mEmptyLay'", ViewGroup.class);
        target.mHeadTab = Utils.findRequiredViewAsType(source, R.id.tab_head, "field 'mHeadTab'", TabLayout.class);
        target.mSelectedCountTv = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'mSelectedCountTv'", TextView.class);
        // The select-all layout is only a click target, so it is looked up without a cast.
        view = Utils.findRequiredView(source, R.id.lay_check_all, "method 'onClick'");
        mCheckAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatCleanDetailItemFragment target = this.target;
        if (target == null) {
            // Thrown on a second unbind.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCheckIv = null;
        target.mCheckTv = null;
        target.mCleanTips = null;
        target.mContentLay = null;
        target.mContentVp2 = null;
        target.mDeleteTv = null;
        target.mEmptyLay = null;
        target.mHeadTab = null;
        target.mSelectedCountTv = null;
        // Listeners are removed so the detached views no longer call into the fragment.
        mDeleteView.setOnClickListener(null);
        mDeleteView = null;
        mCheckAllView.setOnClickListener(null);
        mCheckAllView = null;
    }
}
