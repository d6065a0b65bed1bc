/*
 * Packs the arguments of one of two composable calls into a single Function2, which is later
 * invoked with a Composer and an Integer of changed flags. Each constructor sets variant and fills
 * the shared fields with values of different types. invoke uses variant to cast those fields back
 * and forwards them to either SearchComposablesKt.SearchTitleBar or
 * StoreSettingScreenKt.StoreSettingForm. The field names fit neither branch exactly, so any change
 * to one constructor's assignments must be matched by the casts in the same branch of invoke.
 */
package app.search.ui;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.runtime.Composer;
import j1.s_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.valnolio.android.forum.market.setting.compose.StoreSettingScreenKt;

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingUiState;

import androidx.compose.ui.Modifier;

// Shared composable lambda: variant 0 renders the search title bar, variant 1 the store settings card
public final class FilterDispatcher implements Function2 {
    /**
     * This is 0 when built by the String constructor and 1 when built by the StoreSettingUiState.Success one.
     * Any value other than 0 takes the store-settings branch.
     */
    public final int variant;
    /**
     * Holds the query String in variant 0 and the StoreSettingUiState.Success in variant 1, and
     * invoke casts it to the type its variant implies.
     */
    public final Object settings;
    public final Object listener;
    public final Function1 bindings;
    /**
     * This field and the next three hold Function0 callbacks in variant 0 and Function1 callbacks
     * in variant 1, which is why they are typed as kotlin.Function and cast in invoke.
     */
    public final kotlin.Function pinGestureDetector;
    public final kotlin.Function onLink;
    public final kotlin.Function onClick;
    public final kotlin.Function $trailingIcon;
    public final Object resources;

    /**
     * $trailingIcon goes into onLink and $onSearch into the $trailingIcon field, so two field
     * names do not match what they hold; $changed is accepted but not kept.
     */
    public FilterDispatcher(String $query, FocusRequester $textPrimaryStyle, Function1 $onQueryChange, kotlin.jvm.functions.Function0 $leadingIcon, kotlin.jvm.functions.Function0 $trailingIcon, kotlin.jvm.functions.Function0 $onClearQuery, kotlin.jvm.functions.Function0 $onSearch, Modifier $modifier, int $changed) {
        this.variant = 0;
        this.settings = $query;
        this.listener = $textPrimaryStyle;
        this.bindings = $onQueryChange;
        this.pinGestureDetector = $leadingIcon;
        this.onLink = $trailingIcon;
        this.onClick = $onClearQuery;
        this.$trailingIcon = $onSearch;
        this.resources = $modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    String query = (String) this.settings;
                    FocusRequester textPrimaryStyle = (FocusRequester) this.listener;
                    kotlin.jvm.functions.Function0 leadingIcon = (kotlin.jvm.functions.Function0) this.pinGestureDetector;
                    kotlin.jvm.functions.Function0 trailingIcon = (kotlin.jvm.functions.Function0) this.onLink;
                    kotlin.jvm.functions.Function0 onClearQuery = (kotlin.jvm.functions.Function0) this.onClick;
                    kotlin.jvm.functions.Function0 onSearch = (kotlin.jvm.functions.Function0) this.$trailingIcon;
                    Modifier modifier = (Modifier) this.resources;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // SearchTitleBar gets the result of s_2.C(49) in place of the incoming flags.
                    int updatedChanged = s_2.C(49);
                    SearchComposablesKt.SearchTitleBar(query, textPrimaryStyle, this.bindings, leadingIcon, trailingIcon, onClearQuery, onSearch, modifier, composer, updatedChanged);
                    break;
                }
            default:
                {
                    // These casts hold only for objects built by the second constructor, whose
                    // parameter types match them one for one.
                    StoreSettingUiState.Success store = (StoreSettingUiState.Success) this.settings;
                    Function1 listenerAction = (Function1) this.listener;
                    Function1 gestureAction = (Function1) this.pinGestureDetector;
                    Function1 linkAction = (Function1) this.onLink;
                    Function1 clickAction = (Function1) this.onClick;
                    Function1 trailingAction = (Function1) this.$trailingIcon;
                    Function2 content = (Function2) this.resources;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = s_2.C(1);
                    StoreSettingScreenKt.StoreSettingForm(store, this.bindings, listenerAction, gestureAction, linkAction, clickAction, trailingAction, content, composer, updatedChanged);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Variant 1 stores the StoreSettingUiState.Success in settings and the content lambda in resources. The
     * remaining Function1 callbacks keep their parameter names.
     */
    public FilterDispatcher(StoreSettingUiState.Success settings, Function1 bindings, Function1 listener, Function1 pinGestureDetector, Function1 onLink, Function1 onClick, Function1 trailingIcon, Function2 resources, int changed) {
        // changed is dropped here as well, and invoke passes s_2.C(1) to StoreSettingForm instead.
        this.variant = 1;
        this.settings = settings;
        this.bindings = bindings;
        this.listener = listener;
        this.pinGestureDetector = pinGestureDetector;
        this.onLink = onLink;
        this.onClick = onClick;
        this.$trailingIcon = trailingIcon;
        this.resources = resources;
    }
}
