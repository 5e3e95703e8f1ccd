/*
 * Custom view that draws a loading placeholder bitmap and sweeps a slanted grey band across it,
 * visible only where the bitmap has pixels. Every constructor prepares the bitmap and transfer
 * mode. onSizeChanged sets the drawing bounds, and startAnimation drives a 0 to 1 progress value
 * that places the band on each frame. Detaching from the window stops the animator.
 */
package com.seldeno.next.baidualliance.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.next.ad.R;
import com.seldeno.next.application.BaseApplication;

public class ToutiaoLoadingView extends View {

    private final Paint paint = new Paint();
    private final RectF shimmerRect = new RectF();
    private final PorterDuff.Mode porterMode = PorterDuff.Mode.SRC_IN;
    private RectF bounds;
    private float progress;
    private Bitmap bitmap;
    private Xfermode xfermode;
    private ValueAnimator animator;

    public ToutiaoLoadingView(@NonNull Context context) {
        super(context);
        initResources();
    }

    public ToutiaoLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public ToutiaoLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    /**
     * 获得BitmapDrawable对应的bitmap
     */
    private Bitmap getBitmapFromDrawable() {
        return ((BitmapDrawable) getResources().getDrawable(R.drawable.toutiao_default_loading)).getBitmap();
    }

    /**
     * 开始循环动画
     */
    private void startLoopAnimation() {
        // One sweep takes a second and repeats until stopAnimation. Each call first stops any
        // earlier animator, then builds a new one.
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void initResources() {
        xfermode = new PorterDuffXfermode(porterMode);
        // Decoded through the application context. If decoding returns null, the bitmap is taken
        // from the drawable instead, which requires that drawable to be a BitmapDrawable.
        bitmap = BitmapFactory.decodeResource(BaseApplication.getAppContext().getResources(), R.drawable.toutiao_default_loading);
        if (bitmap == null) {
            bitmap = getBitmapFromDrawable();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing into a separate layer lets SRC_IN combine the band with the bitmap alone rather
        // than with what lies behind the view.
        final int count = canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);

        // first draw the target bitmap
        if (bitmap != null && bounds != null) canvas.drawBitmap(bitmap, null, bounds, paint);

        // then composite the foreground
        paint.setXfermode(xfermode);
        // Under SRC_IN the band shows grey only over bitmap pixels and leaves transparent areas
        // empty.
        paint.setColor(Color.parseColor("#cccccc"));
        paint.setStyle(Paint.Style.FILL);
        // The band is 50 pixels wide and its left edge moves from -height to width. For width 200
        // and height 100 this gives -100 to -50 at progress 0, 50 to 100 at 0.5, and 200 to 250 at
        // 1.
        shimmerRect.set(progress * (getWidth() + getHeight()) - getHeight(), 0, (progress * (getWidth() + getHeight()) - getHeight()) + 50, getHeight());
        // Each point shifts right by half its y, so on a 100-pixel-tall view the band's bottom
        // sits 50 pixels right of its top.
        canvas.skew(0.5f, 0f);
        canvas.drawRect(shimmerRect, paint);
        paint.setXfermode(null);
        // The xfermode is cleared before restoring so later drawing with this Paint is not masked;
        // restoring then merges the layer onto the canvas.
        canvas.restoreToCount(count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Under AT_MOST the bitmap's own size is used; EXACTLY and UNSPECIFIED take the spec size
        // as given.
        setMeasuredDimension(widthMode == MeasureSpec.AT_MOST ? bitmap.getWidth() : widthSize, heightMode == MeasureSpec.AT_MOST ? bitmap.getHeight() : heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds stays null until the first size change, and onDraw skips the bitmap until then.
        bounds = new RectF(0, 0, getWidth(), getHeight());
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel so no later frame updates progress; nulling the
            // field makes a second call do nothing.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void startAnimation() {
        startLoopAnimation();
    }
}
