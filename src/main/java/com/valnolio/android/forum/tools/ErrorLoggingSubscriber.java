/*
 * Abstract subscriber base that stores an int type, ignores completion and prints the stack trace
 * of any error.
 */
package com.valnolio.android.forum.tools;

import subscribers.BaseSubscriber;

public abstract class ErrorLoggingSubscriber extends BaseSubscriber {

    public final int type;

    public ErrorLoggingSubscriber(final int type) {
        super(1);
        this.type = type;
    }

    private final void setUp() {
    }

    private void tearDown() {
    }

    private void prepare() {
    }

    private final void release() {
    }

    private final void reset() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
