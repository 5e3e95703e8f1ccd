/*
 * A loading dialog whose image spins with RotateAnimation2. The views exist only after onCreate
 * inflates the layout, which is also where the endless rotation is attached, and dismiss stops it.
 * A back press cancels the dialog, but touches outside it do not.
 */
package com.seldeno.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldeno.next.utils.R;

public class LoadingDialog extends Dialog {
    /**
     * Holds the text view of this dialog instance.
     */
    private TextView tvLoading;
    private ImageView ivLoading;
    private RotateAnimation2 rotateAnimation;

    public LoadingDialog(Context context) {
        // picture_alert_dialog supplies the dialog theme, and DialogWindowStyle sets the window's
        // show and hide animations.
        super(context, R.style.picture_alert_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.DialogWindowStyle);
    }

    private void startRotateAnimation() {
        rotateAnimation = new RotateAnimation2();
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        // One full turn per second, repeated forever at constant speed.
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivLoading.setAnimation(rotateAnimation);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Both checks guard a dismiss that happens before onCreate has created the image view and
        // the animation.
        if (ivLoading != null) {
            ivLoading.clearAnimation();
        }
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.net_dialog_loading);
        tvLoading = findViewById(R.id.tv_loading);
        ivLoading = findViewById(R.id.im_loading);
        startRotateAnimation();
    }

}
