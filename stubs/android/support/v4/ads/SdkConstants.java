/*
 * Stand-in for the TopOn (AnyThink) SDK's constants: the names in its tracked and logged events and
 * its preferences file.
 */
package android.support.v4.ads;

public class SdkConstants {
    public static final String PREF_NAME = "sdk_offer";

    public static class TrackEvent {
        public static final String LOAD = "load";
        public static final String RESULT = "load_result";
        public static final String SHOW = "show";
        public static final String CLICK = "click";
        public static final String CLOSE = "close";
        public static final String START = "start";
        public static final String SUCCESS = "success";
        public static final String FAIL = "fail";
    }

    public static class LogKeys {
        public static final String MODULE = "interstitial";
        public static final String ACTION_LOAD = "load";
        public static final String ACTION_IS_READY = "isReady";
        public static final String ACTION_SHOW = "show";
        public static final String STATE_START = "start";
    }
}
