/*
 * Opens the right screen for a promotion item, then records an ad click for it. startActivity
 * checks destinations in a fixed priority: the topic screen when both forum and topic ids are
 * positive, else the commodity screen when the commodity id is positive, else the promotion screen
 * keyed by the item's own id. Every opened screen is launched with CLEAR_TOP.
 */
package com.valnolio.android.forum.activities.promotion.tools;

import android.content.Context;
import android.content.Intent;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.promotion.PromotionActivity;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

public class PromotionTools {
    private final Context ctx;

    public PromotionTools(Context context){
        ctx = context;
    }

    public void startActivity(PromotionItem item){
        // A null context or item returns before navigating, so no click is recorded either.
        if(ctx == null || item == null) return;

        long fid = item.getForumId();
        long tid = item.getTopicId();
        long commodityId = item.getCommodityId();
        long id = item.getId(); // 廣告行銷活動id
        Intent intent;

        // 跳轉原生頁面
        // 優先判斷板號與跳轉順序：板號與主題編號->商品id->廣告活動id
        if(fid > 0 && tid > 0){
            intent = new Intent(ctx, TopicDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("fid", String.valueOf(fid));
            intent.putExtra("tid", tid);
            ctx.startActivity(intent);
        }
        else if(commodityId > 0){
            intent = new Intent(ctx, ContentActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", commodityId);
            ctx.startActivity(intent);
        }
        else{
            intent = new Intent(ctx, PromotionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", id);
            ctx.startActivity(intent);
        }

        // The click is always recorded with the item id, whichever screen opened. For example, fid
        // 3, tid 0 and commodityId 7 open the commodity screen but still report id.
        ForumPostAPIV6 api = new ForumPostAPIV6(ctx);
        UtilDoUI ui = new UtilDoUI();
        api.postRecordAdClick(id, ui);
    }
}
