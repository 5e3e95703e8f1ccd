/*
 * Plain mutable record of a page's count, size, title, priority and tag, with public fields and no
 * logic.
 */
package android.support.v4.ads;

public class PageInfo {
    public int count;
    public int size;
    public String title;
    public int priority;
    public String tag;
}
