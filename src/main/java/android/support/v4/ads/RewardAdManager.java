package android.support.v4.ads;

/**
 * A rewarded-video manager, the type RewardAdManagerRegistry keeps; the app asks nothing more of it.
 */
public class RewardAdManager {
}
