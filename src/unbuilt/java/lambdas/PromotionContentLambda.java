/*
 * Recomposes one screen entry point with fixed arguments. The instance stores a URL, extra HTTP
 * headers, the activity, a scale, a web-view setter, a back callback and the caller's changed
 * flags. Each invoke casts its first argument to Composer, ignores the second, hands all of them
 * to a_2.d, and returns Unit.
 */
package lambdas;

import com.valnolio.android.forum.activities.promotion.PromotionActivity;

import androidx.compose.runtime.Composer;
import j1.s_2;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class PromotionContentLambda implements Function2 {
    public final String url;
    public final Map additionalHttpHeaders;
    public final PromotionActivity activity;
    public final float scale;
    public final Function2 setWebView;
    public final kotlin.jvm.functions.Function0 onNavigateBack;
    public final int changed;

    public PromotionContentLambda(String url, Map additionalHttpHeaders, PromotionActivity activity, float scale, Function2 setWebView, kotlin.jvm.functions.Function0 onNavigateBack, int changed) {
        this.url = url;
        this.additionalHttpHeaders = additionalHttpHeaders;
        this.activity = activity;
        this.scale = scale;
        this.setWebView = setWebView;
        this.onNavigateBack = onNavigateBack;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored flags is set before s_2.C, so the forwarded value always has that
        // bit on, whatever flags were captured.
        int updatedFlags = s_2.C(this.changed | 1);
        a.a_2.d(this.url, this.additionalHttpHeaders, this.activity, this.scale, this.setWebView, this.onNavigateBack, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
