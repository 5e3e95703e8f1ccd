/*
 * A plain mutable holder of request fields, including a setting object and an image request.
 */
package android.support.v4.ads;

public final class AdRequestConfig {
    public int id;

    public String title;

    public BaseAdSetting config;

    public AdRequest image;

    public String url;

    public int size;

    public String label;
}
