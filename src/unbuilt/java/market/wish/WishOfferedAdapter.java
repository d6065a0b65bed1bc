/*
 * Shows the user's offers on wishes as a paged list, fetching pages from
 * market/wish/my_offered_list.php. Each row shows the paired item as its header and embeds a
 * nested RecyclerView whose WishOfferImageAdapter, in mode 0, lists the items of that offer. The
 * items field is taken from the model at construction, and binding the second-to-last row calls
 * loadPage. loadPage shares the loading, exhausted and page fields with that trigger and will not
 * start while loading is true.
 */
package market.wish;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.categorycache.ScreenTracker;
import app.forum.popup.RequestWrapper;
import app.listeners.MarketItemClickListener;
import app.market.dialog.ResponseSubscriber;
import app.settings.ui.SettingsCallbacks;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;
import app.account.request.MarketListLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketOffered;
import com.valnolio.android.forum.bean.MarketOfferedItem;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.AppConfig;

import network.ApiClient;

import com.valnolio.android.forum.market.tools.MarketUITools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.valnolio.android.forum.market.wishmanagement.model.WishOfferedListModel;
import com.valnolio.android.forum.market.wishmanagement.viewholder.WishOfferedViewHolder;
import com.valnolio.android.forum.market.wishmanagement.viewcontroller.WishOfferedViewController;
import com.valnolio.android.forum.market.wishmanagement.WishOfferedListFragment;

public final class WishOfferedAdapter extends RecyclerView.Adapter {

  public final FragmentActivity fragment;
  public final WishOfferedListFragment host;
  public final WishOfferedListModel data;
  /**
   * The model's own list object, taken once in the constructor; it may be null, and every read
   * checks for that.
   */
  public ArrayList<MarketOffered> items;
  public final MarketRequester requestHelper;
  /**
   * Set by loadPage when a request starts; while it is true, neither loadPage nor the end-of-list
   * trigger starts another request.
   */
  public boolean loading;
  /**
   * While set, the end-of-list trigger stays off; only loadPage(true) clears it.
   */
  public boolean exhausted;
  /**
   * Page number sent as p, starting at 1; loadPage(true) resets it to 1.
   */
  public int page;

  public WishOfferedAdapter(FragmentActivity fragment, WishOfferedListFragment host, WishOfferedListModel data) {
    super();

    this.fragment = fragment;
    this.host = host;
    this.data = data;
    requestHelper = new MarketRequester(fragment, 0);

    items = data.getItems();
    page = 1;
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    WishOfferedViewHolder holder;
    // Without an activity nothing is inflated, and the null holder ends in the illegal-state
    // message below.
    if (fragment == null) {
      holder = null;
    } else {
      int layoutId = AppConfig.isThemeBlack(fragment)
          ? R.layout.black_wish_offered_item
          : R.layout.light_wish_offered_item;
      LayoutInflater inflater = LayoutInflater.from(fragment);
      View view = inflater.inflate(layoutId, parent, false);
      holder = new WishOfferedViewHolder(fragment, Objects.requireNonNull(view), type);
      holder.click = (ConstraintLayout) view.findViewById(R.id.click);
      holder.title = (TextView) view.findViewById(R.id.title);
      holder.price = (TextView) view.findViewById(R.id.price);
      holder.cover = (ImageView) view.findViewById(R.id.cover);
      holder.container = (RecyclerView) view.findViewById(R.id.container);
      // Unlike the other adapters' rows, title and price use the screen value unchanged, so a
      // value of 16 stays 16.
      float size = AppConfig.getScreenDpi(fragment);
      holder.title.setTextSize(size);
      holder.price.setTextSize(size);
    }

    if (holder != null) {
      return holder;
    }
    SettingsCallbacks.throwIllegalStateMessage(
        "WishOfferedViewHolder.newInstance returned null");
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // For a null list or a null entry, the early return below skips filling the row and also skips
    // the end-of-list check.
    MarketOffered offered = items != null ? items.get(position) : null;

    if (offered == null) {
      return;
    }

    if (holder instanceof WishOfferedViewHolder) {
      WishOfferedViewHolder viewHolder = (WishOfferedViewHolder) holder;
      ImageView imageView = viewHolder.cover;
      // A new controller is made on each bind and passed to the header's click listener; its done
      // flag decides whether the fill-in runs.
      WishOfferedViewController actionState = new WishOfferedViewController(fragment, viewHolder);

      // Everything in the row, the pair header included, is filled only when an activity exists
      // and the offer is non-null.
      if (fragment != null &&
          offered.getOffer() != null &&
          !actionState.done) {
        actionState.done = true;

        MarketOffered.OfferBean offer = offered.getOffer();
        if (offer != null) {
          // Each bind builds a fresh layout manager and WishOfferImageAdapter for the nested list
          // from the offer's items; a null items list gives that adapter zero rows.
          M01GridLayoutManager layoutManager = new M01GridLayoutManager(1);
          RecyclerView containerView = viewHolder.container;
          containerView.setLayoutManager(layoutManager);

          ArrayList<MarketOfferedItem> offeredItems = offer.getItems();
          WishOfferImageAdapter adapter =
              new WishOfferImageAdapter(fragment, offeredItems);
          containerView.setAdapter(adapter);

          // The nested list's background follows the theme, black or light.
          if (AppConfig.isThemeBlack(fragment)) {
            containerView.setBackgroundResource(
                R.color.mockup_black_background5);
          } else {
            containerView.setBackgroundResource(
                R.color.mockup_light_background5);
          }
        }

        // The header shows the paired item's cover, title, formatted price and click handler; with
        // no pair, these views are not touched.
        MarketOfferedItem item = offered.getPair();

        if (item != null) {
          // A non-empty cover is loaded through Glide at 96 by 96 from the application context;
          // otherwise the view is cleared so a recycled row drops its old image.
          if (!TextUtils.isEmpty(item.getCover())) {
            BaseRequestOptions<?> op = new RequestOptions().override(96, 96);
            RequestOptions options = (RequestOptions) op;
            Glide.with(fragment.getApplicationContext())
                .load(item.getCover())
                .apply(options)
                .into(imageView);
          } else {
            RequestManager manager = Glide.with(fragment.getApplicationContext());
            manager.clear(imageView);
          }

          String price =
              MarketUITools.getFormatPrice(fragment, item.getPrice(), false, true);
          Mobile01UiTools.setText(viewHolder.title, item.getTitle(), false);
          Mobile01UiTools.setText(viewHolder.price, price, false);

          viewHolder.click.setOnClickListener(
              new MarketItemClickListener(8, item, actionState));
        }
      }
    }

    // Load the next page when the list is close to its end.
    if (items != null &&
        items.size() == position + 2 && !exhausted && !loading) {
      // With 10 offers, binding position 8 requests the next page, unless the list is exhausted or
      // a request is already running.
      loadPage(false);
    }
  }

  /**
   * Starts one page request. reset=true empties the model's items, clears exhausted and returns to
   * page 1; reset=false requests the current page unchanged. There is no status filter here.
   */
  public void loadPage(boolean reset) {
    if (loading) {
      return;
    }

    if (reset) {
      ArrayList<MarketOffered> offer = new ArrayList<>();
      data.setItems(offer);
    }

    // Same as exhausted = reset ? false : exhausted.
    exhausted = !reset && exhausted;
    page = reset ? 1 : page;
    loading = true;
    View progress = host.onLoadingProgress;

    if (progress != null) {
      progress.setVisibility(View.VISIBLE);
    }

    int pageToLoad = page;
    // The response goes to a ResponseSubscriber built around this adapter.
    ResponseSubscriber subscriber = new ResponseSubscriber(11, this);

    {
      MarketRequester requester = requestHelper;
      Context context = requester.context;
      // Only the common parameters and the page go into this request.
      HashMap<String, String> params = ApiHelper.buildCommonParams(context);

      CollectionUtils.putIntIfAtLeast(params, "p", pageToLoad, 1);

      ApiClient.request("market/wish/my_offered_list.php", new RequestWrapper(
          new MarketListLoader(requester, context, params, 18)
      ), subscriber);
    }

    // This list is tracked with a fixed path and only the page as a parameter.
    String path = "/my_offered_list";

    HashMap<String, String> parameters = new HashMap<>();
    parameters.put("p", String.valueOf(page));
    ScreenTracker.trackScreen(fragment, 4, path, parameters);
  }
}
