/*
 * Binds one cart item to a CartsListItemViewHolder and wires its taps. fillData takes the image,
 * price and quantity from the item's specification when those values are usable and falls back to
 * the item's own, then renders the title and totals as HTML. Tapping the row opens the item's
 * content page; tapping delete posts a delete request whose PostUI reply either reloads the
 * adapter's list or shows an error toast.
 */
package com.valnolio.android.forum.market.carts.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.IxriNia;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.carts.adapter.CartsAdapter;
import com.valnolio.android.forum.market.carts.viewholder.CartsListItemViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

public class CartsListViewController {

    private final Activity activity;
    private final CartsAdapter adapter;
    private final CartsListItemViewHolder holder;
    /**
     * Set by the first fillData call; later calls return at once, so a controller binds its holder
     * only once.
     */
    private boolean done = false;

    public CartsListViewController(Activity activity, CartsListItemViewHolder holder, CartsAdapter adapter) {
        this.activity = activity;
        this.holder = holder;
        this.adapter = adapter;
    }

    public void fillData(final IxriNia bean) {
        if (activity == null || holder == null || bean == null || done) {
            return;
        }
        done = true;

        MarketSpecification specification = bean.getSpecification();

        // A non-empty specification photo wins over the item cover; both use the same fallback
        // drawable.
        if (specification != null && !TextUtils.isEmpty(specification.getPhoto())) {
            // 特定的圖片
            Mobile01UiTools.setImage(activity, holder.cover, specification.getPhoto(), R.drawable.headlines);
        } else {
            Mobile01UiTools.setImage(activity, holder.cover, bean.getCover(), R.drawable.headlines);
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(bean.getTitle());

        if (specification != null && !TextUtils.isEmpty(specification.getDescription())) {
            // 特定的說明文字
            String color = KeepParamTools.isNight(activity) ? "#787878"
                    : "#AAAAAA";

            // The specification description goes on a second line in grey, darker at night
            // (#787878) than in the light theme (#AAAAAA), inside the same HTML string as the
            // title.
            buffer.append("<br/><font color='").append(color).append("'>金額：");
            buffer.append(specification.getDescription());
            buffer.append("</font>");
        }
        holder.title.setText(Html.fromHtml(buffer.toString()));

        MarketQuantity quantity = getQuantity(bean.getQuantity(), bean.getSpecification());
        MarketPrice price = getPrice(bean.getPrice(), bean.getSpecification());

        if (quantity != null && price != null) {
            // 數量
            int count = quantity.getPick();
            // The total is the chosen quantity's pick count times the chosen price's final price,
            // in int arithmetic: a pick of 3 at a final price of 250 shows 750 in green.
            int payTotal = count * price.getFinalPrice();

            StringBuffer sBuf = new StringBuffer("數量：");
            sBuf.append(count).append("　");
            sBuf.append(" <font color='#00A651'>金額：").append(payTotal).append("</font>");
            holder.subtitle.setText(Html.fromHtml(sBuf.toString()));
        } else {
            // If either value is missing the subtitle is emptied, which also clears any text the
            // reused row held before.
            holder.subtitle.setText("");
        }


        holder.delete.setOnClickListener(new OnClick(bean));

        // The row tap sends the item's commodity id, not its cart entry id, as the "id" extra for
        // ContentActivity.
        holder.click.setOnClickListener(view -> {

            if (activity == null || bean == null) {
                return;
            }

            Intent intent = new Intent(activity, ContentActivity.class);
            intent.putExtra("id", bean.getCommodityId());
            activity.startActivity(intent);
        });
    }

    /**
     * The specification price is used only when its price field is above zero. A specification
     * price of 0 falls back to the item price, and with neither available null is returned, which
     * blanks the subtitle.
     */
    private MarketPrice getPrice(MarketPrice price, MarketSpecification specification) {
        if (specification != null && specification.getPrice() != null && specification.getPrice().getPrice() > 0) {
            // 特定的價格
            return specification.getPrice();
        } else if (price != null) {
            return price;
        }
        return null;
    }

    /**
     * Works like getPrice but tests the pick count: a specification quantity with a pick of 0
     * falls back to the item's quantity.
     */
    private MarketQuantity getQuantity(MarketQuantity quantity, MarketSpecification specification) {
        if (specification != null && specification.getQuantity() != null && specification.getQuantity().getPick() > 0) {
            // 特定的庫存
            return specification.getQuantity();
        } else if (quantity != null) {
            return quantity;
        }
        return null;
    }

    private class OnClick implements View.OnClickListener {

        private final IxriNia bean;

        public OnClick(IxriNia bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            if (activity == null || bean == null) {
                return;
            }

            MarketPostAPIV6 api = new MarketPostAPIV6(activity);
            // Deletes by the cart entry id, and a new PostUI handles the reply.
            api.postCartsDelete(bean.getId(), new PostUI());
        }
    }

    private class PostUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean t) {
            if (activity == null) {
                return;
            }

            int code = RetrofitToolsV6.getCheckCode(t);
            // Codes 200 and 201 count as success and trigger a forced list reload through the
            // adapter; any other code shows the server's message, or the generic load-failed
            // string when that message is empty.
            if (code == 200 || code == 201) {
                if (adapter != null) {
                    adapter.getList(true);
                }
                return;
            }

            String message = RetrofitToolsV6.getErrorMessage(t);
            if (TextUtils.isEmpty(message)) {
                message = activity.getString(R.string.message_load_failed);
            }
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
