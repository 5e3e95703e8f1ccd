/*
 * Stand-in for the TopOn (AnyThink) SDK's loaded offer, as its own native and banner ads read it.
 */
package android.support.v4.ads;

public interface AdResult {
    String getTitle();

    String getDescription();

    String getIconUrl();

    String getImageUrl();

    String getPrivacyUrl();

    String getBrandName();
}
