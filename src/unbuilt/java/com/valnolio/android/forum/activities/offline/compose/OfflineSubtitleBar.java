/*
 * Lazy-list item content that draws SummaryHeader for the loaded topics. It then calls f1.u_2.g
 * with a colour built by g2.u_2.b from 0.15 and the theme's subtitleTextColor, skipping both when
 * the composer allows it.
 */
package com.valnolio.android.forum.activities.offline.compose;

import com.valnolio.android.forum.R;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.offline.TopicsLoadedState;
import app.composables.ads.UiHelpers;

public final class OfflineSubtitleBar implements Function3 {
    public final TopicsLoadedState items;

    public OfflineSubtitleBar(TopicsLoadedState items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object changedRaw) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) changedRaw;
        // getClass throws on a null item scope, which is otherwise unused.
        scope.getClass();
        // Masking with 17 keeps bits 0 and 4, and only a result of 16, as with changed 16 or 18,
        // lets the composer skip.
        if (((ComposerImpl) composer).shouldExecute((changed & 17) != 16, changed & 1)) {
            // items must be non-null, because its topics are read directly.
            OfflineSavedComposeKt.SummaryHeader(items.topics, composer, 0);
            f1.u_2.g(null, 0.0f, g2.u_2.b(0.15f, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer)), (ComposerImpl) composer, 0, 3);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
