/*
 * Shows one commodity and the exchange offers paired with it, as a header row followed by buyer or
 * seller rows, and asks the my_pair_list endpoint for more while scrolling. buildItems turns the
 * CommodityDetail into PairListItem rows, and data.title acts as the mode that selects both the
 * header layout and the row type. onCreateViewHolder maps the three view type codes to themed
 * layouts. onBindViewHolder fills each row from its exchange item and attaches open, decision or
 * dialog listeners according to the item's status. Binding the second-to-last row calls loadPage,
 * which sends the commodity id, specification id, mode and page through MarketRequester.
 */
package app.market.exchanges;

import app.core2.ItemActionState;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.categorycache.ScreenTracker;
import kotlin.collections.CollectionsKt;
import com.valnolio.android.forum.market.tools.MarketUITools;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;
import app.fragment2.MarketDetailFragment;
import app.market.exchange.ContentOpenClickListener;
import app.market.exchange.ExchangeDecisionClickListener;
import app.market.exchange.ExchangeDialogClickListener;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyPairLisCommodityViewHolder;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyPairListBuyerViewHolder;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyPairListSellerViewHolder;
import app.market.listener.ExchangeItemListener;
import app.settings.ui.SettingsCallbacks;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeItem;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.tools.AppConfig;

import market.commodity.CommodityDetail;

import java.util.ArrayList;
import java.util.HashMap;

public final class MyPairListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final FragmentActivity fragment;
    /**
     * Its progressBar is made visible whenever a load starts.
     */
    public final MarketDetailFragment callbacks;
    /**
     * Holds the header commodity and specification, the exchange items in images and the mode in
     * title; these are read both when building rows and when loading.
     */
    public final CommodityDetail data;

    public final MarketRequester requester;
    /**
     * loading blocks overlapping loads and finished stops scroll-triggered ones; this class sets
     * loading to true and never clears it.
     */
    public boolean loading, finished;

    /**
     * Fixed codes 1001, 1002 and 1003, which onCreateViewHolder matches exactly; any other type
     * ends in throwIllegalStateIndexed.
     */
    public final int commodityViewType;
    public final int buyerViewType;
    public final int sellerViewType;
    public int page;
    /**
     * Raw list read back as PairListItem, so any replacement must hold only that type; after
     * buildItems, index 0 is the header.
     */
    public ArrayList items;

    public MyPairListAdapter(FragmentActivity context, MarketDetailFragment fragment, CommodityDetail data) {
        this.fragment = context;
        this.callbacks = fragment;
        this.data = data;

        this.commodityViewType = 1001;
        this.buyerViewType = 1002;
        this.sellerViewType = 1003;

        this.requester = new MarketRequester(context, 0);
        // buildItems reads the three view type fields and data, so it must run after they are set.
        this.items = buildItems();
        this.page = 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Inside the list the stored type is returned; a position past the end returns itself,
        // which matches none of the three codes.
        return (this.items.size() <= position)
                ? position
                : ((PairListItem) this.items.get(position)).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentActivity fragment = this.fragment;

        if (viewType == this.commodityViewType) {
            int stable = ExchangesMyPairLisCommodityViewHolder.stable;
            // The header holder gets data.title as its mode, not the view type.
            String mode = this.data.title;
            ExchangesMyPairLisCommodityViewHolder holder;
            if (fragment == null) {
                holder = null;
            } else {
                // A title of buyer selects the buyer header layout; any other value, null
                // included, selects the seller one, and each comes in a black or light version by
                // theme.
                int layout = "buyer".equals(mode)
                        ? AppConfig.isThemeBlack(fragment) ? R.layout.black_market_exchanges_my_pair_list_commodity_buyer_item
                        : R.layout.light_market_exchanges_my_pair_list_commodity_buyer_item
                        : AppConfig.isThemeBlack(fragment) ? R.layout.black_market_exchanges_my_pair_list_commodity_seller_item
                        : R.layout.light_market_exchanges_my_pair_list_commodity_seller_item;
                LayoutInflater inflater = LayoutInflater.from(fragment);
                View view = inflater.inflate(layout, parent, false);
                holder = new ExchangesMyPairLisCommodityViewHolder(fragment, view, mode);
                TextView title = holder.title = (TextView) view.findViewById(R.id.title);
                TextView description = holder.description = (TextView) view.findViewById(R.id.description);
                TextView price = holder.price = (TextView) view.findViewById(R.id.price);
                holder.cover = (ImageView) view.findViewById(R.id.cover);
                // Sizes come from AppConfig.getScreenDpi: with a value of 16 the title gets 16,
                // and the description and price get 14.
                int fontSize = AppConfig.getScreenDpi(fragment);
                title.setTextSize(fontSize);
                float smallSize = fontSize - 2;
                description.setTextSize(smallSize);
                price.setTextSize(smallSize);
            }
            if (holder != null) {
                return holder;
            }
            // Reached only when fragment is null; the return below runs only if throwNullResult
            // returns.
            SettingsCallbacks.throwNullResult("ExchangesMyPairLisCommodityViewHolder.newInstance returned null");
            return null;
        }

        if (viewType == this.buyerViewType) {
            int stable = ExchangesMyPairListBuyerViewHolder.stable;
            ExchangesMyPairListBuyerViewHolder holder;
            if (fragment == null) {
                holder = null;
            } else {
                int layout = AppConfig.isThemeBlack(fragment) ? R.layout.black_market_exchanges_my_pair_list_buyer_item
                        : R.layout.light_market_exchanges_my_pair_list_buyer_item;
                LayoutInflater inflater = LayoutInflater.from(fragment);
                View view = inflater.inflate(layout, parent, false);
                holder = new ExchangesMyPairListBuyerViewHolder(fragment, view, viewType);
                holder.want = (LinearLayout) view.findViewById(R.id.want);
                holder.subCover = (ImageView) view.findViewById(R.id.subcover);
                TextView subtitle = holder.subtitle = (TextView) view.findViewById(R.id.subtitle);
                TextView checkout = holder.checkout = (TextView) view.findViewById(R.id.checkout);
                TextView cancel = holder.cancel = (TextView) view.findViewById(R.id.cancel);
                // The description view is only resized here and is not stored on the holder,
                // whereas the seller row keeps it.
                TextView description = (TextView) view.findViewById(R.id.description);
                // With a value of 16 the subtitle gets 14, and the checkout, cancel and
                // description texts get 12; the seller branch uses the same sizes.
                int fontSize = AppConfig.getScreenDpi(fragment);
                subtitle.setTextSize(fontSize - 2);
                float smallSize = fontSize - 4;
                checkout.setTextSize(smallSize);
                cancel.setTextSize(smallSize);
                description.setTextSize(smallSize);
            }
            if (holder != null) {
                return holder;
            }
            SettingsCallbacks.throwNullResult("ExchangesMyPairListBuyerViewHolder.newInstance returned null");
            return null;
        }

        if (viewType == this.sellerViewType) {
            int stable = ExchangesMyPairListSellerViewHolder.stable;
            ExchangesMyPairListSellerViewHolder holder;
            if (fragment == null) {
                holder = null;
            } else {
                int layout = AppConfig.isThemeBlack(fragment) ? R.layout.black_market_exchanges_my_pair_list_seller_item
                        : R.layout.light_market_exchanges_my_pair_list_seller_item;
                LayoutInflater inflater = LayoutInflater.from(fragment);
                View view = inflater.inflate(layout, parent, false);
                // Seller rows keep agree, disagree and description on the holder so
                // onBindViewHolder can toggle them.
                holder = new ExchangesMyPairListSellerViewHolder(fragment, view, viewType);
                holder.want = (LinearLayout) view.findViewById(R.id.want);
                holder.subCover = (ImageView) view.findViewById(R.id.subcover);
                TextView subtitle = holder.subtitle = (TextView) view.findViewById(R.id.subtitle);
                TextView agree = holder.agree = (TextView) view.findViewById(R.id.agree);
                TextView disagree = holder.disagree = (TextView) view.findViewById(R.id.disagree);
                TextView description = holder.description = (TextView) view.findViewById(R.id.description);
                int fontSize = AppConfig.getScreenDpi(fragment);
                subtitle.setTextSize(fontSize - 2);
                float smallSize = fontSize - 4;
                agree.setTextSize(smallSize);
                disagree.setTextSize(smallSize);
                description.setTextSize(smallSize);
            }
            if (holder != null) {
                return holder;
            }
            SettingsCallbacks.throwNullResult("ExchangesMyPairListSellerViewHolder.newInstance returned null");
            return null;
        }

        // Any view type other than the three codes ends here.
        SettingsCallbacks.throwIllegalStateIndexed(viewType, "Unknown holder type: ");
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row is read, whatever its holder type, so the cast must hold for the whole list;
        // specification is filled only by the buyer and seller branches.
        PairListItem item = (PairListItem) this.items.get(position);
        MarketCommodity commodity = item.commodity;
        MarketExchangeItem exchangeItem = item.exchangeItem;
        MarketSpecification specification = null;
        // Always null, so the header gets no cover when there is neither a commodity cover nor a
        // specification.
        String fallbackCover = null;
        FragmentActivity fragment = this.fragment;
        if (holder instanceof ExchangesMyPairListSellerViewHolder) {
            ExchangesMyPairListSellerViewHolder sellerHolder = (ExchangesMyPairListSellerViewHolder) holder;
            // A new listener object is made on each bind; the row is filled only while it is not
            // yet marked bound, and it is marked before anything else.
            ExchangeItemListener binder = new ExchangeItemListener(fragment, sellerHolder, this, 12);
            // Header rows have no exchange item but never reach this branch; a null entry in
            // data.images does reach it and leaves the row unbound.
            if (fragment != null && exchangeItem != null && !binder.bound) {
                binder.bound = true;
                TextView subtitle = sellerHolder.subtitle;
                String cover = exchangeItem.getCover();
                ArrayList specifications = exchangeItem.getSpecification();
                // With neither an item cover nor specifications the cover is null; otherwise the
                // first specification's photo is used when that entry exists and is non-null, and
                // the item cover is kept if not. Example: a set cover with an empty specification
                // list keeps the item cover.
                if (TextUtils.isEmpty(cover) && CollectionUtils.isArrayListEmpty(specifications)) {
                    cover = null;
                } else {
                    MarketSpecification firstSpecification;
                    if (specifications != null) {
                        if (CollectionUtils.isArrayListEmpty(specifications)) {
                            specifications = null;
                        }
                        if (specifications != null) {
                            firstSpecification = (MarketSpecification) CollectionsKt.firstOrNull(specifications);
                        } else {
                            firstSpecification = null;
                        }
                    } else {
                        firstSpecification = null;
                    }
                    if (firstSpecification != null) {
                        cover = firstSpecification.getPhoto();
                    }
                }
                Mobile01UiTools.setImage(fragment, sellerHolder.subCover, cover, R.drawable.mobile01_image);
                // The subtitle falls back to the item title when there are no specifications or
                // the first one is null.
                if (!CollectionUtils.isArrayListEmpty(exchangeItem.getSpecification())) {
                    ArrayList itemSpecifications = exchangeItem.getSpecification();
                    if (itemSpecifications != null) {
                        specification = (MarketSpecification) CollectionsKt.firstOrNull(itemSpecifications);
                    }
                    if (specification != null) {
                        Mobile01UiTools.setText(subtitle, specification.getDescription(), false);
                    } else {
                        Mobile01UiTools.setText(subtitle, exchangeItem.getTitle(), false);
                    }
                } else {
                    Mobile01UiTools.setText(subtitle, exchangeItem.getTitle(), false);
                }
                // Seller rows open the item's content with code 1, and buyer rows with 0.
                sellerHolder.want.setOnClickListener(new ContentOpenClickListener(binder, exchangeItem.getId(), 1));
                View description = sellerHolder.description;
                View agree = sellerHolder.agree;
                View disagree = sellerHolder.disagree;
                // an offer waiting for a decision shows the agree/disagree buttons
                if ("offered".equals(exchangeItem.getStatus())) {
                    // Agree gets code 0 and disagree gets 1, both on the same listener object.
                    agree.setOnClickListener(new ExchangeDecisionClickListener(binder, exchangeItem, 0));
                    disagree.setOnClickListener(new ExchangeDecisionClickListener(binder, exchangeItem, 1));
                    agree.setVisibility(View.VISIBLE);
                    disagree.setVisibility(View.VISIBLE);
                    description.setVisibility(View.GONE);
                } else {
                    // Any other status, null included, hides both buttons and shows the
                    // description; listeners set by an earlier bind of a recycled view stay
                    // attached to the hidden buttons.
                    agree.setVisibility(View.GONE);
                    disagree.setVisibility(View.GONE);
                    description.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof ExchangesMyPairListBuyerViewHolder) {
            ExchangesMyPairListBuyerViewHolder buyerHolder = (ExchangesMyPairListBuyerViewHolder) holder;
            // The buyer row uses an ItemActionState, which is given the commodity as target before
            // the row is marked ready.
            ItemActionState actionListener = new ItemActionState(fragment, buyerHolder, this);
            if (fragment != null && exchangeItem != null && !actionListener.ready) {
                actionListener.target = commodity;
                actionListener.ready = true;
                TextView subtitle = buyerHolder.subtitle;
                String cover = exchangeItem.getCover();
                ArrayList specifications = exchangeItem.getSpecification();
                // Same cover rule as the seller branch: the first specification's photo if there
                // is one, otherwise the item cover, otherwise null.
                if (TextUtils.isEmpty(cover) && CollectionUtils.isArrayListEmpty(specifications)) {
                    cover = null;
                } else {
                    MarketSpecification firstSpecification;
                    if (specifications != null) {
                        if (CollectionUtils.isArrayListEmpty(specifications)) {
                            specifications = null;
                        }
                        if (specifications != null) {
                            firstSpecification = (MarketSpecification) CollectionsKt.firstOrNull(specifications);
                        } else {
                            firstSpecification = null;
                        }
                    } else {
                        firstSpecification = null;
                    }
                    if (firstSpecification != null) {
                        cover = firstSpecification.getPhoto();
                    }
                }
                Mobile01UiTools.setImage(fragment, buyerHolder.subCover, cover, R.drawable.mobile01_image);
                if (!CollectionUtils.isArrayListEmpty(exchangeItem.getSpecification())) {
                    ArrayList itemSpecifications = exchangeItem.getSpecification();
                    if (itemSpecifications != null) {
                        specification = (MarketSpecification) CollectionsKt.firstOrNull(itemSpecifications);
                    }
                    if (specification != null) {
                        Mobile01UiTools.setText(subtitle, specification.getDescription(), false);
                    } else {
                        Mobile01UiTools.setText(subtitle, exchangeItem.getTitle(), false);
                    }
                } else {
                    Mobile01UiTools.setText(subtitle, exchangeItem.getTitle(), false);
                }
                buyerHolder.want.setOnClickListener(new ContentOpenClickListener(actionListener, exchangeItem.getId(), 0));
                View cancel = buyerHolder.cancel;
                View checkout = buyerHolder.checkout;
                // an approved exchange can be checked out, otherwise it can be cancelled
                if ("approve".equals(exchangeItem.getStatus())) {
                    checkout.setOnClickListener(new ExchangeDialogClickListener(actionListener, exchangeItem, 0));
                    checkout.setVisibility(View.VISIBLE);
                    cancel.setVisibility(View.GONE);
                } else {
                    cancel.setOnClickListener(new ExchangeDialogClickListener(actionListener, exchangeItem, 1));
                    cancel.setVisibility(View.VISIBLE);
                    checkout.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof ExchangesMyPairLisCommodityViewHolder) {
            ExchangesMyPairLisCommodityViewHolder commodityHolder = (ExchangesMyPairLisCommodityViewHolder) holder;
            MarketSpecification itemSpecification = item.specification;
            // The header attaches no listeners and is filled again on every bind, provided
            // fragment and commodity are non-null.
            if (fragment != null && commodity != null) {
                TextView price = commodityHolder.price;
                String commodityCover = commodity.getCover();
                // The cover is the row specification's photo when a specification exists,
                // otherwise the commodity cover when it is non-empty, otherwise fallbackCover,
                // which is null.
                String cover = !TextUtils.isEmpty(commodityCover) || itemSpecification != null
                        ? itemSpecification != null ? itemSpecification.getPhoto() : commodityCover
                        : fallbackCover;
                Mobile01UiTools.setImage(fragment, commodityHolder.cover, cover, R.drawable.mobile01_image);
                Mobile01UiTools.setText(commodityHolder.title, commodity.getTitle(), false);
                // The price falls back from the specification price to the commodity price and
                // then to 0; for example, a specification without a price object and a commodity
                // priced 500 gives 500.
                Mobile01UiTools.setText(price,
                        MarketUITools.getFormatPrice(fragment, itemSpecification != null && itemSpecification.getPrice() != null
                                ? itemSpecification.getPrice().getPrice()
                                : commodity.getPrice() != null ? commodity.getPrice().getPrice() : 0, false,
                        true), false);
                // The price text is set, but the view is then set GONE on every bind, so it stays
                // hidden.
                price.setVisibility(View.GONE);
                TextView description = commodityHolder.description;
                if (itemSpecification != null) {
                    Mobile01UiTools.setText(description, itemSpecification.getDescription(), false);
                } else {
                    // When there is no specification the description is set to an empty string,
                    // not null.
                    Mobile01UiTools.setText(description, "", false);
                }
            }
        }

        // load the next page once the second-to-last item is shown
        if (this.items.size() == position + 1 + 1 && !this.finished && !this.loading) {
            this.loadPage(false);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public ArrayList buildItems() {
        // The header row goes in first, with data.commodity, data.specification and no exchange
        // item.
        ArrayList items = new ArrayList<>();
        items.add(new PairListItem(this.commodityViewType, this.data.commodity,
                this.data.specification, null));

        MarketCommodity commodity;
        ArrayList exchangeItems = this.data.images;
        // Only a title of seller gives seller rows; any other value, null included, gives buyer
        // rows.
        int viewType = ("seller".equals(this.data.title)) ? this.sellerViewType : this.buyerViewType;
        if (exchangeItems != null) {
            int i = 0;
            // Each entry of data.images becomes one row, in order, sharing the header's commodity
            // and specification; a null images list leaves only the header, and an entry that is
            // not a MarketExchangeItem fails the cast.
            for (int size = exchangeItems.size(); i < size; ++i) {
                MarketExchangeItem item = (MarketExchangeItem) exchangeItems.get(i);
                commodity = this.data.commodity;
                items.add(new PairListItem(viewType, commodity, this.data.specification, item));
            }
        }
        return items;
    }

    public void loadPage(boolean top) {
        // While a load is in flight, this returns without changing page, finished or the progress
        // bar.
        if (loading)
            return;
        // top clears finished and sets page to 1; otherwise both keep their values and the request
        // uses the current page.
        finished = !top && this.finished;
        page = top ? 1 : page;
        loading = true;

        View progressBar = callbacks.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        MarketCommodity commodity = data.commodity;
        MarketSpecification specification = data.specification;

        // A missing commodity or specification gives an id of 0, which is passed to
        // putLongIfAtLeast with a bound of 1.
        long commodityId = (commodity != null) ? commodity.getId() : 0L;
        long specificationId = (specification != null) ? specification.getId() : 0L;

        String mode = this.data.title;
        int page = this.page;
        // The subscriber receives this adapter, and the loader gets code 8 where the exchanges
        // list uses 7.
        ResponseSubscriber requestObserver = new ResponseSubscriber(5, this);
        MarketRequester requester = this.requester;
        Context context = requester.context;
        HashMap params = ApiHelper.buildCommonParams(context);
        CollectionUtils.putStringIfNotEmpty(params, "mode", mode);
        CollectionUtils.putLongIfAtLeast(params, "id", commodityId, (long) 1);
        CollectionUtils.putLongIfAtLeast(params, "spec_id", specificationId, (long) 1);
        CollectionUtils.putIntIfAtLeast(params, "p", page, 1);
        ApiClient.execute("market/exchanges/my_pair_list.php",
                new RequestWrapper(new MarketListLoader(requester, context, params, 8)), requestObserver);
        // The tracked event is the same /management screen with status exchange that
        // MyExchangesAdapter records, carrying the page number.
        HashMap eventParams = new HashMap<>();
        eventParams.put("p", String.valueOf(this.page));
        eventParams.put("status", "exchange");
        ScreenTracker.trackScreen(this.fragment, 4, "/management", eventParams);
    }
}
