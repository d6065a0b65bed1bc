/*
 * Suspend lambda for a Preferences update that seeds a topic widget's cache entry. It writes the
 * entry only if the entry is missing and fragment.r() returns a TopicListWidgetCache. Variant 0
 * uses the hot-topics widget key, and any other variant uses the latest-topics key. Apart from
 * that key, the two branches behave the same.
 */
package widget;

import androidx.fragment.app.r_2;

import com.valnolio.android.forum.widget.common.list.TopicListWidgetCache;
import com.valnolio.android.forum.widget.hot.HotTopicsWidget;
import com.valnolio.android.forum.widget.latest.LatestTopicsWidget;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CacheLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Preferences that create binds. invokeSuspend reads it as its input.
     */
    public Object state;
    /**
     * 0 selects the hot-topics key; any other value selects the latest-topics key.
     */
    public final int variant;
    public final r_2 fragment;

    public CacheLoadLambda(r_2 fragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Builds a fresh instance for each call, carrying over the fragment and bound to the given
     * Preferences. Any variant other than 0 is normalised to 1.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                CacheLoadLambda cacheLoadLambda = new CacheLoadLambda(this.fragment, continuation, 0);
                cacheLoadLambda.state = obj;
                return cacheLoadLambda;
            default:
                CacheLoadLambda latestLoadLambda = new CacheLoadLambda(this.fragment, continuation, 1);
                latestLoadLambda.state = obj;
                return latestLoadLambda;
        }
    }

    /**
     * Binds the Preferences argument through create and runs the body at once, returning its
     * result.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((CacheLoadLambda) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CacheLoadLambda) create((Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                Preferences preferences = (Preferences) this.state;
                com.bumptech.glide.d_2.G(obj);
                Preferences result = preferences;
                Preferences.Key cacheKey = HotTopicsWidget.cacheKey;
                // An entry that is already present is returned untouched, so an existing cache is
                // never overwritten here.
                if (result.get(cacheKey) == null) {
                    TopicListWidgetCache cache = this.fragment.r();
                    if (cache != null) {
                        // Writes the JSON into a mutable copy and returns that copy; the
                        // Preferences passed in are not modified.
                        result = preferences.toMutablePreferences();
                        ((MutablePreferences) result).set(cacheKey, cache.toJson());
                    } else {
                        // If there is no cache to write, the original Preferences are returned as
                        // they are.
                        result = preferences;
                    }
                }
                return result;
            }
            default: {
                Preferences preferences = (Preferences) this.state;
                com.bumptech.glide.d_2.G(obj);
                Preferences result = preferences;
                Preferences.Key cacheKey = LatestTopicsWidget.cacheKey;
                if (result.get(cacheKey) == null) {
                    TopicListWidgetCache cache = this.fragment.r();
                    if (cache != null) {
                        result = preferences.toMutablePreferences();
                        ((MutablePreferences) result).set(cacheKey, cache.toJson());
                    } else {
                        result = preferences;
                    }
                }
                return result;
            }
        }
    }
}
