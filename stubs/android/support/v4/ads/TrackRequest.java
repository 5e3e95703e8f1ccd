/*
 * Stand-in for the TopOn (AnyThink) SDK's request that sends tracked events to its own server.
 * There is no server: the batch is written to Logcat, and the callback, if any, then hears that it
 * is done.
 */
package android.support.v4.ads;

import android.content.Context;
import android.util.Log;

import java.util.List;

public class TrackRequest {
    private static final String TAG = "TrackRequest";
    private final int uploadType;
    private final List<TrackEvent> events;

    public TrackRequest(Context context, int uploadType, List<TrackEvent> events) {
        this.uploadType = uploadType;
        this.events = events;
    }

    public void start(int retryCount, TrackUploader.Callback callback) {
        Log.d(TAG, "upload type " + uploadType + " try " + retryCount + ": " + events);
        if (callback != null) {
            callback.onUploaded();
        }
    }
}
