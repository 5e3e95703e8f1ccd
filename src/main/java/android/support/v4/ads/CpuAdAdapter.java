/*
 * Renders Baidu content-feed items (IBasicCPUData) as rows of one layout in a BaseQuickAdapter
 * list. For each row, convert tags the title view with the item, then bindItem looks up the row's
 * views and stores them in fields. Next, setData copies the item's title, image URLs, author and
 * publish text into further fields, and updateViews writes those to the views. The views and
 * strings are instance state overwritten on every bind, so they only ever describe the row bound
 * last. Each bind also reports an impression to the item and shows or hides the two logo views.
 */
package android.support.v4.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldeno.next.ad.R;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CpuAdAdapter extends BaseQuickAdapter<IBasicCPUData, BaseViewHolder> {
    /**
     * Views of the row being bound; bindItem reassigns them on each call, so they match only the
     * current bind.
     */
    private TextView titleView;
    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    private View extraImageContainer;
    private ImageView fourthImage;
    private ImageView playIcon;
    private TextView sourceText;
    private TextView timeText;
    private LinearLayout footerLayout;

    private ImageView logoImage;
    private ImageView logoImageAlt;

    /**
     * Values taken from the current item by setData and loadImageUrls and read by updateViews;
     * each bind overwrites or resets them.
     */
    private String type;
    private String title;
    private String image1Url;
    private String image2Url;
    private String image3Url;
    private String authorName;
    private String publishInfo;

    public CpuAdAdapter(Context context, List<IBasicCPUData> items) {
        // Every item uses the single native_cpu_view_ad layout.
        super(R.layout.native_cpu_view_ad, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, final IBasicCPUData item) {
        // Stores the item as the title view's tag, so code holding that view can read the data
        // back with getTag.
        holder.getView(R.id.awy).setTag(item);
        bindItem(holder, item);
    }

    /**
     * Looks up the views first because setData, loadImageUrls and updateViews all read these
     * fields; the impression is reported only after the views are filled.
     */
    private void bindItem(BaseViewHolder holder, IBasicCPUData data) {
        titleView = (TextView) holder.getView(R.id.awy);
        firstImage = (ImageView) holder.getView(R.id.ax0);
        secondImage = (ImageView) holder.getView(R.id.ax1);
        thirdImage = (ImageView) holder.getView(R.id.a5g);
        logoImage = (ImageView) holder.getView(R.id.ax3);
        logoImageAlt = (ImageView) holder.getView(R.id.ax5);
        extraImageContainer = holder.getView(R.id.ax2);
        fourthImage = (ImageView) holder.getView(R.id.ax4);
        playIcon = (ImageView) holder.getView(R.id.ax6);
        sourceText = (TextView) holder.getView(R.id.ax7);
        timeText = (TextView) holder.getView(R.id.ax8);
        footerLayout = (LinearLayout) holder.getView(R.id.a56);

        setData(data);
        data.onImpression(holder.itemView);
        // Runs after setData, so it overrides the logo visibility loadImageUrls set: both logos
        // show only when the logo URL is non-empty, otherwise both are hidden.
        if (!TextUtils.isEmpty(data.getBaiduLogoUrl())) {
            logoImageAlt.setVisibility(View.VISIBLE);
            logoImage.setVisibility(View.VISIBLE);
        } else {
            logoImageAlt.setVisibility(View.GONE);
            logoImage.setVisibility(View.GONE);
        }

    }

    public void setSource(String source) {
        // do nothing
    }

    /**
     * Relies on the view fields bindItem assigns; a null item leaves every field and view as it
     * was.
     */
    public void setData(IBasicCPUData data) {
        if (data == null) {
            return;
        }
        type = data.getType();
        title = data.getTitle();
        // Cleared so that a type matched by none of the branches below ends with both footer texts
        // hidden instead of showing the previous item's values.
        authorName = null;
        publishInfo = null;
        loadImageUrls(data);
        // ad
        if ("ad".equalsIgnoreCase(type)) {
            authorName = data.getBrandName();
            // Ads without a brand name fall back to a fixed label, and ads always show a fixed
            // publish text instead of a time.
            authorName = TextUtils.isEmpty(authorName) ? "精选推荐" : authorName;
            publishInfo = "广告";
        } else if ("news".equalsIgnoreCase(type)) {
            // news
            authorName = data.getAuthor();
            // News and image items show the author and a relative time built from the update time.
            publishInfo = formatTime(data.getUpdateTime());
        } else if ("image".equalsIgnoreCase(type)) {
            // image
            authorName = data.getAuthor();
            publishInfo = formatTime(data.getUpdateTime());
        } else if ("video".equalsIgnoreCase(type)) {
            // video
            authorName = data.getAuthor();
            // Videos show a play count in place of a time.
            publishInfo = formatPlayCount(data.getPlayCounts());
        }
        updateViews();
    }

    /**
     * Picks up to three URLs: the first three small images when there are at least three, else the
     * first large image, else the thumbnail. The single-image cases set image2Url and image3Url to
     * empty strings, which makes updateViews choose the one-image layout. Example: two small
     * images and one large image give the large image only.
     */
    private void loadImageUrls(IBasicCPUData data) {
        List<String> imageUrls = data.getImageUrls();
        List<String> smallImageUrls = data.getSmallImageUrls();
        if (smallImageUrls != null && smallImageUrls.size() > 2) {
            image1Url = smallImageUrls.get(0);
            image2Url = smallImageUrls.get(1);
            image3Url = smallImageUrls.get(2);
            logoImage.setVisibility(View.VISIBLE);
        } else if (imageUrls != null && imageUrls.size() > 0) {
            image1Url = imageUrls.get(0);
            image2Url = "";
            image3Url = "";
            logoImageAlt.setVisibility(View.VISIBLE);
        } else {
            image1Url = data.getThumbUrl();
            image2Url = "";
            image3Url = "";
            logoImageAlt.setVisibility(View.VISIBLE);
        }
    }

    private void updateViews() {
        // 判断广告素材类型
        boolean isVideo = "video".equalsIgnoreCase(type);
        // 展示广告标题
        bindView(titleView, this.title, 1);
        // 展示广告图片
        if (!TextUtils.isEmpty(image2Url) && !TextUtils.isEmpty(image3Url)) {
            // Three-image layout, used only when the second and third URLs are both non-empty; the
            // single fourthImage view is hidden.
            bindView(firstImage, image1Url, 2);
            bindView(secondImage, image2Url, 2);
            bindView(thirdImage, image3Url, 2);

            if (TextUtils.isEmpty(image3Url)) {
                extraImageContainer.setVisibility(View.GONE);
            } else {
                extraImageContainer.setVisibility(View.VISIBLE);
            }

            fourthImage.setVisibility(View.GONE);
        } else {
            // One-image layout: the first URL goes to fourthImage and the three-image views and
            // their container are hidden. If image1Url is also empty, bindView hides fourthImage
            // too and the row shows no image.
            bindView(fourthImage, image1Url, 2);
            firstImage.setVisibility(View.GONE);
            secondImage.setVisibility(View.GONE);
            thirdImage.setVisibility(View.GONE);
            extraImageContainer.setVisibility(View.GONE);
        }
        // 是否为视频素材
        playIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);

        bindView(sourceText, this.authorName, 1);
        bindView(timeText, this.publishInfo, 1);
    }

    /**
     * A null or empty src hides the view and returns. Otherwise the view is shown: mode 1 sets
     * text on a TextView, and mode 2 loads the URL into an ImageView with Glide, using the dp
     * drawable as placeholder and error image. Any other mode, or a view of the wrong class, is
     * only made visible.
     */
    private void bindView(View view, String src, int type) {
        if (TextUtils.isEmpty(src)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (type == 1 && view instanceof TextView) {
            ((TextView) view).setText(src);
        } else if (type == 2 && view instanceof ImageView) {
            Glide.with(mContext).load(src).placeholder(R.drawable.dp).error(R.drawable.dp).into((ImageView) view);
        }
    }

    /**
     * Parses a yyyy-MM-dd HH:mm time in the device's default time zone and returns how long ago it
     * was, counting a month as 30 days and a year as 365. Null or unparseable input, and future
     * times, return the input unchanged. Example: 90 seconds ago gives 90 / 60 = 1 with the
     * minutes suffix; 40 days ago gives 40 / 30 = 1 with the months suffix.
     */
    private String formatTime(String publishTime) {
        String result = publishTime;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            Date pubDate = format.parse(publishTime);
            if (pubDate == null) {
                return result;
            }
            long pubTime = pubDate.getTime();
            long current = System.currentTimeMillis();
            if (current < pubTime) {
                return result;
            }
            // Elapsed whole seconds; every bucket below uses integer division, so values round
            // down.
            long time = (current - pubTime) / 1000;
            if (time < 60) {
                result = "刚刚";
            } else if (time < 60 * 60) {
                result = (int) (time / 60) + "分钟前";
            } else if (time < 60 * 60 * 24) {
                result = (int) (time / 3600) + "小时前";
            } else if (time < 60 * 60 * 24 * 30) {
                result = (int) (time / (3600 * 24)) + "天前";
            } else if (time < 60 * 60 * 24 * 365) {
                result = (int) (time / (3600 * 24 * 30)) + "月前";
            } else {
                result = (int) (time / (3600 * 24 * 365)) + "年前";
            }
        } catch (Throwable ignored) {
        }
        return result;
    }


    /**
     * Negative counts show 0 and counts below 10000 show in full. Larger counts are shown in units
     * of 10000 with at most one truncated decimal digit. Example: 12345 gives 1 with remainder
     * 2345, and 2345 / 1000 = 2, so the result is 1.2 with the unit. 10500 gives 1.0 because 500 /
     * 1000 = 0, and 20000 gives 2 with no decimal.
     */
    private String formatPlayCount(int playCount) {
        StringBuilder text = new StringBuilder("播放: ");
        if (playCount < 0) {
            text.append(0);
        } else if (playCount < 10000) {
            text.append(playCount);
        } else {
            text.append(playCount / 10000);
            int left = playCount % 10000;
            if (left > 0) {
                text.append(".").append(left / 1000);
            }
            text.append("万");
        }
        return text.toString();
    }

    public void setPosition(int position) {
        // do nothing
    }
}
