/*
 * Opens the screen for one Category when its view is tapped. Entries of type "menu" are dispatched
 * by id to one of four fixed screens. Every other entry opens ListingActivity with its name and an
 * id extra chosen by type, then hands the category to CategoryTools. In both cases a
 * SLIDEMENU_CLOSE event is posted on the default EventBus afterwards.
 */
package com.valnolio.android.forum.activities.topiclist.click;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.home.HomeActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperListActivity;
import com.valnolio.android.forum.activities.video.VideoActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.CategoryTools;
import com.valnolio.android.forum.event.WhateverEvent;
import com.valnolio.android.forum.market.MarketActivity;

import org.greenrobot.eventbus.EventBus;

public class ListingClick implements View.OnClickListener {

    /**
     * Ids of the fixed menu entries, matched against the category id in initMenu.
     */
    public final static String MENU_ID_YOUTUBE = "1";
    public final static String MENU_ID_MARKET = "2";
    public final static String MENU_ID_TOUR = "3";
    public final static String MENU_ID_WHISPER = "4";

    private final Activity ac;
    private final Category gory;
    private final CategoryTools tools;

    public ListingClick(Activity activity, Category category) {
        ac = activity;
        gory = category;
        tools = new CategoryTools(activity, false);
    }

    @Override
    public void onClick(View view) {
        if (ac == null || gory == null || tools == null) return;
        if ("menu".equals(gory.getType())) {
            initMenu(ac, gory);
        } else {
            Intent intent = new Intent(ac, ListingActivity.class);

            if (!TextUtils.isEmpty(gory.getName())) {
                intent.putExtra("name", gory.getName());
            }

            // A null type becomes an empty string because switching on a null String throws; a
            // null or unknown type opens ListingActivity with no id extra.
            switch (gory.getType() == null ? "" : gory.getType()) {
                case "category":
                    intent.putExtra("cid", gory.getId());
                    break;
                case "subcategory":
                    intent.putExtra("sid", gory.getId());
                    break;
                case "forum":
                    intent.putExtra("fid", gory.getId());
                    break;
            }

            ac.startActivity(intent);
            ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // Runs after the launch, only for listing entries, never for menu entries.
            tools.runUpdateChooseCategory(gory);
        }

        // Posted even when a menu id matches no case and nothing was opened.
        EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
    }

    private void initMenu(Activity activity, Category category) {
        // A menu entry with no id opens nothing.
        if (activity == null || category == null || TextUtils.isEmpty(category.getId())) return;

        switch (category.getId()) {
            case MENU_ID_YOUTUBE:
                activity.startActivity(new Intent(activity, VideoActivity.class));
                break;
            case MENU_ID_MARKET:
                activity.startActivity(new Intent(activity, MarketActivity.class));
                break;
            case MENU_ID_TOUR:
                activity.startActivity(new Intent(activity, HomeActivity.class));
                break;
            case MENU_ID_WHISPER:
                activity.startActivity(new Intent(activity, UserWhisperListActivity.class));
                break;
        }
    }

}
