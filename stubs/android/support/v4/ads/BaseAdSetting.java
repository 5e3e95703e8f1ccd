/*
 * Stand-in for the TopOn (AnyThink) SDK's base setting of an own offer: its shared URLs and whether
 * it has a video.
 */
package android.support.v4.ads;

import java.util.List;

public abstract class BaseAdSetting {
    protected String defaultUrl;
    protected String firmUrl;
    protected String offerUrl;
    protected String videoPlayUrl;
    protected int hasVideo;

    public abstract int getType();

    /**
     * The URLs to fetch for a request, or null when a required one is missing.
     */
    public abstract List getValidUrls(AdRequestBase request);
}
