/*
 * Stand-in for Lottie's trim path model: draws only the part of the paths between start and end,
 * shifted by offset.
 */
package android.support.v4.ads;

public class TrimPath {
    public enum Type {
        SIMULTANEOUSLY, INDIVIDUALLY;

        public static Type forId(int id) {
            switch (id) {
                case 1:
                    return SIMULTANEOUSLY;
                case 2:
                    return INDIVIDUALLY;
                default:
                    throw new IllegalArgumentException("Unknown trim path type " + id);
            }
        }
    }

    public final String name;
    public final Type type;
    public final AnimatableDimension start;
    public final AnimatableDimension end;
    public final AnimatableDimension offset;
    public final boolean hidden;

    public TrimPath(String name, Type type, AnimatableDimension start, AnimatableDimension end,
                    AnimatableDimension offset, boolean hidden) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }
}
