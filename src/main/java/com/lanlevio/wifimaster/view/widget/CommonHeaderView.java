/*
 * A header bar that inflates a layout with left and right icons and a title into this
 * ConstraintLayout, then configures them from XML attributes. ButterKnife.bind fills the view
 * fields that the setters below need, so it must run before them. Left icon clicks post a
 * LeftIconClickEvent on the default EventBus and then call an optional listener; right icon clicks
 * call only their optional listener. Listeners can be set at any time because they are read at
 * click time.
 */
package com.lanlevio.wifimaster.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.ads.LeftIconClickEvent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrotor.wifi.master.lite.R;

import org.greenrobot.eventbus.EventBus;

public class CommonHeaderView extends ConstraintLayout {

    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.title_ftv)
    TextView mTitleFtv;

    private RightIconClickListener rightClickListener;
    private LeftIconClickListener leftClickListener;

    public CommonHeaderView(Context context) {
        this(context, null);
    }

    public CommonHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the header's children directly to this view.
        LayoutInflater.from(context).inflate(R.layout.view_common_header, this);
        ButterKnife.bind(this);

        // Missing attributes fall back to defaults: no title gives null, the title colour defaults
        // to white, and icons default to -1, which the icon setters treat as no icon.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderView);
        String title = ta.getString(R.styleable.CommonHeaderView_chv_title);
        int titleColor = ta.getColor(R.styleable.CommonHeaderView_chv_title_color, Color.WHITE);
        int leftIcon = ta.getResourceId(R.styleable.CommonHeaderView_chv_left_icon, -1);
        int rightIcon = ta.getResourceId(R.styleable.CommonHeaderView_chv_right_icon, -1);
        ta.recycle();

        setLeftIcon(leftIcon);
        setRightIcon(rightIcon);
        setTitle(title);
        setTitleColor(titleColor);
    }

    private void setRightIcon(int rightIcon) {
        // Only a positive resource id shows the icon and wires the click; otherwise the view keeps
        // the visibility the layout gave it.
        if (rightIcon > 0) {
            mIvRight.setVisibility(VISIBLE);
            mIvRight.setImageResource(rightIcon);
            mIvRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at click time, so one set after construction still
                    // takes effect.
                    if (rightClickListener != null) {
                        rightClickListener.onClick(v);
                    }
                }
            });
        }
    }

    public ImageView getRightIcon(){
        return mIvRight;
    }

    public void setLeftIcon(int leftIcon) {
        if (leftIcon > 0) {
            mIvLeft.setVisibility(VISIBLE);
            mIvLeft.setImageResource(leftIcon);
            mIvLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is posted on every click, before the listener runs and whether or
                    // not a listener is set.
                    EventBus.getDefault().post(new LeftIconClickEvent(true));
                    if (leftClickListener != null) {
                        leftClickListener.onLeftIconClick(v);
                    }
                }
            });
        }
    }

    public void setOnLeftIconClickListener(LeftIconClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setOnRightIconClickListener(RightIconClickListener listener) {
        this.rightClickListener = listener;
    }

    public void setTitle(String title) {
        mTitleFtv.setText(title);
    }

    public void setTitleColor(int textColor) {
        mTitleFtv.setTextColor(textColor);
    }

    public interface RightIconClickListener {
        void onClick(View v);
    }

    public interface LeftIconClickListener {
        void onLeftIconClick(View v);
    }

}
