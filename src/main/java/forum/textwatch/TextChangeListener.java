/*
 * Forwards each edit of a TextView to an RxJava Observer as the new character sequence, but only
 * while the state flag inherited from BaseSubscriber reads false. dispose detaches this watcher
 * from the same view.
 */
package forum.textwatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

import subscribers.BaseSubscriber;
import io.reactivex.rxjava3.core.Observer;

public final class TextChangeListener extends BaseSubscriber implements TextWatcher {
    public final Observer observer;
    public final TextView textView;

    public TextChangeListener(TextView textView, Observer pageCountSubscriber) {
        super(0);
        this.textView = textView;
        this.observer = pageCountSubscriber;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // A null Editable fails at once with a NullPointerException; apart from that check, this
        // hook and beforeTextChanged do nothing.
        if (editable == null) {
            throw new NullPointerException();
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence == null) {
            throw new NullPointerException();
        }
    }

    @Override // subscribers.BaseSubscriber
    public void dispose() {
        // Removing the watcher from the view is what stops further callbacks; the flag check in
        // onTextChanged only suppresses emission.
        this.textView.removeTextChangedListener(this);
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence == null) {
            throw new NullPointerException();
        } else if (!((AtomicBoolean) this.state).get()) {
            this.observer.onNext(charSequence);
        }
    }
}
