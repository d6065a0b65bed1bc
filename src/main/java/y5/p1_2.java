package y5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.appwidget.SizeMode;

import app.utils.CollectionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Gap: R8-merged composable lambda of the widget size rendering in CollectionUtils. Built with
 * (changed, size, content, sizeMode) it is the restart block of renderWidgetSizes; built with
 * (content, size, sizeMode) it is the body rendered for one size, which runs content.
 */
public final class p1_2 implements Function2<Composer, Integer, Unit> {
    private final boolean restart;
    private final int changed;
    private final long size;
    private final Function2 content;
    private final SizeMode sizeMode;

    public p1_2(int changed, long size, Function2 content, SizeMode sizeMode) {
        this.restart = true;
        this.changed = changed;
        this.size = size;
        this.content = content;
        this.sizeMode = sizeMode;
    }

    public p1_2(Function2 content, long size, SizeMode sizeMode) {
        this.restart = false;
        // This form never reads changed.
        this.changed = 0;
        this.size = size;
        this.content = content;
        this.sizeMode = sizeMode;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The restart form recomposes renderWidgetSizes with its captured arguments.
        if (restart) {
            CollectionUtils.renderWidgetSizes(RecomposeScopeImplKt.updateChangedFlags(changed | 1), size, composer, content, sizeMode);
        } else if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // content is called with changed flags 0, the same on every run.
            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
