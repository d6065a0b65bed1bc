/*
 * Fills one commodity section row: a title, a subtitle and a horizontal list of commodities fed to
 * CommoditiesAdapter. The section type passed in by HomeAdapter decides the subtitle text and
 * which listing screen the subtitle opens through OnClick. Wish entries are first turned into
 * commodities, and category rows use the Category variant, which takes its title from the category
 * and hands the category to the click handler.
 */
package com.valnolio.android.forum.market.home.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.bid.BidActivity;
import com.valnolio.android.forum.market.exchanges.ExchangesActivity;
import com.valnolio.android.forum.market.home.adapter.CommoditiesAdapter;
import com.valnolio.android.forum.market.home.adapter.HomeAdapter;
import com.valnolio.android.forum.market.home.viewholder.RecyclerViewViewHolder;
import com.valnolio.android.forum.market.hot.HotActivity;
import com.valnolio.android.forum.market.listings.ListingsActivity;
import com.valnolio.android.forum.market.recent.RecentActivity;
import com.valnolio.android.forum.market.store.StoreActivity;
import com.valnolio.android.forum.market.wishlist.WishListActivity;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class CommoditiesViewController {
    private final Activity ac;
    private final RecyclerViewViewHolder holder;
    /**
     * One of HomeAdapter's TYPE_ constants; it picks the subtitle text and the click target.
     */
    private final int type;
    /**
     * Set by the first fill call that has items, so each instance fills its holder at most once.
     */
    private boolean done = false;

    public CommoditiesViewController(Activity ac, int type, RecyclerViewViewHolder holder) {
        this.ac = ac;
        this.type = type;
        this.holder = holder;
    }

    public void fillDataWish(String tile, ArrayList<WelveVan> marketWishs) {
        if (ac == null || holder == null || UtilTools.isEmpty(marketWishs) || done) {
            return;
        }
        // Convert the wishes to commodities; fillData marks this controller as done.
        ArrayList<MarketCommodity> items = new ArrayList<>();
        // Each wish keeps its id, title, cover and price, with the price wrapped in a new
        // MarketPrice because MarketCommodity holds a price object; no other commodity fields are
        // set here.
        for (int i = 0; i < marketWishs.size(); i++) {
            WelveVan welveVan = marketWishs.get(i);
            MarketPrice marketPrice = new MarketPrice();
            marketPrice.setPrice(welveVan.getPrice());
            MarketCommodity item = new MarketCommodity();
            item.setId(welveVan.getId());
            item.setTitle(welveVan.getTitle());
            item.setCover(welveVan.getCover());
            item.setPrice(marketPrice);
            items.add(item);
        }
        fillData(tile, items);
    }

    public void fillData(String tile, ArrayList<MarketCommodity> items) {
        if (ac == null || holder == null || UtilTools.isEmpty(items) || done) {
            return;
        }
        done = true;
        Mobile01UiTools.setText(holder.title, tile, true);
        // The listed section types show the show_all string; any other type gets null text.
        switch (type) {
            case HomeAdapter.TYPE_NEW:
            case HomeAdapter.TYPE_WISH:
            case HomeAdapter.TYPE_BID:
            case HomeAdapter.TYPE_HOT:
            case HomeAdapter.TYPE_EXCHANGE:
            case HomeAdapter.TYPE_GARMIN:
            case HomeAdapter.TYPE_CATEGORIES:
                Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
                break;
            default:
                Mobile01UiTools.setText(holder.subtitle, null, false);
                break;
        }
        // The listener is attached for every type; OnClick does nothing for a type it has no
        // screen for.
        holder.subtitle.setOnClickListener(new OnClick());
        addChild(items);
    }

    public void fillData(Category category, ArrayList<MarketCommodity> items) {
        // Also needs a non-null category, because both the title and the click target come from
        // it.
        if (ac == null || holder == null || UtilTools.isEmpty(items) || category == null || done) {
            return;
        }
        done = true;
        Mobile01UiTools.setText(holder.title, category.getName(), true);
        Mobile01UiTools.setText(holder.subtitle, R.string.show_all, false);
        holder.subtitle.setOnClickListener(new OnClick(category));
        addChild(items);
    }

    /**
     * Sets a new layout manager and adapter on each fill, so the holder shows only the items
     * passed in now.
     */
    private void addChild(ArrayList<MarketCommodity> items) {
        RecyclerView.LayoutManager layoutManager = new M01LinearLayoutManager(ac, RecyclerView.HORIZONTAL, false);
        holder.container.setLayoutManager(layoutManager);
        holder.container.setAdapter(new CommoditiesAdapter(ac, holder.container, items));
    }

    private class OnClick implements View.OnClickListener {
        /**
         * Stays null for the no-argument listener used by fillData(String, ...); only category
         * rows set it.
         */
        private Category category = null;

        public OnClick() {
        }

        public OnClick(Category category) {
            this.category = category;
        }


        @Override
        public void onClick(View view) {
            if (ac == null) {
                return;
            }
            Intent intent = null;
            // Each section type opens its own listing screen; a type not listed leaves intent
            // null, so the click does nothing.
            switch (type) {
                case HomeAdapter.TYPE_NEW:
                    intent = new Intent(ac, RecentActivity.class);
                    break;
                case HomeAdapter.TYPE_HOT:
                    intent = new Intent(ac, HotActivity.class);
                    break;
                case HomeAdapter.TYPE_BID:
                    intent = new Intent(ac, BidActivity.class);
                    break;
                case HomeAdapter.TYPE_WISH:
                    intent = new Intent(ac, WishListActivity.class);
                    break;
                case HomeAdapter.TYPE_EXCHANGE:
                    intent = new Intent(ac, ExchangesActivity.class);
                    break;
                case HomeAdapter.TYPE_GARMIN:
                    intent = new Intent(ac, StoreActivity.class);
                    // The store screen is opened for one fixed seller id.
                    intent.putExtra("seller_id", 1684689L);
                    break;
                case HomeAdapter.TYPE_CATEGORIES:
                    intent = new Intent(ac, ListingsActivity.class);
                    if (category != null) {
                        // The extra's key is the category's type and its value the category id, so
                        // the key the listing screen receives varies with the kind of category.
                        intent.putExtra(category.getType(), category.getId());
                    }
                    break;
            }
            if (intent != null) {
                // With CLEAR_TOP, if the target screen is already in the task, the screens above
                // it are closed rather than a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ac.startActivity(intent);
            }
        }
    }
}
