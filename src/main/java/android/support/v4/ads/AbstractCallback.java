/*
 * No-op Dispatcher listener; subclasses override onEvent only when needed.
 */
package android.support.v4.ads;

public abstract class AbstractCallback implements Dispatcher.Listener {

    @Override
    public void onEvent(Event event, int eventType) {
    }
}
