package android.support.v4.ads;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers screens with the default EventBus.
 */
public class EventBusUtils {

    /**
     * Registers the subscriber unless it already is.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
