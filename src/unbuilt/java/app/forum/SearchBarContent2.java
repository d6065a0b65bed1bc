/*
 * Composable content lambda that renders a search row. Each composition reads the current query
 * from `queryState`. It remembers three callbacks: two `SearchQueryChangeHandler` variants that
 * share `queryState`, `textFieldState` and `visibleState`, and a `MultiActionCallback` of kind 0.
 * All of these go to `SearchComposablesKt.SearchResultRow` along with the stored callbacks, colors
 * and tint. When the composer says the body may be skipped, only `skipToGroupEnd` runs.
 */
package app.forum;

import app.composables.ads.UiHelpers;

import com.valnolio.android.forum.R;

import androidx.compose.material3.TopAppBarScrollBehavior;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class SearchBarContent2 implements Function2 {
    public final String query;
    public final State textFieldState;
    public final SoftwareKeyboardController focusRequester;
    public final Function1 onQueryChange;
    public final Function0 onSearch;
    public final Function0 onClear;
    public final Function0 onBack;
    public final TopAppBarScrollBehavior colors;
    public final long tint;
    public final MutableState queryState;
    public final MutableState visibleState;

    public SearchBarContent2(String str, MutableState mutableState, SoftwareKeyboardController scrollBinder, Function1 function1, Function0 function0, Function0 function02, Function0 function03, TopAppBarScrollBehavior mutableState2, long j7, MutableState mutableState3, MutableState mutableState4) {
        this.query = str;
        this.textFieldState = mutableState;
        this.focusRequester = scrollBinder;
        this.onQueryChange = function1;
        this.onSearch = function0;
        this.onClear = function02;
        this.onBack = function03;
        this.colors = mutableState2;
        this.tint = j7;
        this.queryState = mutableState3;
        this.visibleState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // `shouldExecute` decides from the low two bits of the changed flags and from bit 0
        // whether this body runs; when it says no, `skipToGroupEnd` keeps the composer's group
        // structure in step.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            String str = (String) this.queryState.getValue();
            State observableValue = this.textFieldState;
            // A remembered handler is rebuilt only when `textFieldState` changed or the slot still
            // holds the `composerEmpty` sentinel; otherwise the instance from the last composition
            // is reused.
            boolean zChanged = composerImpl.changed(observableValue);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object composerEmpty = j1.l_2.a;
            MutableState mutableState = this.queryState;
            MutableState mutableState2 = this.visibleState;
            if (zChanged || objRememberedValue == composerEmpty) {
                // Variants 0 and 1 of `SearchQueryChangeHandler` receive the same three states and
                // differ only in the index.
                objRememberedValue = new SearchQueryChangeHandler(mutableState, observableValue, mutableState2, 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            boolean zChanged2 = composerImpl.changed(observableValue);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue2 == composerEmpty) {
                objRememberedValue2 = new SearchQueryChangeHandler(mutableState, observableValue, mutableState2, 1);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            // The `|` operator evaluates both `changed` calls every time, so the composer sees
            // both checks in the same order on each recomposition.
            boolean zChanged3 = composerImpl.changed(this.focusRequester) | composerImpl.changed(this.onQueryChange);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue3 == composerEmpty) {
                // Kind 0 hides the keyboard through `focusRequester`, sets `visibleState` to
                // false, and passes `queryState`'s text to `onQueryChange` when it is not blank.
                objRememberedValue3 = new MultiActionCallback(this.focusRequester, this.onQueryChange, mutableState2, mutableState, 0);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // `str`, the live value of `queryState`, comes first and the fixed `query` second. The
            // primary color is looked up from the theme on each composition.
            SearchComposablesKt.SearchResultRow(str, this.query, function1, function12, (Function0) objRememberedValue3, this.onSearch, this.onClear, this.onBack, this.colors, UiHelpers.themeColor(R.attr.colorPrimary, composerImpl), this.tint, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
