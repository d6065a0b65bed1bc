/*
 * Looks up the stored reading history for one topic in the map loaded through KeepParamTools,
 * using a key of category id, underscore and topic id. It returns null when any argument is
 * missing or no entry exists.
 */
package com.valnolio.android.forum.activities.topiclist.tools;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.HashMap;

public class HistoryTools {
    public static ContentHistory getHistory(Activity ac, String id, String categoryId) {
        if (ac == null || TextUtils.isEmpty(id) || TextUtils.isEmpty(categoryId)) {
            return null;
        }

        HashMap<String, ContentHistory> showHistory = KeepParamTools.historyHashMap(ac);
        if (showHistory != null && showHistory.size() > 0) {
            // For example, category "12" and topic "345" give the key "12_345".
            String key = categoryId + "_" + id;
            if (showHistory.containsKey(key)) {
                return showHistory.get(key);
            }
        }

        return null;
    }
}
