/*
 * Stand-in for RxJava's DisposableHelper: the DISPOSED marker and the atomic ways the moved operators
 * set, replace and dispose the Disposable a reference holds.
 */
package android.support.v4.ads;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /**
     * Puts next in the field and disposes what it held. A field already DISPOSED keeps that, and
     * next is disposed instead.
     */
    public static boolean set(AtomicReference<Disposable> field, Disposable next) {
        return swap(field, next, true);
    }

    /**
     * As set, but what the field held is not disposed.
     */
    public static boolean replace(AtomicReference<Disposable> field, Disposable next) {
        return swap(field, next, false);
    }

    /**
     * Puts d in an empty field. Otherwise d is disposed and false returned.
     */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        if (field.compareAndSet(null, d)) {
            return true;
        }
        d.dispose();
        return false;
    }

    /**
     * Marks the field DISPOSED and disposes what it held. False when it was DISPOSED already.
     */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current != null) {
            current.dispose();
        }
        return true;
    }

    /**
     * True when nothing is set yet; otherwise next is disposed, as an observer takes one upstream.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (current != null) {
            next.dispose();
            return false;
        }
        return true;
    }

    private static boolean swap(AtomicReference<Disposable> field, Disposable next, boolean disposeOld) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, next)) {
                if (disposeOld && current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
