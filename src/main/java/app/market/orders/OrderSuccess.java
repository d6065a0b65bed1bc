/*
 * Holds a loaded OrderBean as an order screen state. equals, hashCode and toString all delegate to
 * that order, so two OrderSuccess values with equal orders are equal.
 */
package app.market.orders;

import com.valnolio.android.forum.bean.OrderBean;

public final class OrderSuccess implements OrderState {

    public final OrderBean order;

    public OrderSuccess(OrderBean orderBean) {
        this.order = orderBean;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean matches;
        if (this == obj) {
            matches = true;
        } else {
            // instanceof is false for null, so equals(null) returns false. The order itself must
            // be non-null, or equals and hashCode throw NullPointerException.
            matches = obj instanceof OrderSuccess;
        }
        if (!matches) {
            return false;
        }
        if (this.order.equals(((OrderSuccess) obj).order)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.order.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(order=" + this.order + ")";
    }
}
