/*
 * Turns the cart model into a flat list of rows, with each seller header followed by that seller's
 * items, and pages through the cart from the server. getList starts a request for the current
 * page. LoadUI stores the result in the shared model, rebuilds the rows, advances the page and
 * reports to the host through APIDone, then refreshes the list in onComplete. The loading and done
 * flags, checked while binding, keep to one request at a time and stop paging once the server
 * returns neither 200 nor a first-page 204.
 */
package com.valnolio.android.forum.market.carts.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCartsList;
import com.valnolio.android.forum.bean.MarketCartsListResponse;
import com.valnolio.android.forum.bean.IxriNia;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.carts.model.CartsModel;
import com.valnolio.android.forum.market.carts.viewcontroller.CartsListViewController;
import com.valnolio.android.forum.market.carts.viewcontroller.CartsSellerViewController;
import com.valnolio.android.forum.market.carts.viewholder.CartsListItemViewHolder;
import com.valnolio.android.forum.market.carts.viewholder.CartsSellerItemViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class CartsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types for the two row kinds, matched in onCreateViewHolder.
     */
    private final int TYPE_CARTS_SELLER = 1001,
            TYPE_CARTS_LIST = 1002;

    private final Activity ac;
    private final MarketGetAPIV6 api;
    private final APIDone apiDone;
    private final CartsModel model;

    /**
     * Row list rebuilt from the model after every response; the positions RecyclerView passes
     * index into it.
     */
    private ArrayList<HolderType> holders = null;
    /**
     * Next page to request; it starts at 1 and goes up by one after each response.
     */
    private int page = 1;
    private RecyclerView recycler;
    /**
     * loading is true while a request is outstanding; done stops further paging until a refresh.
     */
    private boolean loading = false, done = false;


    public CartsAdapter(Activity ac, APIDone apiDone, CartsModel model) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        this.api = new MarketGetAPIV6(ac);
        this.holders = getHolders();
    }

    @Override
    public int getItemCount() {
        if (holders != null) {
            return holders.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Looks up the row's stored type: seller rows give TYPE_CARTS_SELLER and item rows give
        // TYPE_CARTS_LIST.
        if (ac != null && holders != null && holders.size() > position) {
            position = holders.get(position).type;
        }

        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recycler = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }

        HolderType holderType = holders.get(position);

        if (holder instanceof CartsSellerItemViewHolder) {
            CartsSellerItemViewHolder itemViewHolder = (CartsSellerItemViewHolder) holder;
            // A new controller is built on each bind and fills the holder from the row's seller or
            // item.
            CartsSellerViewController viewController = new CartsSellerViewController(ac, itemViewHolder);
            viewController.fillData(holderType.seller);
        } else if (holder instanceof CartsListItemViewHolder) {
            CartsListItemViewHolder itemViewHolder = (CartsListItemViewHolder) holder;
            CartsListViewController viewController = new CartsListViewController(ac, itemViewHolder, this);
            viewController.fillData(holderType.listing);
        }

        // Binding the second-to-last row asks for the next page. With 10 rows, binding position 8
        // triggers it, unless a request is running or paging is done.
        if (holders.size() == (position + 2) && (!done && !loading)) {
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (ac == null) {
            return null;
        }

        RecyclerView.ViewHolder holder = null;

        // A view type other than the two known codes leaves the holder null.
        switch (viewType) {
            case TYPE_CARTS_SELLER:
                holder = CartsSellerItemViewHolder.newInstance(ac, parent, viewType);
                break;
            case TYPE_CARTS_LIST:
                holder = CartsListItemViewHolder.newInstance(ac, parent, viewType);
                break;
        }

        return holder;
    }

    /**
     * Example: carts of 2 items and 1 item give five rows: seller A, item, item, seller B, item. A
     * cart whose item list is null adds only its seller row.
     */
    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();
        ArrayList<MarketCartsList> cartList = model.getListings();

        for (int i = 0; cartList != null && i < cartList.size(); i++) {
            MarketCartsList carts = cartList.get(i);

            holders.add(new HolderType(carts.getSeller()));

            ArrayList<IxriNia> items = carts.getItems();
            for (int j = 0; items != null && j < items.size(); j++) {
                IxriNia item = items.get(j);
                holders.add(new HolderType(item));
            }
        }

        return holders;
    }

    public void getList(boolean refresh) {
        // A refresh resets done and goes back to page one. A follow-up keeps both, so it asks for
        // the next page.
        done = refresh ? false : done;
        page = refresh ? 1 : page;

        loading = true;
        apiDone.startAPI();
        api.getCartsList(page, new LoadUI());

        // Reports the screen with the page number under the key p after the request has started.
        HashMap<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(page));
        MarketGA.SendScreenName(ac, null, params);
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean DefaultMetaBean) {
            // A response of another class becomes null here, while the check code is still read
            // from the original object.
            MarketCartsListResponse response = (DefaultMetaBean instanceof MarketCartsListResponse) ? (MarketCartsListResponse) DefaultMetaBean : null;
            int checkCode = RetrofitToolsV6.getCheckCode(DefaultMetaBean);

            // A 204 on page one means an empty cart and clears the model. A 200 stores the page's
            // result. Any other code, including a 204 on a later page, ends paging.
            if (checkCode == 204 && page == 1) {
                model.clear();
            } else if (checkCode == 200) {
                model.setResponse(page, response);
            } else {
                done = true;
            }

            // These steps run for every response, so the page number advances and loading clears
            // even when done was just set.
            holders = getHolders();
            loading = false;
            page++;

            apiDone.endAPI(DefaultMetaBean);
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }
    }

    /**
     * Exactly one of seller and listing is set, matching type.
     */
    private class HolderType {
        public int type;
        public MarketSeller seller;
        public IxriNia listing;

        public HolderType(IxriNia listing) {
            this.seller = null;
            this.type = TYPE_CARTS_LIST;
            this.listing = listing;
        }

        public HolderType(MarketSeller seller) {
            this.listing = null;
            this.type = TYPE_CARTS_SELLER;
            this.seller = seller;
        }
    }

    /**
     * Host callbacks: startAPI runs before each request, and endAPI runs after each response and
     * receives that response.
     */
    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean DefaultMetaBean);
    }
}
