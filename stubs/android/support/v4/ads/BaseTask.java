/*
 * Stand-in for the SDK downloader's task base, as ActionTask extends it.
 */
package android.support.v4.ads;

abstract class BaseTask {

    /**
     * The downloader's task state is not part of this stand-in, so there is nothing to set up.
     */
    void init() {
    }
}
