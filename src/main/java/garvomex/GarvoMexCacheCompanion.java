package garvomex;

import com.valnolio.android.forum.widget.hero.GarvoMexCache;

/**
 * Gap class: the companion of GarvoMexCache. fromJson reads a cache back from the JSON that
 * GarvoMexCache.toJson wrote, with the same shared Gson.
 */
public final class GarvoMexCacheCompanion {

    /**
     * This reads with the same shared Gson that toJson writes with, so field names match.
     * Malformed JSON makes Gson throw.
     */
    public final GarvoMexCache fromJson(String json) {
        return GarvoMexCache.getGson().fromJson(json, GarvoMexCache.class);
    }
}
