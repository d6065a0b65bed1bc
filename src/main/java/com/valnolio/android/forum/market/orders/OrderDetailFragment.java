/*
 * Shows the details of one market order, picked by the id passed to newInstance. onCreateView
 * inflates a night or light layout, binds every value view and creates the API client, model and
 * formatter, and loadDataAPI requests the order with LoadOrder as the callback. LoadOrder stores
 * the returned order in the OrderModel and calls init, which fills in order info, delivery and
 * payment, prices, buyer contact and one inflated row per ordered item. init runs once from
 * onCreateView and again after each response, but it draws only when the model holds an order.
 */
package com.valnolio.android.forum.market.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ContactBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketDiscount;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.bean.OrderBean;
import com.valnolio.android.forum.bean.OrderDetail;
import com.valnolio.android.forum.bean.OrderDetailBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.orders.model.OrderModel;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01LoadingControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

public class OrderDetailFragment extends Mobile01LoadingControlFragment {

    /**
     * Stays 0 when the fragment has no arguments, and the request is then sent with id 0.
     */
    private long orderId = 0;

    private Activity activity = null;
    private OrderModel model = null;
    private MarketGetAPIV6 api = null;

    private FormatParamTools paramTools = null;

    private TextView orderIdValue = null;
    private TextView orderTimeValue = null;
    private TextView orderStatusValue = null;

    private LinearLayout listings = null;

    private TextView orderDeliveryTypeValue = null;

    private TextView orderPricesListingValue = null;
    private TextView orderPricesDeliveryValue = null;
    private TextView orderPricesTotalValue = null;

    private TextView orderBuyerInfoUsernameValue = null;
    private TextView orderBuyerInfoPhoneValue = null;
    private TextView orderBuyerInfoMobileValue = null;
    private TextView orderBuyerInfoAddressValue = null;

    private TextView orderPaymentTypeValue = null;

    /**
     * Stores the id under the "id" key, which is the key onCreate reads back.
     */
    public static OrderDetailFragment newInstance(long orderId) {
        Bundle args = new Bundle();
        args.putLong("id", orderId);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 0 when the arguments bundle lacks the "id" key.
            orderId = getArguments().getLong("id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Both layouts must define the same view ids, because the findViewById results below are
        // used without null checks.
        if(KeepParamTools.isNight(getActivity())){
            view = inflater.inflate(R.layout.black_market_order_detail_fragment, container, false);
        }else{
            view = inflater.inflate(R.layout.light_market_order_detail_fragment, container, false);
        }

        orderIdValue = (TextView) view.findViewById(R.id.order_id_value);
        orderTimeValue = (TextView) view.findViewById(R.id.order_time_value);
        orderStatusValue = (TextView) view.findViewById(R.id.order_status_value);

        listings = (LinearLayout) view.findViewById(R.id.listings);

        orderDeliveryTypeValue = (TextView) view.findViewById(R.id.order_delivery_type_value);

        orderPricesListingValue = (TextView) view.findViewById(R.id.order_prices_listing_value);
        orderPricesDeliveryValue = (TextView) view.findViewById(R.id.order_prices_delivery_value);
        orderPricesTotalValue = (TextView) view.findViewById(R.id.order_prices_total_value);

        orderBuyerInfoUsernameValue = (TextView) view.findViewById(R.id.order_buyer_info_username_value);
        orderBuyerInfoPhoneValue = (TextView) view.findViewById(R.id.order_buyer_info_phone_value);
        orderBuyerInfoMobileValue = (TextView) view.findViewById(R.id.order_buyer_info_mobile_value);
        orderBuyerInfoAddressValue = (TextView) view.findViewById(R.id.order_buyer_info_address_value);

        orderPaymentTypeValue = (TextView) view.findViewById(R.id.order_payment_type_value);

        // These objects are created only here, so loadDataAPI and init depend on onCreateView
        // having already run.
        activity = getActivity();
        api = new MarketGetAPIV6(activity);
        model = new OrderModel();
        paramTools = new FormatParamTools(activity);

        // Sets the inherited flag before init so it is already in place when the first draw is
        // attempted.
        isCreateViewFinish = true;
        init();
        return view;
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // The response is delivered to LoadOrder, which updates the model and redraws.
        api.getOrdersOrder(orderId, new LoadOrder());
    }

    /**
     * Handles the order response by returning early when toastError yields false, which leaves the
     * model and views unchanged. Otherwise it stores the order, or null when the bean is not an
     * OrderDetailBean or has no response.
     */
    private class LoadOrder extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean bean) {
            if(!Mobile01UiTools.toastError(activity, bean, R.string.market_toast_order_failed)){
                return;
            }

            OrderDetailBean subBean = null;
            if(Mobile01UiTools.checkClass(OrderDetailBean.class, bean)){
                subBean = (OrderDetailBean) bean;
            }
            if(subBean != null && subBean.getResponse() != null){
                model.setOrderBean(subBean.getResponse().getOrder());
            }else{
                model.setOrderBean(null);
            }
            // When the model was just cleared, init draws nothing, so the views keep whatever text
            // they showed before.
            init();
        }
    }

    private void init(){
        // Every section reads from the same bean, so a missing activity, model or order skips the
        // whole redraw.
        if(activity != null && model != null && model.getOrderBean() != null){
            OrderBean bean = model.getOrderBean();
            initOrderInfo(bean);
            initDeliveryPayment(bean);
            initPrices(bean);
            initBuyerInfo(bean);
            initListings(bean);
        }
    }

    private void initOrderInfo(OrderBean bean) {
        if(bean == null){
            return;
        }

        String id = String.valueOf(bean.getId());
        // Multiplies the order time, which is in seconds, by 1000L to get the milliseconds the
        // formatter expects. The L suffix makes the product a long, so 1,700,000,000 s becomes
        // 1,700,000,000,000 ms.
        String time = BasicTools.getSimpleDateFormat(true).format(bean.getOrderTime() * 1000L);
        String status = paramTools.status(bean.getStatus());

        Mobile01UiTools.setText(orderIdValue, id, false);
        Mobile01UiTools.setText(orderTimeValue, time, false);
        Mobile01UiTools.setText(orderStatusValue, status, false);
    }

    private void initDeliveryPayment(OrderBean bean){
        // Delivery and payment are set together, so if either one is null, neither row is updated.
        if(bean == null || bean.getDelivery() == null || bean.getPayment() == null){
            return;
        }
        MarketStoreSettingDelivery delivery = bean.getDelivery();
        String deliveryTitle = delivery.getTitle();
        Mobile01UiTools.setText(orderDeliveryTypeValue, deliveryTitle, false);

        MarketStoreSettingPayments payment = bean.getPayment();
        String paymentTitle = payment.getTitle();
        Mobile01UiTools.setText(orderPaymentTypeValue, paymentTitle, false);
    }

    private void initPrices(OrderBean bean){
        if(bean == null){
            return;
        }

        // The grand total is the goods total plus the delivery fee, for example 1200 + 60 = 1260.
        // The goods total and the grand total go through getFormatPrice, while the fee is shown as
        // a bare number.
        int totalPrice = bean.getTotal() + bean.getDeliveryFee();

        String listingPrice = MarketUITools.getFormatPrice(activity, bean.getTotal(), true, true);
        String deliveryPrice = String.valueOf(bean.getDeliveryFee());
        String totalPriceString = MarketUITools.getFormatPrice(activity, totalPrice, true, true);

        Mobile01UiTools.setText(orderPricesListingValue, listingPrice, false);
        Mobile01UiTools.setText(orderPricesDeliveryValue, deliveryPrice, false);
        Mobile01UiTools.setText(orderPricesTotalValue, totalPriceString, false);
    }

    private void initBuyerInfo(OrderBean bean) {
        // Without a buyer contact, all four contact rows keep their layout text.
        if (null == bean || null == bean.getBuyerContact()) {
            return;
        }
        ContactBean contactBean = bean.getBuyerContact();
        String username = contactBean.getName();
        String phone = contactBean.getPhone();
        String mobile = contactBean.getMobile();
        String address = contactBean.getAddress();

        Mobile01UiTools.setText(orderBuyerInfoUsernameValue, username, false);
        Mobile01UiTools.setText(orderBuyerInfoPhoneValue, phone, false);
        Mobile01UiTools.setText(orderBuyerInfoMobileValue, mobile, false);
        Mobile01UiTools.setText(orderBuyerInfoAddressValue, address, false);
    }

    private void initListings(OrderBean bean){
        // An empty or missing item list returns before removeAllViews, so rows from an earlier
        // draw stay on screen.
        if(activity != null && bean != null && bean.getDetails() != null && !UtilTools.isEmpty(bean.getDetails().getItems())){
            LayoutInflater inflater = activity.getLayoutInflater();
            int resId = 0;
            if(KeepParamTools.isNight(activity)){
                resId = R.layout.black_market_order_detail_item;
            }else{
                resId = R.layout.light_market_order_detail_item;
            }
            // Clears old rows first so that a reload does not append a second copy of every item.
            listings.removeAllViews();
            for(OrderDetail detail : (java.util.ArrayList<OrderDetail>) bean.getDetails().getItems()){
                // Inflated without a parent; initListing fills the row and adds it to the listings
                // container.
                View v = inflater.inflate(resId, null);
                initListing(detail, v);
            }
        }
    }

    /**
     * Returns only the first specification of the item, or null when the item is null or has none.
     */
    private MarketSpecification getOrderSpecification(OrderDetail order) {
        if (order == null || UtilTools.isEmpty(order.getSpecification())) {
            return null;
        }
        return (MarketSpecification) order.getSpecification().get(0);
    }

    /**
     * Fills one item row, taking the price, title and image from the item's first specification
     * when it has one and falling back to the listing otherwise. It then wires the row's click to
     * the listing page and appends the row.
     */
    private void initListing(OrderDetail order, View view){
        ImageView icon = view.findViewById(R.id.icon);
        TextView title = view.findViewById(R.id.title);
        TextView price = view.findViewById(R.id.price);
        TextView total = view.findViewById(R.id.total);
        View click = view.findViewById(R.id.click);

        MarketCommodity listing = order.getListing();
        MarketSpecification specification = getOrderSpecification(order);
        // A specification's price takes precedence over the listing's own price.
        MarketPrice pri = specification != null ? specification.getPrice() : listing.getPrice();
        MarketDiscount disc = pri != null ? pri.getDiscount() : null;
        // The price and subtotal rows are filled in whenever a price is present.
        // Otherwise they keep their layout text.
        if (pri != null) {
            // The unit line shows the final unit price times the quantity, for example a 500 price
            // and a quantity of 2 give the label followed by the formatted 500 and " * 2". The
            // subtotal is taken from the order item's own price rather than computed here.
            int after = pri.getFinalPrice();
            StringBuffer priceStr = new StringBuffer("價格：");
            priceStr.append(MarketUITools.getFormatPrice(activity, after, false, false));
            priceStr.append(" * ").append(order.getQuantity());
            StringBuffer totalStr = new StringBuffer("小計：");
            totalStr.append(MarketUITools.getFormatPrice(activity, order.getPrice(), false, false));
            Mobile01UiTools.setText(price, priceStr.toString(), false);
            Mobile01UiTools.setText(total, totalStr.toString(), false);
        }
        // An empty description or photo falls back to the listing's title or cover, the same as
        // when there is no specification at all.
        String titleText = specification != null && !TextUtils.isEmpty(specification.getDescription()) ? specification.getDescription() : listing.getTitle();
        String iconUrl = specification != null && !TextUtils.isEmpty(specification.getPhoto()) ? specification.getPhoto() : listing.getCover();
        // Loads the image at 60 by 60, using market_image_empty as the placeholder.
        Mobile01UiTools.setImage(activity, icon, iconUrl, R.drawable.market_image_empty, 60, 60);
        Mobile01UiTools.setText(title, titleText, false);

        // Tapping the row opens ContentActivity with the listing id under the "id" key.
        click.setOnClickListener(view1 -> {
            Intent intent = new Intent(activity, ContentActivity.class);
            intent.putExtra("id", listing.getId());
            activity.startActivity(intent);
        });
        listings.addView(view);
    }
}
