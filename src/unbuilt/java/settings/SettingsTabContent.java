package settings;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.valnolio.android.forum.R;

import app.background2.TextComposable;
import app.settings.SettingsTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResUtils;

/**
 * Gap of the project's own, written from its one caller, app/forum/compose/ComposeBlock kind 3
 * (the settings screen's tab row: one Tab per SettingsScreenKt.settingsItems entry, selected when the
 * pager's current page is its index, 50 dp high, under a new_green_color indicator): the Tab's text,
 * the tab's title string, green when selected and the row's colour otherwise, as the app's other
 * pager tab labels draw it (app.topiclist.ads.TourCategoryTitle, market ListingsScreen.kt's tabs).
 * Kind 0 is the only kind any file builds.
 */
public final class SettingsTabContent implements Function2 {
    public final SettingsTab item;
    public final PagerState tabState;
    public final int index;
    public final long color;
    public final int kind;

    public SettingsTabContent(SettingsTab item, PagerState tabState, int index, long color, int kind) {
        this.item = item;
        this.tabState = tabState;
        this.index = index;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bit 0 of changed forces the body to run; (changed & 3) == 2 means the inputs are
        // unchanged, so the tab label may be skipped and the composer jumps over its group.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = StringResUtils.loadString(composerImpl, 1530416541, this.item.titleRes, composerImpl, false);
            long textColor;
            // The tab counts as selected only while the pager's current page equals this tab's
            // index, e.g. page 2 selects the tab at index 2.
            if (this.tabState.getCurrentPage() == this.index) {
                textColor = StringResUtils.resolveColor(composerImpl, 1530421302, R.color.new_green_color, composerImpl, false);
            } else {
                // Both branches open one replace group, so toggling selection swaps one group for
                // another and the groups after it keep their place.
                composerImpl.startReplaceGroup(1530424951);
                composerImpl.endReplaceGroup();
                // An unselected label takes the colour passed in by the tab row.
                textColor = this.color;
            }
            TextComposable.show(text, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
