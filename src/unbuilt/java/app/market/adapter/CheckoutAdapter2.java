/*
 * Drives a RecyclerView in one of two modes fixed by the constructor. In mode 0 it shows a
 * seller's checkout: loadCheckout sends the request, CheckoutSubscriber fills items with
 * CheckoutRow entries, and the adapter binds title, delivery-choice and listing rows from those
 * rows and from the shared MarketCheckoutHolder. In mode 1 items holds User entries, each bound as
 * a row with an avatar, a name and a tag button. The Object-typed data, helper and host fields are
 * cast per mode, so mode-0 code such as loadCheckout expects what the first constructor was given.
 */
package app.market.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.account.request.ForumApi;
import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.categorycache.ScreenTracker;
import app.compose.dialogs.ComposeClickListener;
import app.dialog3.TagUserDialogFragment;
import com.valnolio.android.forum.market.tools.MarketUITools;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import app.listeners.MarketItemClickListener;
import app.market2.MarketCheckoutHolder;
import app.shop.SellerItemsFragment;
import app.utils.CollectionUtils;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.market.checkout.viewholder.DeliveryViewHolder;
import market.viewholder.CheckoutTitleHolder;
import com.valnolio.android.forum.market.checkout.viewholder.CheckoutListingViewHolder;
import market2.MarketItemTheme;
import market2.QuantityClickListener;
import viewholders.ImageRowHolder;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class CheckoutAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, colors and theme checks; view creation and binding in both modes skip
     * their work when it is null.
     */
    public final Activity activity;
    public final androidx.fragment.app.Fragment host;
    /**
     * Holds the MarketCheckoutHolder in mode 0 and the image string in mode 1; the mode-0 bind
     * code casts it back.
     */
    public final Object data;
    /**
     * A MarketRequester in mode 0, which loadCheckout casts and takes its context from, or a
     * ForumApi in mode 1.
     */
    public final Object helper;
    /**
     * Raw list of CheckoutRow entries in mode 0, replaced by CheckoutSubscriber, and of User
     * entries in mode 1.
     */
    public ArrayList items;
    /**
     * Seller whose checkout is requested; loadCheckout sends it as seller_id.
     */
    public final long sellerId;

    /**
     * 0 selects checkout rows; every switch treats any other value as the user-row mode.
     */
    public final int mode;

    /**
     * Mode 0: items starts null, so getItemCount reports 0 until a checkout response replaces the
     * list.
     */
    public CheckoutAdapter2(FragmentActivity activity, SellerItemsFragment host, MarketCheckoutHolder data,
            long sellerId) {
        this.mode = 0;
        this.items = null;
        this.activity = activity;
        this.helper = new MarketRequester(activity, 0);
        this.host = host;
        this.data = data;
        this.sellerId = sellerId;
    }

    /**
     * Mode 1: items starts as an empty list meant for User entries, and the image string is kept
     * in data.
     */
    public CheckoutAdapter2(FragmentActivity activity, long sellerId, String image, TagUserDialogFragment host) {
        this.mode = 1;
        this.activity = activity;
        this.sellerId = sellerId;
        this.data = image;
        this.host = host;
        this.items = new ArrayList();
        this.helper = new ForumApi(activity, 0);
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, or 0 while items is null.
        switch (this.mode) {
            case 0:
                return this.items != null ? this.items.size() : 0;
            default:
                return this.items != null ? this.items.size() : 0;
        }
    }

    @Override
    public int getItemViewType(int a) {
        switch (this.mode) {
            default:
                return super.getItemViewType(a);
            case 0:
                // the position doubles as the view type
                return a;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            default: {
                RecyclerView.ViewHolder holder = null;
                // Without an activity nothing is inflated and null is returned.
                if (this.activity != null) {
                    int viewType1 = ImageRowHolder.TYPE;
                    View view = LayoutInflater.from(this.activity)
                                              .inflate(R.layout.tag_user_item, parent, false);
                    ImageRowHolder imageRowHolder = new ImageRowHolder(view);
                    holder = imageRowHolder;
                    imageRowHolder.rootView = view.findViewById(R.id.click);
                    TextView textView = (TextView) view.findViewById(R.id.title);
                    imageRowHolder.titleView = textView;
                    TextView textView2 = (TextView) view.findViewById(R.id.button);
                    imageRowHolder.subtitleView = textView2;
                    imageRowHolder.thumbnailView = (ImageView) view.findViewById(R.id.icon);
                    textView2.setText(R.string.title_tag_user);
                    // Title and button text sizes are derived from this value: a value of 16 gives
                    // a 14 title and a 12 button.
                    int fontSize = AppConfig.getScreenDpi(this.activity);
                    textView.setTextSize(fontSize - 2);
                    textView2.setTextSize(fontSize - 4);
                    // Title color follows the black or light theme setting.
                    textView.setTextColor(this.activity.getColor(
                            AppConfig.isThemeBlack(this.activity) ? R.color.mockup_black_font_title
                                                                  : R.color.mockup_light_font_title));
                }

                return holder;
            }

            case 0: {
                RecyclerView.ViewHolder holder1 = null;
                // Because view types are positions, viewType indexes items directly to find the
                // row being created; items is non-null here since getItemCount is 0 otherwise.
                int type = ((CheckoutRow) items.get(viewType)).viewType;
                // 1000 is a title row, 1001 the delivery row, and any other type, such as the 1002
                // rows CheckoutSubscriber builds, a listing card.
                if (type == 1000) {
                    holder1 = CheckoutTitleHolder.create(activity, parent);

                } else if (type == 1001) {
                    int shippingType = DeliveryViewHolder.TYPE;
                    if (activity != null) {
                        // Shipping and listing layouts each come in a black and a light variant
                        // picked from the theme setting.
                        int layoutId = AppConfig.isThemeBlack(activity) ? R.layout.black_market_checkout_shipping_item
                                : R.layout.light_market_checkout_shipping_item;
                        View view = LayoutInflater.from(activity).inflate(layoutId, parent, false);
                        DeliveryViewHolder shippingHolder = new DeliveryViewHolder(view);
                        holder1 = shippingHolder;
                        // Only the container is wired here; the delivery chips are added into it
                        // at bind time.
                        shippingHolder.container = (LinearLayout) view.findViewById(R.id.container);
                    }

                } else {
                    int commodityType = CheckoutListingViewHolder.TYPE;
                    if (activity != null) {
                        int layoutId = AppConfig.isThemeBlack(activity) ? R.layout.black_market_checkout_listing_item
                                : R.layout.light_market_checkout_listing_item;
                        View view = LayoutInflater.from(activity).inflate(layoutId, parent, false);
                        CheckoutListingViewHolder commodityHolder = new CheckoutListingViewHolder(view);
                        holder1 = commodityHolder;
                        commodityHolder.icon = (ImageView) view.findViewById(R.id.icon);
                        commodityHolder.title = (TextView) view.findViewById(R.id.title);
                        commodityHolder.status = (TextView) view.findViewById(R.id.status);
                        commodityHolder.description = (TextView) view.findViewById(R.id.description);
                        commodityHolder.prices = (TextView) view.findViewById(R.id.prices);
                        commodityHolder.minusQuantity = (TextView) view.findViewById(R.id.minus_quantity);
                        commodityHolder.quantity = (TextView) view.findViewById(R.id.quantity);
                        commodityHolder.addQuantity = (TextView) view.findViewById(R.id.add_quantity);
                        LinearLayout countLayout = (LinearLayout) view.findViewById(R.id.count);
                        commodityHolder.click = (ConstraintLayout) view.findViewById(R.id.click);
                    }
                }

                // Stays null when activity is null.
                return holder1;
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        switch(this.mode) {
            case 0: {
                MarketCheckoutHolder data = (MarketCheckoutHolder) this.data;

                // The row is read by the holder's layout position rather than the position
                // argument.
                int position2 = baseHolder.getLayoutPosition();
                if (activity != null) {
                    CheckoutRow baseBean = (CheckoutRow) items.get(position2);
                    if (baseHolder instanceof CheckoutTitleHolder) {
                        CheckoutTitleHolder holder = (CheckoutTitleHolder) baseHolder;
                        holder.title.setText(baseBean.title);

                    }  else if (baseHolder instanceof DeliveryViewHolder) {
                        DeliveryViewHolder holder = (DeliveryViewHolder) baseHolder;
                        ViewGroup container = holder.container;
                        // Clears chips from an earlier bind so rebinding does not add them twice.
                        container.removeAllViews();

                        // Creates an empty map when none exists, so a missing map yields no chips
                        // rather than a failure.
                        if (data.deliveryByName == null) {
                            data.deliveryByName = new HashMap<>();
                        }

                        Set<String> deliveryKeys = data.deliveryByName.keySet();
                        for (Iterator<String> it = deliveryKeys.iterator(); it != null && it.hasNext(); ) {
                            String key = it.next();

                            if (data.deliveryByName == null) {
                                data.deliveryByName = new HashMap<>();
                            }

                            MarketStoreSettingDelivery value = (MarketStoreSettingDelivery) data.deliveryByName.get(key);
                            // Keys mapped to null get no chip.
                            if (value == null) {
                                continue;
                            }

                            TextView textView = new TextView(activity);
                            // The chip is added before its layout params are read, because the
                            // LinearLayout container assigns them on add; only then can the
                            // margins be set.
                            container.addView(textView);
                            textView.setMaxLines(2);
                            textView.setTextSize(13);
                            textView.setGravity(Gravity.CENTER);
                            // Padding and margins are plain pixel values.
                            textView.setPadding(16, 16, 16, 16);
                            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                            if (layoutParams instanceof LinearLayout.LayoutParams) {
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                                params.setMargins(0, 4, 8, 4);
                                textView.setLayoutParams(params);
                            }

                            String text;
                            // A zero or negative fee shows the title alone; a title of Home with a
                            // fee of 60 shows Home ($60).
                            if (value.getFee() <= 0) {
                                text = value.getTitle();
                            } else {
                                text = value.getTitle() + " ($" + value.getFee() + ")";
                            }

                            textView.setText(text);

                            boolean isSelected = false;
                            // A chip counts as selected only when its non-empty name equals the
                            // current delivery's name; selected chips get white text on one border
                            // drawable, the others green text on the second.
                            if (data.delivery != null && !TextUtils.isEmpty(value.getName()) && TextUtils.equals(value.getName(), data.delivery.getName())) {
                                isSelected = true;
                            }
                            int resId = isSelected ? R.drawable.textview_button_green_border : R.drawable.textview_button_green_border8;
                            int colorId = isSelected ? R.color.color_white : R.color.new_green_color;
                            textView.setTextColor(activity.getColor(colorId));
                            textView.setBackgroundResource(resId);
                            // Click action 2 receives this delivery and the adapter.
                            textView.setOnClickListener(new MarketItemClickListener(2, value, this));
                        }

                    }  else if (baseHolder instanceof CheckoutListingViewHolder) {
                        CheckoutListingViewHolder holder = (CheckoutListingViewHolder) baseHolder;

                        // The theme wraps the holder and the current delivery; its listener field
                        // is the holder the rest of this bind writes to, and a null one ends the
                        // bind.
                        MarketItemTheme theme = new MarketItemTheme(activity, holder, data.delivery);
                        MarketCheckoutList checkoutList = baseBean.checkoutList;
                        // Handed to the quantity buttons, with code 15.
                        ResponseSubscriber changeSubscriber = new ResponseSubscriber(15, this);

                        CheckoutListingViewHolder item = theme.listener;
                        if (item == null) {
                            return;
                        }

                        View view = item.click;
                        TextView actionView = item.description;
                        TextView statusView = item.status;
                        TextView priceView = item.prices;
                        TextView titleView = item.title;

                        // A listing row without a MarketCheckoutList keeps whatever its views
                        // already show.
                        if (checkoutList == null) {
                            return;
                        }

                        MarketSpecification specification = checkoutList.getSpecification();

                        // The specification's description and photo win when non-empty; otherwise
                        // the listing's title and cover are used.
                        String title = specification != null && !TextUtils.isEmpty(specification.getDescription()) ? specification.getDescription() : checkoutList.getTitle();
                        String image = specification != null && !TextUtils.isEmpty(specification.getPhoto()) ? specification.getPhoto() : checkoutList.getCover();

                        Mobile01UiTools.setText(titleView, title, false);
                        Mobile01UiTools.setImage(activity, item.icon, image, R.drawable.mobile01_image);

                        // The disable flag is only recomputed when the listing has a delivery
                        // list; without one the flag it already has is kept.
                        if (checkoutList.getDeliveries() != null) {
                            // With no selected delivery, or any status other than selling, the
                            // listing is disabled.
                            if (theme.delivery != null && "selling".equals(checkoutList.getCommodityStatus())) {

                                ArrayList<MarketStoreSettingDelivery> deliveries = checkoutList.getDeliveries();

                                // disabled unless the selected delivery is one the item supports
                                boolean isDisable = true;
                                for (int i = 0; deliveries != null && i < deliveries.size(); i++) {
                                    MarketStoreSettingDelivery storeDelivery = deliveries.get(i);
                                    if (theme.delivery.getName() != null && theme.delivery.getName().equals(storeDelivery.getName())) {
                                        isDisable = false;
                                        break;
                                    }
                                }
                                checkoutList.setIsDisable(isDisable);

                            } else {
                                checkoutList.setIsDisable(true);
                            }
                        }

                        if (checkoutList.getPrice() != null) {
                            MarketSpecification temp = checkoutList.getSpecification();
                            // Uses the specification price when there is one, else the listing
                            // price, and renders its formatted final price as HTML.
                            String priceString = MarketUITools.getFormatPrice(activity,
                                    (temp != null && temp.getPrice() != null ? temp.getPrice() : checkoutList.getPrice()).getFinalPrice(),
                                    false, true);
                            priceView.setText(Html.fromHtml(priceString));
                        }

                        if (checkoutList.getQuantity() != null) {
                            MarketQuantity quantity = checkoutList.getQuantity();
                            MarketSpecification temp = checkoutList.getSpecification();
                            if (temp != null && temp.getQuantity() != null) {
                                quantity = temp.getQuantity();
                            }

                            // Cap for the quantity buttons: a limit of 0 falls back to the total,
                            // so limit 0 with total 5 caps at 5 while limit 3 caps at 3; with no
                            // quantity object it stays 0.
                            int max = 0;
                            if (quantity != null) {
                                int limit = quantity.getLimit();
                                max = limit == 0 ? quantity.getTotal() : limit;
                            }

                            // The description line is shown only when a specification is present.
                            if (temp != null) {

                                Mobile01UiTools.setText(actionView, temp.getDescription(), false);
                                actionView.setVisibility(View.VISIBLE);

                            } else {
                                actionView.setVisibility(View.GONE);
                            }

                            TextView quantityView = item.quantity;
                            View minusText = item.minusQuantity;

                            // The count shows the listing's own pick, even when the cap came from
                            // the specification's quantity.
                            quantityView.setText(String.valueOf(checkoutList.getQuantity().getPick()));

                            View addText = item.addQuantity;
                            // Plus and minus get listeners only for enabled listings; disabled
                            // ones have their listeners removed so handlers from an earlier bind
                            // do not remain.
                            if (!checkoutList.isDisable()) {
                                addText.setOnClickListener(new QuantityClickListener(theme, changeSubscriber, checkoutList, max, true));
                                minusText.setOnClickListener(new QuantityClickListener(theme, changeSubscriber, checkoutList, max, false));

                            } else {
                                addText.setOnClickListener(null);
                                minusText.setOnClickListener(null);
                            }
                        }

                        String commodityStatus = checkoutList.getCommodityStatus();

                        // Status text appears for any non-empty status other than selling,
                        // formatted through FormatParamTools.
                        if (!TextUtils.isEmpty(commodityStatus) && !"selling".equals(commodityStatus)) {
                            statusView.setVisibility(View.VISIBLE);
                            String status = checkoutList.getCommodityStatus();
                            statusView.setText(new FormatParamTools(activity).status(status));

                        } else {
                            statusView.setVisibility(View.GONE);
                        }

                        // Disabled listings use the secondary background and the subtitle color
                        // for title and price; enabled ones use the main background, the title
                        // color and an accent-colored price.
                        if (checkoutList.isDisable()) {
                            view.setBackgroundResource(theme.secondaryBackgroundColor);
                            titleView.setTextColor(activity.getColor(theme.subtitleColor));
                            priceView.setTextColor(activity.getColor(theme.subtitleColor));

                        } else {

                            view.setBackgroundResource(theme.backgroundColor);
                            titleView.setTextColor(activity.getColor(theme.titleColor));
                            priceView.setTextColor(activity.getColor(theme.accentColor));
                        }

                        // Click action 3 on the whole card, carrying the theme and the listing.
                        view.setOnClickListener(new ComposeClickListener(3, theme, checkoutList));
                    }
                }
                break;
            }

            default: {
                // Mode 1 assumes every holder is an ImageRowHolder from the default creation
                // branch.
                ImageRowHolder holder = (ImageRowHolder) baseHolder;
                int position2 = holder.getLayoutPosition();
                // Skips binding when the activity is missing or the position lies past the end of
                // the list.
                if (this.activity != null && this.items != null && this.items.size() > position2) {
                    User key = (User) this.items.get(position2);

                    Mobile01UiTools.setText(holder.titleView, key.getUsername(), false);

                    // Circular avatar with the profile placeholder and a size of 44.
                    Mobile01UiTools.setCircleImage(activity, holder.thumbnailView,
                                             key.getProfileImage(), R.drawable.profile_icon,
                                             44
                    );

                    // Action 6 on the tag button receives the user and the adapter.
                    View.OnClickListener listener = new MarketItemClickListener(6, key, this);
                    holder.subtitleView.setOnClickListener(listener);
                }
                break;
            }
        }
    }

    /**
     * Mode 0 only, since host is cast to SellerItemsFragment and helper to MarketRequester. Shows
     * the host's progress bar, then posts the checkout request; CheckoutSubscriber handles the
     * reply and rebuilds items.
     */
    public void loadCheckout(boolean showProgress) {
        ((SellerItemsFragment) host).pb.setVisibility(View.VISIBLE);
        MarketRequester marketRequester = (MarketRequester) helper;
        {
            CheckoutSubscriber changeSubscriber = new CheckoutSubscriber(this);

            String url = "market/carts/checkout.php";
            Context context = marketRequester.context;

            // Default request params come from the requester's context; the seller id is then
            // added through CollectionUtils with a bound of 1.
            HashMap params = ApiHelper.getDefaultParams(context);

            CollectionUtils.putLongIfAtLeast(params, "seller_id", sellerId, 1L);

            // The loader takes the requester, context, params and code 14; ApiClient runs it
            // against the checkout path with the subscriber as receiver.
            RequestWrapper request = new RequestWrapper(
                    new MarketListLoader(marketRequester, context, params, 14));
            ApiClient.execute(url, request, changeSubscriber);

            HashMap props = new HashMap<>();
            // Screen tracking with code 4 and an empty property map, run once the request has been
            // handed to ApiClient.
            ScreenTracker.trackScreen(activity, 4, null, props);
        }
    }
}
