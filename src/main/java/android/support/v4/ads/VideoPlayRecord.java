/*
 * Mutable record of one video play, with public fields that callers fill in directly.
 */
package android.support.v4.ads;

public final class VideoPlayRecord {
    public int videoLength;
    public int videoStartTime;
    public int videoEndTime;
    public int isVideoPlayInStart;
    public int isVideoPlayInEnd;
    public int videoPlayScene;
    public int videoPlayBehavior;
    public int videoPlayType;
    public int videoPlayStatus;
    public int loadDuration;
    public int bufferDuration;
    public long playStartMillis;
    public long playEndMillis;

    @Override
    public final String toString() {
        // toString prints only the first nine counters under the key names shown here, so log
        // readers must match this text exactly. It omits loadDuration, bufferDuration and both
        // millisecond timestamps.
        StringBuilder sb = new StringBuilder("VideoViewRecord{");
        sb.append("videoLength=").append(videoLength).append(", videoStartTime=").append(videoStartTime).append(", videoEndTime=").append(videoEndTime).append(", isVideoPlayInStart=").append(isVideoPlayInStart).append(", isVideoPlayInEnd=").append(isVideoPlayInEnd).append(", viodePlayScence=").append(videoPlayScene).append(", videoPlayType=").append(videoPlayType).append(", videoPlayBehavior=").append(videoPlayBehavior).append(", videoPlayStatus=").append(videoPlayStatus).append('}');
        return sb.toString();
    }
}
