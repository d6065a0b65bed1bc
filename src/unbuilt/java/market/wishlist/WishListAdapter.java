/*
 * Feeds a RecyclerView with a wish-pair screen: a header row for the wish, one driver row, then
 * one row per commodity. Each row is kept in items as a WishListItem whose type picks the view
 * holder. Header and commodity rows are ComposeViews whose content is set on bind, while the
 * driver row is an inflated layout. When the second-to-last row is bound, loadPage requests the
 * next page from the market wish endpoint, guarded by the loading and endReached flags, and
 * reports a screen-tracking event.
 */
package market.wishlist;

import activity.ActivityHolder;
import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.action.ActionSwitch;
import app.categorycache.ScreenTracker;
import app.compose.SlotLambda;
import app.compose3.ComposeLambda;
import app.forum.popup.RequestWrapper;
import app.market.dialog.ResponseSubscriber;
import app.settings.ui.SettingsCallbacks;
import app.utils.CollectionUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.tools.AppConfig;

import viewholders.CommodityItemViewHolder;
import viewholders.DriverViewHolder;
import viewholders.WishListItemViewHolder;

import network.ApiClient;

import com.valnolio.android.forum.market.wishpair.model.WishPairModel;

import market.storelist.StoreListFragment;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class WishListAdapter extends RecyclerView.Adapter {

	public final FragmentActivity context;
	public final StoreListFragment host;
	public final WishPairModel data;
	public final long memberId;
	/**
	 * View type ids stored in each WishListItem and matched in onCreateViewHolder; they must stay
	 * distinct.
	 */
	public final int headerType;
	public final int driverType;
	public final int commodityType;
	public final MarketRequester requester;
	/**
	 * Index in this list equals adapter position.
	 */
	public ArrayList items;
	public boolean loading;
	public int page;
	public boolean endReached;

	public WishListAdapter(FragmentActivity contextValue, StoreListFragment hostValue, WishPairModel dataValue, long memberIdValue) {
		this.context = contextValue;
		this.host = hostValue;
		this.data = dataValue;
		this.memberId = memberIdValue;
		this.headerType = 1000;
		this.driverType = 1001;
		this.commodityType = 1002;
		this.requester = new MarketRequester(contextValue, 0);
		// Rows are built from the data passed in, so the list has content before any request; page
		// starts at 1.
		this.items = buildItems();
		this.page = 1;
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final int getItemViewType(int position) {
		WishListItem item = (WishListItem) this.items.get(position);
		return item.type;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		WishListItem item = (WishListItem) this.items.get(position);
		if (holder instanceof CommodityItemViewHolder) {
			CommodityItemViewHolder commodityHolder = (CommodityItemViewHolder) holder;
			ActivityHolder helper = new ActivityHolder(this.context, commodityHolder);
			MarketCommodity trackingItem = item.commodity;
			// Content is set only when the row carries a commodity and the helper is not already
			// tracking; the flag is raised first.
			if (this.context != null && trackingItem != null && !helper.tracking) {
				helper.tracking = true;
				ActionSwitch action = new ActionSwitch(8, helper, trackingItem);
				SlotLambda content = new SlotLambda(24, trackingItem, action);
				commodityHolder.composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(1853111340, true, content));
			}
		} else if (holder instanceof WishListItemViewHolder) {
			WelveVan wish = item.wish;
			// Rows without a wish are left unbound.
			if (this.context != null && wish != null) {
				ComposeLambda content = new ComposeLambda(23, wish);
				((WishListItemViewHolder) holder).composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1405131358, true, content));
			}
		}

		// Load the next page when the second-to-last item is bound.
		if (this.items.size() == position + 2 && !this.endReached && !this.loading) {
			// Example: with 5 rows, binding position 3 gives 5 == 3 + 2 and starts a load unless
			// one is running or the end was reached.
			this.loadPage(false);
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// One strategy for all ComposeViews: the composition is disposed when the view leaves the
		// window or its holder is released from the recycler pool, which suits reused rows.
		ViewCompositionStrategy compositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.INSTANCE;
		if (viewType == this.headerType) {
			WishListItemViewHolder wishHolder;
			// Without a context no holder is built, and the type is reported as an illegal state
			// through SettingsCallbacks.
			if (this.context == null) {
				wishHolder = null;
			} else {
				ComposeView view = new ComposeView(this.context);
				view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				view.setViewCompositionStrategy(compositionStrategy);
				wishHolder = new WishListItemViewHolder(view);
			}

			if (wishHolder != null) {
				return wishHolder;
			}
			SettingsCallbacks.throwIllegalStateMessage("WishListItemViewHolder.newInstance returned null");
			return null;
		}
		if (viewType == this.driverType) {
			DriverViewHolder driverHolder;
			if (this.context == null) {
				driverHolder = null;
			} else {
				int resName;
				if (AppConfig.isThemeBlack(this.context)) {
					resName = R.layout.black_driver_item;
				} else {
					resName = R.layout.light_driver_item;
				}

				LayoutInflater inflater = LayoutInflater.from(this.context);
				View view = inflater.inflate(resName, parent, false);
				driverHolder = new DriverViewHolder(view);
				TextView title = (TextView) view.findViewById(R.id.title);
				// setTextSize(float) takes sp units, so the title gets the AppConfig.getScreenDpi
				// value minus 2 in sp.
				title.setTextSize(AppConfig.getScreenDpi(this.context) - 2);
			}

			if (driverHolder != null) {
				return driverHolder;
			}
			SettingsCallbacks.throwIllegalStateMessage("DriverViewHolder.newInstance returned null");
			return null;
		}
		if (viewType == this.commodityType) {
			CommodityItemViewHolder commodityHolder;
			if (this.context == null) {
				commodityHolder = null;
			} else {
				ComposeView view = new ComposeView(this.context);
				view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
				view.setViewCompositionStrategy(compositionStrategy);
				commodityHolder = new CommodityItemViewHolder(view);
			}

			if (commodityHolder != null) {
				return commodityHolder;
			}
			SettingsCallbacks.throwIllegalStateMessage("CommodityItemViewHolder.newInstance returned null");
			return null;
		}
		// Any type other than the three ids ends here, with the type included in the message.
		SettingsCallbacks.throwIllegalStateIndexed(viewType, "Unknown holder type: ");
		return null;
	}

	public final ArrayList buildItems() {
		ArrayList results = new ArrayList();
		WishPairModel source = this.data;
		WelveVan wish = source.getWelveVan();
		// Mask 4 clears the commodity, 6 clears both fields for the driver row, and 2 clears the
		// wish on commodity rows. Example: two commodities give four rows, with position 0 the
		// header, 1 the driver, and 2 and 3 the commodities; a null commodity list gives only the
		// first two.
		WishListItem item = new WishListItem(this.headerType, wish, null, 4);
		results.add(item);
		item = new WishListItem(this.driverType, null, null, 6);
		results.add(item);
		ArrayList commodityList = source.getCommodities();
		if (commodityList != null) {
			Iterator iterator = commodityList.iterator();

			while (iterator.hasNext()) {
				MarketCommodity commodity = (MarketCommodity) iterator.next();
				item = new WishListItem(this.commodityType, null, commodity, 2);
				results.add(item);
			}
		}

		return results;
	}

	public final void loadPage(boolean refresh) {
		// A refresh clears endReached and goes back to page 1; otherwise both keep their values,
		// and this method never advances page itself.
		this.endReached = !refresh && this.endReached;
		this.page = refresh ? 1 : this.page;
		// Set before the request so binds made while it is in flight do not start another.
		this.loading = true;
		View progressBar = this.host.progressBar;
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}

		int pageNumber = this.page;
		ResponseSubscriber subscriber = new ResponseSubscriber(16, this);
		MarketRequester requester = this.requester;
		Context context = requester.context;
		HashMap query = ApiHelper.buildCommonParams(context);
		// The member id and page go in through the putIfAtLeast helpers with a lower bound of 1.
		CollectionUtils.putLongIfAtLeast(query, "id", this.memberId, 1L);
		CollectionUtils.putIntIfAtLeast(query, "p", pageNumber, 1);
		ApiClient.execute("market/wish/mywish_pair.php", new RequestWrapper(new MarketListLoader(requester, context, query, 19)), subscriber);
		// The same id and page are sent again as strings with the tracked screen event.
		HashMap paramMap = new HashMap();
		paramMap.put("id", String.valueOf(this.memberId));
		paramMap.put("p", String.valueOf(this.page));
		ScreenTracker.trackScreen(this.context, 4, null, paramMap);
	}
}
