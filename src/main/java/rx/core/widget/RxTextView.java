package rx.core.widget;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.TextView;

import rx.core.InitialValueObservable;
import rx.core.util.Preconditions;

/**
 * A set of {@linkplain io.reactivex.Observable Observables} for {@link TextView} instances which
 * can be accessed from the main thread.
 */
public final class RxTextView {
  /**
   * Create an observable of character sequences for text changes on {@code view}. An initial value
   * upon subscription will also be emitted.
   * <p />
   * <em>Note:</em> Values will be emitted on the main thread.
   */
  @CheckResult @NonNull
  public static InitialValueObservable<CharSequence> textChanges(@NonNull TextView view) {
    // A null view fails here at call time, not later at subscription.
    Preconditions.requireNonNull(view, "view == null");
    // Each subscription attaches its own watcher; this observable holds only the view.
    return new TextViewTextObservable(view);
  }
}
