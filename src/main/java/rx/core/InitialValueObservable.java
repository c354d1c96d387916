package rx.core;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An {@link Observable} which emits a single value at time of
 * subscription.
 */
public abstract class InitialValueObservable<T> extends Observable<T> {
  @Override protected final void subscribeActual(Observer<? super T> observer) {
    // attachListener must call onSubscribe, which Rx requires before the first onNext, and
    // attaching first means the subscriber already holds its disposable when the current value
    // arrives.
    attachListener(observer);
    observer.onNext(getInitialValue());
  }

  /** Return this observable's current value. */
  protected abstract T getInitialValue();

  /** Attach a listener on {@code observer} which sends updates for this observable. */
  protected abstract void attachListener(Observer<? super T> observer);
}
