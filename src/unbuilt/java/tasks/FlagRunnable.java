package tasks;

import com.valnolio.android.forum.databinding.UserWhisperFragmentBinding;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import whisper.UserWhisperFragment;

/**
 * Gap class, written from its caller: the R8-merged Runnable that
 * whisper.UserWhisperFragment.setRefreshing posts through runOnUiThread as
 * {@code new FlagRunnable(this, refreshing, 4)}. Kind 4, the only one any file builds, shows or
 * hides the fragment's pull-to-refresh spinner the way the fragment does it elsewhere
 * (Mobile01UiTools.updateSwipe on binding.swipe); without a binding nothing happens.
 */
public final class FlagRunnable implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public FlagRunnable(Object target, boolean flag, int kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The kind is not checked; every instance treats target as a UserWhisperFragment.
        UserWhisperFragment fragment = (UserWhisperFragment) this.target;
        // The binding is read when the task runs, not when it is posted, so it may already be
        // null.
        UserWhisperFragmentBinding binding = fragment.binding;
        if (binding != null) {
            // flag true shows the spinner, false hides it.
            Mobile01UiTools.updateSwipe(binding.swipe, this.flag);
        }
    }
}
