/*
 * Renders a page counter such as "3/12" as a composable text; Compose calls invoke with a composer
 * and a change mask, and the text is emitted only when the composer says the group must run,
 * otherwise the previous output is kept.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class OfflinePageTitle implements Function2 {
    public final int currentPage;
    public final int totalPages;

    public OfflinePageTitle(int currentPage, int totalPages) {
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer = (Composer) composerRaw;
        int changed = (Integer) changedRaw;
        // When the low two bits of changed equal 2 and the composer allows skipping,
        // skipToGroupEnd reuses the last output instead of building the text again.
        if (((ComposerImpl) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
            // Example: currentPage 3 and totalPages 12 give "3/12"; the values are not
            // range-checked, so 0 or a page past the total prints as given.
            String str = currentPage + "/" + totalPages;
            long j = com.bumptech.glide.d_2.r(13);
            f1.s8_2.b(str, f0.c_2.A(z1.n_2.a, 10, 5), 0L, j, null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 24624, 0, 262124);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
