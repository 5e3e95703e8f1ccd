/*
 * Atomic array of disposables in which slot 0 doubles as the disposed flag. dispose swaps every
 * slot to DISPOSED and disposes each previous occupant. replace atomically swaps one slot and
 * disposes the old value, or disposes the newcomer if that slot is already DISPOSED.
 */
package android.support.v4.ads;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A Disposable container that hosts other Disposables in an array, disposing them in a thread-safe
 * fashion when this Disposable is disposed.
 * 一个可处置的容器，它将其它可处置的Disposable放在一个数组中，当这个Disposable被处理时，线程安全地处理它们.
 */
public final class DisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {

    private static final long serialVersionUID = 2746389416410565408L;

    /**
     * 构造方法，申请长度为length的元素对象引用数的空间初始化
     */
    public DisposableArray(int length) {
        super(length);
    }

    @Override
    public void dispose() {
        //如果为指定位置的元素为DISPOSED对象（这里用DISPOSED对象是否地位作为是否已释放的状态）直接返回，否则调用每个元素的dispose()方法
        if (get(0) != DisposableHelper.DISPOSED) {
            //获取数组长度
            int len = length();
            //调用每个元素的dispose()方法
            for (int i = 0; i < len; i++) {
                //获取下标对应的元素
                Disposable d = get(i);
                //如果为i下标的元素不为DISPOSED对象，则调用getAndSet方法将i下标的值与DISPOSED交换，得出旧值
                if (d != DisposableHelper.DISPOSED) {
                    // getAndSet makes this swap atomic against a concurrent replace, so exactly
                    // one side sees the old value and it is disposed only once.
                    d = getAndSet(i, DisposableHelper.DISPOSED);
                    //若为不为旧值不为DISPOSED对象，则调用旧值的dispose方法
                    if (d != DisposableHelper.DISPOSED && d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // Only slot 0 is checked, so a DISPOSED marker in a later slot alone does not count as
        // disposed.
        return get(0) == DisposableHelper.DISPOSED;
    }

    /**
     * 替换指定索引的元素为具体的Disposable对象，并且调用旧值的dispose()方法
     * @param index 索引坐标
     */
    public boolean replace(int index, Disposable next) {
        // If another thread changes the slot between the get and the compareAndSet, the compare
        // fails and the loop reads the slot again.
        for (;;) {
            Disposable current = get(index);
            if (current == DisposableHelper.DISPOSED) {
                // Disposing the newcomer keeps an item added after disposal from staying live;
                // false tells the caller it was not stored.
                next.dispose();
                return false;
            }
            if (compareAndSet(index, current, next)) {
                // A null slot was empty, so there is nothing to dispose.
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }
}
