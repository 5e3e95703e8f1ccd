package android.support.v4.ads;

/**
 * Whether a full-screen ad or page is pending in front of the user.
 */
public class RandomAdState {
    public static boolean hasPending;
}
