/*
 * Shows a centered, full-width, translucent guide window whose icon slides right and fades in over
 * and over until the activity finishes. start() puts the dialog type in an intent and hands it to
 * PermissionRepairHelper.launch together with the previous and current permission states. initData
 * sets up the window and views. It then posts the animation setup so that it runs after the decor
 * view is attached, and fills the texts through MobilePermissionRepairGuideHelper. The shared
 * AnimatorSet loops by restarting itself from its own end callback. The firstRun flag lets that
 * callback treat the first pass differently from every later one.
 */
package com.lanlevio.wifimaster.view.widget.permissionrepair.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.ads.SimpleEventBus;
import io.reactivex.functions.Consumer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.seldeno.base.BaseActivity;
import com.seldeno.commonutils.DensityUtils;
import com.seldeno.next.utils.PermissionUtils;
import com.lanlevio.wifimaster.view.widget.permissionrepair.PermissionRepairHelper;
import com.blankj.utilcode.util.LogUtils;
import com.torrotor.wifi.master.lite.R;

public class MobilePermissionRepairGuideActivity extends BaseActivity {

    private TextView titleText;
    private TextView descText;
    private View contentView;
    private View backgroundView;
    private View slideView;
    private View bottomView;
    private View animatedIcon;
    /**
     * The set is created with the activity, so onDestroy can cancel it even if the posted setup
     * never ran.
     */
    private AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Stays true until the first onAnimationStart. That first start hides the icon, and every
     * later start shows the finished pose.
     */
    private boolean firstRun = true;

    @Override
    public void finish() {
        LogUtils.d("Vorlin:Class name = " + "MobilePermissionRepairGuideActivity" + " ," + "methodname = " + "finish" + " ,");
        super.finish();
        // The same animation resource is used for enter and exit. Android applies it only when it
        // is called right after finish().
        overridePendingTransition(R.anim.ab, R.anim.ab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed first, so cancel() delivers no onAnimationEnd and the loop is not
        // restarted.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }

        // Pairs with the "close_guide" subscription made at the end of initData.
        SimpleEventBus.unsubscribeAll();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch outside the dialog window closes the guide
        if (MotionEvent.ACTION_OUTSIDE != event.getAction()) {
            // Any touch action other than ACTION_OUTSIDE gets the default handling.
            return super.onTouchEvent(event);
        } else {
            LogUtils.d("Vorlin:Class name = " + "MobilePermissionRepairGuideActivity" + " ," + "methodname = " + "onTouchEvent" + " ,");
            finish();
            return true;
        }
    }
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // FLAG_TRANSLUCENT_STATUS first exists at API 19 (KitKat), so older platforms skip it.
        if (Build.VERSION.SDK_INT >= 19) {
            WindowManager.LayoutParams winParam = getWindow().getAttributes();
            winParam.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            getWindow().setAttributes(winParam);
        }

        // The icon view is only passed to the text helper below, so it is kept local rather than
        // in a field.
        TextView descIcon = (TextView) findViewById(R.id.fi);
        animatedIcon = findViewById(R.id.fy);
        slideView = findViewById(R.id.fx);
        backgroundView = findViewById(R.id.fw);
        contentView = findViewById(R.id.fj);
        bottomView = findViewById(R.id.fm);
        titleText = (TextView) findViewById(R.id.fl);
        descText = (TextView) findViewById(R.id.fo);
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // The window is centered, full width and only as tall as its content, which makes it sit
        // as a band in the middle of the screen.
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.fh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d("Vorlin:Class name = " + "MobilePermissionRepairGuideActivity" + " ," + "methodname = " + "onClick" + " ," + "rl_root");
                MobilePermissionRepairGuideActivity.this.finish();
            }
        });
        // The work is deferred until the decor view has been attached, so its child views can be
        // read and the animated views exist.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        // Drop the extra decor child that older platforms add on top of the content
                        if (getWindow().getDecorView() instanceof ViewGroup) {
                            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
                            decorView.removeView(decorView.getChildAt(1));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 21dp converted to pixels; on a 3x density screen this is 63px. It is both the
                // slide distance and the scale for the background thresholds.
                final float slideOffset = DensityUtils.dp2px(21.0F);
                final ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(animatedIcon, "TranslationX", new float[]{0.0F, slideOffset});
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(animatedIcon, "alpha", new float[]{0.0F, 1.0F});
                // Each child animator plays once for 1000ms. Looping comes from restarting the
                // whole set in onAnimationEnd, with a 300ms delay before every pass.
                slideAnimator.setRepeatCount(0);
                slideAnimator.setDuration(1000);
                alphaAnimator.setRepeatCount(0);
                alphaAnimator.setDuration(1000);
                animatorSet.setStartDelay(300);
                animatorSet.playTogether(new Animator[]{slideAnimator, alphaAnimator});
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.addListener(new Animator.AnimatorListener() {
                    public void onAnimationStart(Animator animation) {
                        // onAnimationStart fires at start(), before the 300ms delay. On restarts
                        // the icon therefore shows its end pose until the slide jumps back to 0.
                        // On the first pass it stays invisible instead.
                        if (!firstRun) {
                            backgroundView.setBackgroundResource(R.drawable.bx);
                            animatedIcon.setAlpha(1.0F);
                            animatedIcon.setTranslationX(slideOffset);
                            LogUtils.d("Vorlin:Class name = " + "MobilePermissionRepairGuideActivity" + " ," + "methodname = " + "onAnimationStart" + " ," + "111");
                        } else {
                            animatedIcon.setAlpha(0.0F);
                            firstRun = false;
                        }

                    }

                    public void onAnimationEnd(Animator animation) {
                        // The set is not restarted once the activity is finishing, so the loop
                        // stops when the activity closes.
                        LogUtils.d("Vorlin:Class name = " + "MobilePermissionRepairGuideActivity" + " ," + "methodname = " + "onAnimationEnd" + " ," ); if (!MobilePermissionRepairGuideActivity.this.isFinishing()) {
                            animatorSet.start();
                        }
                    }

                    public void onAnimationCancel(Animator animation) {
                        LogUtils.d("Vorlin:Class name = " + "MobilePermissionRepairGuideActivity" + " ," + "methodname = " + "onAnimationCancel" + " ," );
                    }

                    public void onAnimationRepeat(Animator animation) {
                        LogUtils.d("Vorlin:Class name = " + "MobilePermissionRepairGuideActivity" + " ," + "methodname = " + "onAnimationRepeat" + " ," );
                    }
                });
                slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // This runs alongside the ObjectAnimator that moves animatedIcon, and
                        // copies the same offset onto slideView.
                        float currentOffset = ((Float) animation.getAnimatedValue()).floatValue();
                        // If an update arrives while the animator is not running, the end pose is
                        // applied directly instead of following the offset.
                        if (!animation.isRunning()) {
                            backgroundView.setBackgroundResource(R.drawable.bx);
                            animatedIcon.setAlpha(1.0F);
                            animatedIcon.setTranslationX(slideOffset);
                        } else {
                            // With a 63px offset, the background becomes bx at 56.7px or more and
                            // by at 6.3px or less. Between those values the current background is
                            // kept.
                            if (currentOffset >= 9.0F * slideOffset / 10.0F) {
                                backgroundView.setBackgroundResource(R.drawable.bx);
                            } else if (currentOffset <= slideOffset / 10.0F) {
                                backgroundView.setBackgroundResource(R.drawable.by);
                            }
                            slideView.setTranslationX(currentOffset);
                        }
                    }
                });
                animatorSet.start();
            }
        });
        if (getIntent() != null) {
            // The dialog type defaults to 1 when the extra is missing.
            int dialogType = getIntent().getIntExtra("KEY_PARAM1", 1);
            MobilePermissionRepairGuideHelper.setGuideText(this, dialogType, descIcon, titleText, descText, bottomView, 1);
        }
        SimpleEventBus.subscribe("close_guide", new Consumer<String>() {
            @Override
            public void accept(String eventName) throws Exception {
                LogUtils.d("Vorlin:Class name = " + "MobilePermissionRepairGuideActivity" + " ," + "methodname = " + "accept" + " ," + "close_guide");
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before the
        // content view is set.
        supportRequestWindowFeature(1);
        return R.layout.activity_clean_permission_repair_guide;
    }

    public static void start(Context context, int dialogType, int lastPermissionState) {
        Intent intent = new Intent(context, MobilePermissionRepairGuideActivity.class);
        intent.putExtra("KEY_PARAM1", dialogType);
        // PermissionRepairHelper receives both the caller's last permission state and the state
        // read now, and it decides how the intent is launched.
        PermissionRepairHelper.launch(context, intent, lastPermissionState, PermissionUtils.getState(context));
    }
}
