/*
 * Closes the Google search screen or moves to the in-app search when invoked as a Kotlin
 * no-argument function, with which choosing the action. The search path checks the login state
 * first, so a logged-out user only gets a toast and stays on this screen.
 */
package app.search.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.valnolio.android.forum.tools.authenticator.AccountTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.search.GoogleActivity;
import com.valnolio.android.forum.activities.search.SearchActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Actions of the Google search screen, selected by {@link #which}: closing the screen,
 * or switching to the in-app search when the user is logged in.
 */
public final class GoogleBackOrSearchAction implements Function0 {

    public static final int BACK = 0;
    public static final int SEARCH_CLICK = 1;

    public final int which;
    public final GoogleActivity activity;

    public GoogleBackOrSearchAction(GoogleActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        GoogleActivity activity = this.activity;
        // Only BACK is matched here, so SEARCH_CLICK and every other value take the default path.
        switch (which) {
            case BACK:
                activity.finish();
                break;
            default: {
                if (!AccountTools.isLogin(activity)) {
                    Toast.makeText(activity, R.string.list_sort_not_login, Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(activity, SearchActivity.class);
                    // CLEAR_TOP drops any activities above an existing SearchActivity instead of
                    // stacking another copy, and finish then removes this Google screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
