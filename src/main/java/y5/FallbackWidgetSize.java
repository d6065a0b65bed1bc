package y5;

import app.utils.ComposeValues;

import kotlin.jvm.functions.Function0;

/**
 * Gap: R8-merged lambda remembered by CollectionUtils.renderWidgetSizes: gives the widget's own
 * size (a DpSize) when the launcher reports no bounds.
 */
public final class FallbackWidgetSize implements Function0<Object> {
    private final long size;

    public FallbackWidgetSize(long size) {
        this.size = size;
    }

    @Override
    public Object invoke() {
        // size holds packed DpSize bits; this wraps them back into a DpSize on each call.
        return ComposeValues.dpSize(size);
    }
}
