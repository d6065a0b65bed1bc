package task;

import app.compose5.WhisperListFragment;
import app.forum.ui.TopicDetailFragment;

/**
 * Gap of the project's own, written from its caller app/forum/ui/TopicDetailFragment: the
 * R8-merged runnable `new AutoScrollTask(kind, host)`. Only kind 10 is constructed: the delayed
 * scroll to the reply box when the last page is opened, as in the first-commit
 * content/TopicDetailFragment (postDelayed 4000 ms: with an activity and an adapter,
 * adapter.scrollToPB(), whose later version is WhisperListFragment.postScrollCheck). Other kinds
 * are constructed by no file and are left out. Stays in src/unbuilt/java beside its caller.
 */
public final class AutoScrollTask implements Runnable {
    public final int kind;
    public final Object target;

    public AutoScrollTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 10 does anything; other kinds return at once.
        if (this.kind == 10) {
            TopicDetailFragment fragment = (TopicDetailFragment) this.target;
            // The activity and adapter may be gone by the time the delay ends.
            if (fragment.hostActivity == null) {
                return;
            }
            WhisperListFragment adapter = fragment.topicAdapter;
            // With no adapter yet there is nothing to scroll, and the task ends quietly.
            if (adapter != null) {
                adapter.postScrollCheck();
            }
        }
    }
}
