package modifiers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed compose holder modifiers.ComposeClickable: clickable(modifier, mergeDescendants,
 * properties) = androidx.compose.ui.semantics Modifier.semantics(mergeDescendants, properties), the Compose
 * modifier of that shape (Modifier, Boolean, SemanticsPropertyReceiver.() -> Unit); its only call
 * (app.actions.LambdaDispatcher kind 10) passes false and a remembered properties block over a string.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeClickable {
    private ComposeClickable() {}

    public static Modifier clickable(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
