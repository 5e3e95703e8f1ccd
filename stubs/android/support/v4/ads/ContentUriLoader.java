/*
 * Stand-in for Glide's LocalUriFetcher, under the name ParcelFileDescriptorLoader extends: the
 * served com.bumptech.glide.load.data.LocalUriFetcher.
 */
package android.support.v4.ads;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.LocalUriFetcher;

public abstract class ContentUriLoader<T> extends LocalUriFetcher<T> {
    public ContentUriLoader(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
