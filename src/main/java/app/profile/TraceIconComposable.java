/*
 * Composable content that draws an 18-unit indicator in the given tint. It shows a circular
 * progress spinner while kind is true and a trace icon otherwise. Each branch sits in its own
 * replace group with its own key, so a switch between spinner and icon replaces the group's slots
 * instead of reusing the other branch's.
 */
package app.profile;

import com.valnolio.android.forum.R;

import layout.ComposeUtils;

import material.Icons;
import material.ProgressIndicator;

import ui.ModifierCompanion;

import com.bumptech.glide.Painters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TraceIconComposable implements Function2 {
    public final boolean kind;
    public final long tint;
    public final boolean traceOn;


    public TraceIconComposable(long tint, boolean kind, boolean traceOn) {
        this.kind = kind;
        this.tint = tint;
        this.traceOn = traceOn;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // shouldRun is false only when the two low bits of the changed mask equal 2 (for example 6
        // & 3 = 2). shouldExecute then decides whether the body may be skipped, and the else
        // branch keeps the earlier output by jumping to the group end.
        boolean shouldRun = (intValue & 3) != 2;
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(shouldRun, intValue & 1)) {
            androidx.compose.ui.Modifier baseModifier = ModifierCompanion.INSTANCE;
            boolean showProgress = this.kind;
            long tint = this.tint;
            if (showProgress) {
                c.startReplaceGroup(1365658618);
                // The spinner passes 2 as the argument after the tint; the remaining values are
                // left at defaults through the final mask argument.
                ProgressIndicator.Circular(ComposeUtils.size(baseModifier, 18), tint, 2, 0L, 0, 0.0F, c, 390, 56);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(1365860459);
                // traceOn chooses icon_trace_on over icon_trace, and the painter is loaded through
                // this composer before the icon is drawn at the same 18-unit size and tint as the
                // spinner.
                Icons.PainterIcon(Painters.painterResource(traceOn ? R.drawable.icon_trace_on : R.drawable.icon_trace, 0, c), null, ComposeUtils.size(baseModifier, 18), tint, c, 440, 0);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
