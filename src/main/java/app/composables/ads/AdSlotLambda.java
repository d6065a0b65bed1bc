/*
 * Kotlin Function2 callbacks that take a Composer and an int of change bits and return Unit, with
 * one class covering three behaviours picked by switchId. Branches 0 and 1 call UiHelpers.AdSlot
 * again with the captured ad type, AdTools and flags. The remaining branch draws a text label
 * whose color depends on whether two captured ints are equal.
 */
package app.composables.ads;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.background2.TextComposable;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import theme.StringResUtils;

public final class AdSlotLambda implements Function2 {
    /**
     * Chooses the branch in invoke. The String constructor sets it to 2, and the AdTools
     * constructor takes it from its last argument.
     */
    public final int switchId;
    public final int adType;
    /**
     * Holds an AdTools for branches 0 and 1 and a String for the text branch. invoke casts it
     * without checking, so its type must match switchId.
     */
    public final Object captured;
    public final int flags;

    public AdSlotLambda(String text, int adType, int flags) {
        this.switchId = 2;
        this.captured = text;
        this.adType = adType;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.switchId;
        Object object3 = Unit.INSTANCE;
        int n3 = this.adType;
        int n4 = this.flags;
        Object object4 = this.captured;
        switch (n2) {
            case 0: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // Bit 1 is ORed into the captured flags before updateChangedFlags. The incoming
                // int is read here only for its cast.
                UiHelpers.AdSlot(n3, (AdTools) object4, composer, ComposeStates.updateChangedFlags(n4 | 1));
                return object3;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                UiHelpers.AdSlot(n3, (AdTools) object4, composer, ComposeStates.updateChangedFlags(n4 | 1));
                return object3;
            }
            default: {
                String string3 = (String) object4;
                Composer composer = (Composer) object;
                int n5 = ((Number) object2).intValue();
                // For example, n5 = 2 gives shouldExecute(false, 0) and n5 = 3 gives (true, 1).
                // When the call returns false, the group is skipped instead of drawn.
                boolean bl2 = (n5 & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(bl2, n5 & 1)) {
                    long l2;
                    // the selected entry is drawn in green, the others in the theme's title color
                    if (n3 == n4) {
                        l2 = StringResUtils.colorResource(composerImpl, -1600611356, R.color.new_green_color, composerImpl, false);
                    } else {
                        l2 = StringResUtils.themeColor(composerImpl, -1600608029, R.attr.titleTextColor, composerImpl, false);
                    }
                    TextComposable.Text(string3, null, l2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return object3;
            }
        }
    }

    /**
     * With this order of arguments, passing 0 or 1 as n4 reaches the AdSlot branches, and any
     * other value reaches the text branch, which casts the AdTools to String.
     */
    public AdSlotLambda(int n2, AdTools adTools, int n3, int n4) {
        this.switchId = n4;
        this.adType = n2;
        this.captured = adTools;
        this.flags = n3;
    }
}
