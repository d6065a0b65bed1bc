/*
 * Binds a shortcut button row in the drawer menu and handles taps on it. fillData sets the title
 * and hides the badge, then shows the badge only for unread counts kept in KeepParamTools, and
 * styles the whisper item green and bold. OnClick maps the category's button id to the activity to
 * open, falling back to the listing screen keyed by the category type. It then starts that
 * activity with CLEAR_TOP and posts a "SLIDEMENU_CLOSE" WhateverEvent on the default EventBus.
 */
package com.valnolio.android.forum.activities.home.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.bonus.BonusActivity;
import com.valnolio.android.forum.activities.bonus_topics.BonusTopicsActivity;
import com.valnolio.android.forum.activities.event.EventActivity;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.home.viewholder.MenuButtonViewHolder;
import com.valnolio.android.forum.activities.note.NotesActivity;
import com.valnolio.android.forum.activities.notifications.NotificationsActivity;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperListActivity;
import com.valnolio.android.forum.activities.video.VideoActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.WhateverEvent;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import org.greenrobot.eventbus.EventBus;

public class MenuButtonController {

    private final Activity ac;
    private final MenuButtonViewHolder holder;

    public MenuButtonController(Activity activity, MenuButtonViewHolder menuButtonViewHolder) {
        this.ac = activity;
        this.holder = menuButtonViewHolder;
    }

    public void fillData(Category category) {
        if (ac == null || holder == null) {
            return;
        }
        if (category == null) {
            return;
        }
        String str = category.getName();
        Mobile01UiTools.setText(holder.title, str, false);
        // The badge is hidden first so a reused holder never keeps a badge from another item, and
        // only the user-activity and notification items can turn it back on.
        holder.badge.setVisibility(View.GONE);
        holder.click.setOnClickListener(new OnClick(category));
        int buttonId = category.getButtonId();
        // The whisper item returns right after styling, so it never shows a badge.
        if (buttonId == R.string.home_menu_user_whisper) {
            holder.title.setTextColor(ac.getColor(R.color.new_green_color));
            holder.title.setTypeface(holder.title.getTypeface(), Typeface.BOLD);
            return;
        }
        if (buttonId == R.string.home_menu_user_activity) {
            // A count above zero shows the badge: three unread items show it, while zero leaves it
            // hidden.
            if (KeepParamTools.getUnreadAttendableCount() > 0) {
                holder.badge.setVisibility(View.VISIBLE);
            }
        } else if (buttonId == R.string.title_notifications) {
            if (KeepParamTools.getUnreadNotificationCount() > 0) {
                holder.badge.setVisibility(View.VISIBLE);
            }
        }
    }

    private class OnClick implements View.OnClickListener {

        private final Category category;

        OnClick(Category category) {
            this.category = category;
        }

        @Override
        public void onClick(View view) {
            if (ac == null || view == null) {
                return;
            }
            String type;
            int typeIndex = -1;
            int id = category.getButtonId();
            Intent intent;
            if (id == R.string.home_menu_headlines) {
                intent = new Intent(ac, HomeActivity.class);
                // Headlines also stores 0 under "HOME_DEFAULT_TAB" through BasicTools.setIntSP
                // before HomeActivity opens.
                BasicTools.setIntSP(ac, "HOME_DEFAULT_TAB", 0);
            } else if (id == R.string.home_menu_market) {
                intent = new Intent(ac, MarketActivity.class);
            } else if (id == R.string.home_menu_tour) {
                intent = new Intent(ac, TourActivity.class);
            } else if (id == R.string.home_menu_events) {
                intent = new Intent(ac, EventActivity.class);
            } else if (id == R.string.home_menu_user_activity) {
                intent = new Intent(ac, UserActivityActivity.class);
            } else if (id == R.string.note) {
                intent = new Intent(ac, NotesActivity.class);
            } else if (id == R.string.title_bonus) {
                intent = new Intent(ac, BonusTopicsActivity.class);
            } else if (id == R.string.title_bonus_gallery) {
                intent = new Intent(ac, BonusActivity.class);
            } else if (id == R.string.title_notifications) {
                intent = new Intent(ac, NotificationsActivity.class);
            } else if (id == R.string.home_menu_video) {
                intent = new Intent(ac, VideoActivity.class);
            } else if (id == R.string.home_menu_friend) {
                intent = new Intent(ac, FriendActivity.class);
            } else if (id == R.string.home_menu_user_whisper) {
                intent = new Intent(ac, UserWhisperListActivity.class);
            } else {
                // Any button id not matched above is treated as a listing entry and opened in
                // ListingActivity.
                intent = new Intent(ac, ListingActivity.class);
                type = category.getType();
                // The type string picks which extra carries the category id: "category" gives
                // "cid", "forum" gives "fid" and "subcategory" gives "sid". A subcategory with id
                // 57 maps to typeIndex 2 and is sent as "sid" = 57. Any other type leaves
                // typeIndex at -1, and no id extra is added.
                switch (type) {
                    case "forum":
                        typeIndex = 1;
                        break;
                    case "subcategory":
                        typeIndex = 2;
                        break;
                    case "category":
                        typeIndex = 0;
                        break;
                }
                switch (typeIndex) {
                    case 0:
                        intent.putExtra("cid", category.getId());
                        break;
                    case 1:
                        intent.putExtra("fid", category.getId());
                        break;
                    case 2:
                        intent.putExtra("sid", category.getId());
                        break;
                }
            }
            // CLEAR_TOP finishes the activities above an existing instance of the target in the
            // task rather than stacking another copy on top of them.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);
            // The event is posted on every tap that gets past the null checks, whichever activity
            // was chosen.
            EventBus.getDefault().post(new WhateverEvent("SLIDEMENU_CLOSE"));
        }
    }
}
