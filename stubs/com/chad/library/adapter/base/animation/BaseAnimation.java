/*
 * Stand-in for BaseRecyclerViewAdapterHelper's item animation: the animators that bring one item
 * view in.
 */
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
