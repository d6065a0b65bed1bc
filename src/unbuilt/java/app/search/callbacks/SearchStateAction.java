/*
 * Changes the search screen's dialog flags, or leaves the screen, when invoked as a Kotlin
 * no-argument function, with which choosing the action. The SET_ constants set isLoading,
 * isRefreshing or isEmptyResult to true, which the screen content reads to show a dialog, and the
 * CLEAR_ constants set them back to false. FINISH closes the activity, and REOPEN_GOOGLE swaps it
 * for the Google search screen.
 */
package app.search.callbacks;

import android.content.Intent;

import com.valnolio.android.forum.activities.search.GoogleActivity;
import com.valnolio.android.forum.activities.search.SearchActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks of the search screen that toggle its dialog states, close it, or switch
 * to the Google search screen, selected by {@link #which}.
 */
public final class SearchStateAction implements Function0 {

    public static final int SET_LOADING = 0;
    public static final int SET_REFRESHING = 1;
    public static final int SET_EMPTY_TRUE = 2;
    public static final int CLEAR_LOADING = 3;
    public static final int CLEAR_REFRESHING = 4;
    public static final int FINISH = 5;
    public static final int REOPEN_GOOGLE = 6;
    public static final int CLEAR_REFRESHING_2 = 7;
    public static final int CLEAR_EMPTY = 8;

    public final int which;
    public final SearchActivity activity;

    public SearchStateAction(SearchActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SearchActivity activity = this.activity;
        // Each case writes one flag or leaves the screen; none reloads search results or touches
        // the view model.
        switch (which) {
            case SET_LOADING:
                activity.isLoading$delegate.setValue(Boolean.TRUE);
                break;
            case SET_REFRESHING:
                activity.isRefreshing$delegate.setValue(Boolean.TRUE);
                break;
            case SET_EMPTY_TRUE:
                activity.isEmptyResult$delegate.setValue(Boolean.TRUE);
                break;
            case CLEAR_LOADING:
                activity.isLoading$delegate.setValue(Boolean.FALSE);
                break;
            case CLEAR_REFRESHING:
                activity.isRefreshing$delegate.setValue(Boolean.FALSE);
                break;
            case FINISH:
                activity.finish();
                break;
            case REOPEN_GOOGLE: {
                activity.isRefreshing$delegate.setValue(Boolean.FALSE);
                // The new screen is started from the activity's ac field. If ac is unset, an
                // uninitialized-property exception naming ac is thrown after isRefreshing has
                // already been cleared.
                SearchActivity ac = activity.activity;
                if (ac == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                Intent intent = new Intent(ac, GoogleActivity.class);
                // CLEAR_TOP drops any activities above an existing GoogleActivity on the back
                // stack, and finish then removes this search screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            // Same effect as CLEAR_REFRESHING.
            case CLEAR_REFRESHING_2:
                activity.isRefreshing$delegate.setValue(Boolean.FALSE);
                break;
            case CLEAR_EMPTY:
            // CLEAR_EMPTY and any unknown value both clear isEmptyResult.
            default:
                activity.isEmptyResult$delegate.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
