/*
 * Stand-in for an SDK event dispatcher's listener contract: a listener hears each event with its
 * type.
 */
package android.support.v4.ads;

public class Dispatcher {

    public interface Listener {
        void onEvent(Event event, int eventType);
    }
}
