package com.valnolio.android.forum.tools;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Gap class written from its users (UploadTools, the screens' *DoUI/*AfterUpload observers): like
 * UtilDoUI, an observer whose subclasses override what they need, but onNext hands on the result
 * as it came (the bean, the meta bean or a plain Object). onComplete passes on to onCompleted,
 * which the older screens override.
 */
public class UtilDoObjUI implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * The value is not converted here, unlike UtilDoUI.
     */
    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        // Overriding onComplete without calling super bypasses onCompleted.
        onCompleted();
    }

    public void onCompleted() {
    }
}
