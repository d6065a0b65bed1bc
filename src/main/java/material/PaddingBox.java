package material;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Gap of the project's own, written from its caller app.profile.ForumComposables.SubtitleText
 * (a checkbox row whose whole row is clickable; the Checkbox itself gets onSelectionChange): an R8-merged
 * Function0. Kind 1 = the row's remembered click handler, rebuilt when checked changes:
 * { onSelectionChange(!checked) }. No file constructs another kind.
 */
public final class PaddingBox implements Function0 {
    public final Function1 onSelectionChange;
    public final boolean checked;
    public final int kind;

    public PaddingBox(Function1 onSelectionChange, boolean checked, int kind) {
        this.onSelectionChange = onSelectionChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 1 is defined. Any other kind fails fast instead of firing a click.
        if (this.kind != 1) {
            throw new IllegalArgumentException("PaddingBox kind " + this.kind);
        }
        // checked is fixed at construction, so an instance kept past a change would send the old
        // inverse. It must be rebuilt when checked changes.
        this.onSelectionChange.invoke(Boolean.valueOf(!this.checked));
        return Unit.INSTANCE;
    }
}
