/*
 * Stand-in for the TopOn (AnyThink) SDK's id of a show: the MD5 of the request id, the ad source id
 * and the time.
 */
package android.support.v4.ads;

public class IdGenerator {

    public static String generate(String requestId, String adSourceId, long time) {
        return HashUtil.md5(requestId + adSourceId + time);
    }
}
