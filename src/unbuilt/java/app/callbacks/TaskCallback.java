package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

/**
 * Gap of the project's own, written from its callers: the R8-merged response subscriber built
 * as new TaskCallback(kind, target).
 * kind 15 (DialogClickListener, HistoryActivity's clear-history confirm): 200 or 204 toasts
 *   history_clear_success and reopens HistoryActivity with CLEAR_TOP so the list reloads empty;
 *   any other code toasts history_clear_failed, as the first-commit HistoryMorePopup.kt's ClearDoUI
 *   does for the same clear_topichistory request.
 * Kinds left out (no file shows their body): 9 (ExchangeOfferDialog's offer result) and the
 * three-argument task-listener kinds 6 and 13 (library task plumbing in TaskUtils/DeferredTask).
 */
public final class TaskCallback extends BeanSubscriber {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        // Only kind 15 has behaviour here. Every other kind ignores the bean, so kinds 9, 6 and 13
        // have no effect through this method.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        if (this.kind != 15) {
            return;
        }
        // For kind 15 the target must be a HistoryActivity. A null activity shows nothing, not
        // even the failure toast.
        Activity ac = ((HistoryActivity) this.target).activity;
        if (ac == null) {
            return;
        }
        int code = ApiHelper.getMetaStatusCode(bean);
        // Both 200 and 204 count as success; every other code gets the failure toast.
        if (code == 200 || code == 204) {
            Toast.makeText(ac, R.string.history_clear_success, Toast.LENGTH_LONG).show();
            Intent intent = new Intent(ac, HistoryActivity.class);
            // With the default launch mode, CLEAR_TOP finishes the running HistoryActivity and
            // everything above it, so the new instance loads the list afresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);
            return;
        }
        Toast.makeText(ac, R.string.history_clear_failed, Toast.LENGTH_LONG).show();
    }
}
