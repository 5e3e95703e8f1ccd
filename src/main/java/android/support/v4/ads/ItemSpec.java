package android.support.v4.ads;

/**
 * A plain mutable holder; the values are stored as given, and start is not checked against end.
 */
public class ItemSpec {

    public int start;
    public int end;
    public String label;
    public int flags;

    /**
     * <p>ItemSpec构造函数。</p>
     *
     * @param mStart 起始位置。
     * @param mEnd   结束位置。
     * @param mLabel  标签。
     */
    public ItemSpec(int mStart, int mEnd, String mLabel, int mFlags) {
        start = mStart;
        end = mEnd;
        label = mLabel;
        flags = mFlags;
    }
}
