/*
 * One class fills two RxJava roles: as a Consumer it logs a Throwable, and as a Function it turns
 * a tick count into the steps left. The two static instances are identical objects of this class,
 * so either can serve either role.
 */
package app.dialog4;

import app.log.Logger2;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class SiteEventCountdownHelper implements Function, Consumer {
    public static final SiteEventCountdownHelper errorLogger = new SiteEventCountdownHelper();
    public static final SiteEventCountdownHelper countdownMapper = new SiteEventCountdownHelper();

    @Override
    public void accept(Object value) {
        Throwable t = (Throwable) value;
        Logger2.errorWithCause(t, "SiteEventDialog \u5012\u6578\u95dc\u9589\u5931\u6557");
    }

    @Override
    public Object apply(Object value) {
        Long l = (Long) value;
        // Counts down from 2: ticks 0, 1 and 2 map to 2, 1 and 0.
        return Long.valueOf(2L - l.longValue());
    }
}
