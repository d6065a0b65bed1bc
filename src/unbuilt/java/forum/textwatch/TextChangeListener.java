package forum.textwatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

import binding.BaseSubscriber;
import reactive.PageCountSubscriber;

/**
 * Forwards each edit of the text view to the page count subscriber until disposed. dispose()
 * detaches it from the view again.
 */
public final class TextChangeListener extends BaseSubscriber implements TextWatcher {
    public final PageCountSubscriber observer;
    public final TextView textView;

    public TextChangeListener(TextView textView, PageCountSubscriber pageCountSubscriber) {
        super(0);
        this.textView = textView;
        this.observer = pageCountSubscriber;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // A null argument fails fast with NullPointerException in all three text callbacks.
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

    @Override // binding.BaseSubscriber
    public void dispose() {
        this.textView.removeTextChangedListener(this);
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence == null) {
            throw new NullPointerException();
        } else if (!((AtomicBoolean) this.disposed).get()) {
            this.observer.onNext(charSequence);
        }
    }
}
