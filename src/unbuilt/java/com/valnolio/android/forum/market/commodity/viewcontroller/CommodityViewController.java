/*
 * Binds one market listing into the detail card of CommodityViewHolder: title, quantities, end
 * time and condition, a price chosen by the listing mode, the bid count, a category breadcrumb,
 * the seller block with reviews, an HTML description and a list of specification rows. fillData
 * runs these steps in order only once per controller, guarded by done. Clicks on the category,
 * seller, review, message and bid views start other activities through the small launcher methods,
 * each of which first parses the seller id. The description's "show all" button is decided by a
 * delayed line-count check, because the line count is only known after layout.
 */
package com.valnolio.android.forum.market.commodity.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.UserReviewsBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.BidLogActivity;
import com.valnolio.android.forum.market.ListingsActivity;
import com.valnolio.android.forum.market.ReviewsActivity;
import com.valnolio.android.forum.market.SearchActivity;
import com.valnolio.android.forum.market.commodity.viewholder.CommodityViewHolder;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class CommodityViewController {

    private Activity ac;
    private CommodityViewHolder holder;
    /**
     * Logged-in user id, read once at construction; initSeller compares it with the seller id to
     * hide the message button on the user's own listing.
     */
    private long userId;

    private boolean done = false;

    public CommodityViewController(Activity ac, CommodityViewHolder holder) {
        this.ac = ac;
        this.holder = holder;

        userId = BasicTools.getUserId(ac);
    }

    public void fillData(MarketCommodity data) {
        if (ac == null) return;
        if (holder == null) return;
        if (data == null) return;
        if (done) return;

        done = true;

        initInfo(data);
        intBid(data);
        initCategory(data);
        // getUser may be null; initSeller then returns without touching the seller views.
        initSeller(data.getUser());
        initDescription(data);
        initSpecifications(data.getSpecification());
    }

    private void initInfo(MarketCommodity data) {
        if (ac == null) return;
        if (data == null) return;

        // endTime is multiplied by 1000 below before formatting, so it is taken as seconds, e.g.
        // 90 becomes 90000 ms.
        SimpleDateFormat sdf = BasicTools.getSimpleDateFormat(true);
        FormatParamTools formatParamTools = new FormatParamTools(ac);

        Mobile01UiTools.setText(holder.title, data.getTitle(), false);

        MarketQuantity quantity = data.getQuantity();
        // A missing quantity object shows 0 for both total and sold.
        Mobile01UiTools.setNumberText(holder.quantity,
                quantity != null ? quantity.getTotal() : 0, false);
        Mobile01UiTools.setNumberText(holder.soldQuantity,
                quantity != null ? quantity.getSold() : 0, false);
        Mobile01UiTools.setText(holder.endTime,
                sdf.format(data.getEndTime() * 1000L), false);
        Mobile01UiTools.setText(holder.condition,
                formatParamTools.condition(data.getCondition()), false);

        ArrayList<MarketSpecification> specifications = data.getSpecification();
        // The total quantity is hidden when the listing has specifications, or when the seller id
        // equals one fixed value; otherwise it is shown.
        if (!UtilTools.isEmpty(specifications) || (data.getUser() != null && "895716".equals(data.getUser().getId()))) {
            holder.quantityTitle.setVisibility(View.GONE);
            holder.quantity.setVisibility(View.GONE);
        } else {
            holder.quantityTitle.setVisibility(View.VISIBLE);
            holder.quantity.setVisibility(View.VISIBLE);
        }

        MarketPrice price = data.getPrice();
        String mode = data.getMode();
        // A switch on a String throws NullPointerException if mode is null; a mode other than
        // these three sets no type badge and no price text.
        switch (mode) {
            case "preorder":
                initPreorderPrice(price, specifications);
                break;
            case "bid":
                initBidPrice(price);
                break;
            case "buy":
                initBuyPrice(price, specifications);
                break;
        }

        // The exchange badge is only ever made visible here, never hidden.
        if (data.isExchange()) {
            holder.typeExchange.setVisibility(View.VISIBLE);
        }
    }

    private void initBuyPrice(MarketPrice price, ArrayList<MarketSpecification> specifications) {
        holder.typeBuy.setVisibility(View.VISIBLE);
        initPrice(price, specifications);
    }


    private void initPreorderPrice(MarketPrice price, ArrayList<MarketSpecification> specifications) {
        holder.typePreorder.setVisibility(View.VISIBLE);
        initPrice(price, specifications);
    }

    /**
     * Picks one of three price texts. With no specifications (min and max 0) and a main price of
     * 500, it shows 500. With specifications priced 300 and 450, it shows "300 ~ 450". With all
     * specifications at 300 and a main price of 400, it shows a struck-through 400 followed by
     * 300. An empty specification list with a main price of 0 falls into the last branch and shows
     * 0.
     */
    private void initPrice(MarketPrice price, ArrayList<MarketSpecification> specifications) {
        RangePrice rangePrice = getRangePrice(price, specifications);
        if (rangePrice == null) return;

        StringBuffer sb = new StringBuffer();
        if (rangePrice.min == 0 && rangePrice.max == 0 && rangePrice.price > 0) {
            // 沒有規格，寫入主要價格
            sb.append(MarketUITools.getFormatPrice(ac, rangePrice.price));
        } else if (rangePrice.min != rangePrice.max) {
            // 有規格且最大價格與最小價格不相同，代表是範圍
            sb.append(MarketUITools.getFormatPrice(ac, rangePrice.min)).append(" ~ ");
            sb.append(MarketUITools.getFormatPrice(ac, rangePrice.max));
        } else {
            // 有規格且最大價格與最小價格相同，代表是單一規格
            // 原價是否大於最大價格，代表有折扣
            if (rangePrice.price > rangePrice.max) {
                sb.append("<del>")
                        .append(MarketUITools.getFormatPrice(ac, rangePrice.price))
                        .append("</del> ");
            }
            sb.append(MarketUITools.getFormatPrice(ac, rangePrice.max));
        }
        // Html.fromHtml is needed so the <del> tag renders as strikethrough instead of literal
        // text.
        holder.prices.setText(Html.fromHtml(sb.toString()));
    }

    // 玩家出價板位顯示 初始金額 與 目前價格 的高者
    private void initBidPrice(MarketPrice price) {
        // A missing price or bid shows 0; otherwise the higher of the starting amount and the
        // current price is shown.
        MarketBid bid = price != null ? price.getBid() : null;

        int bidPrice = 0;
        if (bid != null) {
            bidPrice = Math.max(bid.getInitial(), bid.getPrice());
        }

        holder.typeBid.setVisibility(View.VISIBLE);
        Mobile01UiTools.setText(holder.prices,
                MarketUITools.getFormatPrice(ac, bidPrice), false);
    }

    /**
     * Returns null only when mainPrice is null. specifications may be null; each one listed must
     * carry a price, otherwise the loop throws NullPointerException.
     */
    private RangePrice getRangePrice(MarketPrice mainPrice, ArrayList<MarketSpecification> specifications) {
        if (mainPrice == null) return null;

        int mainfinalPrice = mainPrice.getFinalPrice();
        int max = 0;
        int min = 0;
        if (specifications == null) return new RangePrice(min, max, mainfinalPrice);

        for (MarketSpecification specification : specifications) {
            MarketPrice price = specification.getPrice();

            // Zero doubles as "not set yet", so a specification priced 0 is overwritten by the
            // next one: prices 0 then 200 end with both min and max at 200.
            if (min == 0 || price.getFinalPrice() < min) {
                min = price.getFinalPrice();
            }
            if (max == 0 || price.getFinalPrice() > max) {
                max = price.getFinalPrice();
            }
        }

        return new RangePrice(min, max, mainfinalPrice);
    }

    /**
     * min and max of 0 mean no specification price was seen; initPrice relies on this to choose
     * the main price.
     */
    private class RangePrice {
        int min;
        int max;
        int price;

        public RangePrice(int min, int max, int price) {
            this.min = min; // 所有規格中最低的價格
            this.max = max; // 所有規格中最高的價格
            this.price = price; // 主要底價
        }
    }

    /**
     * The bid log row is shown only for "bid" listings that carry bid data; the text is the bid
     * frequency followed by a fixed label, and tapping it opens BidLogActivity with the listing
     * id.
     */
    private void intBid(MarketCommodity data) {
        if (ac == null) return;
        if (data == null) return;

        String mode = data.getMode();
        MarketPrice price = data.getPrice();
        if (!"bid".equals(mode)
                || price == null
                || price.getBid() == null) {
            holder.bidLog.setVisibility(View.GONE);
            return;
        }

        holder.bidLog.setVisibility(View.VISIBLE);
        String text = price.getBid().getFrequency() + " 人競標";
        Mobile01UiTools.setText(holder.bidLogValue, text, false);
        holder.bidLogValue.setOnClickListener(v -> {
            if (ac == null) return;
            if (data == null) return;

            Intent intent = new Intent(ac, BidLogActivity.class);
            intent.putExtra("id", data.getId());
            ac.startActivity(intent);
        });
    }

    private void initCategory(MarketCommodity data) {
        if (ac == null) return;
        if (data == null) return;

        Category category = data.getCategory();
        Category subcategory = data.getSubcategory();
        Category tertiaryCategory = data.getThirdCategory();

        // Each breadcrumb level is shown only when it has a non-empty name; the second and third
        // levels are prefixed with " > ", and a tap opens the listings for that level.
        if (category != null
                && !TextUtils.isEmpty(category.getName())) {
            holder.category.setVisibility(View.VISIBLE);
            Mobile01UiTools.setText(holder.category, category.getName(), false);
            holder.category.setOnClickListener(view -> category(category));
        } else {
            holder.category.setVisibility(View.GONE);
        }

        if (subcategory != null
                && !TextUtils.isEmpty(subcategory.getName())) {
            String name = " > " + subcategory.getName();
            holder.subcategory.setVisibility(View.VISIBLE);
            holder.subcategory.setText(name);
            holder.subcategory.setOnClickListener(view -> category(subcategory));
        } else {
            holder.subcategory.setVisibility(View.GONE);
        }

        if (tertiaryCategory != null
                && !TextUtils.isEmpty(tertiaryCategory.getName())) {
            String name = " > " + tertiaryCategory.getName();
            holder.forum.setVisibility(View.VISIBLE);
            holder.forum.setText(name);
            holder.forum.setOnClickListener(view -> category(tertiaryCategory));
        } else {
            holder.forum.setVisibility(View.GONE);
        }
    }

    private void initSeller(MarketSeller data) {
        if (ac == null) return;
        if (data == null) return;

        Mobile01UiTools.setImage(ac, holder.userAvatar,
                data.getProfileImage(), R.drawable.mobile01_image,
                64, 64);
        Mobile01UiTools.setText(holder.userName, data.getUsername(), false);
        holder.avatar.setOnClickListener(view -> store(data.getId()));

        // A seller id that does not parse gives -1, and a logged-out user has an id of 0 or less,
        // so in both cases the message button stays visible.
        if (userId > 0 && UtilTools.getLong(data.getId(), -1) == userId) {
            holder.message.setVisibility(View.GONE);
        } else {
            holder.message.setVisibility(View.VISIBLE);
            holder.message.setOnClickListener(view -> message(data.getUsername(), data.getId()));
        }

        UserReviewsBean review = data.getReviews();
        if (review != null) {
            holder.userReviews.setVisibility(View.VISIBLE);
            // count sums the absolute values and total the signed values, and total / count is
            // shown as a whole percent: positive 8, neutral 1, negative -1 gives count 10 and
            // total 8, so "80% (10)". If all three are 0, 0*100/0 is NaN, Math.round returns 0,
            // and the text is "0%".
            int count = Math.abs(review.getPositive()) + Math.abs(review.getNeutral()) + Math.abs(review.getNegative());
            int total = review.getPositive() + review.getNeutral() + review.getNegative();
            String percentage = calculatePercentage(total, count, 0);

            StringBuffer buffer = new StringBuffer("評論：");
            buffer.append(percentage);
            buffer.append(" (")
                    .append(count)
                    .append(")");

            holder.userReviews.setText(buffer.toString());
            holder.userReviews.setOnClickListener(view -> reviews(data.getId()));
        } else {
            holder.userReviews.setVisibility(View.GONE);
            holder.userReviews.setOnClickListener(null);
        }
    }

    /**
     * Rebuilds one inflated row per specification, with a layout chosen by night mode;
     * removeAllViews comes first so a rerun does not stack duplicate rows.
     */
    private void initSpecifications(ArrayList<MarketSpecification> specifications) {
        if (UtilTools.isEmpty(specifications)) {
            holder.specifications.setVisibility(View.GONE);
            return;
        }

        holder.specifications.setVisibility(View.VISIBLE);
        int layoutId = KeepParamTools.isNight(ac) ?
                R.layout.black_market_specification_item :
                R.layout.light_market_specification_item;

        holder.specificationsContainer.removeAllViews();
        for (MarketSpecification s : specifications) {
            // With a null root, the layout's own root layout_ attributes are ignored, and addView
            // gives the row the container's default layout params.
            View view = LayoutInflater.from(ac).inflate(layoutId, null, false);
            ImageView cover = view.findViewById(R.id.cover);
            M01TextView title = view.findViewById(R.id.title);

            Mobile01UiTools.setText(title, s.getDescription(), false);
            Mobile01UiTools.setImage(ac, cover, s.getPhoto(), R.drawable.mobile01_image);

            // Row titles are two units smaller than the user's font setting.
            title.setTextSize(KeepParamTools.font(ac) - 2);
            holder.specificationsContainer.addView(view);
        }

        holder.specificationsContainer.requestLayout();
    }

    /**
     * Seller ids that are non-numeric or not positive parse to 0 or less and do nothing; CLEAR_TOP
     * reuses an existing SearchActivity in the task and drops the activities above it.
     */
    private void store(String sellerId) {
        long id = UtilTools.getLong(sellerId, 0);
        if (ac == null || id <= 0) return;

        Intent intent = new Intent(ac, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("seller_id", id);
        ac.startActivity(intent);
    }

    private void reviews(String sellerId) {
        long id = UtilTools.getLong(sellerId, 0);
        if (ac == null || id <= 0) return;

        Intent intent = new Intent(ac, ReviewsActivity.class);
        intent.putExtra("user_id", id);
        ac.startActivity(intent);
    }

    private void message(String userName, String sellerId) {
        long id = UtilTools.getLong(sellerId, 0);
        if (ac == null || id <= 0) return;

        Intent intent = new Intent(ac, MessageEditorActivity.class);
        intent.putExtra("user_name", userName);
        intent.putExtra("user_id", id);
        ac.startActivity(intent);
    }

    private void category(Category category) {
        if (ac == null || category == null) return;

        Intent intent = new Intent(ac, ListingsActivity.class);
        // The extra's key is the category's own type string and its value the id, so each
        // breadcrumb level reaches ListingsActivity under its own key.
        intent.putExtra(category.getType(), category.getId());
        ac.startActivity(intent);
    }

    /**
     * Non-empty content loses its font tags, has newlines turned into <br/>, and is rendered with
     * inline images; if that throws, it is rendered again without the image getter. Only non-empty
     * content schedules the show-all check, but the button's click listener is set in both cases.
     */
    private void initDescription(MarketCommodity data) {
        if (ac == null) return;
        if (data == null) return;

        String content = data.getContent();
        if (!TextUtils.isEmpty(content)) {
            content = removeFontColor(content);

            HtmlHttpImageGetter imageGetter = new HtmlHttpImageGetter(holder.description);
            imageGetter.enableCompressImage(true, 15);
            content = content.replaceAll("\n", "<br/>");

            try {
                holder.description.setHtml(content, imageGetter);
            } catch (Exception e1) {
                holder.description.setHtml(content);
            }

            initShowAllButton();
        } else {
            Mobile01UiTools.setText(holder.description, content);
        }

        holder.descriptionShowAll.setOnClickListener(v -> showAll());
    }

    /**
     * Unwraps every <font> element by moving its child nodes into its place in the parent, then
     * removing the emptied elements, so the text stays but the font attributes are dropped. Nested
     * font tags also unwrap, because the outer tag's children, inner font included, move up before
     * the inner tag is handled. doc.toString returns the whole parsed document, so the fragment
     * comes back wrapped in html and body tags.
     */
    private String removeFontColor(String html) {
        if (ac == null) return html;

        if (!TextUtils.isEmpty(html)) {
            Document doc = Jsoup.parse(html);
            Elements elementsFonts = doc.select("font");

            for (Element element : elementsFonts) {
                Element myElem = element;
                myElem.parent().insertChildren(myElem.siblingIndex(), myElem.childNodes());
            }

            elementsFonts.remove();

            html = doc.toString();
        }

        return html;
    }

    private void initShowAllButton() {
        // 前端載回後才能判斷有幾行內容，所以只能做延遲判斷
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (ac == null) return;

            if (holder != null) {
                if (holder.description.getLineCount() > 10) {
                    holder.descriptionShowAll.setVisibility(View.VISIBLE);
                } else {
                    holder.descriptionShowAll.setVisibility(View.GONE);
                }
            }
        }, 500);
    }

    private void showAll() {
        if (ac == null) return;

        holder.descriptionShowAll.setVisibility(View.GONE);
        // 9999 lines works as an effectively unlimited height once the user asks to see
        // everything.
        holder.description.setMaxLines(9999);
        holder.description.requestLayout();
    }

    /**
     * For digits below 1 it rounds to a whole percent; otherwise digits is capped at 10 and the
     * value is rounded at that many decimals: obtained 1, total 3, digits 2 gives round(3333.33) /
     * 100 = "33.33%".
     */
    public static String calculatePercentage(double obtained, double total, int digits) {
        if (digits < 1) {
            return Math.round(obtained * 100 / total) + "%";
        } else if (digits > 10) {
            digits = 10;
        }

        double base = 1.0D * Math.pow(10, digits);
        return (Math.round(obtained * 100 / total * base) / base) + "%";
    }
}
