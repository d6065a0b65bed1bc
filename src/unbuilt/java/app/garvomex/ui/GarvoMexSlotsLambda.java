/*
 * A Function2 wrapper around showGarvoMex that carries the cache, the images map and a long id.
 * Which behavior runs depends only on which constructor built it, and the long always goes to
 * showGarvoMex in its topicIds position.
 */
package app.garvomex.ui;

import com.valnolio.android.forum.widget.hero.GarvoMex;
import com.valnolio.android.forum.widget.hero.GarvoMexCache;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 draws the hero widget when the restart check passes. Kind 1 is the block that
 * showGarvoMex stores on its scope, to run itself again with the same cache, images and id.
 */
public final class GarvoMexSlotsLambda implements Function2 {
    public final GarvoMexCache cache;
    public final Map images;
    public final long forumId;
    public final int kind;

    public GarvoMexSlotsLambda(GarvoMexCache cache, Map images, long forumId) {
        kind = 0;
        this.cache = cache;
        this.images = images;
        this.forumId = forumId;
    }

    /**
     * The marker argument is not stored; calling this constructor is what selects kind 1.
     */
    public GarvoMexSlotsLambda(GarvoMexCache cache, Map images, long forumId, int marker) {
        kind = 1;
        this.cache = cache;
        this.images = images;
        this.forumId = forumId;
    }

    @Override
    public Object invoke(Object composerObj, Object changedArg) {
        Composer composer = (Composer) composerObj;
        if (kind != 0) {
            int changed = ((Integer) changedArg).intValue();
            // The incoming changed value is read but not passed on; showGarvoMex gets j1.s_2.C(1)
            // instead.
            int updatedChanged = j1.s_2.C(1);
            GarvoMexComposables.showGarvoMex(
                    cache, images, forumId, composer, updatedChanged
            );
            return Unit.INSTANCE;
        }

        int changed = ((Integer) changedArg).intValue();
        androidx.datastore.preferences.core.Preferences.Key key = GarvoMex.cacheJsonKey;

        // The low two bits of changed equal 2 only when nothing changed and bit 0 is clear. In
        // that case shouldExecute gets false and may skip; otherwise showGarvoMex runs with
        // changed 0.
        int composerChanged = changed & 3;
        boolean shouldExecute = (composerChanged != 2);

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldExecute, changed & 1)) {
            GarvoMexComposables.showGarvoMex(
                    cache, images, forumId, impl, 0
            );
        } else {
            impl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
