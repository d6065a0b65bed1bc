/*
 * Compose content that is invoked with a Composer as its first argument. For kind 0 it renders a
 * ClickableLabel from MarketReviewScreensKt, and for any other kind it renders a ShareErrorDialog
 * from UnifiedPhotoScreenKt, passing the stored key text and callback to both. The second argument
 * is ignored.
 */
package app.market.orders;

import com.valnolio.android.forum.activities.photo.compose.UnifiedPhotoScreenKt;

import j1.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
    public final int kind;
    public final String key;
    public final Function0 callback;

    /**
     * flags is not stored, so only kind affects which composable is drawn.
     */
    public ComposeActionLambda(String str, Function0 function0, int flags, int kind) {
        this.kind = kind;
        this.key = str;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                MarketReviewScreensKt.ClickableLabel(this.key, this.callback, composer, s_2.C(1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                UnifiedPhotoScreenKt.ShareErrorDialog(this.key, this.callback, composer2, s_2.C(1));
                return Unit.INSTANCE;
        }
    }
}
