/*
 * Stand-in for BaseRecyclerViewAdapterHelper's default item animation (AlphaInAnimation), under
 * the obfuscated name its callers use: the item view fades in from transparent.
 */
package android.support.v4.ads;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class u16a implements u16e {

    @Override
    public Animator[] ֏(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
    }
}
