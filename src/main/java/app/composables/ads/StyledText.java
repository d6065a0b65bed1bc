/*
 * Stores the arguments of one UiHelpers.IconTextRow call and makes that call again with a given
 * composer, returning Unit. Unlike the sibling wrappers, it keeps only a flags word and no
 * separate changed value.
 */
package app.composables.ads;

import androidx.compose.material3.TopAppBarScrollBehavior;

public final class StyledText implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * The style is passed through as a TopAppBarScrollBehavior, exactly as IconTextRow receives
     * it.
     */
    public final TopAppBarScrollBehavior style;
    public final long color;
    public final long shadowColor;
    public final kotlin.jvm.functions.Function2 content;
    public final boolean enabled;
    public final int flags;

    public StyledText(String text, kotlin.jvm.functions.Function0 onClick, TopAppBarScrollBehavior style, long color, long shadowColor, boolean enabled, kotlin.jvm.functions.Function2 content, int flags) {
        this.text = text;
        this.onClick = onClick;
        this.style = style;
        this.color = color;
        this.shadowColor = shadowColor;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags are ORed with 1 and passed through updateChangedFlags; the int argument
        // received by invoke is ignored. Example: flags 2 arrives as 3.
        UiHelpers.IconTextRow(this.text, this.onClick, this.style, this.color, this.shadowColor, this.enabled, this.content, composer, runtime.ComposeStates.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
