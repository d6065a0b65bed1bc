/*
 * Three-argument composable lambda that draws a single SectionTitle and picks its string resource
 * from classId. 0 selects the payment methods heading, 1 the shipping methods heading, and any
 * other value the store settings title. The size and color captured at construction pass through
 * unchanged, and the third argument carries the caller's change flags.
 */
package app.checkout;

import com.valnolio.android.forum.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import resources.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class MarketTitleLambda implements Function3 {
    public final int classId;
    public final float $cardTitleSize;
    public final long $subtitleTextColor;

    /**
     * Argument order differs from field order: the float comes first, then classId, then the
     * color.
     */
    public MarketTitleLambda(float f10, int classId, long j11) {
        this.classId = classId;
        this.$cardTitleSize = f10;
        this.$subtitleTextColor = j11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int classId = this.classId;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Keeps bit 0, the force bit, and bit 4. The body is skipped only when the result is
        // exactly 16, so flags of 16 skip while 17 or 0 run.
        int flags = intValue & 0x11;
        switch (classId) {
            case 0: {
                boolean shouldRun = flags != 16;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Passing 0 as changed makes SectionTitle derive every dirty bit from its own
                    // change checks.
                    MarketScreens.SectionTitle(StringResources.stringResource(R.string.market_payment_methods, composerImpl), this.$cardTitleSize, this.$subtitleTextColor, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                boolean shouldRun = flags != 16;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    MarketScreens.SectionTitle(StringResources.stringResource(R.string.market_shipping_methods, composerImpl), this.$cardTitleSize, this.$subtitleTextColor, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean shouldRun = flags != 16;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    MarketScreens.SectionTitle(StringResources.stringResource(R.string.market_store_setting_title, composerImpl), this.$cardTitleSize, this.$subtitleTextColor, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
