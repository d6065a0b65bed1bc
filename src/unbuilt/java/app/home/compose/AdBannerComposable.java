/*
 * Composable body that takes the scaffold's padding values and shows an ad banner container. It
 * decides from Compose's changed flags whether to run or skip. When it runs, it remembers a
 * dismiss callback tied to the view model instance and builds a padded modifier from the incoming
 * padding. It then passes the enabled flag, that callback, the modifier and a content lambda
 * holding the ad fields to the container call.
 */
package app.home.compose;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.home.CategoryListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AdBannerComposable implements Function3 {
    public final boolean enabled;
    public final CategoryListViewModel state;
    public final AdTools adTools;
    public final boolean visible;
    public final Function0 onClose;
    public final State layoutState;

    public AdBannerComposable(boolean enabled, CategoryListViewModel state, AdTools adTools, boolean visible, Function0 onClose, MutableState layoutState) {
        this.enabled = enabled;
        this.state = state;
        this.adTools = adTools;
        this.visible = visible;
        this.onClose = onClose;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues composeScope = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        // If the caller left the padding argument's change bits empty, they are filled in here: 4
        // when the composer sees the padding as changed, 2 when it is the same.
        if ((intValue & 6) == 0) {
            intValue |= ((androidx.compose.runtime.ComposerImpl) composer).changed(composeScope) ? 4 : 2;
        }
        // The body may be skipped only when the masked flags equal 18, the pattern for an
        // unchanged padding argument. Any other pattern forces execution.
        boolean shouldCompose = (intValue & 0x13) != 18;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, intValue & 1)) {
            CategoryListViewModel state = this.state;
            boolean stateChanged = composerImpl.changedInstance(state);
            Object remembered = composerImpl.rememberedValue();
            // Remember the dismiss callback until the state instance changes.
            if (stateChanged || remembered == j1.l_2.a) {
                // A fresh callback is built only on the first composition or after the view model
                // instance changes. Otherwise the remembered one is reused, so the container keeps
                // a stable reference.
                remembered = new AdComposables(state, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            androidx.compose.ui.Modifier modifier = f0.c_2.y(f2_2.c, composeScope);
            // The numeric key identifies this content lambda's group to the composer. The lambda
            // captures the view model, ad tools, visibility, close callback and layout state.
            androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(-204634636, new DorbeRiaContent(state, this.adTools, this.visible, this.onClose, this.layoutState), composerImpl);
            // The trailing integers are Compose flag arguments for this call. The nulls fill the
            // optional slots between the modifier and the content.
            h1.k.b(this.enabled, onDismiss, modifier, null, null, null, content, composerImpl, 1572864, 56);
        } else {
            // Skipping keeps the slot table aligned when nothing changed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
