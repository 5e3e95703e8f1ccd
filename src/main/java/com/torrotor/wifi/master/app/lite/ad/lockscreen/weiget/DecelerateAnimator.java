package com.torrotor.wifi.master.app.lite.ad.lockscreen.weiget;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

public class DecelerateAnimator extends ValueAnimator {

    public float velocity;
    public float decay;

    public boolean bounce;
    public long returnDuration;
    public long bounceDuration;
    public float returnVelocity;
    public float bounceVelocity;

    public float drag;
    public final float gravity;

    public final boolean fling;


    public float getDistance(long time, float velocity) {
        if (time <= 0) {
            return 0;
        }
        double s = time / 1000f;
        double powTime = Math.pow(s, 2.358201742172241);
        return (float) (powTime * drag * velocity * gravity);
    }

    public DecelerateAnimator(Context context) {
        this(context, 10f, true);
    }

    public DecelerateAnimator(Context context, final float value, boolean fling) {
        this.fling = fling;
        final DecelerateEvaluator evaluator = new DecelerateEvaluator();
        gravity = (context.getResources().getDisplayMetrics().density * 9.80665f * 5291.328f);
        setInterpolator(new LinearInterpolator());
    }

    public class DecelerateEvaluator implements TypeEvaluator<Float> {

        private float computeValue(float fraction, long range, float start,
                                   float velocityOffset) {
            float time = (1 - fraction) * range;
            return start - getDistance((long) time, velocityOffset)
                    * Math.signum(start);
        }

        @Override
        public Float evaluate(float fraction, Float start, Float end) {

            if (!fling) {
                float computeValue = computeValue(fraction, getDuration(),
                        velocity, decay);
                if (bounce && !((computeValue - end + start) * velocity <= 0)) {
                    if (fraction > 0 && fraction < 1) {
                        end();
                    }
                    return end;
                }
                return start + computeValue;
            }

            if (bounce) {
                float temp = bounceDuration * 1.00f / getDuration();
                float temp2 = 1 - temp;

                if (fraction <= temp2) {
                    return start
                            + computeValue(fraction * getDuration()
                            / returnDuration, returnDuration,
                            returnVelocity, 1f);
                } else if (fraction <= 1 - temp / 2) {


                    return end + computeValue((fraction + temp - 1) * 2 / temp, bounceDuration / 2, bounceVelocity, decay);
                } else {

                    return end
                            + computeValue((1 - fraction) * 2 / temp, bounceDuration / 2, bounceVelocity, decay);
                }
            } else {

                return start
                        + computeValue(fraction, getDuration(), velocity, decay);
            }

        }
    }
}
