/*
 * Composable body that wraps the stored content and elevation in a BoxedContent lambda and passes
 * it, with the stored color and text style, to ContentStyles.ProvideContentColorTextStyle. When
 * the composer reports nothing to do, it skips to the group end.
 */
package app.background2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.ContentStyles;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import tokens.Dimens;

public final class SurfaceLambda implements Function2 {
    public final long color;
    public final TextStyle shape;
    public final float elevation;
    public final ComposableLambda content;

    public SurfaceLambda(long j, TextStyle shape, float elevation, ComposableLambda composableLambda) {
        float fFloatValue = Dimens.Default;
        this.color = j;
        this.shape = shape;
        this.elevation = elevation;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body may be skipped only when the low two bits equal 2; for example, changed = 2
        // lets the composer skip, while 0, 1 or 3 make it run, and bit 0 forces it.
        boolean z = (changed & 3) != 2;
        int i = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i)) {
            float fFloatValue = Dimens.Default;
            ComposableLambda content = this.content;
            float elevation = this.elevation;
            // The fixed key gives the wrapping lambda a stable identity at this position in the
            // composition.
            ComposableLambda backgroundStack = ComposableLambdas.composableLambda(-1767363041, new BoxedContent(elevation, content), composerImpl);
            // 384 sets both change bits of the callee's third argument slot, so backgroundStack is
            // passed as static without a comparison.
            ContentStyles.ProvideContentColorTextStyle(this.color, this.shape, backgroundStack, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
