/*
 * Builds the store settings form by being invoked with a LazyListScope and handing the
 * constructor's colors, spacing, text-field colors and callbacks to one content lambda per row.
 * The four text-field rows share the state and arrangement but each gets its own callback and
 * selector, 0 to 3. Payment and delivery rows are delegated to PaymentItemsContent and
 * ShippingItemsContent with lists read from state at invoke time. No field is changed after
 * construction, and each invoke builds new row lambdas.
 */
package app.checkout;

import com.valnolio.android.forum.activities.offline.compose.OfflineButtonContent;

import kotlin.Unit;

import app.phone.code.ListItemLambda;
import app.compose7.KeyedContentFunction;
import app.ui3.ItemClickHandler;
import market.store.DeliveryItem;
import market.store.PaymentItem;
import market.store.StoreSettings;

import androidx.compose.material3.TextFieldColors;

import h0.i_2;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Fills the settings lazy list in a fixed order: title, four text fields, divider, payment title
 * and rows, divider, shipping title and rows, bottom spacer.
 */
public final class OrderFormContent implements Function1 {
    /**
     * Shared by the four text-field rows and ShippingItemsContent, so changing it restyles both
     * sections.
     */
    public final TextFieldColors arrangement;
    public final long dividerColor;
    /**
     * Becomes PaymentItemsContent's onPaymentSelected, which that class wraps per row in a
     * remembered click action.
     */
    public final Function1 paymentItemContent;
    /**
     * Becomes ShippingItemsContent's onShippingSelected, cached per row as its click action.
     */
    public final Function1 shippingContent;
    /**
     * Becomes ShippingItemsContent's valueContent, from which each delivery row's value-change
     * action is built.
     */
    public final Function2 shippingItemContent;
    public final StoreSettings state;
    /**
     * Passed to the title rows and also to both item sections, where PaymentItemsContent stores it
     * as backgroundColor and ShippingItemsContent as color.
     */
    public final long titleColor;
    public final float spacing;
    public final Function1 descriptionContent;
    public final Function1 paymentInfoContent;
    public final Function1 senderNameContent;
    public final Function1 senderPhoneContent;
    /**
     * Passed on to PaymentItemsContent as contentColor and to ShippingItemsContent as labelColor.
     */
    public final long labelColor;
    /**
     * Passed on to PaymentItemsContent as dividerColorValue and to ShippingItemsContent as
     * valueColor.
     */
    public final long valueColor;

    /**
     * Parameter order differs from the field order above, so callers must match by position; for
     * example dividerColor is the ninth argument and shippingItemContent the last.
     */
    public OrderFormContent(StoreSettings storeSettings, float spacing, long titleColor, Function1 descriptionContent, TextFieldColors arrangement, Function1 paymentInfoContent, Function1 senderNameContent, Function1 senderPhoneContent, long dividerColor, Function1 paymentItemContent, long labelColor, long valueColor, Function1 shippingContent, Function2 shippingItemContent) {
        this.state = storeSettings;
        this.spacing = spacing;
        this.titleColor = titleColor;
        this.descriptionContent = descriptionContent;
        this.arrangement = arrangement;
        this.paymentInfoContent = paymentInfoContent;
        this.senderNameContent = senderNameContent;
        this.senderPhoneContent = senderPhoneContent;
        this.dividerColor = dividerColor;
        this.paymentItemContent = paymentItemContent;
        this.labelColor = labelColor;
        this.valueColor = valueColor;
        this.shippingContent = shippingContent;
        this.shippingItemContent = shippingItemContent;
    }

    @Override
    public final Object invoke(Object scope) {
        // The cast throws ClassCastException if invoke receives anything other than a
        // LazyListScope.
        LazyListScope lazyListScope = (LazyListScope) scope;
        // Dereferencing the scope makes a null argument fail here with a NullPointerException
        // before any row is registered.
        lazyListScope.getClass();
        // Fixed rows use literal keys that must stay unique within this list. Renaming or
        // duplicating one changes how rows are matched between updates.
        i_2.p(lazyListScope, "title_info", new androidx.compose.runtime.internal.ComposableLambdaImpl(-1556957324, true, new MarketTitleLambda(this.spacing, 2, this.titleColor)), 2);
        // Every text-field lambda gets the same state and arrangement; only the callback and the
        // trailing selector, 0 for description through 3 for sender phone, differ.
        i_2.p(lazyListScope, "field_description", new androidx.compose.runtime.internal.ComposableLambdaImpl(-603713827, true, new MarketTextLambda(this.state, this.descriptionContent, this.arrangement, 0)), 2);
        i_2.p(lazyListScope, "field_payment_info", new androidx.compose.runtime.internal.ComposableLambdaImpl(-774553284, true, new MarketTextLambda(this.state, this.paymentInfoContent, this.arrangement, 1)), 2);
        i_2.p(lazyListScope, "field_sender_name", new androidx.compose.runtime.internal.ComposableLambdaImpl(-945392741, true, new MarketTextLambda(this.state, this.senderNameContent, this.arrangement, 2)), 2);
        i_2.p(lazyListScope, "field_sender_phone", new androidx.compose.runtime.internal.ComposableLambdaImpl(-1116232198, true, new MarketTextLambda(this.state, this.senderPhoneContent, this.arrangement, 3)), 2);
        // Both dividers use dividerColor, and the distinct keys divider_1 and divider_2 keep them
        // from colliding.
        i_2.p(lazyListScope, "divider_1", new androidx.compose.runtime.internal.ComposableLambdaImpl(-1287071655, true, new OfflineButtonContent(this.dividerColor, 26)), 2);
        // The title lambdas differ only in their middle selector: 2 for the info title, 0 here, 1
        // for shipping.
        i_2.p(lazyListScope, "title_payments", new androidx.compose.runtime.internal.ComposableLambdaImpl(-1457911112, true, new MarketTitleLambda(this.spacing, 0, this.titleColor)), 2);
        // The list is read from the state at the moment invoke runs. A later state change needs a
        // new OrderFormContent to show up.
        List<PaymentItem> payments = this.state.payments;
        // The row count follows the current list size. An empty list adds no rows, but its title
        // and dividers still appear.
        lazyListScope.items(payments.size(), new ListItemLambda(new KeyedContentFunction(28), payments, 4), new ItemClickHandler(27, payments), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new PaymentItemsContent(payments, this.paymentItemContent, this.titleColor, this.labelColor, this.valueColor, this.spacing)));
        i_2.p(lazyListScope, "divider_2", new androidx.compose.runtime.internal.ComposableLambdaImpl(-1628750569, true, new OfflineButtonContent(this.dividerColor, 27)), 2);
        i_2.p(lazyListScope, "title_shipping", new androidx.compose.runtime.internal.ComposableLambdaImpl(-1799590026, true, new MarketTitleLambda(this.spacing, 1, this.titleColor)), 2);
        List<DeliveryItem> deliveries = this.state.deliveries;
        lazyListScope.items(deliveries.size(), new ListItemLambda(new KeyedContentFunction(27), deliveries, 5), new ItemClickHandler(28, deliveries), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true, new ShippingItemsContent(deliveries, this.shippingContent, this.shippingItemContent, this.titleColor, this.arrangement, this.labelColor, this.valueColor, this.spacing)));
        // Unlike the other rows, this one reuses the shared MarketScreens.IconLambda instance
        // instead of building a new lambda.
        i_2.p(lazyListScope, "bottom_spacer", MarketScreens.IconLambda, 2);
        // Unit is returned to satisfy the Function1 contract; all work happens through calls on
        // the scope.
        return Unit.INSTANCE;
    }
}
