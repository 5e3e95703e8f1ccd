package android.support.v4.ads;

/**
 * Second half of the content-feed contract; declares no members.
 */
public interface ExtendedContract {
}
