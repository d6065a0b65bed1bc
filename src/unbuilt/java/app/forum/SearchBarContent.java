package app.forum;

import base.UnitValue;

import homemenu.Func0;
import homemenu.Func1;
import homemenu.Func2;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

public final class SearchBarContent implements Func2 {
    public final String handle1;
    public final Func1 handle2;
    public final Func0 parsedRegex;
    public final Func0 range;
    public final Func0 field;
    public final Func0 openProvider;
    public final long keywordGroups;
    public final long valueGroups;
    public final float states;
    public final int flags;

    public SearchBarContent(String handle1, Func1 handle2, Func0 parsedRegex, Func0 range, Func0 field, Func0 openProvider, long keywordGroups, long valueGroups, float states, int flags) {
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
        int changedFlags = this.flags | 1;
        Func1 secondHandle = this.handle2;
        String searchTextProvider = this.handle1;
        Func0 rangeAction = this.range;
        SearchComposablesKt.SearchActionButton(searchTextProvider, secondHandle, this.parsedRegex, rangeAction, this.field, this.openProvider, this.keywordGroups, this.valueGroups, this.states, composer, ComposeStates.updateFlags(changedFlags));
        return UnitValue.INSTANCE;
    }
}
