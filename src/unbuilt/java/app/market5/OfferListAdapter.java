/*
 * Shows a paged list of exchange offers and specification rows for the commodity held in a Compose
 * State, choosing one of four row layouts from each item's viewType. The constructor starts the
 * first request. After that, binding the second-to-last row asks for the next page unless a
 * request is under way or the list is exhausted. loadOffers reads the current commodity, its
 * seller and the selected specId, builds the query map and sends it through ApiClient with a
 * ResponseCallback that holds this adapter. specId is shared by requests and binding: it filters
 * the query and marks the selected specification row.
 */
package app.market5;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.tools.DisplayUtils;

import api.MarketApi;
import api.MarketApiCall;

import binder.ExchangeOfferBinder;

import callback.ResponseCallback;

import event.ClickListener;

import holder.DriverHolder;
import holder.EmptyHolder;
import holder.ExchangeOfferHolder;
import holder.WantCommodityHolder;

import java.util.ArrayList;
import java.util.HashMap;

import listener.SpecificationClickHandler;

import network.ApiClient;

import request.RequestParams;

import androidx.compose.runtime.State;

import task.RequestTask;

import ui.ViewUtils;

import app.utils.CollectionUtils;

public final class OfferListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final State commodityState;
    /**
     * Rows of MarketListItem; getItemCount and getItemViewType treat a null list as empty.
     */
    public ArrayList items;
    /**
     * Set true when a request is sent; while it is true, binding does not start another page load.
     */
    public boolean loading;
    /**
     * While true, binding requests no further pages; loadOffers(true) clears it.
     */
    public boolean exhausted;
    /**
     * Page number sent as p; it starts at 1 and loadOffers(true) resets it to 1.
     */
    public int page;
    public final MarketApi apiRequest;
    /**
     * Selected specification id; values below 1, such as the initial 0, leave spec_id out of the
     * query, and binding shows the check icon on the row whose specification id equals it.
     */
    public long specId;

    public OfferListAdapter(FragmentActivity fragment, State commodityState) {
        this.loading = false;
        this.exhausted = false;
        this.page = 1;
        this.specId = 0;
        this.activity = fragment;
        this.commodityState = commodityState;
        this.apiRequest = new MarketApi(fragment, 0);
        // Runs last because loadOffers reads activity, commodityState, apiRequest and specId; it
        // sends nothing if the State's value is still null.
        this.loadOffers(true);
    }

    @Override
    public final int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // An out-of-range position, a null list or a null activity gives 0, which
        // onCreateViewHolder's default case turns into an empty-state row.
        if (this.activity != null && this.items != null && this.items.size() > position) {
            return ((MarketListItem)this.items.get(position)).viewType;
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        if (this.activity != null) {
            MarketListItem item = (MarketListItem)this.items.get(position);
            if (itemHolder instanceof ExchangeOfferHolder) {
                // Offer rows are filled by a new ExchangeOfferBinder on each bind, given the
                // current commodity, the selected specId and the row's offer.
                ExchangeOfferHolder holder = (ExchangeOfferHolder)itemHolder;
                (new ExchangeOfferBinder(this.activity, holder)).bind((MarketCommodity)this.commodityState.getValue(), this.specId, item.offer);
            } else if (itemHolder instanceof WantCommodityHolder) {
                WantCommodityHolder holder = (WantCommodityHolder)itemHolder;
                // The handler gets the row's specification and this adapter before it is attached
                // to the container's click listener.
                SpecificationClickHandler click = new SpecificationClickHandler(this.activity, holder);
                MarketCommodity commodity = (MarketCommodity)this.commodityState.getValue();
                MarketSpecification specification = item.specification;
                // Nothing is bound for this row when either the commodity or the specification is
                // null.
                if (commodity != null && specification != null) {
                    click.third = this;
                    click.first = specification;
                    ViewUtils.setText(holder.titleView, commodity.getTitle(), false);
                    ViewUtils.setText(holder.detailView, specification.getDescription(), false);
                    ViewUtils.loadImage(this.activity, holder.leftIcon, specification.getPhoto(), R.drawable.mobile01_image);
                    // 0 is View.VISIBLE, so the check icon appears only on the row matching
                    // specId; for example, specId 42 shows it on the specification with id 42 and
                    // hides it on every other row.
                    int value = this.specId == specification.getId() ? 0 : View.GONE;
                    holder.rightIcon.setVisibility(value);
                    holder.container.setOnClickListener(new ClickListener(16, click));
                }
            } else if (itemHolder instanceof DriverHolder) {
                DriverHolder holder = (DriverHolder)itemHolder;
                ViewUtils.setText(holder.textView, item.text, false);
            } else if (itemHolder instanceof EmptyHolder) {
                EmptyHolder holder = (EmptyHolder)itemHolder;
                ViewUtils.setText(holder.textView, item.text, false);
            }

            // Fetch the next page once the second-to-last item is bound
            if (this.items.size() == 2 + position && !this.exhausted && !this.loading) {
                this.loadOffers(false);
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Activity activity = this.activity;
        int layout;
        // Each case picks a dark or light layout from DisplayUtils.isDarkTheme, inflates it
        // without attaching it to parent and wires the views by id; with a null activity each case
        // breaks or falls out to return null.
        switch (viewType) {
            case 1001:
                if (activity != null) {
                    if (DisplayUtils.isDarkTheme(activity)) {
                        layout = R.layout.black_want_commodity_item;
                    } else {
                        layout = R.layout.light_want_commodity_item;
                    }

                    View view = LayoutInflater.from(activity).inflate(layout, parent, false);
                    WantCommodityHolder holder = new WantCommodityHolder(view);
                    holder.container = (LinearLayout)view.findViewById(R.id.click);
                    holder.titleView = (TextView)view.findViewById(R.id.title);
                    holder.detailView = (TextView)view.findViewById(R.id.subtitle);
                    holder.leftIcon = (ImageView)view.findViewById(R.id.cover);
                    holder.rightIcon = (ImageView)view.findViewById(R.id.check);
                    // layout is reused here to hold the base font size; for example, a base of 16
                    // gives a 14 title and 12 detail text.
                    layout = DisplayUtils.getFontSize(activity);
                    holder.titleView.setTextSize(-2 + layout);
                    holder.detailView.setTextSize(-4 + layout);
                    return holder;
                }
                break;
            case 1002:
                if (activity != null) {
                    if (DisplayUtils.isDarkTheme(activity)) {
                        layout = R.layout.black_commodity_exchange_offer_item;
                    } else {
                        layout = R.layout.light_commodity_exchange_offer_item;
                    }

                    View view = LayoutInflater.from(activity).inflate(layout, parent, false);
                    ExchangeOfferHolder holder = new ExchangeOfferHolder(view);
                    ConstraintLayout container = (ConstraintLayout)view.findViewById(R.id.click);
                    holder.titleView = (TextView)view.findViewById(R.id.title);
                    holder.subtitleView = (TextView)view.findViewById(R.id.subtitle);
                    holder.priceView = (TextView)view.findViewById(R.id.button);
                    holder.statusView = (TextView)view.findViewById(R.id.description);
                    holder.imageView = (ImageView)view.findViewById(R.id.cover);
                    // Only the title, price and status sizes are adjusted; subtitleView keeps the
                    // size from its layout.
                    layout = DisplayUtils.getFontSize(activity);
                    holder.titleView.setTextSize(-2 + layout);
                    holder.priceView.setTextSize(-4 + layout);
                    holder.statusView.setTextSize(-4 + layout);
                    return holder;
                }
                break;
            case 1003:
                if (activity != null) {
                    if (DisplayUtils.isDarkTheme(activity)) {
                        layout = R.layout.black_driver_item;
                    } else {
                        layout = R.layout.light_driver_item;
                    }

                    View view = LayoutInflater.from(activity).inflate(layout, parent, false);
                    DriverHolder holder = new DriverHolder(view);
                    holder.textView = (TextView)view.findViewById(R.id.title);
                    holder.textView.setTextSize(-2 + DisplayUtils.getFontSize(activity));
                    return holder;
                }
                break;
            // Handles type 0 from getItemViewType and any unknown type.
            default:
                if (activity != null) {
                    if (DisplayUtils.isDarkTheme(activity)) {
                        layout = R.layout.black_empty_item;
                    } else {
                        layout = R.layout.light_empty_item;
                    }

                    View view = LayoutInflater.from(activity).inflate(layout, parent, false);
                    EmptyHolder holder = new EmptyHolder(view);
                    holder.textView = (TextView)view.findViewById(R.id.title);
                    holder.textView.setTextSize(-2 + DisplayUtils.getFontSize(activity));
                    return holder;
                }
        }

        return null;
    }

    public final void loadOffers(boolean reset) {
        if (this.activity != null && this.commodityState != null) {
            MarketCommodity product = (MarketCommodity)this.commodityState.getValue();
            if (product != null) {
                // A reset clears exhausted and restarts at page 1; a follow-up load keeps both as
                // they are and sends the current page value.
                this.exhausted = !reset && this.exhausted;
                this.page = reset ? 1 : this.page;
                // Set before the request goes out, so rows bound while it runs skip further loads.
                this.loading = true;
                MarketSeller seller = product.getUser();
                long productId = product.getId();
                // A missing seller sends 0; CollectionUtils.parseLongSafe is also given 0 as its fallback.
                long sellerId = seller == null ? 0L : CollectionUtils.parseLongSafe(seller.getId(), 0L);
                long specId = this.specId;
                int page = this.page;
                // The response is routed to a ResponseCallback that holds this adapter.
                ResponseCallback callback = new ResponseCallback(2, this);
                MarketApi api = this.apiRequest;
                Context context = api.context;
                HashMap map = RequestParams.create(context);
                // Each parameter is added only when it is at least 1, so a 0 product, seller or
                // spec id is left out of the map; for example, specId 0 sends no spec_id.
                CollectionUtils.putLongIfAtLeast(map, "id", productId, 1L);
                CollectionUtils.putLongIfAtLeast(map, "seller_id", sellerId, 1L);
                CollectionUtils.putLongIfAtLeast(map, "spec_id", specId, 1L);
                CollectionUtils.putIntIfAtLeast(map, "p", page, 1);
                // The request is a RequestTask wrapping a MarketApiCall that carries the API's
                // context and the parameter map.
                ApiClient.request("market/listings/exchange_offer_list.php", new RequestTask(new MarketApiCall(api, context, map, 6)), callback);
            }
        }
    }
}
