package app.composables.ads;

import app.background2.TextStyle;

/**
 * A restart lambda serving two composables; kind chooses which one, and value is cast according to
 * kind.
 */
public final class SwitchWrapper implements functions.Function2 {
    public final Object value;
    public final String text;
    public final functions.Function0 onClick;
    public final int flags;
    public final int changed;
    public final boolean enabled;
    public final functions.Function2 content;
    public final int kind;

    public SwitchWrapper(String text, functions.Function0 onClick, Object value, boolean enabled, functions.Function2 content, int flags, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Only kind 0 reaches CardTitle; every other kind reaches ToggleRow.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // For kind 0, value must be a UiModifier, otherwise the cast throws
                // ClassCastException.
                ui.UiModifier modifier = (ui.UiModifier) this.value;
                runtime.Composer composer = (runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                UiHelpers.CardTitle(this.text, this.onClick, modifier, this.enabled, this.content, composer, runtime.ComposeStates.updateChangedFlags(this.flags | 1), this.changed);
                return lang.Unit.INSTANCE;
            }
            default: {
                // For any kind other than 0, value must be a TextStyle, otherwise the cast throws.
                TextStyle textStyle = (TextStyle) this.value;
                runtime.Composer composer = (runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                UiHelpers.ToggleRow(this.text, this.onClick, textStyle, this.enabled, this.content, composer, runtime.ComposeStates.updateChangedFlags(this.flags | 1), this.changed);
                return lang.Unit.INSTANCE;
            }
        }
    }
}
