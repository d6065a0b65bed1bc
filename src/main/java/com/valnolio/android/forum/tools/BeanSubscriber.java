/*
 * Routes each emitted item by the type given at construction: in onNext(Object), 0 casts the item
 * to DefaultBean and calls the empty DefaultBean overload, and any other value casts it to
 * DefaultMetaBean and passes it to onMetaBean for subclasses to override. onError prints the stack
 * trace and onComplete does nothing.
 */
package com.valnolio.android.forum.tools;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;

import subscribers.BaseSubscriber;

public class BeanSubscriber extends BaseSubscriber {

    // 0: DefaultBean, otherwise DefaultMetaBean
    public final int type;

    public BeanSubscriber(final int type) {
        super(1);
        this.type = type;
    }

    private final void setUp() {
    }

    private void tearDown() {
    }

    public void onNext(final DefaultBean bean) {
    }

    public void onNext(final DefaultMetaBean bean) {
        onMetaBean(bean);
    }

    /** The DefaultMetaBean hook under the name the first commit's subclasses override. */
    public void onMetaBean(final DefaultMetaBean bean) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onNext(final Object object) {
        // The cast throws ClassCastException when the item does not match the type chosen at
        // construction.
        switch (this.type) {
            case 0:
                onNext((DefaultBean) object);
                return;
            default:
                onNext((DefaultMetaBean) object);
        }
    }
}
