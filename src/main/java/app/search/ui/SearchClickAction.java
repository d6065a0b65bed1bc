/*
 * Runs a search click as a no-argument Kotlin function. It first hides the software keyboard when
 * a controller is present and force-clears focus, then asks the SearchViewModel for work chosen by
 * the variant given at construction. Variant 0 starts a search; any other value clears or
 * refreshes the search, depending on the current keyword. It returns Unit so Kotlin callers can
 * treat it as () -> Unit.
 */
package app.search.ui;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwnerImpl;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;

import com.valnolio.android.forum.market.search.viewmodel.SearchViewModel;

import kotlin.text.StringsKt;

public final class SearchClickAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 calls search, and every other value takes the
     * keyword-dependent path.
     */
    public final int variant;
    public final SoftwareKeyboardController binder;
    public final FocusManager modalState;
    public final SearchViewModel viewModel;

    public SearchClickAction(SoftwareKeyboardController binder, FocusManager modalState, SearchViewModel viewModel, int variant) {
        this.variant = variant;
        this.binder = binder;
        this.modalState = modalState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // binder may be null, and then only the hide step is skipped. A non-null
                    // binder must be a DelegatingSoftwareKeyboardController and modalState a
                    // FocusOwnerImpl, or the casts throw ClassCastException.
                    SoftwareKeyboardController currentBinder = this.binder;
                    if (currentBinder != null) {
                        ((DelegatingSoftwareKeyboardController) currentBinder).hide();
                    }
                    ((FocusOwnerImpl) this.modalState).clearFocus(true);
                    // Runs only after the keyboard and focus steps above, and always passes true.
                    this.viewModel.search(true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SoftwareKeyboardController currentBinder = this.binder;
                    if (currentBinder != null) {
                        ((DelegatingSoftwareKeyboardController) currentBinder).hide();
                    }
                    ((FocusOwnerImpl) this.modalState).clearFocus(true);
                    SearchViewModel model = this.viewModel;
                    // A blank keyword resets the search instead of loading.
                    if (StringsKt.isBlank(model.getKeyword().getValue())) {
                        model.clearSearch();
                    } else {
                        // Any keyword with a non-whitespace character, for example " a ",
                        // refreshes; "" or "  " clear instead.
                        model.refresh();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
