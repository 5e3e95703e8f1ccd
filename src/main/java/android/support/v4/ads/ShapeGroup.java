/*
 * Named, optionally hidden group of Lottie shapes. toContent builds a ShapeContent for a drawable
 * and layer and passes the group itself, so the content can read its shapes.
 */
package android.support.v4.ads;

import java.util.Arrays;
import java.util.List;

/**
 * Contains a shapes list and its properties in one group.
 * 包含多种形状列表及其在一个组的的属性.
 */
public class ShapeGroup implements Shape {

    private final List<Shape> shapes;
    private final String name;
    //是否隐藏
    private final boolean hidden;

    public ShapeGroup(String name, List<Shape> shapes, boolean hidden) {
        this.name = name;
        // The list is stored by reference, so later changes the caller makes to it show through
        // getShapes.
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        // Each shape is printed through its own toString, via Arrays.toString.
        return "ShapeGroup{" +
                "name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) +
                '}';
    }

    public List<Shape> getShapes() {
        return shapes;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public Content toContent(com.airbnb.lottie.LottieDrawable drawable, Layer layer) {
        return new ShapeContent(drawable, layer, this);
    }
}
