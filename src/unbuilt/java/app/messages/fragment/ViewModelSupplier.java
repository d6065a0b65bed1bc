/*
 * Supplies the three parts a view model lookup needs from MessageUsersActivity: mode 0 gives the
 * default factory, mode 1 the ViewModelStore, and any other mode the default creation extras. Each
 * is read from the activity at call time rather than cached.
 */
package app.messages.fragment;

import com.valnolio.android.forum.activities.messages.MessageUsersActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {

    public final int mode;
    public final MessageUsersActivity activity;

    public ViewModelSupplier(MessageUsersActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
