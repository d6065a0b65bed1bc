package com.valnolio.android.forum.market.orders.model;

import com.valnolio.android.forum.bean.OrderBean;

/**
 * Gap class written from its caller (market/orders/OrderDetailFragment): holds the order of one
 * order-detail page. The fragment stores the response's order here (or null when the request
 * fails) and draws the page from it.
 */
public class OrderModel {

    /**
     * Null until a response arrives, and null again after a failed request, so readers must test
     * it before drawing.
     */
    private OrderBean orderBean = null;

    public OrderBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }
}
