/*
 * Stores the arguments of one UiHelpers.SectionHeader call, including a title, a raw List of items
 * and a composable lambda. invoke repeats that call with the supplied composer. No separate
 * changed value is kept.
 */
package app.composables.ads;

import java.util.List;

public final class TagListContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final float paddingEnd;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * A raw List passed as-is to SectionHeader; its element type is not checked here.
     */
    public final List items;
    public final float paddingStart;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final String title;

    public TagListContent(String title, List items, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, float paddingStart, float paddingEnd, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        this.title = title;
        this.items = items;
        this.modifier = modifier;
        this.onClick = onClick;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags, with the lowest bit set, replace the change bits given to invoke;
        // flags 8 becomes 9 before updateChangedFlags.
        UiHelpers.SectionHeader(this.title, this.items, this.modifier, this.onClick, this.paddingStart, this.paddingEnd, this.content, composer, runtime.ComposeStates.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
