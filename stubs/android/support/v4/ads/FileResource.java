/*
 * Stand-in for Glide's FileResource: the served SimpleResource holding a File.
 */
package android.support.v4.ads;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileResource extends SimpleResource<File> implements Resource<File> {
    public FileResource(File file) {
        super(file);
    }
}
