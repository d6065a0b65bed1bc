/*
 * Acts as a composable lambda body whose ad type is fixed by classId for the object's life. invoke
 * ignores its first argument, takes the Composer and an int flags value, and either composes one
 * UiHelpers.AdSlot with the held AdTools or skips its group. There are twelve numbered cases plus
 * a default. Cases 10, 11 and the default also run one extra call before the slot. Every branch
 * returns Unit.INSTANCE.
 */
package actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.composables.ads.UiHelpers;

import f0.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AdSlotRenderer implements Function3 {
    /**
     * Set once in the constructor. 0–3 select TYPE_AD_TYPE4, 4–9 select TYPE_AD_TYPE1, 10 selects
     * market list 2 and 11 selects market list 3. Any other value falls to the default, which
     * selects market list 1.
     */
    public final int classId;
    /**
     * Passed unchanged to every AdSlot call; nothing else reads it.
     */
    public final AdTools adTools;

    public AdSlotRenderer(AdTools adTools, int i) {
        classId = i;
        this.adTools = adTools;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is false only when the value-16 bit is set and the low bit is
                // clear. For intValue 16, 16 & 17 = 16 gives false, so the composer decides. For
                // 17 or 0 it is true. The low bit itself goes in as the second argument. Every
                // branch repeats this test.
                if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    UiHelpers.AdSlot(AdTools.TYPE_AD_TYPE4, this.adTools, composerImpl, 6);
                } else {
                    // Skipping still moves the composer past this lambda's group, so the content
                    // recorded on an earlier pass is kept.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    UiHelpers.AdSlot(AdTools.TYPE_AD_TYPE4, this.adTools, composerImpl2, 6);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    UiHelpers.AdSlot(AdTools.TYPE_AD_TYPE4, this.adTools, composerImpl3, 6);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                if (composerImpl4.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    UiHelpers.AdSlot(AdTools.TYPE_AD_TYPE4, this.adTools, composerImpl4, 6);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // From here through case 9 the same pattern runs with TYPE_AD_TYPE1 instead of
            // TYPE_AD_TYPE4.
            case 4:
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                if (composerImpl5.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    UiHelpers.AdSlot(AdTools.TYPE_AD_TYPE1, this.adTools, composerImpl5, 6);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                if (composerImpl6.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    UiHelpers.AdSlot(AdTools.TYPE_AD_TYPE1, this.adTools, composerImpl6, 6);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ComposerImpl composerImpl7 = (ComposerImpl) composer;
                if (composerImpl7.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    UiHelpers.AdSlot(AdTools.TYPE_AD_TYPE1, this.adTools, composerImpl7, 6);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ComposerImpl composerImpl8 = (ComposerImpl) composer;
                if (composerImpl8.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    UiHelpers.AdSlot(AdTools.TYPE_AD_TYPE1, this.adTools, composerImpl8, 6);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ComposerImpl composerImpl9 = (ComposerImpl) composer;
                if (composerImpl9.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    UiHelpers.AdSlot(AdTools.TYPE_AD_TYPE1, this.adTools, composerImpl9, 6);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                ComposerImpl composerImpl10 = (ComposerImpl) composer;
                if (composerImpl10.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    UiHelpers.AdSlot(AdTools.TYPE_AD_TYPE1, this.adTools, composerImpl10, 6);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ComposerImpl composerImpl11 = (ComposerImpl) composer;
                if (composerImpl11.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The market list branches call f0.c_2.h with f2_2.d(z1.n_2.a, 4) before the
                    // slot, so that call runs ahead of the ad in composition order.
                    f0.c_2.h(composerImpl11, f2_2.d(z1.n_2.a, 4));
                    UiHelpers.AdSlot(AdTools.TYPE_AD_MARKET_LIST_2, this.adTools, composerImpl11, 6);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ComposerImpl composerImpl12 = (ComposerImpl) composer;
                if (composerImpl12.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    f0.c_2.h(composerImpl12, f2_2.d(z1.n_2.a, 4));
                    UiHelpers.AdSlot(AdTools.TYPE_AD_MARKET_LIST_3, this.adTools, composerImpl12, 6);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches every classId outside 0–11, negatives included.
            default:
                ComposerImpl composerImpl13 = (ComposerImpl) composer;
                if (composerImpl13.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    f0.c_2.h(composerImpl13, f2_2.d(z1.n_2.a, 4));
                    UiHelpers.AdSlot(AdTools.TYPE_AD_MARKET_LIST_1, this.adTools, composerImpl13, 6);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
