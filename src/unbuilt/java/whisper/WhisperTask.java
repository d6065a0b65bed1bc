/*
 * Builds a one-line JavaScript call with the whisper id and runs it in the view held in the
 * fragment binding's container field. Kind 0 calls delete_userwhisper, and any other kind calls
 * update_clap.
 */
package whisper;

import bytes.HashCombiner;
import com.valnolio.android.forum.tools.NestedScrollWebView;
import com.valnolio.android.forum.databinding.UserWhisperFragmentBinding;
import app.log.Logger2;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class WhisperTask implements Runnable {
    public final int kind;
    public final long whisperId;
    public final UserWhisperFragment fragment;

    public WhisperTask(int i, long id, UserWhisperFragment fragment) {
        this.kind = i;
        this.whisperId = id;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        String script;
        switch (this.kind) {
            case 0:
                long whisperId = this.whisperId;
                // With id 42 the script is "(function(){ delete_userwhisper(42);})();".
                script = "(function(){ delete_userwhisper(" + whisperId + ");})();";
                UserWhisperFragment fragment = this.fragment;
                UserWhisperFragmentBinding binding = fragment.binding;

                // When the binding is null, null is passed on as the target view.
                Mobile01UiTools.runJavaScript((binding != null ? binding.container : null), script);
                return;
            default:
                // The clap script is built from the id, the update_clap prefix and the closing
                // suffix, then logged through Logger2.error before it runs.
                StringBuilder sb = HashCombiner.surround(this.whisperId, "(function(){ update_clap(", ");})();");
                Logger2.error(sb.toString());
                UserWhisperFragment userWhisperFragment = this.fragment;
                UserWhisperFragmentBinding binding2 = userWhisperFragment.binding;
                Mobile01UiTools.runJavaScript((binding2 != null ? binding2.container : null), sb.toString());
                return;
        }
    }
}
