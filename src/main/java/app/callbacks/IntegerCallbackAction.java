/*
 * Reports a pager's page through a no-argument callback. On invoke it reads the PagerState's
 * current page, passes it boxed to onResult and returns Unit. All three variant branches run
 * identical steps.
 */
package app.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallbackAction implements Function0 {
    public final int variant;
    public final Function1 onResult;
    public final androidx.compose.foundation.pager.PagerState source;

    public IntegerCallbackAction(Function1 onResult, androidx.compose.foundation.pager.PagerState source, int variant) {
        this.variant = variant;
        this.onResult = onResult;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // The page is read on each call, not at construction, so later invocations
                    // report whatever page the pager shows by then.
                    Integer value = source.getCurrentPage();
                    onResult.invoke(value);
                    break;
                }
            case 1:
                {
                    Integer value = source.getCurrentPage();
                    onResult.invoke(value);
                    break;
                }
            default:
                {
                    Integer value = source.getCurrentPage();
                    onResult.invoke(value);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
