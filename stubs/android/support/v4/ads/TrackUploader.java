/*
 * Stand-in for the TopOn (AnyThink) SDK's upload of tracked events to an upload config's endpoint.
 * There is no server: the batch is written to Logcat, and the callback, if any, then hears that
 * the upload is done.
 */
package android.support.v4.ads;

import android.util.Log;

import java.util.List;

public abstract class TrackUploader {
    private static final String TAG = "TrackUploader";
    private final List<TrackEvent> events;
    private int type;
    private String config;

    public interface Callback {
        void onUploaded();
    }

    protected TrackUploader(List<TrackEvent> events) {
        this.events = events;
    }

    public void init(int type, String config) {
        this.type = type;
        this.config = config;
    }

    public void start(Callback callback) {
        Log.d(TAG, "upload type " + type + " config " + config + ": " + events);
        if (callback != null) {
            callback.onUploaded();
        }
    }
}
