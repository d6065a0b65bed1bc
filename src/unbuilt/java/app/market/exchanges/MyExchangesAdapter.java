/*
 * Shows the user's own exchange listings as a RecyclerView list and asks the my_list endpoint for
 * more while scrolling. The constructor wraps each commodity from exchangeData in a
 * CommodityListItem, and all rows share one view type. onCreateViewHolder inflates a dark or light
 * row according to the theme. onBindViewHolder fills the cover, title and subtitle from the
 * commodity and its first specification. Binding the second-to-last row calls loadPage, which is
 * gated by the loading and finished flags and sends mode and page through MarketRequester to a
 * ResponseSubscriber that receives this adapter.
 */
package app.market.exchanges;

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
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;
import app.fragment2.PostListFragment;
import app.editor.EditorClickHandler;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyListViewHolder;
import com.valnolio.android.forum.market.exchangemanagement.viewcontroller.ExchangesMyListViewController;
import app.pairlist.PairListObserver;
import app.settings.ui.SettingsCallbacks;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.tools.AppConfig;

import market.commodity.CommodityList;

import java.util.ArrayList;
import java.util.HashMap;

public final class MyExchangesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for theme checks, inflation, font size, image loading and tracking; when it is null no
     * holder is built and binding skips every row.
     */
    public final FragmentActivity fragment;
    public final PostListFragment presenter;
    public final PairListObserver listener;
    public final CommodityList exchangeData;
    public final String mode;

    public final MarketRequester requester;
    /**
     * loading blocks overlapping requests and finished stops scroll-triggered loads; this class
     * only ever sets loading to true, so it stays set until code outside this class clears it.
     */
    public boolean loading, finished;

    /**
     * Set to 1001 in the constructor and given to every row, so every in-range position reports
     * the same type.
     */
    public final int itemViewType;
    public int page;
    /**
     * Raw list whose elements are cast to CommodityListItem whenever they are read, so any list
     * assigned here must hold only that type.
     */
    public ArrayList items;

    public MyExchangesAdapter(FragmentActivity fragment, PairListObserver listener,
                              PostListFragment presenter, CommodityList exchangeData, String mode) {
        this.fragment = fragment;
        this.listener = listener;
        this.presenter = presenter;
        this.exchangeData = exchangeData;
        this.mode = mode;

        this.itemViewType = 1001;

        this.requester = new MarketRequester(fragment, 0);
        // buildItems reads itemViewType and exchangeData, so both must be assigned before this
        // call.
        this.items = buildItems();
        this.page = 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of items return the position itself as the type; positions inside
        // the range return the row's stored type.
        return (this.items.size() <= position)
                ? position
                : ((CommodityListItem) this.items.get(position)).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int stable = ExchangesMyListViewHolder.$stable;
        FragmentActivity fragment = this.fragment;
        ExchangesMyListViewHolder holder;
        if (fragment == null) {
            holder = null;
        } else {
            // viewType plays no part in choosing the layout; only the black theme setting chooses
            // between the two row layouts.
            int layout = AppConfig.isThemeBlack(fragment) ? R.layout.black_market_exchanges_my_list_item
                    : R.layout.light_market_exchanges_my_list_item;
            LayoutInflater inflater = LayoutInflater.from(fragment);
            View view = inflater.inflate(layout, parent, false);
            holder = new ExchangesMyListViewHolder(fragment, view, viewType);
            holder.click = (LinearLayout) view.findViewById(R.id.click);
            holder.cover = (ImageView) view.findViewById(R.id.cover);
            TextView title = holder.title = (TextView) view.findViewById(R.id.title);
            TextView subtitle = holder.subtitle = (TextView) view.findViewById(R.id.subtitle);
            // Text sizes are derived from the user's font size: with 16 the title gets 14 and the
            // subtitle gets 12.
            int fontSize = com.valnolio.android.forum.common.BasicTools.getFontSize(fragment);
            title.setTextSize(fontSize - 2);
            subtitle.setTextSize(fontSize - 4);
        }
        if (holder != null) {
            return holder;
        }
        // Reached only when fragment is null; the null holder goes to throwNullResult, and the
        // return below runs only if that call returns.
        SettingsCallbacks.throwNullResult("ExchangesMyListViewHolder.newInstance returned null");
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast runs for every position, before the holder type is checked.
        CommodityListItem item = (CommodityListItem) this.items.get(position);
        if (holder instanceof ExchangesMyListViewHolder) {
            ExchangesMyListViewHolder listHolder = (ExchangesMyListViewHolder) holder;
            TextView subtitle = listHolder.subtitle;
            String mode = this.mode;
            FragmentActivity fragment = this.fragment;
            // A new controller is made on every bind; the views are filled only while its done
            // flag is unset, and the flag is set before any view is touched.
            ExchangesMyListViewController binder = new ExchangesMyListViewController(fragment, listHolder, mode);
            MarketCommodity commodity = item.commodity;
            if (fragment != null && !binder.done) {
                binder.done = true;
                // prefer the first specification's cover over the commodity's own
                String cover = commodity.getCover();
                ArrayList specifications = commodity.getSpecification();
                // With a non-empty specification list the first specification's photo is used, or
                // null if that entry is null; with no specifications the commodity cover stays;
                // with neither, the cover is null and setImage only has the default drawable
                // passed alongside it.
                if (!TextUtils.isEmpty(cover) || !CollectionUtils.isArrayListEmpty(specifications)) {
                    if (!CollectionUtils.isArrayListEmpty(specifications)) {
                        if (specifications != null) {
                            MarketSpecification specification = (MarketSpecification) specifications.get(0);
                            if (specification != null) {
                                cover = specification.getPhoto();
                            } else {
                                cover = null;
                            }
                        } else {
                            cover = null;
                        }
                    }
                } else {
                    cover = null;
                }
                Mobile01UiTools.setImage(fragment, listHolder.cover, cover, R.drawable.mobile01_image);
                Mobile01UiTools.setText(listHolder.title, commodity.getTitle(), false);
                // The subtitle is the first specification's description, and null when the list is
                // empty or its first entry is null.
                if (!CollectionUtils.isArrayListEmpty(commodity.getSpecification())) {
                    ArrayList commoditySpecifications = commodity.getSpecification();
                    MarketSpecification specification;
                    if (commoditySpecifications != null) {
                        specification = (MarketSpecification) commoditySpecifications.get(0);
                    } else {
                        specification = null;
                    }
                    if (specification != null) {
                        Mobile01UiTools.setText(subtitle, specification.getDescription(), false);
                    } else {
                        Mobile01UiTools.setText(subtitle, null, false);
                    }
                } else {
                    Mobile01UiTools.setText(subtitle, null, false);
                }
                View click = listHolder.click;
                PairListObserver listener = this.listener;
                click.setOnClickListener(new EditorClickHandler(binder, commodity, listener));
            }
        }
        // load the next page once the second-to-last item is shown
        if (this.items.size() == (position + 1) + 1 && !this.finished && !this.loading) {
            loadPage(false);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Wraps each entry of exchangeData.commodities, in order, as a CommodityListItem with
     * itemViewType; a null list gives an empty result, and an entry that is not a MarketCommodity
     * fails the cast.
     */
    public ArrayList buildItems() {
        ArrayList<CommodityListItem> items = new ArrayList<>();
        ArrayList commodities = this.exchangeData.commodities;
        if (commodities != null) {
            int i = 0;
            for (int size = commodities.size(); i < size; ++i) {
                MarketCommodity commodity = (MarketCommodity) commodities.get(i);
                items.add(new CommodityListItem(this.itemViewType, commodity));
            }
        }
        return items;
    }

    public void loadPage(boolean top) {
        // While a load is in flight, further calls return without touching page, finished or the
        // progress bar.
        if (loading)
            return;
        // With top set, finished is cleared and page returns to 1; without it, both keep their
        // values and the request uses whatever page holds.
        finished = !top && this.finished;
        page = top ? 1 : page;
        loading = true;

        View progressBar = presenter.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        int page = this.page;
        ResponseSubscriber requestResponse = new ResponseSubscriber(4, this);
        MarketRequester requester = this.requester;
        Context context = requester.context;
        // The parameters start from the common ones for the requester's context, then mode and p
        // are added through the CollectionUtils helpers.
        HashMap params = ApiHelper.buildCommonParams(context);
        CollectionUtils.putStringIfNotEmpty(params, "mode", mode);
        CollectionUtils.putIntIfAtLeast(params, "p", page, 1);
        ApiClient.execute(
                "market/exchanges/my_list.php",
                new RequestWrapper(new MarketListLoader(requester, context, params, 7)),
                requestResponse
        );
        HashMap eventParams = new HashMap<>();
        eventParams.put("p", String.valueOf(this.page));
        eventParams.put("status", "exchange");
        // Each load records a /management screen event carrying the page number and the fixed
        // status exchange.
        ScreenTracker.trackScreen(this.fragment, 4, "/management", eventParams);
    }
}
