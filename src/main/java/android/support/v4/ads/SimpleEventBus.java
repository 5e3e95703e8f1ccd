package android.support.v4.ads;

import com.seldeno.next.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.functions.Consumer;

/**
 * A small string-keyed event bus. post(tag, event) hands the event, on the poster's thread, to
 * every consumer subscribed under that tag with subscribe(tag, consumer); unsubscribeAll() drops
 * all subscriptions.
 */
public class SimpleEventBus {
    private static final String TAG = "SimpleEventBus";
    private static final Map<String, List<Consumer>> subscribers = new HashMap<>();

    /**
     * Post. A tag nobody subscribed to is dropped. A consumer that throws is logged and the
     * others still get the event.
     */
    @SuppressWarnings("unchecked")
    public static void post(String tag, Object event) {
        List<Consumer> consumers;
        synchronized (subscribers) {
            consumers = subscribers.get(tag);
        }
        if (consumers == null) {
            return;
        }
        for (Consumer consumer : consumers) {
            try {
                consumer.accept(event);
            } catch (Exception e) {
                LogUtils.logError(TAG, tag + ": " + e);
            }
        }
    }

    /**
     * Subscribe under the tag; the consumer stays until unsubscribeAll() is called.
     */
    public static <T> void subscribe(String tag, Consumer<T> consumer) {
        synchronized (subscribers) {
            List<Consumer> consumers = subscribers.get(tag);
            if (consumers == null) {
                consumers = new CopyOnWriteArrayList<>();
                subscribers.put(tag, consumers);
            }
            consumers.add(consumer);
        }
    }

    /**
     * Unsubscribe everyone, under every tag.
     */
    public static void unsubscribeAll() {
        synchronized (subscribers) {
            subscribers.clear();
        }
    }
}
