/*
 * A speed gauge that combines a CircleProgressView arc with a needle image that rotates along with
 * it. Single speeds animate the arc through SpeedProgressListener. It turns each progress fraction
 * into a needle angle and, when an animation ends, starts the next speed from speedQueue.
 * animateTo loads a list of speeds into that queue and fires the caller's onFinished only once the
 * queue is empty. reset empties the queue, drops the callback and returns the gauge to zero.
 */
package com.lanlevio.wifimaster.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrotor.wifi.master.lite.R;

import java.util.List;

public class WifiSpeedLayout extends FrameLayout {
    @BindView(R.id.step_progress)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.iv_needle)
    ImageView mIvNeedle;

    public List<Long> speedQueue;
    public CircleProgressView.ProgressListener callback;
    private CircleProgressView.ProgressListener speedListener = new SpeedProgressListener();

    public WifiSpeedLayout(@NonNull Context context) {
        this(context, null);
    }

    public WifiSpeedLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiSpeedLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_wifi_progress, this, true);
        ButterKnife.bind(this);
    }

    public void setSpeed(long speed) {
        mCircleProgressView.animateTo(speed, speedListener);
    }

    public void setSpeed(List<Long> speeds) {
        animateTo(speeds, null);
    }

    public void animateTo(List<Long> speeds, CircleProgressView.ProgressListener listener) {
        // The caller's list is kept and consumed in place, so it must support remove and will be
        // empty when playback ends.
        this.speedQueue = speeds;
        this.callback = listener;
        // Throws on an empty list. The first speed is taken off the list.
        setSpeed(speeds.remove(0));
    }

    class SpeedProgressListener implements CircleProgressView.ProgressListener{
        /**
         * Maps the fraction 0 to 1 onto -135 to +135 degrees to match the arc; e.g. 0.5 gives a
         * rotation of 0.
         */
        float startAngle = -135f;
        float angleRange = 270f;

        @Override
        public void onProgress(float speedRatio) {
            mIvNeedle.setRotation(startAngle + speedRatio * angleRange);
        }

        @Override
        public void onFinished() {
            // Each finished or cancelled step pops the next speed; only when none remain does the
            // caller's callback receive onFinished.
            if(speedQueue != null && !speedQueue.isEmpty()){
                setSpeed(speedQueue.remove(0));
            } else {
                if(callback != null){
                    callback.onFinished();
                }
            }
        }
    }

    public void reset(){
        // Clearing the queue and dropping the callback before setSpeed(0) matters. Cancelling the
        // running animation calls onFinished, which would otherwise play the next queued speed or
        // notify the caller.
        if(speedQueue != null){
            speedQueue.clear();
        }
        callback = null;
        setSpeed(0);
    }
}
