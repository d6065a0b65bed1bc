/*
 * Returns one view-model source of the bound GoogleActivity each time it is invoked: which 0 gives
 * the default factory, 1 the view-model store, and any other value the default creation extras.
 */
package app.search.callbacks;

import com.valnolio.android.forum.activities.search.GoogleActivity;

import kotlin.jvm.functions.Function0;

/** Supplies the view model factory, store or creation extras of a {@link GoogleActivity}. */
public final class GoogleViewModelSource implements Function0 {

    public final int which;
    public final GoogleActivity activity;

    public GoogleViewModelSource(GoogleActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (which) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
