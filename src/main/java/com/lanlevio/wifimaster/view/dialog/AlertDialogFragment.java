/*
 * A bottom-anchored confirmation dialog. show() stores a Builder as JSON in the fragment arguments
 * and keeps the Callback in a field. onViewCreated decodes the Builder and applies any non-empty
 * texts, and each button handler reports the choice and then dismisses. The Builder is rebuilt
 * from the arguments every time the view is created. The callback lives only on this instance, so
 * a fragment created without setCallback has none, and both handlers check for null.
 */
package com.lanlevio.wifimaster.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.ads.ActionEvent;
import android.support.v4.ads.JsonUtils;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lib.common.base.BaseDialogFragment;
import com.torrotor.wifi.master.lite.R;
import com.torrotor.wifi.master.lite.R2;

import org.greenrobot.eventbus.EventBus;

public class AlertDialogFragment extends BaseDialogFragment {

    /**
     * Holds the copy decoded from the arguments. It stays null until onViewCreated runs, and while
     * it is null isDialogCancelable returns false.
     */
    private Builder builder;

    /**
     * The builder goes into the arguments before show, so it is already there when the view is
     * created.
     */
    public static void show(FragmentManager fm, Builder builder, Callback callback) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setBuilder(builder);
        fragment.setCallback(callback);
        fragment.show(fm);
    }

    @OnClick(R2.id.tv_no)
    public void onNegativeClick() {
        if (callback != null) {
            callback.onNegative();
        }
        // dismissAllowingStateLoss still closes the dialog after the host has saved its state, a
        // case where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R2.id.tv_yes)
    public void onPositiveClick() {
        if (callback != null) {
            callback.onPositive();
            // The ActionEvent is posted only when a callback is present, so a positive click
            // without a callback just dismisses.
            EventBus.getDefault().post(new ActionEvent(1));
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public int getThemeResId() {
        return R.style.CustomBottomDialogAnim;
    }

    @Override
    public boolean isDialogCancelable() {
        return builder!=null&&builder.cancelable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_alert;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * The Builder is stored as a JSON string, not as a reference, so it is kept inside the
     * arguments Bundle. Calling this replaces any arguments set earlier.
     */
    public void setBuilder(Builder builder) {
        Bundle bundle = new Bundle();
        bundle.putString("key_builder", JsonUtils.toJson(builder));
        setArguments(bundle);
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @BindView(R2.id.tv_no)
    TextView mNegativeTv;
    @BindView(R2.id.tv_yes)
    TextView mPositiveTv;
    @BindView(R2.id.tv_tips)
    TextView mTipsTv;
    @BindView(R2.id.tv_title)
    TextView mTitleTv;

    @Override
    public void onViewCreated(View view) {
        // getArguments() is used without a null check, so setBuilder must have run before the view
        // is created.
        String builderStr = getArguments().getString("key_builder");
        builder = JsonUtils.fromJson(builderStr,Builder.class);
        if (builder!=null){
            if (!TextUtils.isEmpty(builder.title)){
                mTitleTv.setText(builder.title);
            }
            if (!TextUtils.isEmpty(builder.tips)){
                mTipsTv.setText(builder.tips);
            }
            if (!TextUtils.isEmpty(builder.negativeText)){
                mNegativeTv.setText(builder.negativeText);
            }
            if (!TextUtils.isEmpty(builder.positiveText)){
                mPositiveTv.setText(builder.positiveText);
            }
            // The Builder has no setter for cancelable, so this stays true unless the public field
            // was changed before show.
            setCancelable(builder.cancelable);
        }
    }

    /**
     * A fluent holder of the dialog texts. A null or empty text leaves the layout's own text in
     * place.
     */
    public static class Builder {
        public String title;
        public String tips;
        public String negativeText;
        public String positiveText;
        public boolean cancelable = true;

        public Builder setPositiveText(String positive) {
            positiveText = positive;
            return this;
        }

        public Builder setNegativeText(String negative) {
            negativeText = negative;
            return this;
        }

        public Builder setTips(String tips) {
            this.tips = tips;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

    }

    /**
     * Each method is called before the dialog dismisses itself.
     */
    public interface Callback {

        void onPositive();

        void onNegative();

    }
}
