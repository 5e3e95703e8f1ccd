/*
 * Draws a rounded white card with a drop shadow behind its children. The constructors all lead
 * into initAttributes, which reads the corner radius, shadow colour, per-side insets, shadow
 * radius and X offset from XML. It applies the insets as padding and switches the view to a
 * software layer. dispatchDraw then paints the rounded rectangle inside that padding, with its
 * shadow spreading into the padding area, before the child views are drawn over it.
 */
package com.lanlevio.wifimaster.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.torrotor.wifi.master.lite.R;

public class ShadowViewCard extends FrameLayout {
    private int cornerRadius;
    private int shadowColor;
    /**
     * Holds a colour resource id, not a colour value; initAttributes resolves it through
     * getResources().getColor for the default shadow colour.
     */
    private static final int bgColor = R.color.tt_full_screen_skip_bg;
    private static final int cardColor = ShadowViewCard.bgColor;
    private int paddingTop;
    private int paddingLeft;
    private int paddingRight;
    private int paddingBottom;
    private int shadowRadius;
    private int shadowOffsetX;

    public ShadowViewCard(Context context) {
        this(context, null);
    }

    public ShadowViewCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Each attribute has a fallback, so a view declared with no custom attributes still gets 5dp
     * insets on every side, square corners, and a radius-10 shadow offset by 1dp.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowViewCard);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowRound, 0);
        shadowColor = ta.getColor(R.styleable.ShadowViewCard_shadowColor, getResources().getColor(bgColor));
        ta.getColor(R.styleable.ShadowViewCard_shadowCardColor, getResources().getColor(cardColor));
        paddingTop = ta.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowTopHeight, dp2px(getContext(), 5));
        paddingRight = ta.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowRightHeight, dp2px(getContext(), 5));
        paddingLeft = ta.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowLeftHeight, dp2px(getContext(), 5));
        paddingBottom = ta.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowBottomHeight, dp2px(getContext(), 5));
        ta.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowOffsetY, dp2px(getContext(), 0));
        shadowOffsetX = ta.getDimensionPixelSize(R.styleable.ShadowViewCard_shadowOffsetX, dp2px(getContext(), 1));
        // Read as a plain integer rather than a dimension, so the blur radius is in pixels and
        // does not scale with screen density.
        shadowRadius = ta.getInteger(R.styleable.ShadowViewCard_shadowRadius, 10);
        ta.recycle();

        // The padding pushes the children inward and also leaves room around the card for the
        // shadow to show.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // shadow layers are only drawn with software rendering
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A new Paint is built on every draw pass, and the card fill is always white.
        Paint mRoundPaint = new Paint();
        mRoundPaint.setColor(Color.WHITE);
        mRoundPaint.setStyle(Paint.Style.FILL);
        mRoundPaint.setAntiAlias(true);
        float left = paddingLeft;
        float top = paddingTop;
        // The right and bottom edges come from the current size minus padding; for example, a
        // 200px-wide view with 10px side padding gives a card from x=10 to x=190.
        float right = getWidth() - paddingRight;
        float bottom = getHeight() - paddingBottom;
        // The X offset is used for both axes, so the shadow moves the same distance right and
        // down.
        mRoundPaint.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetX, shadowColor);
        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mRoundPaint);
        canvas.save();
        // Children are drawn after the card, so they appear on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 1.5, 5dp gives 7.5 +
     * 0.5 = 8px; at density 2.0, it gives 10.5, which truncates to 10px.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
