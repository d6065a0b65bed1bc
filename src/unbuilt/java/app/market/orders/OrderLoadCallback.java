/*
 * Turns the order request result into OrderViewModel's uiState: OrderSuccess when the response
 * holds an order, and OrderFailure otherwise. onNext forwards each item to onMetaBean, and onError
 * records the throwable's message. Every write loops on getValue and compareAndSet until the swap
 * succeeds. The old value is never inspected, so each loop simply replaces whatever state is
 * current.
 */
package app.market.orders;

import android.app.Application;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.OrderBean;
import com.valnolio.android.forum.bean.OrderDetailBean;
import com.valnolio.android.forum.tools.BeanSubscriber;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OrderLoadCallback extends BeanSubscriber {

    public final Application application;

    public final OrderViewModel viewModel;

    public OrderLoadCallback(Application application, OrderViewModel orderViewModel) {
        super(1);
        this.application = application;
        this.viewModel = orderViewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean defaultMetaBean) {
        OrderDetailBean detailBean;
        OrderDetailBean.ResponseBean response;
        OrderBean orderBean;
        Object value;
        MutableStateFlow stateFlow = this.viewModel.uiState;
        // A rejected response sets OrderFailure with no message.
        if (!Mobile01UiTools.toastError(this.application, defaultMetaBean, R.string.market_toast_order_failed)) {
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, new OrderFailure(null)));
            return;
        }
        // A response that passes toastError but is not an OrderDetailBean, or lacks a response or
        // an order, also ends as OrderFailure(null).
        if (defaultMetaBean instanceof OrderDetailBean) {
            detailBean = (OrderDetailBean) defaultMetaBean;
        } else {
            detailBean = null;
        }
        if (detailBean != null && (response = detailBean.getResponse()) != null) {
            orderBean = response.getOrder();
        } else {
            orderBean = null;
        }
        if (orderBean != null) {
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, new OrderSuccess(orderBean)));
        } else {
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, new OrderFailure(null)));
        }
    }

    @Override
    public final void onError(Throwable th2) {
        Object value;
        MutableStateFlow stateFlow = this.viewModel.uiState;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, new OrderFailure(th2.getMessage())));
    }

    @Override
    public final void onNext(Object obj) {
        // obj is cast to DefaultMetaBean, so any other item type throws ClassCastException.
        onMetaBean((DefaultMetaBean) obj);
    }
}
