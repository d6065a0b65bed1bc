/*
 * Wraps the inflated order detail layout in one object with a typed reference to each row, so
 * callers can reach the views without repeated findViewById calls. Both inflate overloads inflate
 * R.layout.light_market_order_detail_fragment and pass its root to bind. bind looks up thirty-five
 * child views by ID in a fixed order, then passes them, with the root cast to ScrollView, to the
 * private constructor. Instances come only from bind, so each public field is set once and is
 * non-null for the object's life. A missing ID stops bind at that lookup and throws a
 * NullPointerException that names the resource.
 */
package com.valnolio.android.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolio.android.forum.R;

/**
 * Implementing ViewBinding lets generic fragment or adapter code call getRoot() without knowing
 * this layout; the fields below add the typed access specific to this screen.
 */
public final class LightMarketOrderDetailFragmentBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot; every public field below is a view found
     * beneath this ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Found under R.id.listings like the other fields; this class only stores the reference and
     * puts nothing into it, so filling it is up to the caller.
     */
    @NonNull
    public final LinearLayout listings;
    /**
     * The fields from here on follow the layout's sections (buyer info, delivery, order id and
     * info, payment, prices, status, time), mostly as Title and Value TextView pairs.
     */
    @NonNull
    public final TextView orderBuyerInfoAddressTitle;
    @NonNull
    public final TextView orderBuyerInfoAddressValue;
    /**
     * One of five LinearLayout fields whose names end in Driver; like the text views, it is only
     * stored, and showing, hiding or changing it is left to the code holding the binding.
     */
    @NonNull
    public final LinearLayout orderBuyerInfoDriver;
    @NonNull
    public final TextView orderBuyerInfoMobileTitle;
    @NonNull
    public final TextView orderBuyerInfoMobileValue;
    @NonNull
    public final TextView orderBuyerInfoPhoneTitle;
    @NonNull
    public final TextView orderBuyerInfoPhoneValue;
    @NonNull
    public final TextView orderBuyerInfoTitle;
    @NonNull
    public final TextView orderBuyerInfoUsernameTitle;
    @NonNull
    public final TextView orderBuyerInfoUsernameValue;
    @NonNull
    public final LinearLayout orderDeliveryDriver;
    @NonNull
    public final TextView orderDeliveryTitle;
    @NonNull
    public final TextView orderDeliveryTypeTitle;
    @NonNull
    public final TextView orderDeliveryTypeValue;
    @NonNull
    public final TextView orderIdTitle;
    @NonNull
    public final TextView orderIdValue;
    @NonNull
    public final LinearLayout orderInfoDriver;
    @NonNull
    public final TextView orderInfoTitle;
    @NonNull
    public final LinearLayout orderPaymentDriver;
    @NonNull
    public final TextView orderPaymentTitle;
    @NonNull
    public final TextView orderPaymentTypeTitle;
    @NonNull
    public final TextView orderPaymentTypeValue;
    @NonNull
    public final TextView orderPricesDeliveryTitle;
    @NonNull
    public final TextView orderPricesDeliveryValue;
    @NonNull
    public final LinearLayout orderPricesDriver;
    @NonNull
    public final TextView orderPricesListingTitle;
    @NonNull
    public final TextView orderPricesListingValue;
    @NonNull
    public final TextView orderPricesTitle;
    @NonNull
    public final TextView orderPricesTotalTitle;
    @NonNull
    public final TextView orderPricesTotalValue;
    @NonNull
    public final TextView orderStatusTitle;
    @NonNull
    public final TextView orderStatusValue;
    @NonNull
    public final TextView orderTimeTitle;
    @NonNull
    public final TextView orderTimeValue;

    /**
     * Private, so the only way to get an instance is through bind, which has already null-checked
     * every argument. Most parameters share the TextView type, so a swap between this list and
     * bind's constructor call would still compile and silently bind the wrong views; keep the two
     * orders identical.
     */
    private LightMarketOrderDetailFragmentBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout listings, @NonNull TextView orderBuyerInfoAddressTitle,
            @NonNull TextView orderBuyerInfoAddressValue,
            @NonNull LinearLayout orderBuyerInfoDriver,
            @NonNull TextView orderBuyerInfoMobileTitle,
            @NonNull TextView orderBuyerInfoMobileValue, @NonNull TextView orderBuyerInfoPhoneTitle,
            @NonNull TextView orderBuyerInfoPhoneValue, @NonNull TextView orderBuyerInfoTitle,
            @NonNull TextView orderBuyerInfoUsernameTitle,
            @NonNull TextView orderBuyerInfoUsernameValue,
            @NonNull LinearLayout orderDeliveryDriver, @NonNull TextView orderDeliveryTitle,
            @NonNull TextView orderDeliveryTypeTitle, @NonNull TextView orderDeliveryTypeValue,
            @NonNull TextView orderIdTitle, @NonNull TextView orderIdValue,
            @NonNull LinearLayout orderInfoDriver, @NonNull TextView orderInfoTitle,
            @NonNull LinearLayout orderPaymentDriver, @NonNull TextView orderPaymentTitle,
            @NonNull TextView orderPaymentTypeTitle, @NonNull TextView orderPaymentTypeValue,
            @NonNull TextView orderPricesDeliveryTitle,
            @NonNull TextView orderPricesDeliveryValue,
            @NonNull LinearLayout orderPricesDriver, @NonNull TextView orderPricesListingTitle,
            @NonNull TextView orderPricesListingValue, @NonNull TextView orderPricesTitle,
            @NonNull TextView orderPricesTotalTitle,
            @NonNull TextView orderPricesTotalValue, @NonNull TextView orderStatusTitle,
            @NonNull TextView orderStatusValue, @NonNull TextView orderTimeTitle,
            @NonNull TextView orderTimeValue) {
        this.rootView = rootView;
        this.listings = listings;
        this.orderBuyerInfoAddressTitle = orderBuyerInfoAddressTitle;
        this.orderBuyerInfoAddressValue = orderBuyerInfoAddressValue;
        this.orderBuyerInfoDriver = orderBuyerInfoDriver;
        this.orderBuyerInfoMobileTitle = orderBuyerInfoMobileTitle;
        this.orderBuyerInfoMobileValue = orderBuyerInfoMobileValue;
        this.orderBuyerInfoPhoneTitle = orderBuyerInfoPhoneTitle;
        this.orderBuyerInfoPhoneValue = orderBuyerInfoPhoneValue;
        this.orderBuyerInfoTitle = orderBuyerInfoTitle;
        this.orderBuyerInfoUsernameTitle = orderBuyerInfoUsernameTitle;
        this.orderBuyerInfoUsernameValue = orderBuyerInfoUsernameValue;
        this.orderDeliveryDriver = orderDeliveryDriver;
        this.orderDeliveryTitle = orderDeliveryTitle;
        this.orderDeliveryTypeTitle = orderDeliveryTypeTitle;
        this.orderDeliveryTypeValue = orderDeliveryTypeValue;
        this.orderIdTitle = orderIdTitle;
        this.orderIdValue = orderIdValue;
        this.orderInfoDriver = orderInfoDriver;
        this.orderInfoTitle = orderInfoTitle;
        this.orderPaymentDriver = orderPaymentDriver;
        this.orderPaymentTitle = orderPaymentTitle;
        this.orderPaymentTypeTitle = orderPaymentTypeTitle;
        this.orderPaymentTypeValue = orderPaymentTypeValue;
        this.orderPricesDeliveryTitle = orderPricesDeliveryTitle;
        this.orderPricesDeliveryValue = orderPricesDeliveryValue;
        this.orderPricesDriver = orderPricesDriver;
        this.orderPricesListingTitle = orderPricesListingTitle;
        this.orderPricesListingValue = orderPricesListingValue;
        this.orderPricesTitle = orderPricesTitle;
        this.orderPricesTotalTitle = orderPricesTotalTitle;
        this.orderPricesTotalValue = orderPricesTotalValue;
        this.orderStatusTitle = orderStatusTitle;
        this.orderStatusValue = orderStatusValue;
        this.orderTimeTitle = orderTimeTitle;
        this.orderTimeValue = orderTimeValue;
    }

    /**
     * The covariant ScrollView return type lets callers use ScrollView methods on the root without
     * a cast, while still satisfying ViewBinding's View-returning getRoot.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached and gets no layout params from a
     * parent; the caller must add it to a container itself.
     */
    @NonNull
    public static LightMarketOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws NullPointerException.
     */
    @NonNull
    public static LightMarketOrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater would otherwise return parent
        // instead of the inflated root, and bind needs the root; a non-null parent is still used
        // to build the root's layout params.
        View root = inflater.inflate(R.layout.light_market_order_detail_fragment, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflation gives the same tree as attachToRoot true,
            // while root stays the view handed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere. Every required child is checked before the object
     * is built, so a partly bound instance is never returned.
     */
    @NonNull
    public static LightMarketOrderDetailFragmentBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup just failed and can be named in the exception.
        int id;
        // Each break missingId jumps past the return straight to the throw below; the block can't
        // fall through on its own because its last statement returns.
        missingId:
        {
            // Lookups run in alphabetical ID order and stop at the first miss, so only one absent
            // view is reported. For example, if both order_id_value and order_time_value are
            // missing, the message names order_id_value.
            id = R.id.listings;
            // findChildViewById is generic in its return type, so assigning to LinearLayout
            // inserts a cast. A view that has this ID but a different class throws
            // ClassCastException here instead of reaching the null check.
            LinearLayout listings = ViewBindings.findChildViewById(rootView, id);
            if (listings == null) {
                break missingId;
            }

            id = R.id.order_buyer_info_address_title;
            TextView orderBuyerInfoAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderBuyerInfoAddressTitle == null) {
                break missingId;
            }

            id = R.id.order_buyer_info_address_value;
            TextView orderBuyerInfoAddressValue = ViewBindings.findChildViewById(rootView, id);
            if (orderBuyerInfoAddressValue == null) {
                break missingId;
            }

            // A Driver LinearLayout gets the same required check as the text views, so its absence
            // fails the whole bind, not just its section.
            id = R.id.order_buyer_info_driver;
            LinearLayout orderBuyerInfoDriver = ViewBindings.findChildViewById(rootView, id);
            if (orderBuyerInfoDriver == null) {
                break missingId;
            }

            id = R.id.order_buyer_info_mobile_title;
            TextView orderBuyerInfoMobileTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderBuyerInfoMobileTitle == null) {
                break missingId;
            }

            id = R.id.order_buyer_info_mobile_value;
            TextView orderBuyerInfoMobileValue = ViewBindings.findChildViewById(rootView, id);
            if (orderBuyerInfoMobileValue == null) {
                break missingId;
            }

            id = R.id.order_buyer_info_phone_title;
            TextView orderBuyerInfoPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderBuyerInfoPhoneTitle == null) {
                break missingId;
            }

            id = R.id.order_buyer_info_phone_value;
            TextView orderBuyerInfoPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (orderBuyerInfoPhoneValue == null) {
                break missingId;
            }

            // The section header order_buyer_info_title is looked up after the address, mobile and
            // phone pairs purely because of alphabetical ordering; the screen order may differ.
            id = R.id.order_buyer_info_title;
            TextView orderBuyerInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderBuyerInfoTitle == null) {
                break missingId;
            }

            id = R.id.order_buyer_info_username_title;
            TextView orderBuyerInfoUsernameTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderBuyerInfoUsernameTitle == null) {
                break missingId;
            }

            id = R.id.order_buyer_info_username_value;
            TextView orderBuyerInfoUsernameValue = ViewBindings.findChildViewById(rootView, id);
            if (orderBuyerInfoUsernameValue == null) {
                break missingId;
            }

            id = R.id.order_delivery_driver;
            LinearLayout orderDeliveryDriver = ViewBindings.findChildViewById(rootView, id);
            if (orderDeliveryDriver == null) {
                break missingId;
            }

            id = R.id.order_delivery_title;
            TextView orderDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderDeliveryTitle == null) {
                break missingId;
            }

            id = R.id.order_delivery_type_title;
            TextView orderDeliveryTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderDeliveryTypeTitle == null) {
                break missingId;
            }

            id = R.id.order_delivery_type_value;
            TextView orderDeliveryTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (orderDeliveryTypeValue == null) {
                break missingId;
            }

            id = R.id.order_id_title;
            TextView orderIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderIdTitle == null) {
                break missingId;
            }

            id = R.id.order_id_value;
            TextView orderIdValue = ViewBindings.findChildViewById(rootView, id);
            if (orderIdValue == null) {
                break missingId;
            }

            id = R.id.order_info_driver;
            LinearLayout orderInfoDriver = ViewBindings.findChildViewById(rootView, id);
            if (orderInfoDriver == null) {
                break missingId;
            }

            id = R.id.order_info_title;
            TextView orderInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderInfoTitle == null) {
                break missingId;
            }

            id = R.id.order_payment_driver;
            LinearLayout orderPaymentDriver = ViewBindings.findChildViewById(rootView, id);
            if (orderPaymentDriver == null) {
                break missingId;
            }

            id = R.id.order_payment_title;
            TextView orderPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderPaymentTitle == null) {
                break missingId;
            }

            id = R.id.order_payment_type_title;
            TextView orderPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderPaymentTypeTitle == null) {
                break missingId;
            }

            id = R.id.order_payment_type_value;
            TextView orderPaymentTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (orderPaymentTypeValue == null) {
                break missingId;
            }

            id = R.id.order_prices_delivery_title;
            TextView orderPricesDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderPricesDeliveryTitle == null) {
                break missingId;
            }

            id = R.id.order_prices_delivery_value;
            TextView orderPricesDeliveryValue = ViewBindings.findChildViewById(rootView, id);
            if (orderPricesDeliveryValue == null) {
                break missingId;
            }

            // Same required check for the prices section's LinearLayout; the lookups around it
            // (delivery pair before, listing and total pairs after) again follow ID spelling.
            id = R.id.order_prices_driver;
            LinearLayout orderPricesDriver = ViewBindings.findChildViewById(rootView, id);
            if (orderPricesDriver == null) {
                break missingId;
            }

            id = R.id.order_prices_listing_title;
            TextView orderPricesListingTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderPricesListingTitle == null) {
                break missingId;
            }

            id = R.id.order_prices_listing_value;
            TextView orderPricesListingValue = ViewBindings.findChildViewById(rootView, id);
            if (orderPricesListingValue == null) {
                break missingId;
            }

            id = R.id.order_prices_title;
            TextView orderPricesTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderPricesTitle == null) {
                break missingId;
            }

            id = R.id.order_prices_total_title;
            TextView orderPricesTotalTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderPricesTotalTitle == null) {
                break missingId;
            }

            id = R.id.order_prices_total_value;
            TextView orderPricesTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (orderPricesTotalValue == null) {
                break missingId;
            }

            id = R.id.order_status_title;
            TextView orderStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusTitle == null) {
                break missingId;
            }

            id = R.id.order_status_value;
            TextView orderStatusValue = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusValue == null) {
                break missingId;
            }

            id = R.id.order_time_title;
            TextView orderTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTimeTitle == null) {
                break missingId;
            }

            id = R.id.order_time_value;
            TextView orderTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (orderTimeValue == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all thirty-five lookups succeed, so a root of
            // another type gets a ClassCastException rather than the missing-view message. The
            // argument list must mirror the constructor's parameter order exactly.
            return new LightMarketOrderDetailFragmentBinding((ScrollView) rootView, listings,
                    orderBuyerInfoAddressTitle, orderBuyerInfoAddressValue, orderBuyerInfoDriver,
                    orderBuyerInfoMobileTitle, orderBuyerInfoMobileValue, orderBuyerInfoPhoneTitle,
                    orderBuyerInfoPhoneValue, orderBuyerInfoTitle, orderBuyerInfoUsernameTitle,
                    orderBuyerInfoUsernameValue, orderDeliveryDriver, orderDeliveryTitle,
                    orderDeliveryTypeTitle, orderDeliveryTypeValue, orderIdTitle, orderIdValue,
                    orderInfoDriver, orderInfoTitle, orderPaymentDriver, orderPaymentTitle,
                    orderPaymentTypeTitle, orderPaymentTypeValue, orderPricesDeliveryTitle,
                    orderPricesDeliveryValue, orderPricesDriver, orderPricesListingTitle,
                    orderPricesListingValue, orderPricesTitle, orderPricesTotalTitle,
                    orderPricesTotalValue, orderStatusTitle, orderStatusValue, orderTimeTitle,
                    orderTimeValue);
        }
        // getResourceName turns the failed numeric ID into its package:type/entry form, such as
        // one ending in id/order_time_value. It throws Resources.NotFoundException if the ID is
        // unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps bind's @NonNull return true on every path
        // that completes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
