package android.support.v4.ads;

/**
 * Base of the content-feed contracts; declares no members.
 */
public interface BaseContract {
}
