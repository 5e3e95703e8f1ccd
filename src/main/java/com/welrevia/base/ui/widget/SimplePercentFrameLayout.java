/*
 * A FrameLayout whose height is derived from its width: onMeasure replaces the height spec with an
 * exact height of width / proportion before the normal measuring runs.
 */
package com.welrevia.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrotor.wifi.master.lite.R;

public class SimplePercentFrameLayout extends FrameLayout {
  public SimplePercentFrameLayout(@NonNull Context context) {
    this(context, null);
  }

  public SimplePercentFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimplePercentFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimplePercentFrameLayout);
    // Defaults to 1.778, roughly 16:9; with that, a 1080 px width gives (int)(1080 / 1.778) = 607
    // px of height.
    proportion = a.getFloat(R.styleable.SimplePercentFrameLayout_v_proportion, 1.778f);
    a.recycle();
  }

  // Width divided by height; 0 keeps the parent's height spec.
  private float proportion;

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    // Takes the width spec's size whatever its mode, so the height follows whatever size an
    // UNSPECIFIED width spec carries.
    int width = MeasureSpec.getSize(widthMeasureSpec);
    if (proportion != 0) {
      int height = (int) (width / proportion);
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }


    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
