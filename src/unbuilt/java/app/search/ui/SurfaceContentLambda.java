/*
 * Draws a full-width surface with 20-unit rounded corners and the background color, capped at
 * maxHeight, whose inside is composed by a SurfaceBodyLambda built from the height, colors,
 * states, action and content held here.
 */
package app.search.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;

import kotlin.Unit;

import layout.ComposeUtils;

import material.BoxLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.graphics.Shape;
import shapes.ShapeDefaults;

import ui.ColorPalette;
import androidx.compose.ui.Modifier;

/** Full-width rounded surface limited to maxHeight that hosts the SurfaceBodyLambda content. */
public final class SurfaceContentLambda implements Function2 {
    /**
     * Upper height bound; it caps the surface and is also passed on to the body.
     */
    public final float maxHeight;
    public final long backgroundColor;
    public final long primaryColor;
    public final long secondaryColor;
    /**
     * The three states, the action and the content are not read here; they are only forwarded to
     * SurfaceBodyLambda.
     */
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableState tertiaryState;
    public final Function0 onAction;
    public final Function3 content;

    public SurfaceContentLambda(float maxHeight, long backgroundColor, long primaryColor, long secondaryColor, MutableState primaryState, MutableState secondaryState, MutableState tertiaryState, Function0 onAction, Function3 content) {
        this.maxHeight = maxHeight;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.onAction = onAction;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // With changed = 2 the masked value is 2 and the body may be skipped; changed = 0 or 3
        // gives 0 or 3, so the body runs.
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldRun, skipBit)) {
            Shape shape = ShapeDefaults.ofCorner(20);
            Modifier fullWidth = ComposeUtils.fillWidth(ColorPalette.instance, 1.0F);
            float height = maxHeight;
            // Height ranges from 0 up to maxHeight; the width fills the parent first, so the cap
            // limits only the height.
            Modifier limited = ComposeUtils.heightIn(fullWidth, 0.0F, height, 1);
            // The body is wrapped as a composable lambda under a fixed key, so the composer can
            // track it across recompositions.
            ComposableLambda body = ComposableLambdas.composableLambda(1662682865, new SurfaceBodyLambda(height, primaryColor, secondaryColor, primaryState, secondaryState, tertiaryState, onAction, content), impl);
            BoxLayout.draw(limited, shape, backgroundColor, 0L, 0.0F, 0.0F, null, body, impl, 12582912, 120);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
