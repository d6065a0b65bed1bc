package listwidget;

import com.valnolio.android.forum.widget.common.list.TopicListWidgetCache;

/**
 * Gap class: the companion of TopicListWidgetCache. fromJson reads a cache back from the JSON that
 * TopicListWidgetCache.toJson wrote, with the same shared Gson.
 */
public final class CacheCompanion {

    /**
     * Gson gives null for null or empty input and throws on malformed JSON.
     */
    public final TopicListWidgetCache fromJson(String json) {
        return TopicListWidgetCache.getGson().fromJson(json, TopicListWidgetCache.class);
    }
}
