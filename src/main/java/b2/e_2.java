/*
 * Reruns a themed Compose block when Compose restarts it: invoke calls
 * CollectionUtils.provideThemeContent with the stored theme, content and flags, but only for kind
 * 2; other kinds return Unit and do nothing.
 */
package b2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.glance.color.ColorProviders;

import app.utils.CollectionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gap: R8-merged restart lambda; kind 2 recomposes CollectionUtils.provideThemeContent with the
 * same theme and content.
 */
public final class e_2 implements Function2<Composer, Integer, Unit> {
    private final ColorProviders theme;
    private final ComposableLambda content;
    private final int changed;
    /**
     * Selects what invoke does; only the value 2 leads to a call.
     */
    private final int kind;

    public e_2(ColorProviders theme, ComposableLambda content, int changed, int kind) {
        this.theme = theme;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (kind == 2) {
            // The flags passed to invoke are ignored; the stored changed flags are used, with bit
            // 0 set, as restart lambdas do to force recomposition.
            CollectionUtils.provideThemeContent(theme, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
