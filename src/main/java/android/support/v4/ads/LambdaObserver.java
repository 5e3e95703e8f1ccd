/*
 * Adapts four callbacks into an observer that is also its own Disposable, holding the upstream
 * Disposable in its atomic reference. onSubscribe stores the upstream and only then hands this
 * object to the subscribe callback. onNext forwards items until disposed, while onComplete and
 * onError first mark the reference disposed and then run their callback, so a later terminal
 * signal is not delivered. Exceptions thrown by callbacks are checked for fatality, then rerouted
 * to onError or to the ObservablePlugins hook.
 */
package android.support.v4.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class LambdaObserver<T> extends AtomicReference<Disposable> implements Observer2<T>, Disposable {

  private static final long serialVersionUID = -7251123623727029452L;
  final Consumer<? super T> onNextConsumer;
  final Consumer<? super Throwable> onErrorConsumer;
  final Action onCompleteAction;
  final Consumer<? super Disposable> onSubscribeConsumer;

  public LambdaObserver(Consumer<? super T> onNextConsumer, Consumer<? super Throwable> onErrorConsumer,
                        Action onCompleteAction, Consumer<? super Disposable> onSubscribeConsumer) {
    this.onNextConsumer = onNextConsumer;
    this.onErrorConsumer = onErrorConsumer;
    this.onCompleteAction = onCompleteAction;
    this.onSubscribeConsumer = onSubscribeConsumer;
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    return get() == DisposableHelper.DISPOSED;
  }

  @Override
  public void onComplete() {
    if (!isDisposed()) {
      lazySet(DisposableHelper.DISPOSED);
      try {
        onCompleteAction.run();
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ObservablePlugins.onError(e);
      }
    }
  }

  @Override
  public void onError(Throwable t) {
    if (!isDisposed()) {
      lazySet(DisposableHelper.DISPOSED);
      try {
        onErrorConsumer.accept(t);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        CompositeException ce = new CompositeException(t, e);
        ObservablePlugins.onError(ce);
      }
    } else {
      // An error arriving after termination is not given to the callback but reported to
      // ObservablePlugins.
      ObservablePlugins.onError(t);
    }
  }

  @Override
  public void onNext(T t) {
    if (!isDisposed()) {
      try {
        onNextConsumer.accept(t);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        get().dispose();
        onError(e);
      }
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
    if (DisposableHelper.set(this, d)) {
      try {
        onSubscribeConsumer.accept(this);
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        d.dispose();
        onError(e);
      }
    }
  }
}
