/*
 * Clips a RelativeLayout and its children to a rounded rectangle. onSizeChanged builds an opaque
 * white rounded-rect mask bitmap at the view's size. draw renders everything into an offscreen
 * layer, then applies the mask with DST_IN, which keeps only the pixels under the mask. Corner
 * radius and the on/off switch come from XML, defaulting to 4dp and enabled.
 */
package com.welrevia.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import com.seldeno.commonutils.DensityUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.torrotor.wifi.master.lite.R;

public class RoundRelativeLayout extends RelativeLayout {
  private Paint maskPaint;
  private Bitmap maskBitmap;
  private Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
  private final Paint layerPaint = new Paint();
  private boolean roundEnabled;

  private static final int DEFAULT_CORNER_RADIUS = DensityUtils.dp2px(4.0F);
  private int cornerRadius;

  public RoundRelativeLayout(Context context) {
    this(context, null);
  }

  public RoundRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPaint();
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
    cornerRadius = a.getDimensionPixelSize(R.styleable.RoundRelativeLayout_to_round_corner, DEFAULT_CORNER_RADIUS);
    roundEnabled = a.getBoolean(R.styleable.RoundRelativeLayout_to_round_enable, true);
    a.recycle();
  }

  private void initPaint() {
    // Without this, a ViewGroup may skip draw() and go straight to dispatchDraw, and then the
    // masking override would not run.
    setWillNotDraw(false);
    maskPaint = new Paint();
    maskPaint.setAntiAlias(true);
    maskPaint.setFilterBitmap(true);
    maskPaint.setColor(0xFFFFFFFF);
  }
  /**
   * Releases the previous mask first. If allocation fails, for example at zero width or height or
   * when out of memory, the error is swallowed, maskBitmap stays null and draw falls back to
   * unclipped drawing.
   */
  private void createMaskBitmap() {
    if (maskBitmap != null && !maskBitmap.isRecycled()) {
      maskBitmap.recycle();
      maskBitmap = null;
    }
    try {
      maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
    } catch (Throwable ignored) {}
    if (maskBitmap != null) {
      Canvas canvas = new Canvas(maskBitmap);
      RectF rectF = new RectF(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
      canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, maskPaint);
    }
  }

  @SuppressWarnings("deprecation") @Override
  public void draw(Canvas canvas) {
    if (maskBitmap == null || !roundEnabled) {
      super.draw(canvas);
    } else {
      int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), layerPaint, Canvas.ALL_SAVE_FLAG);
      super.draw(canvas);
      maskPaint.setXfermode(xfermode);
      canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
      // Clears the mode so the shared maskPaint draws normally the next time createMaskBitmap
      // paints the rounded rect.
      maskPaint.setXfermode(null);
      canvas.restoreToCount(sc);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    createMaskBitmap();
  }

  /**
   * whether enable round corner
   */
  public void setRoundEnable(boolean enable) {
    this.roundEnabled = enable;
    invalidate();
  }
}
