/*
 * Builds Google Ad Manager requests whose custom targeting follows the forum section being viewed.
 * getAdRequest makes a fresh builder, lets addCategoryTargeting add at most one key/value pair,
 * then builds it. The key comes from a static id-to-channel table that is filled on first use. The
 * value comes from getValue, which picks the most specific id among the ADParam's categories.
 */
package com.valnolio.android.forum.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.valnolio.android.forum.bean.ADParam;
import com.valnolio.android.forum.bean.Category;

import java.util.ArrayList;
import java.util.HashMap;

public class ADTool {

    /**
     * Shared by every call; filled once by channelTargeting and kept for the life of the class.
     */
    private static HashMap<String, String> channels;

    private static AdManagerAdRequest.Builder getBuilder() {
        return new AdManagerAdRequest.Builder();
    }

    /**
     * A new builder per call means targeting never carries over from one request to the next.
     */
    public static AdManagerAdRequest getAdRequest(Activity ac, ADParam p) {
        AdManagerAdRequest.Builder builder = getBuilder();
        addCategoryTargeting(ac, builder, p);
        return builder.build();
    }

    /**
     * Adds custom targeting for the channel of the current category.
     *
     * @param ac      Activity
     * @param builder AdManagerAdRequest.Builder
     * @param p       ADParam
     */
    private static void addCategoryTargeting(Activity ac, AdManagerAdRequest.Builder builder, ADParam p) {
        // Makes sure the table exists before the lookup below; after the first call it just
        // returns the cached map.
        channels = channelTargeting();

        if (ac != null && builder != null && p != null) {
            String c = null;
            String s = null;
            String f = null;
            ArrayList<Category> categories = p.getCategories();
            // If several entries share a type, the last one in the list wins; other types are
            // ignored.
            for (int i = 0; categories != null && i < categories.size(); i++) {
                Category category = categories.get(i);
                switch (category.getType()) {
                    case "category":
                        c = category.getId();
                        break;
                    case "subcategory":
                        s = category.getId();
                        break;
                    case "forum":
                        f = category.getId();
                        break;
                }
            }

            // For the home type the category id becomes the literal "home", and the table lookup
            // below uses that key.
            if (ADParam.TYPE_HOME == p.getType()) {
                c = "home";
            }

            // A pair is added only when there is a category id, that id has a table entry, and
            // getValue returns a value. Example: category "16" with forum "100" gives the key
            // stored under "16" and the value "f-100".
            if (!TextUtils.isEmpty(c)) {
                String key = channels.get(c);
                String value = getValue(p.getType(), c, s, f);

                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    builder.addCustomTargeting(key, value);
                }
            }
        }
    }

    /**
     * Type 2002 with a category returns "h-" plus the category. Otherwise forum beats subcategory,
     * which beats category: s="5", f=null, c="16" gives "s-5". Returns null when all three are
     * empty.
     */
    private static String getValue(int type, String c, String s, String f) {
        if (type == 2002 && !TextUtils.isEmpty(c)) {
            return "h-" + c;
        }

        if (!TextUtils.isEmpty(f)) {
            return "f-" + f;
        }

        if (!TextUtils.isEmpty(s)) {
            return "s-" + s;
        }

        if (!TextUtils.isEmpty(c)) {
            return "c-" + c;
        }

        return null;
    }

    /**
     * Returns the existing map if there is one, otherwise fills it with fixed pairs. An id with no
     * entry, such as "22", yields null, so no targeting is added.
     */
    private static HashMap<String, String> channelTargeting() {
        if (channels != null) {
            return channels;
        }

        channels = new HashMap<>();
        channels.put("0", "homepage");
        channels.put("3", "forumtopic_outdoor");
        channels.put("16", "forumtopic_phone");
        channels.put("17", "forumtopic_computer");
        channels.put("18", "forumtopic_travel");
        channels.put("19", "forumtopic_laptop");
        channels.put("20", "forumtopic_camera");
        channels.put("21", "forumtopic_auto");
        channels.put("23", "forumtopic_game");
        channels.put("24", "forumtopic_bike");
        channels.put("25", "forumtopic_life");
        channels.put("26", "forumtopic_home");
        channels.put("27", "forumtopic_female");
        channels.put("28", "forumtopic_video");
        channels.put("29", "forumtopic_motor");
        channels.put("30", "forumtopic_apple");
        channels.put("31", "forumtopic_fashion");
        channels.put("33", "forumtopic_sport");
        channels.put("35", "forumtopic_smalltalk");
        channels.put("36", "forumtopic_focus");
        channels.put("37", "forumtopic_money");

        return channels;
    }
}
