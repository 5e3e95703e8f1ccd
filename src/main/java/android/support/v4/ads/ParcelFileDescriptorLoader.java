/*
 * Loads a content URI as a ParcelFileDescriptor for the ContentUriLoader base. loadResource opens
 * the URI read-only through the ContentResolver, and close releases the descriptor when the base
 * is done with it.
 */
package android.support.v4.ads;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ParcelFileDescriptorLoader extends ContentUriLoader<ParcelFileDescriptor> {
    public ParcelFileDescriptorLoader(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }

    @Override
    protected void close(ParcelFileDescriptor descriptor) throws IOException {
        descriptor.close();
    }

    @Override
    @NonNull
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    protected ParcelFileDescriptor loadResource(Uri uri, ContentResolver resolver) throws FileNotFoundException {
        AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r");
        if (descriptor == null) {
            // A null descriptor is turned into FileNotFoundException, so callers handle one
            // failure type.
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        // Only the underlying ParcelFileDescriptor is returned; the asset descriptor's offset and
        // length are dropped.
        return descriptor.getParcelFileDescriptor();
    }
}
