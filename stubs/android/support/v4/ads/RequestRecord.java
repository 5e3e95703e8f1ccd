/*
 * Stand-in for the TopOn (AnyThink) SDK's recorded request: type, URL, method, content, time and
 * signature.
 */
package android.support.v4.ads;

public class RequestRecord {
    public int type;
    public String url;
    public String method;
    public String content;
    public long timestamp;
    public String sign;
}
