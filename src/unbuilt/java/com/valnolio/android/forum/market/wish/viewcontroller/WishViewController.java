/*
 * Fills a wish detail view from a WelveVan: a cover image sized to the screen, price, title and
 * add time; a category path; the seller's avatar, name and review summary; and an HTML
 * description. fillData runs the four init steps once per controller, guarded by done. Taps on
 * category links, the avatar, the message button and reviews open other activities, each keyed by
 * an id parsed from the seller or category.
 */
package com.valnolio.android.forum.market.wish.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.UserReviewsBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ListingsActivity;
import com.valnolio.android.forum.market.ReviewsActivity;
import com.valnolio.android.forum.market.SearchActivity;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.market.wish.viewholder.WishViewHolder;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class WishViewController {
   
   private Activity ac = null;
   /**
    * Pixels per dp, used to turn a margin in dp into pixels.
    */
   private float dpi = 0;
   private boolean done = false;
   /**
    * Cached screen width in pixels; 0 means not yet measured.
    */
   private int width = 0;
   private SimpleDateFormat sdf = null;
   private WishViewHolder holder = null;
   
   public WishViewController(Activity a, WishViewHolder holder) {
      ac = a;
      sdf = BasicTools.getSimpleDateFormat(true);
      this.holder = holder;
      dpi = KeepParamTools.floatDPI(ac);
   }
   
   /**
    * Later calls do nothing after the first successful fill.
    */
   public void fillData(WelveVan wish) {
      if (ac == null || holder == null) return;
      if (wish == null || done) return;
      done = true;
      initInfo(wish);
      initCategory(wish);
      initSeller(wish.getUser());
      initDescription(wish);
   }
   
   private void initInfo(WelveVan wish) {
      if (ac == null || wish == null) return;
      // For example, a width of 1080 with dpi 3 gives 1080 - 30 = 1050 px, and a height of 1050 ×
      // 0.74 = 777 px.
      int width = Float.valueOf(width() - (dpi * 10)).intValue();
      int height = Float.valueOf(width * 0.74f).intValue();
      holder.cover.getLayoutParams().width = width;
      holder.cover.getLayoutParams().height = height;
      if (!TextUtils.isEmpty(wish.getCover()) && KeepParamTools.isAutoLoadImage(ac)) {
         // Decodes at half the view size, 525 × 388 in the example above, to save memory.
         RequestOptions options = new RequestOptions().override(width / 2, height / 2);
         Glide.with(ac)
               .load(wish.getCover())
               .apply(options)
               .into(holder.cover);
      } else
         Glide.with(ac).clear(holder.cover);
      
      String price = MarketUITools.getFormatPrice(ac, wish.getPrice());
      // The add time is in seconds, and SimpleDateFormat expects milliseconds.
      String addTime = sdf.format(wish.getAddTime() * 1000L);
      Mobile01UiTools.setText(holder.title, wish.getTitle(), false);
      Mobile01UiTools.setText(holder.prices, price, false);
      Mobile01UiTools.setText(holder.addTime, addTime, false);
   }
   
   private void initCategory(WelveVan wish) {
      if (ac == null || wish == null) return;
      Category category = wish.getCategory();
      Category subcategory = wish.getSubcategory();
      Category forum = wish.getThirdCategory();
      
      // Each level is shown only when it has a name; hidden levels keep whatever listener they had
      // before.
      if (category != null && !TextUtils.isEmpty(category.getName())) {
         holder.category.setVisibility(View.VISIBLE);
         Mobile01UiTools.setText(holder.category, category.getName(), false);
         holder.category.setOnClickListener(v -> {
            category(category);
         });
      } else
         holder.category.setVisibility(View.GONE);
      
      if (subcategory != null && !TextUtils.isEmpty(subcategory.getName())) {
         // The " > " prefix joins the levels into a path such as category > subcategory > forum.
         String text = " > " + subcategory.getName();
         holder.subcategory.setVisibility(View.VISIBLE);
         holder.subcategory.setText(text);
         holder.subcategory.setOnClickListener(v -> {
            category(subcategory);
         });
      } else
         holder.subcategory.setVisibility(View.GONE);
      
      if (forum != null && !TextUtils.isEmpty(forum.getName())) {
         String text = " > " + forum.getName();
         holder.forum.setVisibility(View.VISIBLE);
         holder.forum.setText(text);
         holder.forum.setOnClickListener(v -> {
            category(forum);
         });
      } else
         holder.forum.setVisibility(View.GONE);
   }
   
   private void initSeller(MarketSeller seller) {
      if (ac == null || seller == null) return;
      Mobile01UiTools.setImage(ac, holder.userAvatar, seller.getProfileImage(), R.drawable.mobile01_image, 64, 64);
      Mobile01UiTools.setText(holder.userName, seller.getUsername(), false);
      holder.avatar.setOnClickListener(v -> {
         store(seller.getId());
      });
      holder.message.setOnClickListener(v -> {
         message(seller.getUsername(), seller.getId());
      });
      UserReviewsBean reviews = seller.getReviews();
      if (reviews != null) {
         holder.userReviews.setVisibility(View.VISIBLE);
         // The total counts each kind of review by its absolute value.
         int total = Math.abs(reviews.getPositive()) + Math.abs(reviews.getNeutral()) + Math.abs(reviews.getNegative());
         String percent = calculatePercentage((reviews.getPositive() + reviews.getNeutral() + reviews.getNegative()),
               total,
               0);
         // The text reads as the label, then the percentage, then the total in parentheses.
         StringBuffer buffer = new StringBuffer("評論：");
         buffer.append(percent);
         buffer.append(" (").append(total).append(")");
         holder.userReviews.setText(buffer.toString());
         holder.userReviews.setOnClickListener(v -> {
            reviews(seller.getId());
         });
      } else {
         holder.userReviews.setVisibility(View.GONE);
         holder.userReviews.setOnClickListener(null);
      }
   }
   
   private void store(String sellerId) {
      // A missing or unparsable id becomes 0 and is ignored.
      long sId = UtilTools.getLong(sellerId, 0);
      if (ac == null || sId <= 0) return;
      Intent atc = new Intent(ac, SearchActivity.class);
      // CLEAR_TOP reuses an existing SearchActivity in the back stack rather than stacking another
      // one.
      atc.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      atc.putExtra("seller_id", sId);
      ac.startActivity(atc);
   }
   
   private void reviews(String sellerId) {
      long sId = UtilTools.getLong(sellerId, 0);
      if (ac == null || sId <= 0) return;
      Intent atc = new Intent(ac, ReviewsActivity.class);
      atc.putExtra("user_id", sId);
      ac.startActivity(atc);
   }
   
   private void message(String userName, String userId) {
      long uId = UtilTools.getLong(userId, 0);
      if (ac == null || uId <= 0) return;
      Intent atc = new Intent(ac, MessageEditorActivity.class);
      atc.putExtra("user_name", userName);
      atc.putExtra("user_id", uId);
      ac.startActivity(atc);
   }
   
   private void category(Category ca) {
      if (ac == null || ca == null) return;
      Intent atc = new Intent(ac, ListingsActivity.class);
      // The category's type is the extra key and its id is the value, so ListingsActivity can
      // filter by whichever level was tapped.
      atc.putExtra(ca.getType(), ca.getId());
      ac.startActivity(atc);
   }
   
   private void initDescription(WelveVan w) {
      if (ac == null || w == null) return;
      String description = w.getContent();
      if (!TextUtils.isEmpty(description)) {
         HtmlHttpImageGetter imageGetter =
               new HtmlHttpImageGetter(holder.description);
         // Turns on compression for the images loaded inline.
         imageGetter.enableCompressImage(true, 15);
         // HTML collapses plain newlines, so they become line breaks.
         description = description.replaceAll("\n", "<br/>");
         holder.description.setHtml(description, imageGetter);
      } else
         Mobile01UiTools.setText(holder.description, description);
   }
   
   private int width() {
      // Returns the cached width once it is positive; a 0 measurement, as before layout, is
      // retried on the next call.
      if (width > 0) return width;
      if (ac != null && ac.getWindow() != null && ac.getWindow().getDecorView() != null)
         width = ac.getWindow().getDecorView().getMeasuredWidth();
      else if (holder != null)
         width = holder.cover.getMeasuredWidth();
      return width;
   }

   /**
    * With accuracy below 1 it rounds to a whole percent, so 1 of 3 gives "33%". Otherwise it keeps
    * that many decimals, capped at 10, so 1 of 3 with accuracy 2 gives 3333.33 × 100, rounded to
    * 3333, divided by 100, which is "33.33%". A total of 0 divides doubles by zero and does not
    * throw.
    */
   public static String calculatePercentage(double obtained, double total, int accuracy) {
      if (accuracy < 1) {
         double res2 = (obtained * 100) / total;
         return Math.round(res2)+"%";
      } else {
         double as = Math.pow(10, accuracy > 10 ? 10 : accuracy) * 1d;
         return (Math.round(((obtained * 100) / total) * as) / as) + "%";
      }
   }
}
