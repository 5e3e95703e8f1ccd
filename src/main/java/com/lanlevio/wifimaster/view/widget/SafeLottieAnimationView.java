/*
 * A LottieAnimationView subclass whose constructors chain to the three-argument one, passing null
 * attributes and a zero default style where none are given; it adds no behaviour of its own.
 */
package com.lanlevio.wifimaster.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class SafeLottieAnimationView extends LottieAnimationView {
    public SafeLottieAnimationView(Context context) {
        this(context,null);
    }

    public SafeLottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SafeLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
