package app.market.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its callers: R8's merged no-argument lambda
 * { callback(key) }. Kind 0 is the filter chip's click in app/market/ui2/QaComposablesKt.filterRow
 * (onFilterSelected(chip key)); kinds 1 and 2 are the option row's click and its toggle in
 * app/search/ui/SearchComposablesKt, where the Kotlin source (market/search/compose/SearchScreen.kt)
 * has `.clickable { onSelect(value) }` and `onClick = { onSelect(value) }`. Every kind hands the key to
 * the callback.
 */
public final class StringArgCallback implements Function0 {
    public final Function1 callback;
    /**
     * The key may be null. It is passed to callback unchanged.
     */
    public final String key;
    public final int kind;

    public StringArgCallback(Function1 callback, String key, int kind) {
        this.callback = callback;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is dropped. Unit is always returned instead.
        this.callback.invoke(this.key);
        return kotlin.Unit.INSTANCE;
    }
}
