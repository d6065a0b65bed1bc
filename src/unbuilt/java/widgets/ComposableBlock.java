package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.Alignment;

import app.forum.helper.PreferenceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gap: the restart block that PreferenceHelper.renderHost (Glance's Box, R8-inlined) hands to
 * endRestartGroup. No first-commit file holds it. On recomposition it calls renderHost again with
 * the same arguments and the caller's changed flags marked as forced, as Compose restart blocks do.
 * Stays beside its caller until PreferenceHelper is built.
 */
public final class ComposableBlock implements Function2<Composer, Integer, Unit> {
    private final GlanceModifier modifier;
    private final Alignment scope;
    private final ComposableLambda content;
    private final int changed;
    private final int defaults;

    public ComposableBlock(GlanceModifier modifier, Alignment scope, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.scope = scope;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Compose calls this when the scope is invalidated. The Integer argument is not used;
     * renderHost gets the arguments captured at construction.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 of changed forces renderHost to run its body instead of skipping. defaults
        // passes through as is, so arguments the first caller omitted keep their default values.
        PreferenceHelper.renderHost(modifier, scope, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
