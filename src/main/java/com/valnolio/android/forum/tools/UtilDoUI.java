package com.valnolio.android.forum.tools;

import com.valnolio.android.forum.bean.DefaultMetaBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer for the API calls (UtilAPI.start and the *APIV6 classes). The request answers with the
 * parsed bean, the error meta bean, or a plain Object when nothing could be read; a plain Object
 * reaches onNext as an empty DefaultMetaBean, so callers take their failure branch. onComplete
 * passes on to onCompleted, which the older screens override.
 */
public class UtilDoUI implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object o) {
        // Anything other than a DefaultMetaBean becomes an empty DefaultMetaBean. Overrides
        // therefore always receive a non-null bean, and an unreadable answer takes the failure
        // branch.
        onNext(o instanceof DefaultMetaBean ? (DefaultMetaBean) o : new DefaultMetaBean());
    }

    public void onNext(DefaultMetaBean bean) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        onCompleted();
    }

    public void onCompleted() {
    }
}
