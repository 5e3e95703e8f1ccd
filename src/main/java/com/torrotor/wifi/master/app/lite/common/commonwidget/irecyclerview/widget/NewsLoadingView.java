/*
 * A loading indicator that shows three dots pulsing in turn, or a tips text in their place. The
 * constructors first read dot color, radius and flare alpha from XML, then inflate the layout and
 * find the dots, their container and the text. The loading callbacks rely on those looked-up
 * views. onLoading shows the dots and posts three messages, at 0, 200 and 400 ms, to
 * animationHandler, which starts an endlessly repeating fade-and-grow animation on the matching
 * dot. onLoadingFinished drops pending messages and clears the animations, leaving the dots
 * visible.
 */
package com.torrotor.wifi.master.app.lite.common.commonwidget.irecyclerview.widget;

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
import com.torrotor.wifi.master.app.lite.common.commonwidget.irecyclerview.LoadingView;
import com.torrotor.wifi.master.lite.R;

public class NewsLoadingView extends RelativeLayout implements LoadingView {
    private Context context;
    private LinearLayout dotsContainer;
    public View firstDot;
    public View secondDot;
    public View thirdDot;
    private TextView tipsView;

    /**
     * These values stay in effect when the XML omits an attribute; the radius is 3 dp converted to
     * pixels.
     */
    private int dotColor = Color.parseColor("#CC0000");
    private float dotRadius = DensityUtils.dp2px(3f);
    private int flareAlpha = 255;

    public NewsLoadingView(Context context) {
        this(context, null);
    }

    private void initAttributes(AttributeSet attrs) {
        // Each getter falls back to the current field value, and the TypedArray is recycled after
        // the last read.
        TypedArray ta = this.context.obtainStyledAttributes(attrs, R.styleable.NewsLoadingView);
        this.dotColor = ta.getColor(R.styleable.NewsLoadingView_dot_color, this.dotColor);
        this.dotRadius = ta.getDimension(R.styleable.NewsLoadingView_dot_radius, this.dotRadius);
        this.flareAlpha = ta.getInteger(R.styleable.NewsLoadingView_flare_alpha, this.flareAlpha);
        ta.recycle();
    }

    public NewsLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.initAttributes(attrs);
        this.initViews();
    }

    private void initViews() {
        // Inflating into this view makes the layout's views its children, so findViewById below
        // searches them; an id not in the layout leaves its field null.
        LayoutInflater.from(this.context).inflate(R.layout.news_loading_view, this);
        this.dotsContainer = ((LinearLayout) this.findViewById(R.id.ll_dots_container));
        this.firstDot = this.findViewById(R.id.first_dot);
        this.secondDot = this.findViewById(R.id.second_dot);
        this.thirdDot = this.findViewById(R.id.third_dot);
        this.tipsView = ((TextView) this.findViewById(R.id.tips_tv_recycler));
    }

    private void clearAnimations() {
        this.firstDot.clearAnimation();
        this.secondDot.clearAnimation();
        this.thirdDot.clearAnimation();
    }

    @Override
    public void onLoading() {
        this.setDotsVisible(true);
        this.startDotAnimations();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onLoadingFinished(boolean isTaskSuccess, int itemCount, int rowsPerPage) {
        this.setDotsVisible(true);
        // Clearing every pending callback and message cancels dots whose delayed start has not
        // fired, so finishing within 400 ms of onLoading keeps later dots from starting;
        // clearAnimations then stops the running ones.
        this.animationHandler.removeCallbacksAndMessages(null);
        this.clearAnimations();
    }

    @Override
    public void onLoadingStateChanged(boolean isLoading, boolean hasCompleted, int itemCount) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError() {
    }

    /**
     * Each delayed Runnable forwards a message with what set to 1, 2 or 3. Against the 600 ms
     * cycle, the second and third dots lag the first by one third and two thirds of a cycle.
     */
    public void startDotAnimations() {
        this.animationHandler.postDelayed(new Runnable() {
            public void run() {
                Message message = Message.obtain();
                message.what = 1;
                animationHandler.sendMessage(message);
            }
        }, 0L);
        this.animationHandler.postDelayed(new Runnable() {
            public void run() {
                Message message = Message.obtain();
                message.what = 2;
                animationHandler.sendMessage(message);
            }
        }, 200L);
        this.animationHandler.postDelayed(new Runnable() {
            public void run() {
                Message message = Message.obtain();
                message.what = 3;
                animationHandler.sendMessage(message);
            }
        }, 400L);
    }

    /**
     * The dots container and the tips text are never shown together: true shows the dots, false
     * shows the text.
     */
    public void setDotsVisible(boolean visiable) {
        if (visiable) {
            this.dotsContainer.setVisibility(View.VISIBLE);
            this.tipsView.setVisibility(View.GONE);
        } else {
            this.dotsContainer.setVisibility(View.GONE);
            this.tipsView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this view.
     */
    Handler animationHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A fresh set is built for each message, so every dot runs its own instance; passing
            // true makes the children share the set's interpolator.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setFillAfter(true);
            animationSet.setDuration(600L);
            animationSet.setRepeatCount(-1);
            animationSet.setRepeatMode(Animation.REVERSE);
            // Each child repeats forever (-1) in REVERSE mode, so over 600 ms a dot fades from
            // opaque to clear while growing to 1.6 times its size, then plays back.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
            alphaAnimation.setDuration(600L);
            alphaAnimation.setRepeatCount(-1);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setFillAfter(true);
            // The scale pivots at 60% of the dot's own width and height rather than at its centre.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.6F, 1.0F, 1.6F, Animation.RELATIVE_TO_SELF, 0.6F, Animation.RELATIVE_TO_SELF, 0.6F);
            scaleAnimation.setDuration(600L);
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setFillAfter(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(scaleAnimation);
            switch (msg.what) {
                case 1:
                    firstDot.startAnimation(animationSet);
                    break;
                case 2:
                    secondDot.startAnimation(animationSet);
                    break;
                case 3:
                    thirdDot.startAnimation(animationSet);
                default:
                    break;
            }

        }
    };
}
