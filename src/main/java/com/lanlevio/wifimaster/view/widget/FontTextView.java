/*
 * A text view whose typeface is chosen by an integer font_type attribute or by setFontType. Zero,
 * the default when the attribute is absent, and negative values leave the current typeface
 * unchanged. Otherwise TypefaceHelper supplies the typeface, which is applied only when it is not
 * null.
 */
package com.lanlevio.wifimaster.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.ads.TypefaceHelper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.torrotor.wifi.master.lite.R;

public class FontTextView extends AppCompatTextView {
    public FontTextView(Context context) {
        this(context,null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        int fontType = ta.getInteger(R.styleable.FontTextView_font_type, 0);
        ta.recycle();
        setFontType(context, fontType);
    }

    public void setFontType(Context context, int fontType){
        // Called from the constructor with the XML value, and can be called later to switch fonts.
        if(fontType > 0){
            Typeface typeface = TypefaceHelper.getTypeface(context, fontType);
            if(typeface != null){
                setTypeface(typeface);
            }
        }
    }
}
