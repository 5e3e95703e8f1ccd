package android.support.v4.ads;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app's own components, by a broadcast kept inside the app, that a full-screen video is
 * about to show.
 */
public class VideoShowNotifier {
    public static final String ACTION_VIDEO_SHOW = "android.support.v4.ads.ACTION_VIDEO_SHOW";
    private final Context context;

    private VideoShowNotifier(Context context) {
        this.context = context;
    }

    public static VideoShowNotifier with(Context context) {
        return new VideoShowNotifier(context);
    }

    public void notifyShow() {
        context.sendBroadcast(new Intent(ACTION_VIDEO_SHOW).setPackage(context.getPackageName()));
    }
}
