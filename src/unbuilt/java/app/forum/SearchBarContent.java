/*
 * Forwards captured arguments to SearchComposablesKt.searchBar as a two-argument composable
 * lambda. Each call passes the stored string, the callbacks, the two long values and the float in
 * the same order the constructor took them. It adds the composer and a flag value built from
 * flags.
 */
package app.forum;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

public final class SearchBarContent implements Function2 {
    public final String handle1;
    public final Function1 handle2;
    public final Function0 parsedRegex;
    public final Function0 range;
    public final Function0 field;
    public final Function0 openProvider;
    public final long keywordGroups;
    public final long valueGroups;
    public final float states;
    /**
     * Base flag bits. Invoke sets the lowest bit before converting them with
     * ComposeStates.updateFlags.
     */
    public final int flags;

    public SearchBarContent(String handle1, Function1 handle2, Function0 parsedRegex, Function0 range, Function0 field, Function0 openProvider, long keywordGroups, long valueGroups, float states, int flags) {
        this.flags = flags;
        this.handle1 = handle1;
        this.handle2 = handle2;
        this.parsedRegex = parsedRegex;
        this.range = range;
        this.field = field;
        this.openProvider = openProvider;
        this.keywordGroups = keywordGroups;
        this.valueGroups = valueGroups;
        this.states = states;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, stored flags of 6 become 7. The result is the same on every call, whatever
        // change mask the composer passes.
        int changedFlags = this.flags | 1;
        Function1 secondHandle = this.handle2;
        String searchTextProvider = this.handle1;
        Function0 rangeAction = this.range;
        SearchComposablesKt.searchBar(searchTextProvider, secondHandle, this.parsedRegex, rangeAction, this.field, this.openProvider, this.keywordGroups, this.valueGroups, this.states, composer, ComposeStates.updateFlags(changedFlags));
        return Unit.INSTANCE;
    }
}
