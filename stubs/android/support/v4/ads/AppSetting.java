/*
 * Stand-in for the TopOn (AnyThink) SDK's app setting, which the SDK fetches from its server. With
 * no server the defaults hold: nothing is filtered and events go out by the plain request (upload
 * type 0, no upload config).
 */
package android.support.v4.ads;

import java.util.Map;

public class AppSetting {
    private String filteredAdSources;
    private Map<String, String> filteredNetworks;
    private int uploadType;
    private String uploadConfig;

    /**
     * A JSON array of ad source ids whose events are dropped.
     */
    public String getFilteredAdSources() {
        return filteredAdSources;
    }

    /**
     * Event type → names of networks whose events of that type are dropped.
     */
    public Map<String, String> getFilteredNetworks() {
        return filteredNetworks;
    }

    public int getUploadType() {
        return uploadType;
    }

    public String getUploadConfig() {
        return uploadConfig;
    }
}
