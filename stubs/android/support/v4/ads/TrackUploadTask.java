/*
 * Stand-in for the TopOn (AnyThink) SDK's upload task of one batch of tracked events.
 */
package android.support.v4.ads;

import java.util.List;

public class TrackUploadTask extends TrackUploader {

    public TrackUploadTask(List<TrackEvent> events) {
        super(events);
    }
}
