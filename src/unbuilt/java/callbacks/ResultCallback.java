package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.fragment2.PostListFragment;

/**
 * Gap of the project's own, written from its one caller: R8-merged activity-result
 * callback. Kind 10 = PostListFragment's (the first-commit ExchangesMyListFragment.CallBack): when
 * the launched screen returns, the list is reloaded from page 1 (getList(true) there, loadPage(true)
 * here, as PostListFragment.onRefresh does). No other kind is constructed.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result content is not read, so any return, a cancel included, reloads from page 1.
        switch (this.kind) {
            case 10: {
                PostListFragment fragment = (PostListFragment) this.target;
                // The reload is skipped while the fragment's activity or adapter is null.
                if (fragment.activity != null && fragment.adapter != null) {
                    fragment.adapter.loadPage(true);
                }
                return;
            }
            default:
                // Any other kind throws rather than silently doing nothing.
                throw new IllegalStateException("ResultCallback kind " + this.kind + " is not in the build yet");
        }
    }
}
