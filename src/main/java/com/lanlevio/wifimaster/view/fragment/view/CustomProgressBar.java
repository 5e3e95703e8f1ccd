/*
 * Draws a ring whose arc, starting at twelve o'clock and running clockwise, shows a progress
 * value. setPercent and setProgress turn a fraction or a percentage into whole degrees held in
 * progress and request a redraw. onDraw strokes a full circle and then that arc, and
 * reverseGradient chooses which of the two gets the gradient and which the transparent shader.
 */
package com.lanlevio.wifimaster.view.fragment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.torrotor.wifi.master.lite.R;

/**
 * 带渐变圆弧的进度条
 */
public class CustomProgressBar extends View {
    private Paint paint;//画笔
    /**
     * Holds degrees of sweep, not a percentage: setProgress(45) stores 360*45/100 = 162, and
     * getProgress returns that 162.
     */
    private int progress;//进度

    private int circleWidth;//圆环的宽度
    private int sweepAngle = 0;//扇形的大小
    private boolean reverseGradient = false;//true：整圆画渐变色、圆弧透明  false：整圆透明、圆弧画渐变色

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        //设置自定义属性
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomProgressBar, defStyle, 0);
        // Only attributes present in the XML are visited, so if circleWidth is absent it keeps its
        // default of 0 and the ring gets a zero stroke width, which Paint draws as a hairline.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.CustomProgressBar_firstColor) {
                a.getColor(attr, 0xFF00FF00);
            } else if (attr == R.styleable.CustomProgressBar_secondColor) {
                a.getColor(attr, 0xFFFF0000);
            } else if (attr == R.styleable.CustomProgressBar_circleWidth) {
                circleWidth = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, 20, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.CustomProgressBar_speed) {
                a.getInt(attr, 20);
            }
        }
        a.recycle();
    }

    public int getProgress() {
        return this.progress;
    }

    protected void onDraw(Canvas canvas) {
        // The centre's y coordinate also uses getWidth(), so the ring assumes a square view. The
        // radius is pulled in by half the stroke so the stroke stays inside: width 200 and
        // circleWidth 20 give centre 100 and radius 90, a stroke spanning 80 to 100 from the
        // centre.
        int centre = getWidth() / 2; // 获取圆心的x坐标
        int progressStrokeWidth = circleWidth ;// 圆环的宽度
        int radius = centre - progressStrokeWidth / 2;// 半径
        paint.setStrokeWidth(progressStrokeWidth); // 设置圆环的宽度
        paint.setAntiAlias(true); // 消除锯齿
        paint.setStyle(Paint.Style.STROKE); // 设置空心
        RectF oval = new RectF(centre - radius, centre - radius, centre+ radius, centre + radius); // 用于定义的圆弧的形状和大小的界限
        Shader mShader;
        if (!reverseGradient) {
            //先画渐变色背景
            mShader = new LinearGradient(centre - radius, centre - radius , centre + radius, centre + radius,
                    Color.parseColor("#00000000"), Color.parseColor("#00000000"), Shader.TileMode.MIRROR);
            paint.setShader(mShader);
            canvas.drawCircle(centre, centre, radius, paint);
            //后画百分比
            //渐变色
            mShader = new LinearGradient(centre - radius, centre - radius, centre + radius, centre + radius,
                    Color.parseColor("#FF1635"), Color.parseColor("#FFFB6A"), Shader.TileMode.MIRROR);
            paint.setShader(mShader);
            // Starts at -90 degrees, the top, and sweeps clockwise by progress degrees; 360 closes
            // the ring.
            canvas.drawArc(oval, -90, progress, false, paint);
        } else {
            //先画渐变色整圆
            mShader = new LinearGradient(centre - radius, centre - radius, centre + radius, centre + radius,
                    Color.parseColor("#FF1635"), Color.parseColor("#FFFB6A"), Shader.TileMode.MIRROR);
            paint.setShader(mShader);
            canvas.drawCircle(centre, centre, radius, paint);
            //后画透明的百分比圆弧
            mShader = new LinearGradient(centre - radius, centre - radius , centre + radius, centre + radius,
                    Color.parseColor("#00000000"), Color.parseColor("#00000000"), Shader.TileMode.MIRROR);
            paint.setShader(mShader);
            canvas.drawArc(oval, -90, progress, false, paint);
        }

    }

    /**
     * 设置圆扇形占圆形的比例
     *
     * @param percent 比例，1 表示整圆
     */
    public void setPercent(double percent) {
        // The cast truncates: percent 0.25 gives 90 degrees, 1 gives 360, and values above 1 give
        // more than a full turn.
        sweepAngle = (int) (360 * percent);
        // A fresh Paint does no harm here because onDraw sets stroke width, anti-aliasing, style
        // and shader again on every pass.
        paint = new Paint();
        progress = sweepAngle;
        postInvalidate();//在非ui线程中使用
    }

    /**
     * 设置圆扇形占圆形的百分比
     *
     * @param percent 百分比
     */
    public void setProgress(int percent) {
        // Multiplying before dividing keeps small percentages: 33 gives 11880/100 = 118 degrees,
        // whereas dividing first would give 0.
        sweepAngle = 360 * percent / 100;
        paint = new Paint();
        progress = sweepAngle;
        postInvalidate();//在非ui线程中使用
    }
}
