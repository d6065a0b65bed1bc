package y5;

import app.utils.ComposeValues;

import kotlin.jvm.functions.Function0;

/**
 * Gap: R8-merged lambda remembered by CollectionUtils.renderWidgetSizes: gives the widget's own
 * size (a DpSize) when the launcher reports no bounds.
 */
public final class q1_2 implements Function0<Object> {
    private final long size;

    public q1_2(long size) {
        this.size = size;
    }

    @Override
    public Object invoke() {
        return ComposeValues.dpSize(size);
    }
}
