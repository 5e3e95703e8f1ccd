/*
 * Network request that decodes a downloaded body into a Bitmap sized by a DefaultResizer, then
 * hands it to a listener unless the request was cancelled first. Decoding runs under one
 * class-wide lock, out-of-memory failures become error responses, and the request is marked not to
 * be cached.
 */
package android.support.v4.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public class BitmapLoadRequest extends BaseRequest<Bitmap> {
    /**
     * Shared by every instance, so only one bitmap is decoded at a time across all requests, which
     * caps peak decode memory.
     */
    private static final Object sDecodeLock = new Object();

    private final Object mLock = new Object();
    @GuardedBy("mLock")
    @Nullable
    private Response.Listener<Bitmap> mListener;

    private final ImageProcessor.Resizer mImageResizer;

    public BitmapLoadRequest(String url, Response.Listener<Bitmap> listener,
                             int maxWidth, int maxHeight,
                             ImageView.ScaleType scaleType, Bitmap.Config decodeConfig) {
        super(0, url, listener);
        setRetryPolicy(new DefaultRetryPolicy(
                1000, 2, 2.0F));
        mListener = listener;
        mImageResizer = new DefaultResizer(maxWidth, maxHeight, scaleType, decodeConfig);
        setShouldCache(false);
    }

    private Response<Bitmap> decodeResponse(NetworkResponse response) {
        Bitmap bitmap = decodeBitmap(response.data);
        if (bitmap == null) {
            // A null from the resizer is reported as an error carrying the raw response.
            return Response.error(new VolleyError(response));
        } else {
            return Response.success(bitmap, CacheHeaderParser.parseCacheHeaders(response));
        }
    }

    @Override
    protected Response<Bitmap> parseResponse(NetworkResponse response) {
        synchronized (sDecodeLock) {
            try {
                return decodeResponse(response);
            } catch (OutOfMemoryError e) {
                // The OOM is not rethrown; it becomes an error with code 612 instead of
                // propagating out of parseResponse.
                Logger.error("Caught OOM for %d byte image, url=%s",
                        response.data.length, getUrl());
                return Response.error(
                        new VolleyError(e, 612));
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (mLock) {
            mListener = null;
        }
    }

    @Override
    public BaseRequest.Priority getPriority() {
        return Priority.LOW;
    }

    protected Bitmap decodeBitmap(byte[] data) {
        return mImageResizer.decode(data);
    }

    @Override
    protected void deliverResponse(Response<Bitmap> response) {
        Response.Listener<Bitmap> listener;
        synchronized (mLock) {
            // The listener is copied under the lock and called outside it, so cancel() cannot race
            // the null check and the callback never runs while mLock is held.
            listener = mListener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
