/*
 * Stand-in for BaseRecyclerViewAdapterHelper's item animation (BaseAnimation), under the
 * obfuscated name its callers use: the animators that bring one item view in.
 */
package android.support.v4.ads;

import android.animation.Animator;
import android.view.View;

public interface u16e {
    Animator[] ֏(View view);
}
