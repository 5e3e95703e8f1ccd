/*
 * Glide decoder that accepts every File and returns it wrapped as a resource.
 */
package android.support.v4.ads;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

public class FileResourceDecoder implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) {
        // Nothing is read from disk, and the width, height and options are ignored; the file
        // itself is the resource.
        return new FileResource(source);
    }
}
