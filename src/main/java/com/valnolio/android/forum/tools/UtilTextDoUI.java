package com.valnolio.android.forum.tools;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Gap class written from its users (FavoritesAdapter's sort observer): like UtilDoObjUI,
 * an observer whose subclasses override what they need, for requests that answer a String.
 */
public class UtilTextDoUI implements Observer<String> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(String text) {
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged, and onNext is not called on failure. Override onError to show
        // them.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
