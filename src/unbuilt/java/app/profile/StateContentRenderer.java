package app.profile;

import app.background2.ProgressIndicator;
import app.background2.TextComposable;
import app.composables.ads.UiHelpers;
import kotlin.Unit;
import app.forum.helper.ViewFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.home.compose.TopicFeedListBuilder;
import app.layout.ComposeUtils;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyListState;
import app.lists.LazyColumns;
import app.profile2.ItemsSuccess;
import app.profile2.ListState;
import app.profile2.PostsEmpty;
import app.profile2.PostsError;
import app.profile2.PostsLoading;
import app.profile2.UserPostsViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.strings.StringResUtils;
import app.ui.AlignmentHolder;
import androidx.compose.ui.Alignment;
import app.ui.ColorPalette;

import com.bumptech.glide.g_2;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import java.text.SimpleDateFormat;

/**
 * Renders the content area for the current list state: a progress indicator while loading,
 * an error text, an empty-content text, or the list of items once loaded.
 */
public final class StateContentRenderer implements Function3 {

    // View model whose refreshing flag suppresses the loading indicator
    private final UserPostsViewModel source;
    // State of the list that shows the loaded items
    private final LazyListState scope;
    // Title passed to the list item builder
    private final String title;
    // Date formatter passed to the list item builder
    private final SimpleDateFormat dateFormat;
    // Item selection callback passed to the list item builder
    private final Function1 onSelect;
    // Item action callback passed to the list item builder
    private final Function1 onAction;
    // Timestamp passed to the list item builder
    private final long timestamp;
    // Holder of the current ListState
    private final MutableState stateHolder;

    public StateContentRenderer(UserPostsViewModel source, LazyListState scope, String title,
                                SimpleDateFormat dateFormat, Function1 onSelect, Function1 onAction,
                                long timestamp, MutableState stateHolder) {
        this.source = source;
        this.scope = scope;
        this.title = title;
        this.dateFormat = dateFormat;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.timestamp = timestamp;
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(Object modifier, Object composerArg, Object flagsArg) {
        BoxScope contentScope = (BoxScope) modifier;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        androidx.compose.ui.Alignment center = AlignmentHolder.centerAlignment;
        // Bits 1-2 carry whether contentScope changed. When the caller left them clear, ask the
        // composer: 4 means changed, 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(contentScope) ? 4 : 2;
        }
        // Masks bit 0, bit 1 and bit 16. The value 18 means the scope is unchanged, bit 16 is set
        // and bit 0 is clear; only then may the work be skipped.
        boolean shouldRender = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            // Extract current posts state for rendering decision logic and cast to ListState sealed interface
            ListState currentState = (ListState) stateHolder.getValue();
            androidx.compose.ui.Modifier.Companion baseModifier = ColorPalette.Transparent;

            // Loading state rendering: display centered loading indicator unless already refreshing
            if (currentState instanceof PostsLoading) {
                composerImpl.startReplaceGroup(-1426493047);
                // While refreshing, no indicator is drawn, but a group with a different key is
                // still opened, so both branches close the same number of groups.
                if (!source.refreshing) {
                    composerImpl.startReplaceGroup(-1426439789);
                    ProgressIndicator.CircularProgress(contentScope.align(baseModifier, center), g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                } else {
                    composerImpl.startReplaceGroup(-1429992885);
                }
                // The first end closes the branch group opened just above; the second closes the
                // PostsLoading group.
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
            } else if (currentState instanceof PostsError) {
                // Error state rendering: display error message with fallback to localized default text
                composerImpl.startReplaceGroup(-1426122752);
                String errorMessage = ((PostsError) currentState).message;
                // A null message falls back to the error_loading_data string.
                if (errorMessage == null) {
                    errorMessage = StringResUtils.stringInGroup(composerImpl, 1893660866, R.string.error_loading_data, composerImpl, false);
                } else {
                    // Opens and immediately closes an empty group, so the non-null path also
                    // leaves a group of its own key.
                    composerImpl.startReplaceGroup(1893660339);
                    composerImpl.endReplaceGroup();
                }
                TextComposable.Text(errorMessage, contentScope.align(baseModifier, center), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                composerImpl.endReplaceGroup();
            } else if (currentState instanceof PostsEmpty) {
                // Empty state rendering: show the empty-content text
                composerImpl.startReplaceGroup(-1425775025);
                TextComposable.Text(ViewFinder.getStringRes(R.string.string_empty_content, composerImpl), contentScope.align(baseModifier, center), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262136);
                composerImpl.endReplaceGroup();
            } else {
                // Success state rendering: delegate to TopicFeedListBuilder for the item list
                if (!(currentState instanceof ItemsSuccess)) {
                    throw g1_2.unexpectedState(composerImpl, 1893652144, false);
                }
                composerImpl.startReplaceGroup(-1425206144);
                androidx.compose.ui.Modifier itemBuilderIdentity = ComposeUtils.defaultRenderer;

                // Rebuild the item builder when any of its inputs changed
                boolean needsRecomposition = composerImpl.changedInstance(currentState) | composerImpl.changed(title);
                needsRecomposition = needsRecomposition | composerImpl.changedInstance(dateFormat);
                needsRecomposition = needsRecomposition | composerImpl.changed(onSelect);
                needsRecomposition = needsRecomposition | composerImpl.changed(onAction);
                needsRecomposition = needsRecomposition | composerImpl.changed(timestamp) | composerImpl.changedInstance(null) | composerImpl.changedInstance(source);

                Object builderInstance = composerImpl.rememberedValue();
                // EMPTY means nothing has been remembered yet, so the first pass always builds the
                // item builder.
                if (needsRecomposition || builderInstance == Composer.Companion.getEmpty()) {
                    builderInstance = new TopicFeedListBuilder((ItemsSuccess) currentState, title, dateFormat, onSelect, onAction, timestamp, source);
                    composerImpl.updateRememberedValue(builderInstance);
                }

                Function1 finalBuilder = (Function1) builderInstance;
                // The PagerHolder is passed as the list state, so scroll position lives outside
                // this renderer.
                LazyColumns.render(itemBuilderIdentity, scope, null, null, null, null, false, null, finalBuilder, composerImpl, 6, 508);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing changed and no force bit is set, so the previous output is reused as is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
