/*
 * Draws one row of a lazy country-code list. The row index picks a PhoneCountryCode, whose name is
 * shown as clickable padded text, with a thin themed divider under it unless the row is last. The
 * composer's change flags decide whether the row body runs or is skipped. The click action is
 * remembered, so it is rebuilt only when the select callback or the index changes.
 */
package app.phone.code;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.PhoneCountryCode;

import kotlin.Unit;

import layout.ComposeUtils;
import layout.ModifierFactory;

import app.background2.DividerComposables;
import app.background2.TextComposable;

import app.composables.ads.UiHelpers;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import java.util.List;

import app.callbacks.IndexedAction;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import gestures.ModifierBuilder;

import ui.ColorPalette;
import androidx.compose.ui.Modifier;

public final class CountryCodeItem implements Function4 {
    public final long color;
    public final List countryCodes;
    public final float fontSize;
    public final Function1 onSelect;
    public final List sizes;

    public CountryCodeItem(List list, float f, Function1 function1, long j, List list2) {
        this.countryCodes = list;
        this.fontSize = f;
        this.onSelect = function1;
        this.color = j;
        this.sizes = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The bits in 6 describe the item scope: when the caller left them unset, the composer is
        // asked whether the scope changed, and 4 or 2 is recorded.
        if ((intValue2 & 6) == 0) {
            i = (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // The index is handled the same way in the bits of 48, giving 32 when it changed and 16
        // when it did not. With both unset and unchanged, i becomes 2 | 16 = 18.
        if ((intValue2 & 48) == 0) {
            i |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // shouldRun is false only when i & 147 equals 146; for i = 18 the masked value is 18, so
        // shouldRun is true.
        boolean shouldRun = (i & 147) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, i & 1)) {
            PhoneCountryCode phoneCountryCode = (PhoneCountryCode) this.countryCodes.get(intValue);
            composerImpl.startReplaceGroup(-1834354991);
            String name = phoneCountryCode.getName();
            if (name == null) {
                name = "";
            }
            long textSize = com.bumptech.glide.d_2.v(this.fontSize, 4294967296L);
            Modifier fillModifier = ComposeUtils.fill(ColorPalette.DEFAULT, 1.0f);
            Function1 function1 = this.onSelect;
            boolean changedSelect = composerImpl.changed(function1);
            // For index bits 32 the second test holds and the action is rebuilt. For index bits
            // 16, (16 ^ 48) is 32, which is not above 32, so only a changed onSelect forces a
            // rebuild.
            boolean changed = ((i & 112 ^ 48) > 32 && composerImpl.changed(intValue) || (i & 48) == 32) | changedSelect;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new IndexedAction(function1, intValue, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            TextComposable.Text(name, ModifierFactory.padding(ModifierBuilder.clickable(fillModifier, false, null, (Function0) rememberedValue, 15), 8, 12), this.color, textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262120);
            // The divider test uses the last index of sizes. An empty sizes list gives -1, so no
            // row gets a divider.
            if (intValue < kotlin.collections.CollectionsKt.getLastIndex(this.sizes)) {
                composerImpl.startReplaceGroup(-1833913614);
                DividerComposables.Divider(null, (float) 0.5d, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), composerImpl, 48, 1);
            } else {
                composerImpl.startReplaceGroup(-1847123148);
            }
            // The two ends close the inner group opened in either branch and the outer group
            // opened for the row. Each branch opens exactly one group, so the count stays
            // balanced.
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
