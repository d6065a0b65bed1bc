package app.reporting;

import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;
import events.LogoutEvent;

/**
 * Gap of the project's own, written from its caller app/forum/AccountAction (kind 0: the
 * answer to account/close.php) and from the first-commit CloseAccountDialogFragment's CloseDoUI,
 * the earlier version of the same request: only status 200 closes the account, which here is the
 * LogoutEvent that AppSettingsActivity answers with logoutToHome() (sign out, status change, home
 * screen), as CloseDoUI did in place; any other status shows the server's description, or the
 * generic load-failed text when it is empty, as a long toast. No other kind is constructed.
 */
public final class SettingsResultObserver extends BeanSubscriber {
    public final int kind;
    public final SettingsViewModel presenter;

    public SettingsResultObserver(SettingsViewModel presenter, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean meta) {
        // Only exactly 200 closes the account. Every other status, including other 2xx codes,
        // shows a toast.
        if (ApiHelper.getMetaStatusCode(meta) == 200) {
            // The logout itself happens where the event is answered, not here.
            this.presenter.mutableEvents.tryEmit(LogoutEvent.INSTANCE);
        } else {
            String description = ApiHelper.getMetaDescription(meta);
            // A null or empty description falls back to message_load_failed, so the toast is never
            // blank.
            String message = TextUtils.isEmpty(description)
                    ? this.presenter.getApplication().getString(R.string.message_load_failed)
                    : description;
            // Failures are reported only through the toast; the account is left as it is.
            this.presenter.mutableEvents.tryEmit(new ShowToastEvent(message));
        }
    }
}
