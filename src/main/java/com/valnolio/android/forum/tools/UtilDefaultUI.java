package com.valnolio.android.forum.tools;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Observer for the V6 requests whose screens read a DefaultBean: a reply that is one is handed on
 * as it is; a failure answer (a bare meta bean) arrives as a DefaultBean holding that meta block,
 * so onNext always gets a bean to check the code of.
 */
public class UtilDefaultUI implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * This is final, so subclasses override onNext(DefaultBean) instead, and the wrapping below
     * always happens.
     */
    @Override
    public final void onNext(Object o) {
        if (o instanceof DefaultBean) {
            onNext((DefaultBean) o);
            return;
        }
        // Anything that is neither bean becomes an empty DefaultBean with no meta set.
        DefaultBean bean = new DefaultBean();
        if (o instanceof DefaultMetaBean) {
            bean.setMeta(((DefaultMetaBean) o).getMeta());
        }
        onNext(bean);
    }

    public void onNext(DefaultBean bean) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
