/*
 * Renders one of two Glance content blocks chosen by kind, as a composable body called with a
 * composer and a changed mask. Both branches run the same restart check: the body may be skipped
 * only when the two low bits of changed are exactly 2, and shouldExecute makes the final decision.
 * The loading branch reads a string resource from the stored context and styles it. The other
 * branch keeps its click action in the composer's remembered slot, so later recompositions reuse
 * it.
 */
package app.garvomex.ui;

import android.content.Context;

import actions.NavigationAction;
import app.forum.ui2.MessageComposeKt;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * kind 0 shows the loading text in secondaryColors and is used by showLoadingIndicator. Any other
 * kind shows a clickable built from NavigationAction kind 15.
 */
public final class GarvoMexLambda implements Function2 {
    public final Context context;
    public final int kind;

    public GarvoMexLambda(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object composerObj, Object changedArg) {
        int changed;
        Unit unit = Unit.INSTANCE;
        Composer composer;

        if (kind != 0) {
            composer = (Composer) composerObj;
            changed = ((Integer) changedArg).intValue();
            Context context = this.context;

            // For example, a changed of 6 masks to 2 and allows skipping, while a changed of 0
            // masks to 0 and forces the body to run.
            int composerChanged = changed & 3;
            boolean shouldExecute = (composerChanged != 2);

            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.shouldExecute(shouldExecute, changed & 1)) {
                // changedInstance compares by identity, so a different Context object forces a new
                // action even when it refers to the same app.
                boolean changedKey = impl.changedInstance(context);

                // The action is rebuilt only when impl.changedInstance(context) is true or impl.rememberedValue() returns
                // j1.l_2.a. Otherwise the instance from impl.rememberedValue() is reused.
                Object cached = impl.rememberedValue();
                if (changedKey || cached == j1.l_2.a) {
                    cached = new NavigationAction(context, 15);
                    impl.updateRememberedValue(cached);
                }

                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;

                f1.u_2.h(
                        onClick, null, false, null, null, MessageComposeKt.itemLambda25, impl, 1572864, 62
                );
            } else {
                // Skipping leaves the content emitted by the previous composition in place.
                impl.skipToGroupEnd();
            }

            return unit;
        }

        composer = (Composer) composerObj;
        changed = ((Integer) changedArg).intValue();
        Context context = this.context;

        // This is the same skip rule as the other branch: the loading text is redrawn unless the
        // low two bits of changed are exactly 2.
        int composerChanged = changed & 3;
        boolean shouldExecute = (composerChanged != 2);

        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldExecute, changed & 1)) {
            // The text comes from the hero_widget_loading string resource of the given context, so
            // it follows that context's locale.
            String text = context.getString(R.string.hero_widget_loading);

            androidx.glance.unit.ColorProvider loadingColor = GarvoMexComposables.secondaryColors;
            long spSize = com.bumptech.glide.d_2.r(14);
            androidx.compose.ui.unit.TextUnit fontSize = glancehelpers.GlanceLayouts.textUnit(spSize);

            androidx.glance.text.TextStyle textStyle = glancehelpers.GlanceLayouts.textStyle(
                    loadingColor, fontSize, null, 124
            );

            com.bumptech.glide.g_2.b(
                    text, null, textStyle, 0, impl, 0, 10
            );
        } else {
            impl.skipToGroupEnd();
        }

        return unit;
    }
}
