/*
 * Emits a TextView's text to each subscriber: the current text right after subscribing, then every
 * change reported through a TextWatcher, until the subscription is disposed. Each subscriber gets
 * its own watcher, which unregisters itself from the view on disposal.
 */
package rx.core.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import rx.core.InitialValueObservable;

final class TextViewTextObservable extends InitialValueObservable<CharSequence> {
  private final TextView view;

  TextViewTextObservable(TextView view) {
    this.view = view;
  }

  @Override protected void attachListener(Observer<? super CharSequence> observer) {
    TextWatcherDisposable tw = new TextWatcherDisposable(view, observer);
    // onSubscribe is called before the watcher is registered, so the observer holds its Disposable
    // before any change can reach it.
    observer.onSubscribe(tw);
    view.addTextChangedListener(tw);
  }

  @Override protected CharSequence getInitialValue() {
    return view.getText();
  }

  final static class TextWatcherDisposable extends MainThreadDisposable implements TextWatcher {

    private final TextView view;

    private final Observer<? super CharSequence> observer;

    TextWatcherDisposable(TextView view, Observer<? super CharSequence> observer) {
      this.view = view;
      this.observer = observer;
    }

    /**
     * MainThreadDisposable runs onDispose on the main thread, so the watcher is removed from the
     * view there.
     */
    @Override protected void onDispose() {
      view.removeTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Drops changes that arrive after disposal but before the watcher has been removed from the
      // view.
      if (!isDisposed()) {
        observer.onNext(s);
      }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void afterTextChanged(Editable s) {
    }
  }
}
