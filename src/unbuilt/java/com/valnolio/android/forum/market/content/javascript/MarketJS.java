/*
 * Its methods, marked @JavascriptInterface, let a WebView page's JavaScript open app screens from
 * the host fragment's hostActivity. Every method reads hostActivity at call time and does nothing
 * when it is null. All but link_market_index also drop calls with an id of 0 or less or an empty
 * string before building the Intent. Ids are passed on as longs, except in link_forum_cat, which
 * puts them into String extras.
 */
package com.valnolio.android.forum.market.content.javascript;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.bidlog.BidLogActivity;
import com.valnolio.android.forum.market.listings.ListingsActivity;
import com.valnolio.android.forum.market.reviews.ReviewsActivity;
import com.valnolio.android.forum.market.tags.TagsActivity;

import app.composables.ads.UiHelpers;

import evnonix.EvnoNixFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MarketJS {
    public final EvnoNixFragment host;

    /**
     * Only the fragment is kept, and the activity is read from it on each call rather than stored
     * here.
     */
    public MarketJS(FragmentActivity activity, EvnoNixFragment fragment) {
        this.host = fragment;
    }

    @JavascriptInterface
    public final void bidList(long val) {
        // Values of 0 or below count as no id, and the call is dropped.
        if (val > 0L) {
            Activity user = this.host.hostActivity;
            if (user != null) {
                Intent bidList = new Intent(user, BidLogActivity.class);
                bidList.putExtra("id", val);
                user.startActivity(bidList);
            }
        }
    }

    @JavascriptInterface
    public final void link_forum_cat(long val, String name, String mode) {
        // The modes "category" and "forum" both open ListingsActivity under different extra keys,
        // with the id as a decimal string, so 42 becomes "42". Any other mode does nothing.
        if (!TextUtils.isEmpty(mode) && val > 0L) {
            EvnoNixFragment fragment;
            Activity activity;
            if (Intrinsics.areEqual(mode, "category")) {
                fragment = this.host;
                activity = fragment.hostActivity;
                if (activity != null) {
                    Intent categoryCache = new Intent(activity, ListingsActivity.class);
                    categoryCache.putExtra("category", String.valueOf(val));
                    activity.startActivity(categoryCache);
                }
            } else if (Intrinsics.areEqual(mode, "forum")) {
                fragment = this.host;
                activity = fragment.hostActivity;
                if (activity != null) {
                    Intent listings = new Intent(activity, ListingsActivity.class);
                    listings.putExtra("forum", String.valueOf(val));
                    activity.startActivity(listings);
                }
            }
        }
    }

    @JavascriptInterface
    public final void link_market_index(String menu) {
        Activity activity = this.host.hostActivity;
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MarketActivity.class);
        // CLEAR_TOP closes any activities above an existing MarketActivity in the task, so the
        // user returns to it rather than stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public final void privateMessage(long user_id, String user_name, long age) {
        if (user_id > 0L) {
            Activity activity = this.host.hostActivity;
            if (activity != null) {
                Intent editor = new Intent(activity, MessageEditorActivity.class);
                // Only user_id gates the launch, so the name reaches the editor as given, even
                // when it is empty or null.
                editor.putExtra("user_name", user_name);
                editor.putExtra("user_id", user_id);
                activity.startActivity(editor);
            }
        }
    }

    @JavascriptInterface
    public final void sellerEvaluation(long val) {
        if (val > 0L) {
            Activity activity = this.host.hostActivity;
            if (activity != null) {
                Intent reviews = new Intent(activity, ReviewsActivity.class);
                // This flag likewise brings back an existing ReviewsActivity and drops the screens
                // above it, instead of stacking another one.
                reviews.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                reviews.putExtra("user_id", val);
                activity.startActivity(reviews);
            }
        }
    }

    @JavascriptInterface
    public final void tag(String tag) {
        Activity activity = this.host.hostActivity;
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        Intent tags = new Intent(activity, TagsActivity.class);
        tags.putExtra("tag", tag);
        activity.startActivity(tags);
    }

    @JavascriptInterface
    public final void userinfo(long member_id, String member) {
        if (member_id > 0L) {
            FragmentActivity activity = this.host.hostActivity;
            if (activity != null) {
                // Navigation is left to UiHelpers.openMember, and this method only guards the id
                // and the activity.
                UiHelpers.openMember(activity, member_id);
            }
        }
    }

}
