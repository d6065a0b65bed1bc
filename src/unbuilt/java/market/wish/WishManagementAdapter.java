/*
 * Shows the user's wishes for one status as a paged RecyclerView list and fetches more pages on
 * demand. The constructor wraps each wish the model already holds in a WishItem tagged with view
 * type 1001, which is the only type onCreateViewHolder builds. Binding fills each row from its
 * wish and wires the close, edit, pair and view clicks, which all share one per-bind
 * ItemActionState. Binding the second-to-last row calls loadPage, which requests
 * market/wish/my_list.php with the page and status and logs a screen view. The binding trigger and
 * loadPage share the loading, exhausted and page fields, and loadPage will not start while loading
 * is true.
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

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import app.categorycache.ScreenTracker;
import app.compose.dialogs.ComposeClickListener;
import app.core2.ItemActionState;
import app.forum.popup.RequestWrapper;
import app.listeners.MarketClickListener;
import app.market.dialog.ResponseSubscriber;
import app.settings.ui.SettingsCallbacks;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.tools.AppConfig;

import network.ApiClient;

import com.valnolio.android.forum.market.tools.MarketUITools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.valnolio.android.forum.market.wishmanagement.model.WishManagementModel;
import com.valnolio.android.forum.market.wishmanagement.viewholder.WishManagementViewHolder;
import com.valnolio.android.forum.market.wishmanagement.WishManagementFragment;

public final class WishManagementAdapter extends RecyclerView.Adapter {

  /**
   * View type stamped on every WishItem that buildItems makes, and the only type
   * onCreateViewHolder accepts; the constructor sets it to 1001.
   */
  public final int headerType;
  public final FragmentActivity fragment;
  public final WishManagementFragment host;
  public final WishManagementModel data;
  public final MarketRequester requestHelper;
  /**
   * Row list read by getItemCount and onBindViewHolder; buildItems fills it once in the
   * constructor.
   */
  public ArrayList<WishItem> items;
  /**
   * Set to true when loadPage sends a request; while it is set, loadPage returns at once and
   * binding does not trigger another page. Nothing in this class sets it back to false.
   */
  public boolean loading;
  /**
   * While set, this stops the end-of-list page trigger; loadPage(true) clears it and
   * loadPage(false) leaves it unchanged.
   */
  public boolean exhausted;
  /**
   * Page number sent as p; it starts at 1 and loadPage(true) resets it to 1, but nothing here
   * advances it.
   */
  public int page;
  /**
   * Status filter passed to the list request and the screen tracker; the value closed also hides
   * each row's close button.
   */
  public final String status;

  public WishManagementAdapter(FragmentActivity fragment, WishManagementFragment host,
      WishManagementModel data, String status) {
    super();

    this.headerType = 1001;
    this.fragment = fragment;
    this.host = host;
    this.data = data;
    this.status = status;
    // Request helper whose context supplies the common parameters for each page request.
    requestHelper = new MarketRequester(fragment, 0);
    items = buildItems();
    page = 1;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int i) {
    // Positions inside the list return the stored view type, which is 1001 for every row
    // buildItems makes; an index past the end is returned as the type itself.
    return items.size() > i ? items.get(i).viewType : i;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    // Only the type stamped by buildItems is supported; any other type falls through to
    // throwIllegalStateIndexed below.
    if (type == headerType) {
      WishManagementViewHolder holder;
      // With no activity there is nothing to inflate from, so holder stays null and the check
      // below raises the illegal-state message.
      if (fragment == null) {
        holder = null;
      } else {
        int layoutId = AppConfig.isThemeBlack(fragment)
            ? R.layout.black_wish_management_item
            : R.layout.light_wish_management_item;
        LayoutInflater inflater = LayoutInflater.from(fragment);
        View view = inflater.inflate(layoutId, parent, false);
        holder = new WishManagementViewHolder(fragment, Objects.requireNonNull(view), type);
        holder.click = (ConstraintLayout) view.findViewById(R.id.click);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.price = (TextView) view.findViewById(R.id.price);
        holder.time = (TextView) view.findViewById(R.id.time);
        holder.cover = (ImageView) view.findViewById(R.id.cover);
        holder.edit = (TextView) view.findViewById(R.id.edit);
        holder.close = (TextView) view.findViewById(R.id.close);
        holder.pair = (TextView) view.findViewById(R.id.pair);
        // Text sizes come from AppConfig.getScreenDpi: with a value of 16, the title and price get
        // 14 and the time gets 12.
        int textSize = AppConfig.getScreenDpi(fragment);
        float size = textSize - 2;
        holder.title.setTextSize(size);
        holder.price.setTextSize(size);
        holder.time.setTextSize(textSize - 4);
      }

      if (holder != null) {
        return holder;
      }
      SettingsCallbacks.throwIllegalStateMessage(
          "WishManagementViewHolder.newInstance returned null");
      return null;
    }

    SettingsCallbacks.throwIllegalStateIndexed(type, "Unknown holder type: ");
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    WishItem WishItem = items.get(position);

    if (holder instanceof WishManagementViewHolder) {
      WishManagementViewHolder viewHolder = (WishManagementViewHolder) holder;
      View closeButton = viewHolder.close;
      ImageView cover = viewHolder.cover;
      // A fresh ItemActionState is made on every bind and handed to all four click listeners of
      // the row, together with this adapter and the status filter.
      ItemActionState itemState =
          new ItemActionState(fragment, viewHolder, this, status);
      WelveVan wish = WishItem.wish;

      // The row is filled only when an activity exists and the state's ready flag is not yet set;
      // the flag is set first to mark the state as used.
      if (fragment != null && !itemState.ready) {
        itemState.ready = true;

        // A non-empty cover URL is loaded through Glide with a 96 by 96 override, using the
        // application context; an empty one clears the ImageView so a recycled row does not keep
        // the previous wish's picture.
        if (!TextUtils.isEmpty(wish.getCover())) {
          BaseRequestOptions<?> op = new RequestOptions().override(96, 96);
          RequestOptions options = (RequestOptions) op;
          Glide.with(fragment.getApplicationContext())
              .load(wish.getCover())
              .apply(options)
              .into(cover);
        } else {
          RequestManager manager = Glide.with(fragment.getApplicationContext());
          manager.clear(cover);
        }

        String price = MarketUITools
            .getFormatPrice(fragment, wish.getPrice(), false, true);
        // getAddTime is multiplied by 1000 before formatting, so a value of 1,700,000,000 becomes
        // 1,700,000,000,000 for the SimpleDateFormat held in the action state.
        String time = ((SimpleDateFormat) itemState.target)
            .format(Long.valueOf(wish.getAddTime() * 1000));

        Mobile01UiTools.setText(viewHolder.title, wish.getTitle(), false);
        Mobile01UiTools.setText(viewHolder.price, price, false);
        Mobile01UiTools.setText(viewHolder.time, time, false);

        // The close button uses ComposeClickListener, while edit, pair and the whole row use
        // MarketClickListener with action strings that tell them apart; all of them carry the same
        // state and wish.
        closeButton.setOnClickListener(new ComposeClickListener(5,
            itemState, wish));

        viewHolder.edit.setOnClickListener(new MarketClickListener(
            itemState, "edit", wish, 5));

        viewHolder.pair.setOnClickListener(new MarketClickListener(
            itemState, "pair", wish, 5));

        viewHolder.click.setOnClickListener(
            new MarketClickListener(itemState, "view", wish, 5));

        // When the list is filtered to the closed status, the close action is hidden.
        if ("closed".equals(status)) {
          closeButton.setVisibility(View.GONE);
        }
      }
    }

    // Load the next page when the list is close to its end.
    if (items.size() == position + 2 && !exhausted && !loading) {
      // This fires when the row at size minus 2 is bound: with 20 rows, binding position 18
      // requests another page, unless the list is exhausted or a request is already running.
      loadPage(false);
    }
  }

  /**
   * Wraps each wish of the model, in order, with the adapter's single view type; a null wish list
   * gives an empty list, so getItemCount returns 0.
   */
  public ArrayList<WishItem> buildItems() {
    ArrayList<WishItem> list = new ArrayList<>();
    ArrayList<WelveVan> wishes = data.getWishes();

    if (wishes != null) {
      for (int i = 0, l = wishes.size(); i < l; i++) {
        WelveVan wish = wishes.get(i);
        list.add(new WishItem(headerType, wish));
      }
    }

    return list;
  }

  /**
   * Starts one page request. reset=true empties the model's wishes, clears exhausted and goes back
   * to page 1; reset=false requests the current page unchanged.
   */
  public void loadPage(boolean reset) {
    // Checking loading first stops a second request from starting while one is outstanding,
    // whether the call comes from binding or from elsewhere.
    if (loading) {
      return;
    }

    if (reset) {
      ArrayList<WelveVan> wish = new ArrayList<>();
      data.setWishes(wish);
    }

    // Same as exhausted = reset ? false : exhausted.
    exhausted = !reset && exhausted;
    page = reset ? 1 : page;
    loading = true;

    // If the host fragment has a progress view, it is made visible while the request runs.
    View progress = host.onLoadingProgress;

    if (progress != null) {
      progress.setVisibility(View.VISIBLE);
    }

    int pageToLoad = page;
    // The response goes to a ResponseSubscriber built around this adapter.
    ResponseSubscriber subscriber = new ResponseSubscriber(10, this);

    {
      MarketRequester requester = requestHelper;
      Context context = requester.context;
      // The request parameters start from ApiHelper's common set for the requester's context, then
      // get the page as p and the status filter.
      HashMap<String, String> params = ApiHelper.buildCommonParams(context);

      CollectionUtils.putIntIfAtLeast(params, "p", pageToLoad, 1);
      CollectionUtils.putStringIfNotEmpty(params, "status", status);

      ApiClient.request("market/wish/my_list.php", new RequestWrapper(
          new MarketListLoader(requester, context, params, 17)
      ), subscriber);
    }

    // No screen path is passed for this list; the tracked parameters carry the status and page
    // instead.
    String path = null;

    HashMap<String, String> parameters = new HashMap<>();
    String category = status;

    // A null or empty status is left out of the tracked parameters, so only a real filter value is
    // reported.
    if (category != null) {
      if (TextUtils.isEmpty(category)) {
        category = null;
      }

      if (category != null) {
        parameters.put("status", category);
      }
    }

    parameters.put("p", String.valueOf(page));

    ScreenTracker.trackScreen(fragment, 4, path, parameters);
  }
}
