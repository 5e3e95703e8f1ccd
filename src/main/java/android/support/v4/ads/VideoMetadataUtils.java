/*
 * Reads a video's width and height from a file descriptor using MediaMetadataRetriever. A null
 * descriptor gives null; any other failure still returns a VideoSize, with each field that was not
 * parsed left at 0.
 */
package android.support.v4.ads;

import android.media.MediaMetadataRetriever;

import java.io.FileDescriptor;

public final class VideoMetadataUtils {

    public final static class VideoSize {
        public int width;
        public int height;
    }

    public static VideoSize getVideoSize(
            FileDescriptor fileDescriptor
    ) {
        VideoSize size = null;
        if (fileDescriptor == null) {
            return null;
        }

        try {
            size = new VideoSize();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            String width;
            String height;
            try {
                retriever.setDataSource(fileDescriptor);
                width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            } finally {
                // The release is in finally, so the retriever is freed even when setDataSource or
                // extractMetadata throws.
                retriever.release();
            }

            // A missing value comes back as null, and parseInt then throws; the exception is
            // caught below, so height can stay 0 even when width was set.
            size.width = Integer.parseInt(width);
            size.height = Integer.parseInt(height);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }
}
