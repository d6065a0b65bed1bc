/*
 * Composable content for a DownloadState and a callback, where the constructor used fixes the
 * variant and so the behaviour. Variant 1 reads the changed flags, may skip, and otherwise emits
 * the u_2.q call with the callback only when the state is not a DownloadingState. Variant 0
 * ignores the flags' value and hands state and callback to ForumComposables.ProfileActionButton.
 * Both paths return Unit.
 */
package app.callbacks;

import kotlin.Unit;

import app.background2.u_2;

import androidx.compose.runtime.ComposerImpl;
import j1.s_2;

import photo.DownloadState;
import photo.DownloadingState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The behaviour is chosen by constructor. The two-argument form sets variant 1 and draws a button;
 * the three-argument form sets variant 0 and forwards to ProfileActionButton.
 */
public final class DownloadRetryContent implements Function2 {
    /**
     * Set only by the constructors; invoke treats 0 as the forwarding path and every other value
     * as the drawing path.
     */
    public final int variant;
    public final DownloadState state;
    public final Function0 callback;

    public DownloadRetryContent(DownloadState state, Function0 callback) {
        variant = 1;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The incoming flags are only null-checked, so the value passed on is s_2.C(1)
                    // on every call.
                    int updatedFlags = s_2.C(1);
                    ForumComposables.ProfileActionButton(state, callback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Changed 2 or 6 gives false here, while 0, 1 or 3 gives true.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // The button is hidden while the download is running
                        if (!(state instanceof DownloadingState)) {
                            // Each branch opens a replace group with its own key, so the composer
                            // can tell the button and no-button shapes apart; the single
                            // endReplaceGroup below closes whichever was opened.
                            composerImpl.startReplaceGroup(1465677321);
                            u_2.q(callback, null, false, null, null, null, ForumComposables.headerLambda, composerImpl, 805306368, 510);
                        } else {
                            composerImpl.startReplaceGroup(1438262626);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The flags argument is not stored; this constructor differs from the two-argument one only in
     * the variant it sets.
     */
    public DownloadRetryContent(DownloadState state, Function0 callback, int flags) {
        variant = 0;
        this.state = state;
        this.callback = callback;
    }
}
