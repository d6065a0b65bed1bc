package errors;

import com.valnolio.android.forum.activities.tour.detail.DetailActivity;

import homemenu.MenuViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * Gap of the project's own, written from its callers: an R8-merged consumer whose int kind
 * picks the body.
 * <ul>
 * <li>Kind 17 (homemenu.MenuObserver): onNext of the slide menu's category load. The loaded list
 * goes to MenuViewModel.buildMenu, which builds the rows and publishes them with isLoading false
 * (as HomeViewModel.applyItems does for the home screen's twin flow).</li>
 * <li>Kind 27 (DetailActivity.createFragment): constructed and dropped by its caller; no body is
 * shown anywhere, so accept does nothing for it.</li>
 * </ul>
 */
public final class ErrorIncludeHelper implements Consumer {

    public final int kind;
    public final Object target;

    /**
     * The two constructors fix only the target's type; nothing checks that kind matches it.
     */
    public ErrorIncludeHelper(int kind, MenuViewModel menuViewModel) {
        this.kind = kind;
        this.target = menuViewModel;
    }

    public ErrorIncludeHelper(int kind, DetailActivity activity) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 17:
                // For kind 17, value must be an ArrayList and target a MenuViewModel, or the casts
                // throw.
                MenuViewModel.buildMenu((MenuViewModel) this.target, (ArrayList) value);
                return;
            // Kind 27 and every other kind ignore the value.
            default:
                return;
        }
    }
}
