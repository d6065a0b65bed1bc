package feed;

import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.compose.common.AdItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Gap of the project's own, written from its caller app.home.compose.TopicFeedListBuilder: the
 * item content of the ad header that a topic feed's LazyColumn adds ahead of its rows. Kind 9 (added
 * while the feed shows ads and holds at least 10 topics) = the first-commit SelectedTopicsScreen.kt's
 * `item { AdItem(AdTools.TYPE_AD_TYPE1, adTools) }` under `if (model.isShowAD && list.size >= 10)`.
 * Kind 5 (the keyword-search header added while showTip holds) is left out: nothing shows its body.
 */
public final class AdHeaderContent implements Function3 {
    public final AdTools adTools;
    public final int kind;

    public AdHeaderContent(AdTools adTools, int kind) {
        this.adTools = adTools;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Only kind 9 has a body. Any other kind throws instead of drawing nothing.
        if (this.kind != 9) {
            throw new IllegalArgumentException("AdHeaderContent kind " + this.kind);
        }
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        int flags = ((Number) changed).intValue();
        // The body runs unless the low flag bits read 16 (nothing changed) and the composer lets
        // it skip. Bit 1 forces it to run.
        if (composerImpl.shouldExecute((flags & 17) != 16, flags & 1)) {
            // The ad type is fixed. The trailing 0 gives AdItem no change hints, so it compares
            // its own inputs.
            AdItemKt.AdItem(AdTools.TYPE_AD_TYPE1, this.adTools, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
