package whisper;

import bytes.HashCombiner;
import com.valnolio.android.forum.tools.NestedScrollWebView;
import com.valnolio.android.forum.databinding.UserWhisperFragmentBinding;
import app.log.Logger2;
import com.valnolio.android.forum.tools.Mobile01UiTools;

/**
 * Gap of the project's own, written from its caller: forum.response.ResultSubscriber kind 2
 * (a clap on the whisper detail page succeeded) posts new CommentRefreshTask(commentId, fragment)
 * 100 ms later on the main thread. It is the delayed body of the first-commit
 * UserWhisperDetailFragment.PostClap.updateWhisper: log the script, then run
 * "(function(){ update_clap(id);})();" in the fragment's web view (binding.container), as
 * WhisperTask's update_clap kind does for the list page.
 */
public final class CommentRefreshTask implements Runnable {
    public final long commentId;
    public final WhisperDetailFragment fragment;

    public CommentRefreshTask(long commentId, WhisperDetailFragment fragment) {
        this.commentId = commentId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // For comment 42 this builds "(function(){ update_clap(42);})();".
        StringBuilder sb = HashCombiner.surround(this.commentId, "(function(){ update_clap(", ");})();");
        // The script is logged at error level before it runs.
        Logger2.error(sb.toString());
        // The binding is read when the task runs; onDestroyView may have cleared it by then.
        UserWhisperFragmentBinding binding = this.fragment.binding;
        // When the binding is gone, null is passed as the web view.
        Mobile01UiTools.runJavaScript((binding != null ? binding.container : null), sb.toString());
    }
}
