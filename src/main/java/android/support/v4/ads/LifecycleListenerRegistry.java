/*
 * Relays onStart, onStop and onDestroy to every registered Target. Targets are held weakly, so
 * registration alone does not keep them alive. Each callback iterates a snapshot, so a target may
 * add or remove targets while it is being notified.
 */
package android.support.v4.ads;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerRegistry implements LifecycleListener {

    /**
     * A set view over a WeakHashMap: an entry disappears once its target is otherwise unreachable.
     * The set is not synchronized.
     */
    private final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    @Override
    public void onStart() {

        for (Target<?> target : Util.getSnapshot(targets)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {

        for (Target<?> target : Util.getSnapshot(targets)) {
            target.onStop();
        }
    }

    @Override
    public void onDestroy() {

        for (Target<?> target : Util.getSnapshot(targets)) {
            target.onDestroy();
        }
    }

    public void addListener(@NonNull Target<?> target) {
        targets.add(target);
    }

    public void removeListener(@NonNull Target<?> target) {
        targets.remove(target);
    }


    public void clear() {
        targets.clear();
    }

    @NonNull
    public List<Target<?>> getListeners() {
        return Util.getSnapshot(targets);
    }
}
