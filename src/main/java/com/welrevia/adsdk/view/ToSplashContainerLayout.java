/*
 * A FrameLayout whose setVisibility ignores GONE and INVISIBLE, so the container stays visible
 * once shown; the two shorter constructors chain to the three-argument one, which calls the empty
 * init().
 */
package com.welrevia.adsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToSplashContainerLayout extends FrameLayout {
  public ToSplashContainerLayout(@NonNull Context context) {
    this(context, null);
  }

  public ToSplashContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ToSplashContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {

  }

  // The splash container can never be hidden.
  @Override public void setVisibility(int visibility) {
    // Only VISIBLE reaches the framework; a caller trying to hide the view gets no error, because
    // the call is simply dropped.
    if (View.GONE == visibility || View.INVISIBLE == visibility) {
      return;
    }
    super.setVisibility(visibility);
  }
}
