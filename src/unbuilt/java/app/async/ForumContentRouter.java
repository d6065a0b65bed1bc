/*
 * Renders one fixed Compose body per instance, chosen by routeId and given the stored onAction
 * callback, when the runtime calls invoke with a Composer and a changed-flags integer. Both fields
 * are set once in a constructor and only read afterwards, so invoke keeps no state of its own.
 * Seventeen branches follow one pattern: unbox the flags, test their low two bits, let
 * ComposerImpl.shouldExecute decide, then either call a layout helper with the callback and a
 * content lambda or skip to the group end. The default branch and case 9 call their helper at once
 * with a fixed flag value instead.
 */
package app.async;

import app.actions.ActionComposables;
import com.valnolio.android.forum.activities.bonus.compose.BonusScreenKt;
import app.market.orders.MarketReviewScreensKt;
import app.composables.ads.UiHelpers;
import app.dialogs.DialogComposables;
import app.category.ui.ForumItemsKt;
import app.profile.ForumComposables;
import app.activation.ActivationComposables;
import app.settings.SettingsScreenKt2;
import app.account.edit.ComposeScreenLambdas;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import app.background2.g9_2;
import app.background2.t2_2;
import androidx.compose.material3.TopAppBarScrollBehavior;

import g2.u_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Adapter that picks one of eighteen content bodies by routeId, always hands it onAction and
 * always returns Unit.INSTANCE. Only ids 0 to 17 have their own case, and every other id, negatives
 * included, falls to default.
 */
public final class ForumContentRouter implements Function2 {
    /**
     * Read only by the switch in invoke, so one instance renders the same branch on every call;
     * the constructors accept any int, and values outside 0 to 17 reach the VipErrorView default.
     */
    public final int routeId;
    /**
     * Passed unchanged as the first argument of every helper call below; invoke itself never calls
     * it.
     */
    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * Neither constructor checks its arguments, so a null onAction or an out-of-range routeId is
     * stored as is.
     */
    public ForumContentRouter(int routeId, kotlin.jvm.functions.Function0 onAction) {
        this.routeId = routeId;
        this.onAction = onAction;
    }

    /**
     * The middle int is never read. Argument order differs from the first constructor (onAction
     * comes first, routeId last), so a swapped call still compiles.
     */
    public ForumContentRouter(kotlin.jvm.functions.Function0 onAction, int unused, int routeId) {
        this.onAction = onAction;
        this.routeId = routeId;
    }

    /**
     * object must be an Composer. object2 is unboxed as an Integer in every case except default and 9,
     * so a null there throws NullPointerException and a non-Integer throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        // One shared Unit instance is returned from every branch, because the Function2 contract
        // needs an Object result even though nothing is produced.
        Unit unit = Unit.INSTANCE;
        // Default appears first in the source, but Java tries the labelled cases first, so it runs
        // only when routeId matches none of 0 to 17.
        switch (this.routeId) {
            // default and case 9 ignore object2 and pass the fixed value j1.s_2.C(1) instead, so
            // they never skip.
            default: {
                Composer composer = (Composer) object;
                BonusScreenKt.VipErrorView(this.onAction, composer, j1.s_2.C(1));
                return unit;
            }
            // Cases 17 and 12 are the only branches that call h; both pass onAction first and the
            // content lambda sixth.
            case 17: {
                Composer composer = (Composer) object;
                // Example for case 17: changed 5 gives 5 & 3 = 1, which differs from 2, so
                // shouldRender is true and bit 0, also 1, is passed along.
                int changed = (Integer) object2;
                // The body runs unless the low two bits of changed equal 2. For example, changed 2
                // or 6 skips, while 0, 1 or 3 renders. Q also receives bit 0 and has the final
                // say.
                boolean shouldRender = (changed & 3) != 2;
                // The cast needs the runtime's concrete ComposerImpl; any other Composer
                // implementation fails here with ClassCastException before anything is drawn.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of changed goes to shouldExecute separately from the two-bit result, so
                // both values take part in the decision.
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    // Calls to h always pass 1572864 and 62, and calls to q always pass 805306368
                    // and 510. These trailing ints match the fixed run of null/false arguments
                    // before them, so changing those arguments means revisiting both ints.
                    f1.u_2.h(this.onAction, null, false, null, null, ActionComposables.lambdaOne, composerImpl, 1572864, 62);
                } else {
                    // When Q returns false this branch only calls T and emits nothing else. Every
                    // case that checks Q keeps this same else.
                    composerImpl.skipToGroupEnd();
                }
                // Each case ends in its own return, so no branch falls through into the next
                // label.
                return unit;
            }
            case 16: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // Same two-bit test as case 17; for instance changed 10 gives 10 & 3 = 2, so this
                // bar is skipped.
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    // This title comes from account_setting_phone_number, unlike case 2, which
                    // builds a styled bar.
                    UiHelpers.topBar(e10.d_2.P(R.string.account_setting_phone_number, composerImpl), this.onAction, null, false, null,
                            composerImpl, 0, 28);
                } else {
                    // On the skipped path the string resource for the title is never resolved,
                    // since that lookup sits inside the rendering branch.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 15 and 14 make the same q call and differ only in the ActivationComposables
            // lambda, lambdaFour here and lambdaThree in case 14.
            case 15: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    f1.u_2.q(this.onAction, null, false, null, null, null, ActivationComposables.lambdaFour, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    f1.u_2.q(this.onAction, null, false, null, null, null, ActivationComposables.lambdaThree, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Case 13 keeps the same q call shape, with its content lambda taken from
            // DialogComposables.
            case 13: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    f1.u_2.q(this.onAction, null, false, null, null, null, DialogComposables.lambdaNine, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    // Unlike the other h and q calls, this one builds a new ComposableLambdaImpl
                    // with key -1168594911 around ComposeScreenLambdas(5) on each rendered pass,
                    // instead of reading a stored lambda field.
                    f1.u_2.h(this.onAction, null, false, null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1168594911, false, new ComposeScreenLambdas(5)), composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    // Cases 11 and 10 take their content from ForumItemsKt through the same q
                    // call, lambdaScreen here and lambdaCategory in case 10.
                    androidx.compose.runtime.internal.ComposableLambda content = ForumItemsKt.lambdaScreen;
                    f1.u_2.q(this.onAction, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda content = ForumItemsKt.lambdaCategory;
                    f1.u_2.q(this.onAction, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) object;
                ForumComposables.GreenSurface(this.onAction, composer, j1.s_2.C(1));
                return unit;
            }
            case 8: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    // Cases 8 down to 3 form one run of identical q calls that differ only in the
                    // SettingsScreenKt2 constant: hint and label for 8 and 7, then extra large,
                    // large, medium and small font size labels for 6 to 3. Keep each routeId
                    // paired with its constant when editing.
                    androidx.compose.runtime.internal.ComposableLambda content = SettingsScreenKt2.SHEET_OPTION_HINT;
                    f1.u_2.q(this.onAction, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda content = SettingsScreenKt2.SHEET_OPTION_LABEL;
                    f1.u_2.q(this.onAction, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda content = SettingsScreenKt2.FONT_SIZE_EXTRA_LARGE_LABEL;
                    f1.u_2.q(this.onAction, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda content = SettingsScreenKt2.FONT_SIZE_LARGE_LABEL;
                    f1.u_2.q(this.onAction, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda content = SettingsScreenKt2.FONT_SIZE_MEDIUM_LABEL;
                    f1.u_2.q(this.onAction, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda content = SettingsScreenKt2.FONT_SIZE_SMALL_LABEL;
                    f1.u_2.q(this.onAction, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    // The title is resolved through the composer each pass, and barStyle comes
                    // from g9_2.b for the same composer.
                    String title = e10.d_2.P(R.string.topic_images, composerImpl);
                    // Both lookups sit inside the rendering branch, so a skipped pass reads
                    // neither the string resource nor the scroll behavior.
                    TopAppBarScrollBehavior barStyle = g9_2.b(composerImpl);
                    // Here the trailing ints are 3072 and 16 and the fourth argument is true, a
                    // different shape from the h and q calls, so those constants cannot be copied
                    // between helpers.
                    UiHelpers.ToggleRow(title, this.onAction, barStyle, true, null, composerImpl, 3072, 16);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    // Case 1 uses the same q call as the settings cases, with
                    // MarketReviewScreensKt.ReviewBodyLambda as content.
                    f1.u_2.q(this.onAction, null, false, null, null, null, MarketReviewScreensKt.ReviewBodyLambda, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                boolean shouldRender = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Case 0 is the only branch that builds colours, passing container and content
                // colour as raw long values to t2_2.b together with NoteItemViews.composableLambda
                // and the fixed ints 12607488 and 102.
                if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
                    // The container colour is looked up from the colour resource on every pass,
                    // while the content colour is the constant u_2.e.
                    long containerColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                    long contentColor = u_2.e;
                    t2_2.b(this.onAction, null, null, containerColor, contentColor, null, NoteItemViews.composableLambda, composerImpl,
                            12607488, 102);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
