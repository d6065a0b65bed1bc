/*
 * Builds the traced-stores screen and each traced-store entry on the Compose runtime. Each
 * function opens a restart group and closes it exactly once on every path. TraceScreen collects
 * the factory's state and works out whether the loader shows. It then hands on a remembered
 * refresh callback and a content lambda. TraceItem formats the trace's add time and remembers a
 * dialog-visibility flag and a click action. It passes that flag both to its dialog branch and to
 * TraceItemContent. Remembered slots are read by position, so the order of rememberedValue calls
 * in each branch must stay fixed.
 */
package app.dialog;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketStoresMyTrace;
import com.valnolio.android.forum.bean.User;

import app.dispatch.NullaryDispatcher;

import f0.f2_2;

import app.background2.u_2;

import g2.b0_2;

import h1.k;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.compose.ComposeLambda;
import app.compose.ComposeLambdaSwitch;
import app.compose.SlotLambda;

import app.forum.compose.StateValueSetter;

import tracelist.ItemFactory;
import tracelist.OrderLoadingState;

import app.composables.ads.UiHelpers;

import z1.n_2;
import androidx.compose.ui.Modifier;

import z2.h0_2;

/**
 * Compose UI for the list of traced market stores and for each store entry.
 */
public abstract class MarketTraceComposables {

    /**
     * A composable lambda shared by the class, built once when the class loads.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda traceLambda;

    static {
        ComposeLambdaSwitch switchLambda = new ComposeLambdaSwitch(2);
        // The fixed key 909485311 identifies this lambda to the runtime, and it wraps a
        // ComposeLambdaSwitch in mode 2.
        traceLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(909485311, false, switchLambda);
    }

    /**
     * The loader shows only while the state is OrderLoadingState and the factory's showLoading is
     * set.
     */
    public static final void TraceScreen(ItemFactory itemFactory, Modifier uiModifier, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(841505556);
        // With an unchanged factory and zero flags, this gives 2|0|0x30 = 50, and 50 & 0x13 = 18,
        // so the body may be skipped. With a changed factory it gives 52, and 52 & 0x13 = 16, so
        // the body runs.
        int changedFlags = (composerImpl.changedInstance(itemFactory) ? 4 : 2) | flags | 0x30;
        if (composerImpl.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            // The same collected state feeds both the loader flag below and the content lambda
            // passed to k.b.
            State collectedState = s_2.k(itemFactory.state, composerImpl);

            boolean isLoadingState = collectedState.getValue() instanceof OrderLoadingState;
            // A loading state alone is not enough: with showLoading false, the loader stays
            // hidden.
            boolean showLoader = isLoadingState && itemFactory.showLoading;

            boolean isFactoryChanged = composerImpl.changedInstance(itemFactory);
            Object nextValue = composerImpl.rememberedValue();

            // The refresh callback is created on the first run or when the factory changes, so
            // recompositions keep the same instance.
            if (isFactoryChanged || nextValue == l_2.a) {
                nextValue = new NullaryDispatcher(8, itemFactory);
                composerImpl.updateRememberedValue(nextValue);
            }

            // This passes the loader flag, the remembered callback, and a background from the
            // customBackground attribute. It also passes a content lambda keyed -247161106 that
            // holds the factory and the collected state.
            k.b(showLoader, (kotlin.jvm.functions.Function0) nextValue,
                    z.o_2.e(f2_2.c, UiHelpers.attrColor(R.attr.customBackground, composerImpl), b0_2.b), null, null, null,
                    t1.d_2.e(-247161106, new ComposeLambda(2, itemFactory, collectedState), composerImpl), composerImpl, 1572864, 56);
            // The restart registered below captures this reassigned modifier, not the one passed
            // in.
            uiModifier = n_2.a;
        } else {
            // When nothing changed, the output from the previous composition is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // Registers a restart that re-runs this screen with the same arguments.
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            t.updateScope(new SlotLambda(itemFactory, uiModifier, flags, 3));
        }
    }

    /**
     * An entry renders only when the trace has a user; otherwise it draws nothing and just
     * registers its restart.
     */
    public static final void TraceItem(MarketStoresMyTrace storeTrace, kotlin.jvm.functions.Function0 closeCallback, Composer composer, int targetFlag) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-275135220);

        int traceFlag = composerImpl.changedInstance(storeTrace) ? 4 : 2;
        int orFlag = traceFlag | targetFlag;
        // For example, unchanged trace and callback with zero targetFlag give 2|16 = 18, and 18 &
        // 19 = 18, so the body may be skipped. A changed trace gives 4|16 = 20, and 20 & 19 = 16,
        // so the body runs.
        int finalFlag = orFlag | (composerImpl.changedInstance(closeCallback) ? 32 : 16);

        boolean shouldProceed = composerImpl.shouldExecute((finalFlag & 19) != 18, finalFlag & 1);
        if (shouldProceed) {
            Context context = composerImpl.consume(h0_2.b);
            // One size value drives all the text in both the dialog and the entry body.
            float textSize = UiHelpers.baseFontSize(context, composerImpl);
            // A null seller takes the else branch, which draws nothing.
            User storeOwner = storeTrace.getSeller();
            if (storeOwner != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
                // The trace time is in seconds and is scaled by 1000 to milliseconds, e.g. 86400
                // becomes 86400000; the fixed locale keeps the yyyy/MM/dd format independent of
                // the device setting.
                String formattedDate = sdf.format(new Date(storeTrace.getAddTime() * 1000));

                Object rememberedState = composerImpl.rememberedValue();
                Object empty = l_2.a;
                // Dialog visibility is remembered across recompositions and starts hidden.
                if (rememberedState == empty) {
                    rememberedState = s_2.t(Boolean.FALSE);
                    composerImpl.updateRememberedValue(rememberedState);
                }
                // TraceItemContent receives this same MutableState, so the entry body and the
                // dialog branch here read one flag.
                final MutableState showDialogState = (MutableState) rememberedState;

                Object showDialog = showDialogState.getValue();
                if ((Boolean) showDialog) {
                    // Each branch opens its own group, and both close through p(false) below so
                    // the slot positions stay aligned.
                    composerImpl.startReplaceGroup(-1755292315);
                    // This setter is built only when the slot is empty and is never rebuilt, even
                    // if showDialogState were replaced.
                    Object cachedCallback = composerImpl.rememberedValue();
                    if (cachedCallback == empty) {
                        cachedCallback = new StateValueSetter(showDialogState, 4);
                        composerImpl.updateRememberedValue(cachedCallback);
                    }

                    // The dialog lambdas capture closeCallback, showDialogState, textSize and the
                    // seller. The dialog content therefore tracks the current entry.
                    u_2.a(
                            (kotlin.jvm.functions.Function0) cachedCallback,
                            t1.d_2.e(762481503, new DialogHostContent(closeCallback, showDialogState, textSize, 0), composerImpl),
                            null,
                            t1.d_2.e(1234821149, new ConfirmDialogContent(showDialogState, textSize, 0), composerImpl),
                            t1.d_2.e(1707160795, new DialogTextContent(0, textSize), composerImpl),
                            t1.d_2.e(1943330618, new ConfirmDialogContent(storeOwner, textSize, 2), composerImpl),
                            null,
                            0L, 0L, 0L, 0L, 0.0F, null,
                            composerImpl,
                            1772598,
                            0,
                            16276
                    );
                } else {
                    composerImpl.startReplaceGroup(-1762549322);
                }
                composerImpl.endReplaceGroup();

                // The click modifier below is built on top of this base modifier.
                Modifier uiModifier = f2_2.c(n_2.a, 1.0F);

                // The click action is rebuilt only when the context or the user changes.
                boolean shouldClickUser = composerImpl.changedInstance(context) | composerImpl.changedInstance(storeOwner);
                // Each changedInstance call reads a slot, so the line above uses the
                // non-short-circuit | to keep both reads running on every composition.
                Object cachedClickCallback = composerImpl.rememberedValue();

                if (shouldClickUser || cachedClickCallback == empty) {
                    // Mode 0 opens the seller's profile by its id through UiHelpers.openUser.
                    cachedClickCallback = new TraceUserClickAction(context, storeOwner, 0);
                    composerImpl.updateRememberedValue(cachedClickCallback);
                }

                // The body lambda receives the formatted date and the shared dialog flag. The
                // whole card is clickable through the remembered action.
                u_2.f(
                        z.o_2.j(uiModifier, false, null, (kotlin.jvm.functions.Function0) cachedClickCallback, 15),
                        n0.e_2.a(12),
                        u_2.v(UiHelpers.attrColor(R.attr.colorOnBackground, composerImpl), composerImpl),
                        u_2.w(62, 2),
                        t1.d_2.e(2077910535,
                                new TraceItemContent(storeOwner, textSize, storeTrace, formattedDate, showDialogState), composerImpl),
                        composerImpl,
                        24576
                );
            } else {
                // The restart group is closed here and the method returns, so the shared close at
                // the end does not run a second time on this path.
                ScopeUpdateScope t = composerImpl.endRestartGroup();
                if (t != null) {
                    // Restart for the branch without a user.
                    t.updateScope(new TraceItemAction(storeTrace, closeCallback, targetFlag, 1));
                }
                return;
            }
        } else {
            // Skipping keeps the previous entry, including any dialog it was showing.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t2 = composerImpl.endRestartGroup();
        if (t2 != null) {
            // Mode 0 and mode 1 both rebuild their flags from s_2.C(1), so the two restart paths
            // behave the same.
            t2.updateScope(new TraceItemAction(storeTrace, closeCallback, targetFlag, 0));
        }
    }
}
