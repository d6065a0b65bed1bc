/*
 * Bridge object whose @JavascriptInterface methods a page script can call to leave the promotion
 * page. They open home, the promotion list, a tag page or a member page, or send a share chooser.
 * Every call starts activities from promotionActivity. The activity field is only checked for
 * null, and a null value turns each method into a no-op. Exceptions from building or starting an
 * intent are printed and swallowed, so a failed launch never returns an error to the page script.
 */
package com.valnolio.android.forum.activities.promotion.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.promotion.PromotionActivity;
import com.valnolio.android.forum.activities.promotion.PromotionsActivity;
import com.valnolio.android.forum.activities.tag.TagActivity;

import app.utils.CollectionUtils;

public final class PromotionJS {

    /**
     * Context used to start every activity and to read share strings.
     */
    public final PromotionActivity promotionActivity;

    /**
     * Only checked for null as a gate; never used to start anything.
     */
    public final Activity activity;

    public PromotionJS(Activity activity, PromotionActivity promotionActivity) {
        this.activity = activity;
        this.promotionActivity = promotionActivity;
    }

    /**
     * 連結至首頁
     */
    @JavascriptInterface
    public void link_index(String action) {
        if (activity != null) {
            Context context = promotionActivity;
            try {
                Intent intent = new Intent(context, HomeActivity.class);
                // CLEAR_TOP closes any screens above an existing home instance instead of stacking
                // another one on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 連結至優惠與活動首頁
     */
    @JavascriptInterface
    public void link_tour_index(String action) {
        if (activity != null) {
            Context context = promotionActivity;
            try {
                Intent intent = new Intent(context, PromotionsActivity.class);
                // Opens the list without a "keyword" extra, so PromotionsActivity shows the
                // unfiltered list and the plain title.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 分享連結
     * @param id 優惠活動id
     */
    @JavascriptInterface
    public void share_link(String id) {
        Context context = promotionActivity;
        if (activity != null) {
            // Only a positive parsed id reaches the share intent. Anything else does nothing.
            long promotionId = CollectionUtils.parseLongSafe(id, 1L);
            if (promotionId > 0L) {
                try {
                    String shareContent =
                        promotionActivity.getString(R.string.share_description);
                    // The shared text is only the promotion URL. share_description is the chooser
                    // title and label_share is the subject.
                    String url = "https://www.forum.example/promotion.php?id=" + promotionId;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.label_share));
                    intent.putExtra(Intent.EXTRA_TEXT, url);
                    context.startActivity(Intent.createChooser(intent, shareContent));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 連結至標籤頁
     * @param keyword 標籤
     */
    @JavascriptInterface
    public void tag(String keyword) {
        if (activity != null) {
            Context context = promotionActivity;
            // Null or empty tags are ignored. A non-empty tag is passed unchanged as the "tag"
            // extra.
            if (keyword != null && keyword.length() != 0) {
                try {
                    Intent intent = new Intent(context, TagActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("tag", keyword);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 連結至個人頁面
     * @param uid 個人id
     */
    @JavascriptInterface
    public void userinfo(String uid) {
        Context context = promotionActivity;
        if (activity != null) {
            // Only a positive parsed uid opens the member page. It is passed as a long "uid"
            // extra, not a string.
            long userId = CollectionUtils.parseLongSafe(uid, 1L);
            if (userId > 0L) {
                try {
                    Intent intent = new Intent(context, MemberActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("uid", userId);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
