/*
 * Holds one ad's creative data: click, impression, video, end-card, splash and icon URLs, three
 * banner-size images, a fallback image, text fields and template parameters. getValidUrls checks a
 * request against this data and returns the URLs that must be loaded first, using both these
 * fields and inherited ones. replacePlaceholders fills {key} tokens from the JSON given to
 * setTemplateParams. isExpired compares the time since setCacheTime with the request's allowed
 * cache time, so setCacheTime must be called when the material is stored.
 */
package android.support.v4.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class AdMaterialInfo extends BaseAdSetting {
    private int priority;
    private String clickUrl;
    private String impressionUrl;
    private String videoUrl;
    private String endCardUrl;
    private String splashUrl;
    private String iconUrl;
    private String titleText;
    private String descText;
    private String ctaText;
    private String adId;
    private String banner320x90Url;
    private String rect300x250Url;
    private String leaderboard728x90Url;
    /**
     * Image for 320x50 and any unrecognised banner size; unlike the sized images, there is no
     * defaultUrl substitute for it.
     */
    private String fallbackUrl;
    public int adType;
    public long expireTime;
    /**
     * Epoch milliseconds when the material was cached; left at 0 it makes isExpired true unless
     * the request allows an age as large as the current clock.
     */
    private long cacheTime;
    /**
     * JSON object text, parsed again on every replacePlaceholders call.
     */
    private String templateParams;

    @Override
    public final int getType() {
        return 1;
    }

    public final String getFallbackUrl() {
        return fallbackUrl;
    }

    /* Collects the URLs needed for the request's ad type; null when a required one is missing. */
    @Override
    public final List getValidUrls(AdRequestBase adRequestBase) {
        // Throws ClassCastException unless an AdRequest is passed.
        AdRequest adRequest = (AdRequest) adRequestBase;
        ArrayList arrayList = new ArrayList();
        // String concatenation turns the ad type into text, so it is compared with "1" to "4"
        // whatever type getAdType returns.
        String str = "" + adRequest.getAdType();
        boolean valid;
        // Banner branch. For the three known sizes the size-specific image counts as primary. When
        // it is empty, defaultUrl is added as a substitute, but it does not count as primary.
        if (str.equals("2")) {
            String size = adRequest.getSize();
            boolean hasPrimary;
            // A switch on a String throws NullPointerException if the request size is null.
            switch (size) {
                case "320x90":
                    if (TextUtils.isEmpty(banner320x90Url)) {
                        hasPrimary = false;
                        if (TextUtils.isEmpty(defaultUrl)) {
                            valid = false;
                        } else {
                            arrayList.add(defaultUrl);
                            valid = true;
                        }
                    } else {
                        arrayList.add(banner320x90Url);
                        hasPrimary = true;
                        valid = true;
                    }
                    break;
                case "300x250":
                    if (TextUtils.isEmpty(rect300x250Url)) {
                        hasPrimary = false;
                        if (TextUtils.isEmpty(defaultUrl)) {
                            valid = false;
                        } else {
                            arrayList.add(defaultUrl);
                            valid = true;
                        }
                    } else {
                        arrayList.add(rect300x250Url);
                        hasPrimary = true;
                        valid = true;
                    }
                    break;
                case "728x90":
                    if (TextUtils.isEmpty(leaderboard728x90Url)) {
                        hasPrimary = false;
                        if (TextUtils.isEmpty(defaultUrl)) {
                            valid = false;
                        } else {
                            arrayList.add(defaultUrl);
                            valid = true;
                        }
                    } else {
                        arrayList.add(leaderboard728x90Url);
                        hasPrimary = true;
                        valid = true;
                    }
                    break;
                case "320x50":
                // 320x50 and unknown sizes leave valid true even without a fallback image, so the
                // offerUrl check below decides.
                default:
                    if (TextUtils.isEmpty(fallbackUrl)) {
                        hasPrimary = false;
                    } else {
                        arrayList.add(fallbackUrl);
                        hasPrimary = true;
                    }
                    valid = true;
                    break;
            }
            // Without a primary image, offerUrl becomes required. Example: size "300x250" with
            // empty rect300x250Url but non-empty defaultUrl and offerUrl gives [defaultUrl,
            // offerUrl], plus firmUrl if set.
            if (!hasPrimary) {
                if (!TextUtils.isEmpty(offerUrl)) {
                    arrayList.add(offerUrl);
                } else {
                    valid = false;
                }
            }
            // firmUrl is optional in every branch and never clears valid.
            if (!TextUtils.isEmpty(firmUrl)) {
                arrayList.add(firmUrl);
            }
        } else {
            // Non-banner types start valid, and each type block below can only clear it. Only one
            // block matches a given type.
            valid = true;
        }
        // Type 1 requires offerUrl, defaultUrl and videoPlayUrl.
        if (str.equals("1")) {
            if (!TextUtils.isEmpty(offerUrl)) {
                arrayList.add(offerUrl);
            } else {
                valid = false;
            }
            if (!TextUtils.isEmpty(firmUrl)) {
                arrayList.add(firmUrl);
            }
            if (!TextUtils.isEmpty(defaultUrl)) {
                arrayList.add(defaultUrl);
            } else {
                valid = false;
            }
            if (!TextUtils.isEmpty(videoPlayUrl)) {
                arrayList.add(videoPlayUrl);
            } else {
                valid = false;
            }
        }
        // Type 3 needs the same as type 1, but videoPlayUrl only when hasVideo is 1.
        if (str.equals("3")) {
            if (!TextUtils.isEmpty(offerUrl)) {
                arrayList.add(offerUrl);
            } else {
                valid = false;
            }
            if (!TextUtils.isEmpty(firmUrl)) {
                arrayList.add(firmUrl);
            }
            if (!TextUtils.isEmpty(defaultUrl)) {
                arrayList.add(defaultUrl);
            } else {
                valid = false;
            }
            if (hasVideo == 1) {
                if (!TextUtils.isEmpty(videoPlayUrl)) {
                    arrayList.add(videoPlayUrl);
                } else {
                    valid = false;
                }
            }
        }
        // Type 4 needs only defaultUrl.
        if (str.equals("4")) {
            if (!TextUtils.isEmpty(firmUrl)) {
                arrayList.add(firmUrl);
            }
            if (!TextUtils.isEmpty(defaultUrl)) {
                arrayList.add(defaultUrl);
            } else {
                valid = false;
            }
        }
        // Null means something required is missing. The list keeps insertion order, and a type
        // other than 1 to 4 returns an empty list, not null.
        if (valid) {
            return arrayList;
        }
        return null;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final String getClickUrl() {
        return clickUrl;
    }

    public final String getImpressionUrl() {
        return impressionUrl;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }

    public final String getEndCardUrl() {
        return endCardUrl;
    }

    public final String getSplashUrl() {
        return splashUrl;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final String getTitleText() {
        return titleText;
    }

    public final void setTemplateParams(String str) {
        templateParams = str;
    }

    public final void setFallbackUrl(String str) {
        fallbackUrl = str;
    }

    public final String getBanner320x90Url() {
        return banner320x90Url;
    }

    public final String getRect300x250Url() {
        return rect300x250Url;
    }

    public final String getLeaderboard728x90Url() {
        return leaderboard728x90Url;
    }

    public final int getPriority() {
        return priority;
    }

    public final String getAdId() {
        return adId;
    }

    public final void setImpressionUrl(String str) {
        impressionUrl = str;
    }

    public final void setVideoUrl(String str) {
        videoUrl = str;
    }

    public final void setEndCardUrl(String str) {
        endCardUrl = str;
    }

    public final void setSplashUrl(String str) {
        splashUrl = str;
    }

    public final void setIconUrl(String str) {
        iconUrl = str;
    }

    public final void setTitleText(String str) {
        titleText = str;
    }

    public final void setDescText(String str) {
        descText = str;
    }

    public final void setCtaText(String str) {
        ctaText = str;
    }

    public final void setAdId(String str) {
        adId = str;
    }

    public final void setClickUrl(String str) {
        clickUrl = str;
    }

    /* Replaces every {key} in the input with the matching value from the template parameters. */
    public final String replacePlaceholders(String strIn) {
        JSONObject params;
        String paramValue;
        try {
            // A null or non-JSON templateParams throws here, and the catch returns the input
            // unchanged. A failure partway through keeps the replacements already made.
            params = new JSONObject(templateParams);
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns non-string values such as numbers into their text form.
                paramValue = params.optString(key);
                // Keys are matched and values are copied literally, so '$' or '\' in a value is
                // kept as is. For example, {"w":"320"} turns
                // "size={w}" into "size=320".
                strIn = strIn.replace("{" + key + "}", paramValue);
            }
        } catch (Throwable t) {
        }
        // Tokens whose key is not in the parameters are left in place.
        return strIn;
    }

    public final String getDescText() {
        return descText;
    }

    public final String getCtaText() {
        return ctaText;
    }

    public final void setBanner320x90Url(String str) {
        banner320x90Url = str;
    }

    public final void setRect300x250Url(String str) {
        rect300x250Url = str;
    }

    public final void setLeaderboard728x90Url(String str) {
        leaderboard728x90Url = str;
    }

    public final void setCacheTime(long time) {
        cacheTime = time;
    }

    /**
     * A null request counts as expired.
     */
    public final boolean isExpired(AdRequest adRequest) {
        if (adRequest == null) {
            return true;
        }
        // Both times are in milliseconds. Example: cached 1000 ms ago with a request cache time of
        // 500 gives 1000 > 500, so the material is expired.
        return System.currentTimeMillis() - cacheTime > adRequest.getCacheTime();
    }
}
