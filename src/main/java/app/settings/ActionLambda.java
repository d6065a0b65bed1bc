package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gap class: the R8-merged one-argument lambda that app/forum/camera/WishComposeKt builds as
 * {@code new ActionLambda(1)} and remembers as the onValueChange of its read-only outlined field
 * (a clickable overlay opens the picker instead; the Kotlin form is {@code onValueChange = {}}).
 * Kind 1, the only one any file builds, ignores the text and does nothing.
 */
public final class ActionLambda implements Function1 {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        return Unit.INSTANCE;
    }
}
