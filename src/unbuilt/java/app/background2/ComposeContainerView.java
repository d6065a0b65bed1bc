/*
 * A Compose host view whose body is whatever Function2 sits in contentState, starting from
 * DefaultContent.content; replacing that state's value swaps what is drawn. Composition is created
 * on window attach only once shouldCreateComposition is set true, since the getter returns that
 * field and it starts false.
 */
package app.background2;

import android.content.Context;
import app.compose3.ComposeLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.AbstractComposeView;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ComposeContainerView extends AbstractComposeView {

    public boolean shouldCreateComposition;

    public final MutableState contentState;

    public ComposeContainerView(Context context) {

        super(context);

        this.contentState = ComposeStates.mutableStateOf(DefaultContent.content);
    }


    @Override
    public final void Content(Composer composer, int flags) {


        ComposerImpl $composer = (ComposerImpl) composer;

        $composer.startRestartGroup(576708319);

        // d is 4 when the composer reports this view changed and 2 otherwise; with flags 0 and no
        // change, (0|2)&3 is 2, so shouldExecute gets false and may skip the body.
        int d = $composer.changed(this)
                ? 4
                : 2;

        if ($composer.shouldExecute(((flags | d) & 3) != 2, (flags | d) & 1)) {


            ((Function2) this.contentState.getValue()).invoke($composer, 0);

        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope ru = $composer.endRestartGroup();

        if (ru != null) {


            ru.updateScope(new ComposeLambda(this, flags, 29));
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {

        return this.shouldCreateComposition;
    }
}
