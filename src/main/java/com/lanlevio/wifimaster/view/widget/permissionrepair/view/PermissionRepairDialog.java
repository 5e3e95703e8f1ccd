/*
 * A full-screen dialog whose back press and close button both go through closeDialog. closeDialog
 * is rate-limited and, when the dialog was built with animated true, shrinks the content while
 * sliding it toward the upper right before dismissing.
 */
package com.lanlevio.wifimaster.view.widget.permissionrepair.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.seldeno.commonutils.BitmapUtils;
import com.seldeno.commonutils.DensityUtils;
import com.seldeno.commonutils.TimeLimitUtil;
import com.torrotor.wifi.master.lite.R;

public class PermissionRepairDialog extends Dialog {
    Context context;
    View contentView;

    /**
     * Chooses in closeDialog between the 300 ms shrink animation and dismissing at once.
     */
    boolean animated = false;

    public PermissionRepairDialog(@NonNull Context context, boolean animated) {
        super(context, R.style.Dialog_Fullscreen);
        this.animated = animated;
        this.context = context;
    }

    @Override
    public void onBackPressed() {
        closeDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_repair);
        getWindow().setLayout(-1, -1);
        getWindow().addFlags(67108864);

         // The animation in closeDialog moves and scales this view, so it must be found before any
         // close request.
         contentView = findViewById(R.id.a8c);
        findViewById(R.id.a8f).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();

            }
        });
    }

    public void closeDialog() {
        // Back press and the close button share this gate. Closing proceeds only when
        // isWithinIntervalByCaller(1000L) returns false.
        if (!TimeLimitUtil.isWithinIntervalByCaller(1000L)) {
            if (animated) {
                int windowWidth = BitmapUtils.getScreenWidth(getContext());
                int windowHeight = BitmapUtils.getScreenHeight(getContext());
                //收缩动画
                //平移动画
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(contentView, "TranslationY", 0, -windowHeight / 2 + DensityUtils.dp2px(24.0F));
                ObjectAnimator anim3 = ObjectAnimator.ofFloat(contentView, "TranslationX", 0, windowWidth / 2 - DensityUtils.dp2px(25.0F));

                //宽缩小动画
                ObjectAnimator anim6 = ObjectAnimator.ofFloat(contentView, "scaleX", 1.0f, 0.0f);
                //高缩小动画
                ObjectAnimator anim7 = ObjectAnimator.ofFloat(contentView, "scaleY", 1.0f, 0.0f);
                AnimatorSet set = new AnimatorSet();
                set.playTogether(anim2, anim3, anim6, anim7);
                set.setInterpolator(new LinearInterpolator());
                set.setDuration(300);

                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Dismissal waits for the animation to end, so the dialog stays on screen
                        // for the 300 ms.
                        dismiss();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                set.start();
            } else {
                dismiss();
            }
        }
    }
}
