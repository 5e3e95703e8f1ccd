/*
 * Stand-in for Lottie's content group: the contents of a group's shapes, made for one layer.
 */
package android.support.v4.ads;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class ShapeContent implements Content {
    public final String name;
    public final List<Content> contents = new ArrayList<>();

    public ShapeContent(LottieDrawable drawable, Layer layer, ShapeGroup group) {
        this.name = group.getName();
        for (Shape shape : group.getShapes()) {
            contents.add(shape.toContent(drawable, layer));
        }
    }
}
