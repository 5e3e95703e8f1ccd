/*
 * Stand-in for the TopOn (AnyThink) SDK's factory of network adapters: makes one of the named
 * class.
 */
package android.support.v4.ads;

public class AdapterFactory {

    public static AdAdapter createAdapter(String className) throws Exception {
        return (AdAdapter) Class.forName(className).newInstance();
    }
}
