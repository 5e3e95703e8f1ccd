/*
 * Draws a round countdown badge with four parts: a filled inner circle, an outline ring, the
 * view's text centred as one line, and a progress arc from 12 o'clock whose sweep follows progress
 * (0 to 100). CountDownTask moves progress by one per run and reposts itself every timeMillis /
 * 100 ms, so a full sweep takes about timeMillis. It reports each step to progressListener along
 * with listenerTag. progressType picks the direction, and setProgressType also resets the start
 * value. stopCountDown and detaching remove the pending step, and onMeasure forces a square size.
 */
package com.welrevia.base.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import com.seldeno.commonutils.DensityUtils;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.torrotor.wifi.master.lite.R;

public class CircleCountDownProgressbar extends AppCompatTextView {
  public enum ProgressType {
    COUNT, COUNT_BACK,
  }

  private int outLineColor = 0x00000000;
  private int outLineWidth = 0;
  private ColorStateList circleColor = ColorStateList.valueOf(0x00000000);
  private int progressColor = Color.parseColor("#fde7b4");
  private int progressLineWidth = DensityUtils.dp2px(2.0F);

  private Paint paint = new Paint();
  private RectF progressRect = new RectF();
  public int progress = 100;
  public ProgressType progressType = ProgressType.COUNT_BACK;
  /**
   * This is the length of a full 0-to-100 sweep, and each step waits one hundredth of it; for
   * example, 5000 ms gives 50 ms per step.
   */
  public long timeMillis = 5 * 1000;

  public ProgressCallback progressListener;
  /**
   * Handed back unchanged as the first argument of every onProgress call, so one callback can tell
   * several bars apart.
   */
  public int listenerTag = 0;

  public CircleCountDownProgressbar(Context context) {
    this(context, null);
  }

  public CircleCountDownProgressbar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircleCountDownProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttrs(context, attrs);
  }

  private void initAttrs(Context context, AttributeSet attrs) {

    paint.setAntiAlias(true);

    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleCountDownProgressbar);
    if (array.hasValue(R.styleable.CircleCountDownProgressbar_in_circle_color)) {
      circleColor = array.getColorStateList(R.styleable.CircleCountDownProgressbar_in_circle_color);
    } else {
      circleColor = ColorStateList.valueOf(0);
    }
    inCircleColor = circleColor.getColorForState(getDrawableState(), 0);
    array.recycle();
  }

  /**
   * Resets progress to the start of the chosen direction: COUNT climbs from 0 and COUNT_BACK falls
   * from 100.
   */
  private void applyProgressType() {
    switch (progressType) {
      case COUNT:
        progress = 0;
        break;
      case COUNT_BACK:
        progress = 100;
        break;
    }
  }

  private int inCircleColor;

  public void setInCircleColor(@ColorInt int inCircleColor) {
    circleColor = ColorStateList.valueOf(inCircleColor);
    invalidate();
  }

  public void setOutLineColor(@ColorInt int outLineColor) {
    this.outLineColor = outLineColor;
    invalidate();
  }

  public void setOutLineWidth(@ColorInt int outLineWidth) {
    this.outLineWidth = outLineWidth;
    invalidate();
  }

  public void setProgress(int progress) {
    this.progress = clampProgress(progress);
    invalidate();
  }

  public void setProgressColor(@ColorInt int progressColor) {
    this.progressColor = progressColor;
    invalidate();
  }

  public void setProgressLineWidth(int progressLineWidth) {
    this.progressLineWidth = progressLineWidth;
    invalidate();
  }

  public void setProgressType(ProgressType type) {
    this.progressType = type;
    applyProgressType();
    invalidate();
  }

  public void setTimeMillis(long timeMillis) {
    this.timeMillis = timeMillis;
    invalidate();
  }

  public int getProgress() {
    return progress;
  }

  public ProgressType getProgressType() {
    return progressType;
  }

  public long getTimeMillis() {
    return timeMillis;
  }

  @Override public void drawableStateChanged() {
    super.drawableStateChanged();
    updateInCircleColor();
  }

  private void updateInCircleColor() {
    final int circleColor = this.circleColor.getColorForState(getDrawableState(), 0);
    if (inCircleColor != circleColor) {
      inCircleColor = circleColor;
      invalidate();
    }
  }

  final Rect drawingRect = new Rect();
  @Override public void onDraw(Canvas canvas) {
    getDrawingRect(drawingRect);
    // Uses half the shorter side so the circle fits; for example, a 60x40 rect gives radius 20,
    // with integer division done first.
    float radius = drawingRect.height() > drawingRect.width() ? drawingRect.width() / 2 : drawingRect.height() / 2;
    int inCircleColor = this.circleColor.getColorForState(getDrawableState(), 0);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(inCircleColor);
    // The fill is shrunk by the outline width. The outline stroke is centred at radius -
    // outLineWidth / 2, so its outer edge lands exactly on radius.
    canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radius - outLineWidth, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(outLineWidth);
    paint.setColor(outLineColor);
    canvas.drawCircle(drawingRect.centerX(), drawingRect.centerY(), radius - (outLineWidth / 2), paint);

    final TextPaint textPaint = getPaint();
    textPaint.setColor(getCurrentTextColor());
    textPaint.setAntiAlias(true);
    textPaint.setTextAlign(Paint.Align.CENTER);
    // ascent is negative, so subtracting half of descent + ascent moves the baseline down until
    // the middle of the glyphs sits on centerY.
    float textBaseline = drawingRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
    canvas.drawText(getText().toString(), drawingRect.centerX(), textBaseline, textPaint);

    paint.setColor(progressColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(progressLineWidth);
    paint.setAntiAlias(true);
    // Insets the arc rect by half of both stroke widths so the progress stroke is not cut off at
    // the view's edge.
    int offset = (progressLineWidth + outLineWidth) / 2;
    progressRect.set(drawingRect.left + offset, drawingRect.top + offset,
        drawingRect.right - offset, drawingRect.bottom - offset);
    // Starts at -90 degrees (the top) and sweeps clockwise using integer maths; for example,
    // progress 50 gives 360 * 50 / 100 = 180 degrees.
    canvas.drawArc(progressRect, -90, 360 * progress / 100, false, paint);
  }

  public int clampProgress(int progress) {
    if (progress > 100) {
      return 100;
    } else if (progress < 0) {
      return 0;
    }
    return progress;
  }

  public void stopCountDown() {
    removeCallbacks(countDownTask);
  }

  @Override public void onDetachedFromWindow() {
    // Removing the pending step stops the task from running and reposting itself while the view is
    // off screen.
    stopCountDown();
    super.onDetachedFromWindow();
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Pads the larger measured side by four times both stroke widths and uses that for both sides;
    // for example, 40x30 text with widths 0 and 4 becomes 56x56.
    int offset = (outLineWidth + progressLineWidth) * 4;
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();
    int size = offset + (width > height ? width: height);
    setMeasuredDimension(size, size);
  }

  public Runnable countDownTask = new CountDownTask();
  class CountDownTask implements Runnable {
    @Override public void run() {
      // Drops any other queued copy so at most one step is pending, even if the task was posted
      // twice.
      CircleCountDownProgressbar.this.removeCallbacks(this);
      switch (progressType) {
        case COUNT:
          progress ++;
          break;
        case COUNT_BACK:
          progress --;
          break;
      }

      // A step past either end is undone by clamping, and the task then stops without notifying or
      // reposting. So after the listener sees 0 (or 100), one more run happens before the
      // countdown ends.
      if (progress < 0 || progress > 100) {
        progress = clampProgress(progress);
        return;
      }

      if (progressListener != null) {
        progressListener.onProgress(listenerTag, progress);
      }

      CircleCountDownProgressbar.this.invalidate();
      // timeMillis is read on every step, so calling setTimeMillis changes the pace of a countdown
      // that is already running.
      CircleCountDownProgressbar.this.postDelayed(CircleCountDownProgressbar.this.countDownTask, timeMillis / 100);
    }
  }

  public interface ProgressCallback {
    void onProgress(int tag, int progress);
  }
}
