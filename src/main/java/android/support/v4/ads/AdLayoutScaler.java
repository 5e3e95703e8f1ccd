/*
 * Rescales an ad layout to the height its reference view actually gets: on each global layout
 * pass, the ratio of measured height to a fixed reference height is applied to a square image's
 * size and to three text views' sizes. All base sizes and results are in pixels, and each scaled
 * value is truncated to an int.
 */
package android.support.v4.ads;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.anythink.nativead.views.RoundImageView;

final class AdLayoutScaler implements ViewTreeObserver.OnGlobalLayoutListener {
    final View mReferenceView;
    /**
     * Height the base sizes were designed for; the divisor of the scale ratio.
     */
    final int mReferenceHeight;
    final int mBaseImageSize;
    final RoundImageView mImageView;
    final int mTitleTextSize;
    final int mDescTextSize;
    final int mCtaTextSize;
    final TextView mTitleView;
    final TextView mDescView;
    final TextView mCtaView;

    AdLayoutScaler(AdLayoutHost host,
                   View referenceView,
                   int referenceHeight,
                   int baseIconSize,
                   RoundImageView imageView,
                   int baseTitleTextSize, int baseDescTextSize, int baseCtaTextSize,
                   TextView titleView, TextView descView, TextView ctaView) {
        mReferenceView = referenceView;
        mReferenceHeight = referenceHeight;
        mBaseImageSize = baseIconSize;
        mImageView = imageView;
        mTitleTextSize = baseTitleTextSize;
        mDescTextSize = baseDescTextSize;
        mCtaTextSize = baseCtaTextSize;
        mTitleView = titleView;
        mDescView = descView;
        mCtaView = ctaView;
    }

    @Override
    public final void onGlobalLayout() {
        int width = mReferenceView.getMeasuredWidth();
        int height = mReferenceView.getMeasuredHeight();

        // For example, reference 100 and measured 150 give 1.5, so a 40 px image becomes 60 px and
        // a 13 px title becomes 19 px after truncating 19.5.
        double scale = (1.0d * height) / mReferenceHeight;
        int imageSize = (int) (mBaseImageSize * scale);
        mImageView.getLayoutParams().width = imageSize;
        mImageView.getLayoutParams().height = imageSize;

        int titleSize = (int) (mTitleTextSize * scale);
        int descSize = (int) (mDescTextSize * scale);
        int ctaSize = (int) (mCtaTextSize * scale);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mDescView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
        mCtaView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctaSize);
    }
}
