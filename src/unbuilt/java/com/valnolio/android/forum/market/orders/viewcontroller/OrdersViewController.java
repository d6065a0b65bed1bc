/*
 * Binds one MarketOrder to an OrdersViewHolder and wires its taps. fillData sets the title, the
 * time, the other party's name and avatar, and an HTML line with price and status, then
 * initReviewButton decides whether a review button appears. Tapping the row calls detail, which
 * opens either a web page or OrderDetailActivity. Tapping the button calls review, which shows a
 * RankDialogFragment given the adapter. Each bind replaces the listeners set by the previous one
 * on the same holder.
 */
package com.valnolio.android.forum.market.orders.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.OrderDetailActivity;
import com.valnolio.android.forum.market.orders.adapter.OrdersAdapter;
import com.valnolio.android.forum.market.orders.dialog.RankDialogFragment;
import com.valnolio.android.forum.market.orders.viewholder.OrdersViewHolder;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

public class OrdersViewController {

    private final Activity activity;
    private final OrdersViewHolder holder;

    /**
     * Compared with "buyer" to choose which party of the order the row shows.
     */
    private final String type;
    /**
     * Built once per controller and reused for every bind.
     */
    private final SimpleDateFormat dateFormat;
    private final FormatParamTools paramTools;

    public OrdersViewController(Activity activity, OrdersViewHolder holder, String type){
        this.activity = activity;
        this.holder = holder;

        this.type = type;
        this.dateFormat = BasicTools.getSimpleDateFormat(false);
        this.paramTools = new FormatParamTools(activity);
    }

    public void fillData(final OrdersAdapter adapter, final MarketOrder order){
        if(activity == null || adapter == null || holder == null || order == null){
            return;
        }

        Mobile01UiTools.setText(holder.title, order.getTitle(), false);

        // The stored time is treated as seconds and multiplied by 1000 because the formatter
        // expects milliseconds; using 1000L keeps the product from being computed in int.
        String orderTime = dateFormat.format(order.getOrderTime() * 1000L);
        Mobile01UiTools.setText(holder.orderTime, orderTime, false);

        MarketSeller seller = null;
        // The buyer list shows the seller, and any other type shows the buyer, so the row names
        // the other party of the order.
        if("buyer".equals(type)){
            seller = order.getSeller();
        }
        else{
            seller = order.getBuyer();
        }
        if(seller != null){
            Mobile01UiTools.setText(holder.username, seller.getUsername(), false);
            Mobile01UiTools.setCircleImage(activity, holder.avatar, seller.getProfileImage(), R.drawable.profile_icon, 0);
        }
        else{
            Mobile01UiTools.setText(holder.username, null, false);
            Mobile01UiTools.setCircleImage(activity, holder.avatar, null, R.drawable.profile_icon, 0);
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append("總價：");
        buffer.append("<font color='#FF510D'>");
        // The price shown adds the delivery fee to the order total, so a total of 500 and a fee of
        // 60 are formatted as 560.
        buffer.append(MarketUITools.getFormatPrice(activity, order.getTotal() + order.getDeliveryFee()));
        buffer.append("</font>");
        buffer.append("&nbsp;&nbsp;訂單狀態：");
        buffer.append("<font color='#00A651'>");
        buffer.append(paramTools.status(order.getStatus()));
        buffer.append("</font>");
        buffer.append("&nbsp;&nbsp;");

        // The markup is converted to styled text so the two font colors take effect.
        holder.description.setText(Mobile01UiTools.getFromHtml(buffer.toString()));

        holder.click.setOnClickListener(view -> detail(order));

        initReviewButton(adapter, order);
    }

    private void initReviewButton(final OrdersAdapter adapter, final MarketOrder order){
        if(activity == null || adapter == null || order == null){
            holder.button.setVisibility(View.GONE);
            return;
        }

        if(order.isCanReview()){
            Mobile01UiTools.setText(holder.button, "新增評價", false);
            holder.button.setOnClickListener(view -> review(adapter, order));
            holder.button.setVisibility(View.VISIBLE);
        }
        else if(order.isCanEditReview()){
            Mobile01UiTools.setText(holder.button, "修改評價", false);
            holder.button.setOnClickListener(view -> review(adapter, order));
            holder.button.setVisibility(View.VISIBLE);
        }
        else{
            // Clearing the listener as well as hiding the button keeps a recycled row from opening
            // a review for an earlier order.
            holder.button.setOnClickListener(null);
            holder.button.setVisibility(View.GONE);
        }
    }

    private void review(final OrdersAdapter adapter, final MarketOrder order){
        if(activity == null || adapter == null || order == null){
            return;
        }

        RankDialogFragment dialog = RankDialogFragment.newInstance(order);
        dialog.setAdapter(adapter);
        Mobile01UiTools.showDialogFragment(activity, dialog, "RankDialogFragment");
    }

    private void detail(final MarketOrder order){
        if(activity == null || order == null){
            return;
        }
        // VIP orders open a web page for the order id through ACTION_VIEW. Other orders open
        // OrderDetailActivity with the id in the "id" extra. FLAG_ACTIVITY_CLEAR_TOP makes it
        // reuse an instance already in the task by clearing the activities above it.
        if(order.isIsvip()){
            Uri uri = Uri.parse("https://m.shop.example/mypurchasedetail.php?id=" + order.getId());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }
        else{
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", order.getId());
            activity.startActivity(intent);
        }
    }
}
