/*
 * Packs several unrelated Function2 bodies into one class, with the constructor's int picking
 * which one invoke runs. Case 0 is a composable body: after the composer's skip check, it draws
 * the icon_profile_qrcode drawable as an image with a size modifier of 26. Case 1 turns an index
 * into a string key. Cases 2 and 3 are plain getters on their second argument: the buffer snapshot
 * of an InputState, or the current value of a CounterHolder's counter. Case 4 and every other
 * value only run the skip check and compose nothing.
 */
package app.market.menu;

import com.bumptech.glide.DrawableResources;
import com.valnolio.android.forum.R;

import counters.CounterHolder;

import kotlin.jvm.functions.Function2;

import image.InputState;
import image.ModifierBuilder;

import kotlin.Unit;

import layout.ComposeUtils;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import ui.ColorPalette;

public final class MarketMenuContent implements Function2 {
    /**
     * Chooses the invoke branch, and is fixed at construction; 4 and any higher or negative value
     * behave the same.
     */
    public final int kind;

    public MarketMenuContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean unchanged = false;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The low two bits of changed equal 2 only when the caller reports nothing
                    // changed. For example, changed 2 gives shouldRun false and forced 0, so
                    // shouldExecute may allow a skip; changed 3 sets the force bit instead.
                    boolean shouldRun = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        ModifierBuilder.image(DrawableResources.painterResource(R.drawable.icon_profile_qrcode, 0, composerImpl), null, ComposeUtils.size(ColorPalette.INSTANCE, 26), null, null, 0.0F,
                                null, composerImpl, 440, 120);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    int index = (Integer) obj;
                    // The first argument must be an Integer and the second is ignored; for
                    // example, index 3 yields "market_menu_3".
                    return "market_menu_" + index;
                }
            case 2:
                {
                    // Cases 2 and 3 read only the second argument and ignore the first.
                    return ((InputState) obj2).buffer.snapshot();
                }
            case 3:
                {
                    return ((CounterHolder) obj2).counter.get();
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The same skip test as case 0; when it passes, nothing is composed.
                    boolean shouldRun = (changed & 3) != 2 ? true : unchanged;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forced)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2 ? true : unchanged;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (!composerImpl.shouldExecute(shouldRun, forced)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
