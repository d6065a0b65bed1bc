/*
 * Feeds a RecyclerView in one of two modes fixed at construction, keeping data and activity in
 * untyped public fields that each method casts according to the mode. In mode 0, built from an
 * activity and a list of offered items, every position is one item row with a cover, title, price
 * and click listener. In mode 1, built with no arguments, data is read as a CheckoutInfo and
 * activity as a FragmentActivity, both assigned from outside; the rows are its images followed by
 * one extra add tile. Every override switches on mode, so item count, view type, holder creation
 * and binding always follow the same branch.
 */
package market.wish;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import activity.ActivityHolder;
import app.listeners.ClickDispatcher;
import app.listeners.MarketItemClickListener;
import app.settings.ui.SettingsCallbacks;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;
import market.checkout2.CheckoutInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.bean.MarketOfferedItem;
import com.valnolio.android.forum.tools.AppConfig;

import com.valnolio.android.forum.market.tools.MarketUITools;

import java.util.ArrayList;
import java.util.Objects;

import sellelin.AdViewHolder;
import sellelin.PhotoClickListener;
import sellelin.ThumbViewHolder;

import com.valnolio.android.forum.market.wishmanagement.viewholder.WishOfferedOfferViewHolder;

// Mode 0 lists the items offered for a wish; mode 1 lists the images of a sell form.
public final class WishOfferImageAdapter extends RecyclerView.Adapter {
  /**
   * Holds the offered-item list in mode 0 and a CheckoutInfo in mode 1; each read casts it to the
   * type its mode expects.
   */
  public Object data;
  /**
   * Context used for inflating and image loading; the no-argument constructor leaves it null, and
   * mode 1 binds nothing until it is assigned.
   */
  public Activity activity;

  public final int mode;

  /**
   * Mode 0 stores the given list as data without copying it.
   */
  public WishOfferImageAdapter(Activity activity, ArrayList<MarketOfferedItem> items) {
    mode = 0;
    this.activity = activity;
    data = items;
  }

  public WishOfferImageAdapter() {
    mode = 1;
  }

  @Override
  public int getItemCount() {
    switch (mode) {
      case 0:
        // A null list counts as empty.
        ArrayList<MarketOfferedItem> items = (ArrayList<MarketOfferedItem>) data;
        return items != null ? items.size() : 0;
      case 1:
        CheckoutInfo checkoutInfo = (CheckoutInfo) data;
        ArrayList<MarketImage> images = checkoutInfo.images;
        // One tile per image plus the trailing add tile: with 3 images the count is 4, and with no
        // images it is 1.
        return CollectionUtils.sizeOrZero(images) + 1;
    }

    return 0;
  }

  @Override
  public int getItemViewType(int i) {
    switch (mode) {
      case 1:
        CheckoutInfo checkoutInfo = (CheckoutInfo) data;
        ArrayList<MarketImage> images = checkoutInfo.images;
        // The position equal to the image count is the add tile, type 2001; every earlier position
        // is an image, type 2000. With 3 images, positions 0 to 2 give 2000 and position 3 gives
        // 2001.
        return i == CollectionUtils.sizeOrZero(images)
            ? 2001 : 2000;
      // Mode 0 has a single kind of row, so the base adapter's default type is used.
      default:return super.getItemViewType(i);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    switch (mode) {
      case 1:
        // Mode 1 indexes by the holder's adapter position rather than by the position argument.
        int index = holder.getAdapterPosition();
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        if (fragmentActivity == null) {
          return;
        }

        CheckoutInfo checkout = (CheckoutInfo) data;
        if (checkout == null) {
          return;
        }

        // The add tile only gets its click handler; image tiles are bound in the branch below.
        if (holder instanceof ThumbViewHolder) {
          ThumbViewHolder thumbViewHolder = (ThumbViewHolder) holder;
          thumbViewHolder.imageView.setOnClickListener(
              new ClickDispatcher(20, this));
        } else {
          AdViewHolder viewHolder = (AdViewHolder) holder;
          ImageView insertImageView = viewHolder.badgeImage;

          MarketImage marketImage = null;
          ArrayList<MarketImage> checkoutInfoImages = checkout.images;
          int imagesSize = CollectionUtils.sizeOrZero(checkoutInfoImages);

          // Only positions inside the image list get a MarketImage; otherwise the tile is left
          // unbound.
          if (imagesSize > index) {
            ArrayList<MarketImage> images = checkout.images;
            if (images != null) {
              marketImage = images.get(index);
            }
          }

          if (marketImage != null) {
            String link = marketImage.getLink();
            boolean isEmpty = TextUtils.isEmpty(link);

            // An image with no link falls back to its Uri as a string, so a tile that has only a
            // Uri still gets something to load.
            if (isEmpty && marketImage.getUri() != null) {
              link = marketImage.getUri().toString();
            }

            // Loads into the cover at 128 by 128, with R.drawable.headlines passed as the drawable
            // alongside the link.
            Mobile01UiTools.setImage(fragmentActivity, viewHolder.coverImage,
                link, R.drawable.headlines, 128, 128);

            // Only the first image shows the view with id first.
            viewHolder.titleView.setVisibility(index == 0 ? View.VISIBLE : View.GONE);

            View coverImage = viewHolder.coverImage;
            // Images after the first get a PhotoClickListener with their index on the cover (flag
            // 1) and on the delete badge (flag 0). The first image has both listeners removed and
            // its badge hidden, which also resets recycled holders that were last bound to a later
            // index.
            if (index > 0) {
              coverImage.setOnClickListener(
                  new PhotoClickListener(this, index, 1));
              insertImageView.setOnClickListener(
                  new PhotoClickListener(this, index, 0));

              insertImageView.setVisibility(View.VISIBLE);
            } else {
              coverImage.setOnClickListener(null);
              insertImageView.setOnClickListener(null);
              insertImageView.setVisibility(View.GONE);
            }
          }
        }
        break;
      case 0:
        ArrayList<MarketOfferedItem> items = (ArrayList<MarketOfferedItem>) data;
        // A missing list or a null entry leaves the row unbound.
        if (items == null) {
          return;
        }

        MarketOfferedItem item = items.get(position);
        if (item == null) {
          return;
        }

        if (holder instanceof WishOfferedOfferViewHolder) {
          Activity activity = this.activity;
          WishOfferedOfferViewHolder viewHolder = (WishOfferedOfferViewHolder) holder;
          ImageView imageView = viewHolder.cover;
          // A new ActivityHolder is made on each bind and shared with the row's click listener;
          // its tracking flag decides whether the fill-in below runs.
          ActivityHolder activityHolder =
              new ActivityHolder(activity, viewHolder);

          if (activity != null && !activityHolder.tracking) {
            activityHolder.tracking = true;

            // A non-empty cover is loaded through Glide at 96 by 96 from the application context;
            // otherwise the view is cleared so a recycled row drops its old image.
            if (!TextUtils.isEmpty(item.getCover())) {
              BaseRequestOptions<?> op = new RequestOptions().override(96, 96);
              RequestOptions options = (RequestOptions) op;
              Glide.with(activity.getApplicationContext())
                  .load(item.getCover())
                  .apply(options)
                  .into(imageView);
            } else {
              RequestManager manager = Glide.with(activity.getApplicationContext());
              manager.clear(imageView);
            }

            String price = MarketUITools.getFormatPrice(activity, item.getPrice(), false, true);
            Mobile01UiTools.setText(viewHolder.title, item.getTitle(), false);
            Mobile01UiTools.setText(viewHolder.price, price, false);
            // Clicks on the whole row go to MarketItemClickListener with the item and the shared
            // holder.
            viewHolder.click.setOnClickListener(
                new MarketItemClickListener(7, item, activityHolder));
          }
        }
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (mode) {
      case 1:
        // Mode 1 inflates through the activity field, so it must hold a FragmentActivity by the
        // time holders are created, or the cast fails.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        LayoutInflater layoutInflater = LayoutInflater.from(fragmentActivity);
        RecyclerView.ViewHolder itemHolder;
        boolean isBlack = AppConfig.isThemeBlack(fragmentActivity);
        // Every type except 2001 gets an image tile with a cover, a delete badge and the first
        // label; 2001 gets the add tile, which has a single image.
        if (viewType != 2001) {
          int layoutId = isBlack
              ? R.layout.black_market_sell_image_item
              : R.layout.light_market_sell_image_item;

          View view = layoutInflater.inflate(layoutId, parent, false);
          AdViewHolder adViewHolder = new AdViewHolder(view);
          itemHolder = adViewHolder;

          adViewHolder.coverImage = (ImageView) view.findViewById(R.id.image);
          adViewHolder.badgeImage = (ImageView) view.findViewById(R.id.delete);
          adViewHolder.titleView = (TextView) view.findViewById(R.id.first);
          ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
        } else {
          int layoutId = isBlack
              ? R.layout.black_market_sell_image_add_item
              : R.layout.light_market_sell_image_add_item;

          View view = layoutInflater.inflate(layoutId, parent, false);
          ThumbViewHolder thumbViewHolder = new ThumbViewHolder(view);
          itemHolder = thumbViewHolder;

          thumbViewHolder.imageView = (ImageView) view.findViewById(R.id.image);
        }

        return itemHolder;
      case 0:
        WishOfferedOfferViewHolder offerViewHolder;
        Activity activity = this.activity;
        // With no activity, the null holder leads to the illegal-state message instead of
        // inflating.
        if (activity == null) {
          offerViewHolder = null;
        } else {
          int layoutId = AppConfig.isThemeBlack(activity)
              ? R.layout.black_wish_offered_offer_item
              : R.layout.light_wish_offered_offer_item;

          LayoutInflater inflater = LayoutInflater.from(activity);
          View itemView = inflater.inflate(layoutId, parent, false);
          offerViewHolder = new WishOfferedOfferViewHolder(activity, Objects.requireNonNull(itemView), viewType);

          View find = itemView.findViewById(R.id.click);
          offerViewHolder.click = (ConstraintLayout) find;

          find = itemView.findViewById(R.id.title);
          offerViewHolder.title = (TextView) find;

          find = itemView.findViewById(R.id.price);
          offerViewHolder.price = (TextView) find;

          find = itemView.findViewById(R.id.cover);
          offerViewHolder.cover = (ImageView) find;

          // Title and price both use the screen value minus 2, for example 14 for a value of 16.
          float dpi = AppConfig.getScreenDpi(activity) - 2;
          offerViewHolder.title.setTextSize(dpi);
          offerViewHolder.price.setTextSize(dpi);
        }

        if (offerViewHolder != null) {
          return offerViewHolder;
        }
        SettingsCallbacks.throwIllegalStateMessage(
            "WishOfferedOfferViewHolder.newInstance returned null");
        return null;
    }

    // Only reached for a mode other than 0 or 1, which neither constructor sets.
    return null;
  }
}
