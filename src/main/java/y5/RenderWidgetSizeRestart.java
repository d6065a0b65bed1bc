/*
 * Runs CollectionUtils.renderWidgetSize again with the arguments captured when it was built,
 * whenever Compose restarts its scope. The fields hold those arguments, and invoke passes them
 * back unchanged apart from the changed flags.
 */
package y5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.appwidget.SizeMode;

import app.utils.CollectionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gap: R8-merged restart block of CollectionUtils.renderWidgetSize (recomposes it with the same
 * arguments).
 */
public final class RenderWidgetSizeRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final long size;
    private final Function2 content;
    private final SizeMode sizeMode;

    public RenderWidgetSizeRestart(int changed, long size, Function2 content, SizeMode sizeMode) {
        this.changed = changed;
        this.size = size;
        this.content = content;
        this.sizeMode = sizeMode;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The flags Compose passes in are ignored. The captured changed value has its lowest bit
        // set and is run through updateChangedFlags before renderWidgetSize runs again.
        CollectionUtils.renderWidgetSize(RecomposeScopeImplKt.updateChangedFlags(changed | 1), size, composer, content, sizeMode);
        return Unit.INSTANCE;
    }
}
