/*
 * Paints its text through a moving gradient, so a band of baseColor sweeps across text otherwise
 * shown in shimmerColor. onSizeChanged builds the gradient only once, because the initialized flag
 * blocks a rebuild on later size changes. Every onDraw shifts the gradient's matrix and calls
 * invalidate, so the view redraws over and over while it is being drawn.
 */
package com.welrevia.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v4.ads.ScreenMetrics;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShimmerTextView extends AppCompatTextView {

  private Paint paint;
  private LinearGradient gradient;
  private Matrix matrix;
  private float translateX = 0;
  private float shimmerStep = 0;
  private boolean initialized = false;

  private int shimmerColor = 0xffffffff;
  private int baseColor = 0xff444444;

  public ShimmerTextView(Context context) {
    super(context);
  }

  public ShimmerTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private void initShader() {
    if (!initialized) {
      paint = getPaint();
      // Spans from -width to 0 with the base colour in the middle. CLAMP fills everything right of
      // 0 with shimmerColor until the matrix shifts the band in.
      gradient = new LinearGradient(-getMeasuredWidth(), 0, 0, 0, new int[]{shimmerColor, baseColor, shimmerColor},
        new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);

      paint.setShader(gradient);

      matrix = new Matrix();

      shimmerStep = ScreenMetrics.DENSITY * 2;
      initialized = true;
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (initialized) {
      if (paint.getShader() == null)
        paint.setShader(gradient);

      translateX += shimmerStep;
      // translateX wraps at twice the width and the matrix doubles it; for example, width 200
      // moves the band up to 800 px before it restarts at 0.
      if (translateX >= getMeasuredWidth() * 2) translateX = 0;

      matrix.setTranslate(translateX * 2, 0);
      gradient.setLocalMatrix(matrix);
    }
    super.onDraw(canvas);
    invalidate();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    initShader();
  }

  public void setColor(int color) {
    this.shimmerColor = color;
    paint = getPaint();
    gradient = new LinearGradient(-getMeasuredWidth(), 0, 0, 0, new int[]{shimmerColor, baseColor, shimmerColor},
      new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);

    paint.setShader(gradient);

  }

}
