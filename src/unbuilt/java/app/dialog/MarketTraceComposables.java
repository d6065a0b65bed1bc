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
import j1.r1_2;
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

    public static final t1.c_2 traceLambda;

    static {
        ComposeLambdaSwitch switchLambda = new ComposeLambdaSwitch(2);
        traceLambda = new t1.c_2(switchLambda, false, 909485311);
    }

    /**
     * The loader shows only while the state is OrderLoadingState and the factory's showLoading is
     * set.
     */
    public static final void TraceScreen(ItemFactory itemFactory, Modifier uiModifier, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(841505556);
        int changedFlags = (composerImpl.h(itemFactory) ? 4 : 2) | flags | 0x30;
        if (composerImpl.Q(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            State collectedState = s_2.k(itemFactory.state, composerImpl);

            boolean isLoadingState = collectedState.getValue() instanceof OrderLoadingState;
            boolean showLoader = isLoadingState && itemFactory.showLoading;

            boolean isFactoryChanged = composerImpl.h(itemFactory);
            Object nextValue = composerImpl.N();

            // The refresh callback is created on the first run or when the factory changes, so
            // recompositions keep the same instance.
            if (isFactoryChanged || nextValue == l_2.a) {
                nextValue = new NullaryDispatcher(8, itemFactory);
                composerImpl.l0(nextValue);
            }

            k.b(showLoader, (kotlin.jvm.functions.Function0) nextValue,
                    z.o_2.e(f2_2.c, UiHelpers.attrColor(R.attr.customBackground, composerImpl), b0_2.b), null, null, null,
                    t1.d_2.e(-247161106, new ComposeLambda(2, itemFactory, collectedState), composerImpl), composerImpl, 1572864, 56);
            uiModifier = n_2.a;
        } else {
            composerImpl.T();
        }
        // Registers a restart that re-runs this screen with the same arguments.
        r1_2 t = composerImpl.t();
        if (t != null) {
            t.d = new SlotLambda(itemFactory, uiModifier, flags, 3);
        }
    }

    /**
     * An entry renders only when the trace has a user; otherwise it draws nothing and just
     * registers its restart.
     */
    public static final void TraceItem(MarketStoresMyTrace storeTrace, kotlin.jvm.functions.Function0 closeCallback, Composer composer, int targetFlag) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-275135220);

        int traceFlag = composerImpl.h(storeTrace) ? 4 : 2;
        int orFlag = traceFlag | targetFlag;
        int finalFlag = orFlag | (composerImpl.h(closeCallback) ? 32 : 16);

        boolean shouldProceed = composerImpl.Q(finalFlag & 1, (finalFlag & 19) != 18);
        if (shouldProceed) {
            Context context = (Context) composerImpl.j(h0_2.b);
            float textSize = UiHelpers.textSize(context, composerImpl);
            User storeOwner = storeTrace.getUser();
            if (storeOwner != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
                // The trace time is in seconds and is scaled by 1000 to milliseconds, e.g. 86400
                // becomes 86400000; the fixed locale keeps the yyyy/MM/dd format independent of
                // the device setting.
                String formattedDate = sdf.format(new Date(storeTrace.getTime() * 1000));

                Object rememberedState = composerImpl.N();
                j1.e_2 empty = l_2.a;
                // Dialog visibility is remembered across recompositions and starts hidden.
                if (rememberedState == empty) {
                    rememberedState = s_2.t(Boolean.FALSE);
                    composerImpl.l0(rememberedState);
                }
                final MutableState showDialogState = (MutableState) rememberedState;

                Object showDialog = showDialogState.getValue();
                if ((Boolean) showDialog) {
                    // Each branch opens its own group, and both close through p(false) below so
                    // the slot positions stay aligned.
                    composerImpl.a0(-1755292315);
                    Object cachedCallback = composerImpl.N();
                    if (cachedCallback == empty) {
                        cachedCallback = new StateValueSetter(showDialogState, 4);
                        composerImpl.l0(cachedCallback);
                    }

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
                    composerImpl.a0(-1762549322);
                }
                composerImpl.p(false);

                Modifier uiModifier = f2_2.c(n_2.a, 1.0F);

                // The click action is rebuilt only when the context or the user changes.
                boolean shouldClickUser = composerImpl.h(context) | composerImpl.h(storeOwner);
                Object cachedClickCallback = composerImpl.N();

                if (shouldClickUser || cachedClickCallback == empty) {
                    cachedClickCallback = new TraceUserClickAction(context, storeOwner, 0);
                    composerImpl.l0(cachedClickCallback);
                }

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
                r1_2 t = composerImpl.t();
                if (t != null) {
                    // Restart for the branch without a user.
                    t.d = new TraceItemAction(storeTrace, closeCallback, targetFlag, 1);
                }
                return;
            }
        } else {
            composerImpl.T();
        }
        r1_2 t2 = composerImpl.t();
        if (t2 != null) {
            t2.d = new TraceItemAction(storeTrace, closeCallback, targetFlag, 0);
        }
    }
}
