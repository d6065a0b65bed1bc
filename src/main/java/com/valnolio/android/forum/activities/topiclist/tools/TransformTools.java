/*
 * Normalizes topic list data for display. transformTopics fills each topic's cover from its first
 * photo. transformNewsToTopics converts news entries into topic items, copying id, category,
 * title, update time and user, and wrapping the news cover in a one-photo Photos object so
 * converted items look like ordinary topics.
 */
package com.valnolio.android.forum.activities.topiclist.tools;

import android.text.TextUtils;

import com.valnolio.android.forum.bean.NewsListItem;
import com.valnolio.android.forum.bean.Photos;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class TransformTools {
    /**
     * Mutates the items in place and returns the same list; a null or empty list is returned
     * unchanged. Items without photos keep whatever cover they already had.
     */
    public static ArrayList<PopularTopicsTopicsItem> transformTopics(ArrayList<PopularTopicsTopicsItem> items) {
        if (UtilTools.isEmpty(items)) {
            return items;
        }

        for (PopularTopicsTopicsItem item : items) {
            Photos photos = item.getPhotos();
            if (photos != null && !UtilTools.isEmpty(photos.getItems())) {
                item.setCover(photos.getItems().get(0));
            }
        }
        return items;
    }

    /**
     * Never returns null: a null item or empty news list yields an empty list, and entries that
     * cannot be converted are skipped.
     */
    public static ArrayList<PopularTopicsTopicsItem> transformNewsToTopics(NewsListItem newsListItem) {
        ArrayList<PopularTopicsTopicsItem> items = new ArrayList<>();
        if (newsListItem == null || UtilTools.isEmpty(newsListItem.getItems())) {
            return items;
        }

        PopularTopicsTopicsItem item;
        for (PopularTopicsNewsItem tmp : newsListItem.getItems()) {
            item = transformNewsToTopicsItem(tmp);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Returns null when the news entry or its topic is missing; the topic's id is turned into a
     * string with String.valueOf.
     */
    private static PopularTopicsTopicsItem transformNewsToTopicsItem(PopularTopicsNewsItem tmp) {
        if (tmp == null || tmp.getTopic() == null) return null;

        PopularTopicsTopicsItem item = new PopularTopicsTopicsItem();
        item.setId(String.valueOf(tmp.getTopic().getId()));
        item.setCategory(tmp.getTopic().getCategory());
        item.setTitle(tmp.getTitle());
        item.setUpdatedAt(tmp.getUpdatedAt());
        item.setUser(tmp.getUser());

        // An empty cover URL leaves the item with no photos and no cover.
        String imgUrl = tmp.getCover();
        if (!TextUtils.isEmpty(imgUrl)) {
            ArrayList<String> items = new ArrayList<>();
            items.add(imgUrl);

            Photos photos = new Photos();
            photos.setSingleCount();
            photos.setItems(items);
            item.setPhotos(photos);

            item.setCover(imgUrl);
        }

        return item;
    }
}
