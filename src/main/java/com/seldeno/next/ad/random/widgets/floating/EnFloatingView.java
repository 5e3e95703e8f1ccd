/*
 * A draggable floating widget that inflates a layout into the edge-snapping parent view, finds an
 * icon image and a close image in it, and passes close taps to the listener held by the parent
 * class. The icon comes from a drawable resource or, through Glide, from a string source that
 * loads asynchronously.
 */
package com.seldeno.next.ad.random.widgets.floating;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.seldeno.next.ad.R;

public class EnFloatingView extends FloatingMagnetView {
    private final ImageView iconView;
    private final ImageView closeView;

    public EnFloatingView(Context context) {
        this(context, R.layout.h_floating_view);
    }

    public EnFloatingView(Context context, int contentView) {
        super(context, null);
        // With this view as root, the layout's children attach directly to this FrameLayout, so
        // the lookups below only work after inflation and need the layout to contain floatIcon and
        // floatClose.
        inflate(context, contentView, this);
        iconView = (ImageView) findViewById(R.id.floatIcon);
        closeView = (ImageView) findViewById(R.id.floatClose);
        bindCloseClick();
    }

    private void bindCloseClick() {
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClose(EnFloatingView.this);
                }
            }
        });
    }

    public void setIconImage(int imgRes) {
        iconView.setImageResource(imgRes);
    }

    public void setIconImage(String icon) {
        com.bumptech.glide.Glide.with(getContext()).load(icon).into(iconView);
    }

}
