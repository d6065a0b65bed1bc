package app.callback;

import android.view.View;
import android.widget.TextView;

import app.dialog4.SiteEventDialogFragment;
import app.ui.binding.ActivityBinding;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Gap of the project's own, written from its one caller app/dialog4/SiteEventDialogFragment: the onNext
 * consumer of the close-button countdown (2, 1, 0 from SiteEventCountdownHelper.countdownMapper). Its body is the
 * first-commit activities/dialog/SiteEventDialog.InitClose.onNext: with the view still bound, the close button
 * (binding.third) is shown and shows the number. onComplete (ResultHandler's default kind) enables and relabels it.
 */
public final class ResumeConsumer implements Consumer {
    public final SiteEventDialogFragment fragment;

    public ResumeConsumer(SiteEventDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        // Each item must be a Long; anything else throws ClassCastException here, before the
        // binding check.
        Long count = (Long) value;
        ActivityBinding binding = fragment.binding;
        // Nothing is shown once the view is gone (onDestroyView clears binding).
        if (binding == null) {
            return;
        }
        // binding.third must be a TextView.
        TextView close = (TextView) binding.third;
        // Visibility is set on every tick, so the button shows from the first number even if the
        // layout hides it; each later tick only overwrites the text.
        close.setVisibility(View.VISIBLE);
        close.setText(String.valueOf(count));
    }
}
