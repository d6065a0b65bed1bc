/*
 * RxJava error consumer that logs a failed categories load with its cause. Its value must be a
 * Throwable, as the cast assumes, and the one INSTANCE is shared.
 */
package market.menu;

import io.reactivex.rxjava3.functions.Consumer;
import app.log.Logger2;

public final class CategoriesErrorHandler implements Consumer {
    public static final CategoriesErrorHandler INSTANCE = new CategoriesErrorHandler();

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        Logger2.errorWithCause(error, "Market menu categories subscribe failed");
    }
}
