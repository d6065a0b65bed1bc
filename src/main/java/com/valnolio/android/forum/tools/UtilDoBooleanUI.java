package com.valnolio.android.forum.tools;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer for background jobs that answer true or false (logout, saving a photo).
 */
public abstract class UtilDoBooleanUI implements Observer<Boolean> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * By default the result is ignored. A subclass that needs it must override this.
     */
    @Override
    public void onNext(Boolean result) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
