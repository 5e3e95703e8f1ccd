/*
 * Loading indicator that shows three dots pulsing one after another, or a tips text in place of
 * the dots. Dot color, radius and flare alpha are read from XML attributes with defaults, then a
 * layout is inflated and its dots and text view are looked up. Starting posts three delayed
 * runnables whose messages reach a Handler that builds a fresh pulse animation for one dot.
 * Progress cancels pending messages and clears the dot animations. Of the listener callbacks, only
 * onStart and onProgress act.
 */
package com.seldeno.next.baidualliance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldeno.commonutils.DensityUtils;
import com.seldeno.next.ad.R;
import com.seldeno.next.baidualliance.view.LoadingStateListener;

public class NewsLoadingView extends RelativeLayout implements LoadingStateListener {
    public View firstDot;
    public View secondDot;
    public View thirdDot;
    private Context context;
    private LinearLayout dotsContainer;
    private TextView tipsView;
    private int dotColor = Color.parseColor("#CC0000");
    private float dotRadius = DensityUtils.dp2px(3f);
    private int flareAlpha = 0xff;
    /**
     * Each message builds a new set: alpha 1 to 0 and scale 1 to 1.6 around a point at 0.6 of the
     * dot's width and height. Each runs 600 ms per direction, reversing and repeating forever.
     * message.what 1, 2 or 3 selects the dot, and any other value starts nothing.
     */
    Handler animationHandler = new Handler() {

        public void handleMessage(Message message) {
            super.handleMessage(message);
            AnimationSet set = new AnimationSet(true);
            set.setFillAfter(true);
            set.setDuration(600);
            set.setRepeatCount(-1);//无限循环
            set.setRepeatMode(AnimationSet.REVERSE);

            //透明度减小
            AlphaAnimation alpha = new AlphaAnimation(1, 0);
            alpha.setDuration(600);
            alpha.setRepeatCount(-1);//无限循环
            alpha.setRepeatMode(AnimationSet.REVERSE);
            alpha.setFillAfter(true);

            ScaleAnimation scaleAnim = new ScaleAnimation(1, 1.6f, 1, 1.6f,
                    Animation.RELATIVE_TO_SELF,
                    0.6f,
                    Animation.RELATIVE_TO_SELF,
                    0.6f);
            scaleAnim.setDuration(600);
            scaleAnim.setRepeatCount(-1);//无限循环
            scaleAnim.setRepeatMode(AnimationSet.REVERSE);
            scaleAnim.setFillAfter(true);
            set.addAnimation(alpha);
            set.addAnimation(scaleAnim);
            switch (message.what) {
                case 1:
                    firstDot.startAnimation(set);
                    break;
                case 2:
                    secondDot.startAnimation(set);
                    break;
                case 3:
                    thirdDot.startAnimation(set);
                    break;
            }
        }
    };

    public NewsLoadingView(Context context) {
        this(context, null);
    }

    private void parseAttributes(AttributeSet attrs) {
        // Each value falls back to the field's initial value when the attribute is absent;
        // flareAlpha defaults to 0xff, full opacity.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NewsLoadingView);
        dotColor = typedArray.getColor(R.styleable.NewsLoadingView_dot_color, dotColor);
        dotRadius = typedArray.getDimension(R.styleable.NewsLoadingView_dot_radius, dotRadius);
        flareAlpha = typedArray.getInteger(R.styleable.NewsLoadingView_flare_alpha, flareAlpha);
        typedArray.recycle();

    }

    public NewsLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // context is stored before parseAttributes and initViews run, because both read this
        // field.
        this.context = context;
        parseAttributes(attrs);
        initViews();
    }

    private void initViews() {
        // Inflates into this view, so the ids looked up next must exist in that layout. A missing
        // id leaves its field null, and later calls on that field throw NullPointerException.
        LayoutInflater.from(context).inflate(R.layout.news_loading_view_ad, this);
        dotsContainer = findViewById(R.id.ll_dots_container);
        firstDot = findViewById(R.id.first_dot);
        secondDot = findViewById(R.id.second_dot);
        thirdDot = findViewById(R.id.third_dot);
        tipsView = findViewById(R.id.tips_tv_recycler);
    }

    @Override
    public void onStart() {
        // Shows the dots and schedules the staggered pulse.
        setLoadingVisible(true);
        startDotAnimations();
    }

    @Override
    public void onProgress(boolean isRefreshing, int currentItemCount, int totalItemCount) {
        setLoadingVisible(true);
        // A null token removes every pending runnable and message, so dots not yet started never
        // begin; clearing then stops the dots already pulsing.
        animationHandler.removeCallbacksAndMessages(null);
        clearDotAnimations();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onResult(boolean isRefreshing, boolean result, int currentItemCount) {

    }

    @Override
    public void onReset() {

    }

    @Override
    public void onRelease() {

    }

    /**
     * true shows the dot row and hides the tips text; false does the reverse.
     */
    public void setLoadingVisible(boolean isFullView) {
        if (isFullView) {
            dotsContainer.setVisibility(View.VISIBLE);
            tipsView.setVisibility(View.GONE);
        } else {
            dotsContainer.setVisibility(View.GONE);
            tipsView.setVisibility(View.VISIBLE);
        }
    }

    private void clearDotAnimations() {
        firstDot.clearAnimation();
        secondDot.clearAnimation();
        thirdDot.clearAnimation();
    }

    /**
     * 开始跳点动画
     */
    public void startDotAnimations() {
        // Delays of 0, 200 and 400 ms stagger the three dots by a third of the 600 ms pulse, so
        // they rise in sequence. Calling this again while the dots run queues three more messages,
        // and each replaces that dot's animation with a new set.
        animationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                animationHandler.sendMessage(message);
            }
        }, 0);
        animationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message secondMessage = Message.obtain();
                secondMessage.what = 2;
                animationHandler.sendMessage(secondMessage);
            }
        }, 200);
        animationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Message thirdMessage = Message.obtain();
                thirdMessage.what = 3;
                animationHandler.sendMessage(thirdMessage);
            }
        }, 400);
    }
}
