package leaves;

import androidx.glance.appwidget.EmittableIgnoreResult;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the renamed Compose class leaves.LeafFactory: the node factory of Glance's IgnoreResult
 * (androidx.glance.appwidget.IgnoreResultKt, GlanceNode(::EmittableIgnoreResult)), R8-inlined into
 * ViewFinder.renderPlaceholder. Its two ints are R8's lambda-group selectors; the one caller passes
 * (0, 1). It hands on to the EmittableIgnoreResult constructor.
 */
public final class LeafFactory implements Function0<EmittableIgnoreResult> {
    public LeafFactory(int kind, int arity) {
    }

    @Override
    public EmittableIgnoreResult invoke() {
        // Both selectors are ignored here, and every instance returns a new EmittableIgnoreResult.
        return new EmittableIgnoreResult();
    }
}
