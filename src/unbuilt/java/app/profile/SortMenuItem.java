/*
 * Composable wrapper that forwards onClick and onSelect to one of two screens. Kind 0 renders
 * ForumComposables.DetailScaffold and any other kind renders PreferenceHelper.renderSectionPanel.
 * Both receive ComposeStates.currentKey(1) and the composer. The changed argument is not read, so
 * no skip check happens here.
 */
package app.profile;

import app.forum.helper.PreferenceHelper;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SortMenuItem implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Function1 onSelect;

    /**
     * Parameter order selects the kind: onClick first gives kind 0, the detail scaffold. The
     * variant argument does not affect kind.
     */
    public SortMenuItem(Function0 onClick, Function1 onSelect, int variant) {
        this.kind = 0;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    /**
     * Putting onSelect first gives kind 1, the section panel, with the same two callbacks
     * forwarded.
     */
    public SortMenuItem(Function1 onSelect, Function0 onClick, int variant) {
        this.kind = 1;
        this.onSelect = onSelect;
        this.onClick = onClick;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                ForumComposables.DetailScaffold(ComposeStates.currentKey(1), composer, this.onClick, this.onSelect);
                return unit;
            default:
                PreferenceHelper.renderSectionPanel(ComposeStates.currentKey(1), composer, this.onClick, this.onSelect);
                return unit;
        }
    }
}
