/*
 * Exposes navigation calls that page JavaScript can invoke once an instance is registered on a
 * WebView. Each method checks its arguments and requires both the constructor's activity and the
 * host fragment's activity to be non-null. It then acts through host.activity: most methods start
 * an Intent for a market, tag, listing, messaging or review screen, and userinfo hands off to
 * UiHelpers.openMember. Bad input or a missing activity does nothing, and the script receives no
 * result.
 */
package com.valnolio.android.forum.market.wishcontent.javascript;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import app.composables.ads.UiHelpers;
import app.market.webview.EvnoNixFragment;

import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.bidlog.BidLogActivity;
import com.valnolio.android.forum.market.listings.ListingsActivity;
import com.valnolio.android.forum.market.reviews.ReviewsActivity;
import com.valnolio.android.forum.market.tags.TagsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MarketJS {
    /**
     * This field is only null-checked before each navigation. Every Intent is created and started
     * from host.activity, not from this field.
     */
    public final Activity activity;
    public final EvnoNixFragment host;
    public MarketJS(FragmentActivity fragmentActivity, EvnoNixFragment host){
        this.activity = fragmentActivity;
        this.host = host;
    }

    @JavascriptInterface
    public final void link_forum_cat(long forumsId, String title, String type) {

        if (forumsId > 0) {
            if (activity != null && !TextUtils.isEmpty(type)) {
                if (Intrinsics.areEqual(type, "category")) {
                    if (host.activity != null) {
                        Intent intent = new Intent(host.activity, ListingsActivity.class);
                        intent.putExtra("category", forumsId+"");
                        host.activity.startActivity(intent);
                    }
                } else if (Intrinsics.areEqual(type, "forum")) {
                    if (host.activity != null) {
                        Intent intent = new Intent(host.activity, ListingsActivity.class);
                        intent.putExtra("forum", forumsId+"");
                        host.activity.startActivity(intent);
                    }

                }
            }
        }
    }
    @JavascriptInterface
    public final void tag(String tag) {
        if (activity!= null) {
            if (host.activity != null && !TextUtils.isEmpty(tag)) {
                Intent intent = new Intent(host.activity, TagsActivity.class);
                intent.putExtra("tag", tag);
                host.activity.startActivity(intent);
            }
        }
    }

    /**
     * Unlike the string extras in link_forum_cat, the id goes in as a long under user_id, so the
     * receiving screen must read it as a long. An id of 0 or below opens nothing.
     */
    @JavascriptInterface
    public final void privateMessage(long toId, String toName, long refId) {

        if (toId > 0) {
            if (activity != null ) {
                if ( host.activity != null) {
                    Intent intent = new Intent( host.activity, MessageEditorActivity.class);
                    intent.putExtra("user_name", toName);
                    intent.putExtra("user_id", toId);
                    host.activity.startActivity(intent);
                }
            }
        }
    }
    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above a MarketActivity already in the task,
     * so this returns to the market index instead of stacking another copy.
     */
    @JavascriptInterface
    public final void link_market_index(String title) {
        if (activity!= null) {
            if (host.activity != null) {
                Intent intent = new Intent(host.activity, MarketActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                host.activity.startActivity(intent);
            }
        }
    }

    /**
     * The local copy of host.activity makes the null check and the openMember call use the same
     * reference.
     */
    @JavascriptInterface
    public final void userinfo(long userId, String tag) {

        if (userId > 0) {
            if (activity != null) {
                FragmentActivity hostActivity = host.activity;
                if (hostActivity != null) {
                    UiHelpers.openMember(hostActivity, userId);
                }
            }
        }
    }
    /**
     * The id is checked for being positive only after the activity checks pass, then sent as a
     * long extra named id.
     */
    @JavascriptInterface
    public final void bidList(long id) {
        if (activity != null ) {
            if ( host.activity != null && id > 0) {
                Intent intent = new Intent(host.activity, BidLogActivity.class);
                intent.putExtra("id", id);
                host.activity.startActivity(intent);
            }
        }
    }
    /**
     * Uses CLEAR_TOP as link_market_index does, and passes the id as a long user_id extra for
     * ReviewsActivity.
     */
    @JavascriptInterface
    public final void sellerEvaluation(long id) {
        if (activity != null) {
            if (host.activity != null && id > 0) {
                Intent intent = new Intent(host.activity, ReviewsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("user_id", id);
                host.activity.startActivity(intent);
            }
        }
    }
}
