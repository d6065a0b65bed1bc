/*
 * Composable content showing trace status in one of two forms. Kind 0 draws a text label:
 * label_store_traced when traced is true and label_stores_my_trace_list otherwise. Any other kind
 * draws a 24-unit filled search icon, tinted new_green_color when traced and the theme's
 * titleTextColor attribute otherwise. Each branch runs its body only when the changed mask and
 * shouldExecute allow it, and skips to the group end otherwise.
 */
package app.profile;

import com.valnolio.android.forum.R;

import androidx.compose.material.icons.filled.SearchKt;

import layout.ComposeUtils;

import material.Icons;
import app.background2.TextComposable;

import res.StringResUtils;

import ui.ModifierCompanion;

import app.forum.helper.ViewFinder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TraceLabelText implements Function2 {
    public final int kind;
    public final boolean traced;

    public TraceLabelText(int kind, boolean traced) {
        this.kind = kind;
        this.traced = traced;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        boolean traced = this.traced;
        boolean shouldRun = false;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // shouldRun starts false and becomes true unless the two low bits of the mask
                // equal 2. This is the same test the other branch writes inline.
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                }
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(shouldRun, intValue & 1)) {
                    // The text is drawn with every style argument at its default through the final
                    // mask, so only the string depends on traced.
                    TextComposable.Text(ViewFinder.getStringRes(traced ? R.string.label_store_traced : R.string.label_stores_my_trace_list, c), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    return unit;
                }
                c.skipToGroupEnd();
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                boolean shouldRun2 = (intValue2 & 3) != 2;
                ComposerImpl c2 = (ComposerImpl) composer2;
                if (c2.shouldExecute(shouldRun2, intValue2 & 1)) {
                    // Each color resolver runs under its own group key, so changing traced changes
                    // which group is composed at this position.
                    Icons.VectorIcon(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeUtils.size(ModifierCompanion.INSTANCE, 24), traced ? StringResUtils.resolveColor(c2, -645655800, R.color.new_green_color, c2, false) : StringResUtils.resolveAttrColor(c2, -645548695, R.attr.titleTextColor, c2, false), c2, 432, 0);
                    return unit;
                }
                c2.skipToGroupEnd();
                return unit;
        }
    }
}
