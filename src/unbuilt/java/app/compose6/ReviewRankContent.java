/*
 * A restart lambda for two Compose functions, chosen by kind. Kind 0 runs
 * ReviewComposables.rankLabel again and any other kind runs ZoomablePhotoItem, each with the
 * stored string and modifier.
 */
package app.compose6;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import j1.s_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.valnolio.android.forum.activities.photo.compose.UnifiedPhotoScreenKt;

public final class ReviewRankContent implements Function2 {
    public final int kind;
    public final String tag;
    public final Modifier content;

    public ReviewRankContent(String str, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.tag = str;
        this.content = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = s_2.C(1);
                ReviewComposables.rankLabel(this.tag, this.content, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = s_2.C(49);
                // This path derives its flags from 49 instead of 1 and also passes a trailing 0.
                UnifiedPhotoScreenKt.ZoomablePhotoItem(this.tag, this.content, composer2, changed2, 0);
                return Unit.INSTANCE;
        }
    }
}
