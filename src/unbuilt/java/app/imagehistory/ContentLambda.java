/*
 * Adapts a pair of callbacks into a two-argument Compose content function, where the mode chosen
 * at construction picks the composable that receives them. invoke casts its arguments to a
 * Composer and an Integer of changed flags. Modes 0 and 2 forward the callbacks with freshly
 * computed flags. Mode 1 and every other mode first ask the composer whether to run and otherwise
 * skip the group.
 */
package app.imagehistory;

import app.background2.DividerComposables;

import app.market4.AdBannerComposables;

import app.runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.bumptech.glide.CommonUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// lambda extracted from composable
public final class ContentLambda implements Function2 {

    //region Fields

    public final int mode;
    /**
     * Always passed first; in the fallback mode it drives the first IconButton, while secondary
     * drives the second.
     */
    public final Function0 primary;
    public final Function0 secondary;

    //endregion

    //region Constructor

    public ContentLambda(final Function0 primary, final Function0 secondary, final int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    // the third argument is not used
    public ContentLambda(final Function0 primary, final Function0 secondary, final int unused, final int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    //endregion

    //region Invocation

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final Integer changed = (Integer) o2;
        switch (this.mode) {
            case 0: {
                // The incoming changed value is ignored in this branch; updateChangedFlags(1)
                // supplies the flags for the forwarded call.
                final int flags = ComposeStates.updateChangedFlags(1);
                ImageHistoryScreens.HistoryActionBar(this.primary, this.secondary, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int changedValue = changed;
                // Low two bits equal to 2 mean nothing changed: changed 2 gives false, while 0, 1
                // or 3 give true, and bit 0 goes to shouldExecute as the second flag.
                final boolean parametersChanged = (changedValue & 3) != 2;
                final int flags = changedValue & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, nothing is emitted and skipToGroupEnd moves
                // past this group's recorded content instead.
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    ImageHistoryScreens.HistoryActionBar(this.primary, this.secondary, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final int flags = ComposeStates.updateChangedFlags(1);
                com.bumptech.glide.g_2.d(this.primary, this.secondary, composer, flags);
                return Unit.INSTANCE;
            }
            // Every mode other than 0, 1 and 2 lands here, drawing two IconButtons in order with
            // identical arguments apart from callback and style.
            default: {
                final int changedValue = changed;
                final boolean parametersChanged = (changedValue & 3) != 2;
                final int flags = changedValue & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, flags)) {
                    DividerComposables.IconButton(this.primary, null, false, null, null,
                            AdBannerComposables.primaryStyle, composerImpl, 1572864, 62);
                    DividerComposables.IconButton(this.secondary, null, false, null, null,
                            AdBannerComposables.secondaryStyle, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    //endregion
}
