/*
 * Provides two composable lambda bodies in one class, chosen by kind. Kind 0 receives padding and
 * emits a box layout node that is padded and fills the available size. Inside that node it calls
 * AlertDialogHost.show with a refresh flag, a remembered refresh action and a kind-1 instance as
 * content. Kind 1 receives the BoxScope and reads contentState on each run to choose what to draw:
 * a progress indicator, an error or empty retry message, or a lazy list for HomeSuccess. Kind 0
 * hands its view model, callbacks, adTools and contentState unchanged to the kind-1 instance, so
 * both work on the same state object.
 */
package app.topiclist.ui;

import com.bumptech.glide.CommonUtils;
import com.google.android.recaptcha.internal.TextFormat;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import actions.ViewModelAction;

import dialogs.AlertDialogHost;

import app.home2.ContentState;
import app.home2.EmptyState;
import app.home2.ErrorState;
import app.home2.HomeSuccess;
import app.home2.HomeViewModel;
import app.home2.LoadingState;

import lambdas.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import layout.BoxPolicies;
import androidx.compose.foundation.layout.BoxScope;
import layout.ComposableHelper;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeUtils;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import layout.ListItemsBuilder;

import lists.PriceFormatter;

import app.background2.ProgressIndicator;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import node.LayoutNodeKeys;

import resources.StringResources;

import runtime.ComposeStates;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import status.StatusViews;

import strings.StringResUtils;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

public final class TopicListContent implements Function3 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; invoke treats any value other than
     * 0 as kind 1.
     */
    public final int kind;
    public final HomeViewModel settings;
    /**
     * Shared by kind 0 and the kind-1 instance it creates. Kind 0 reads it to derive the refresh
     * flag, and kind 1 reads it to pick the branch.
     */
    public final State contentState;
    public final Function0 onRetry;
    public final Function2 onOpenTopic;
    public final Function1 onLinkClick;
    public final Function2 onReply;
    public final Function1 onFavorite;
    public final AdTools adTools;

    /**
     * Builds the kind 0 lambda. Here contentState arrives as a MutableState, while the kind 1
     * constructor takes an State as its last argument.
     */
    public TopicListContent(HomeViewModel settings, MutableState contentState, Function0 onRetry, Function2 onOpenTopic, Function1 onLinkClick, Function2 onReply, Function1 onFavorite, AdTools adTools) {
        this.kind = 0;
        this.settings = settings;
        this.contentState = contentState;
        this.onRetry = onRetry;
        this.onOpenTopic = onOpenTopic;
        this.onLinkClick = onLinkClick;
        this.onReply = onReply;
        this.onFavorite = onFavorite;
        this.adTools = adTools;
    }

    // kind 0 lays out the refreshable box, kind 1 draws the content for the current state
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The sentinel that rememberedValue returns when nothing is stored in the slot yet. It is
        // compared by identity to decide whether to create and store a new value.
        Object empty = Composer.Companion.getEmpty();
        // Modifier.Companion is the empty modifier; the padding and box alignment are chained onto
        // it.
        Modifier.Companion baseModifier = ColorPalette.INSTANCE;
        int same = 2;
        switch (kind) {
            case 0:
                {
                    PaddingValues padding = (PaddingValues) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // When bits 1 and 2 of changed are both clear, the caller did not know the
                    // padding's state. The composer then compares the padding with its last value
                    // and records 4 if it changed or 2 if it is the same.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(padding) ? 4 : same;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4. For example, an incoming 16 with the same
                    // padding becomes 18, which allows a skip. If the padding changed it becomes
                    // 20, and 20 & 0x13 = 16, so the body runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        Modifier paddedModifier = ComposableHelper.padding(baseModifier, padding);
                        Modifier fillMaxSize = ComposeUtils.FILL_MAX_SIZE;
                        Modifier boxModifier = paddedModifier.then(fillMaxSize);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
                        // The composer's long key hash is folded to an int with Long.hashCode
                        // before it is stored on the node.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                        Function0 factory = LayoutNodeKeys.CONSTRUCTOR;
                        // Node emission follows a fixed order. Start the node, then create it on
                        // first insertion or reuse the existing one, then apply its values, then
                        // emit the children, and finally call endNode to close the node group.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each set call stores its value on the current node through the given
                        // setter key. The key-hash step goes through update and takes no value.
                        ComposeStates.set(composerImpl, measurePolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
                        ComposeStates.set(composerImpl, locals, LayoutNodeKeys.SET_LOCALS);
                        ComposeStates.set(composerImpl, keyHash, LayoutNodeKeys.SET_KEY_HASH);
                        ComposeStates.update(composerImpl, LayoutNodeKeys.APPLY_KEY_HASH);
                        ComposeStates.set(composerImpl, materialized, LayoutNodeKeys.SET_MODIFIER);
                        State state = contentState;
                        // The refresh flag is true only when the state is LoadingState and the
                        // view model's refreshing field is set. For example, LoadingState with
                        // refreshing false gives false, and kind 1 then draws its own progress
                        // indicator.
                        boolean loading = (ContentState) state.getValue() instanceof LoadingState;
                        HomeViewModel viewModel = this.settings;
                        boolean refreshing = loading && viewModel.refreshing;
                        // The refresh action is remembered across compositions. It is rebuilt only
                        // when the view model instance changes or no action is stored yet, so an
                        // unchanged view model keeps the same Function0 instance.
                        boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                        Object onRefresh = composerImpl.rememberedValue();
                        if (viewModelChanged || onRefresh == empty) {
                            onRefresh = new ViewModelAction(16, viewModel);
                            composerImpl.updateRememberedValue(onRefresh);
                        }
                        // The content is a kind-1 TopicListContent wrapped by composableLambda
                        // under a fixed key, built from this instance's view model, callbacks,
                        // adTools and state.
                        AlertDialogHost.show(refreshing, (Function0) onRefresh, fillMaxSize, null, null, null,
                                ComposableLambdas.composableLambda(-1404787677, new TopicListContent(viewModel, this.onRetry, onOpenTopic, onLinkClick, onReply, onFavorite, this.adTools, state), composerImpl), composerImpl, 1573248, 56);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    BoxScope box = (BoxScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(box) ? 4 : same;
                    }
                    // The same skip test as kind 0, here driven by whether the BoxScope changed.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forced = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        // Each branch below opens a replace group with its own key, so the
                        // composer keeps each branch's slots apart when the state type switches.
                        ContentState value = (ContentState) contentState.getValue();
                        if (value instanceof LoadingState) {
                            composerImpl.startReplaceGroup(131753793);
                            // While the view model is refreshing, this branch opens an empty group
                            // and draws nothing. Otherwise it centres a progress indicator in
                            // new_green_color inside the box.
                            if (!this.settings.refreshing) {
                                composerImpl.startReplaceGroup(131810771);
                                ProgressIndicator.CircularProgress(box.align(baseModifier, AlignmentHolder.CENTER), CommonUtils.colorResource(R.color.new_green_color, composerImpl), 0.0F,
                                        0L, 0, 0.0F, composerImpl, 0, 60);
                            } else {
                                composerImpl.startReplaceGroup(127582495);
                            }
                            composerImpl.endReplaceGroup();
                            composerImpl.endReplaceGroup();
                        } else {
                            boolean isError = value instanceof ErrorState;
                            Function0 retry = this.onRetry;
                            if (isError) {
                                composerImpl.startReplaceGroup(132148020);
                                String message = ((ErrorState) value).message;
                                // A null message falls back to the error_loading_data string. The
                                // non-null path opens and closes an empty group with a different
                                // key, so both paths occupy a group at this position.
                                if (message == null) {
                                    message = StringResUtils.groupedString(composerImpl, -1381206738, R.string.error_loading_data, composerImpl, false);
                                } else {
                                    composerImpl.startReplaceGroup(-1381208257);
                                    composerImpl.endReplaceGroup();
                                }
                                // The error and empty states both show a retry message wired to
                                // onRetry.
                                StatusViews.retryMessage(message, null, false, retry, composerImpl, 0, 6);
                                composerImpl.endReplaceGroup();
                            } else if (value instanceof EmptyState) {
                                composerImpl.startReplaceGroup(132461027);
                                StatusViews.retryMessage(StringResources.stringResource(R.string.string_empty_content, composerImpl), null, false, retry, composerImpl, 0, 6);
                                composerImpl.endReplaceGroup();
                            } else {
                                // Any state other than LoadingState, ErrorState, EmptyState or
                                // HomeSuccess throws whatever endGroupWithError returns.
                                if (!(value instanceof HomeSuccess)) {
                                    throw TextFormat.endGroupWithError(composerImpl, -1381223639, false);
                                }
                                composerImpl.startReplaceGroup(132765943);
                                Modifier fillMaxSize = ComposeUtils.FILL_MAX_SIZE;
                                androidx.compose.foundation.layout.PaddingValues listPadding = ComposableHelper.paddingValues(0.0F, 16, 7);
                                // These checks are joined with | rather than ||, so every changed
                                // and changedInstance call runs on each composition.
                                // Short-circuiting would skip some calls and leave the composer's
                                // stored comparison slots out of step.
                                boolean valueChanged = composerImpl.changedInstance(value);
                                Function2 openTopic = onOpenTopic;
                                boolean openTopicChanged = valueChanged | composerImpl.changed(openTopic);
                                Function1 linkClick = onLinkClick;
                                boolean linkClickChanged = openTopicChanged | composerImpl.changed(linkClick);
                                Function2 reply = onReply;
                                boolean replyChanged = linkClickChanged | composerImpl.changed(reply);
                                Function1 favorite = onFavorite;
                                boolean favoriteChanged = replyChanged | composerImpl.changed(favorite);
                                AdTools tools = this.adTools;
                                boolean anyChanged = favoriteChanged | composerImpl.changedInstance(tools);
                                Object listContent = composerImpl.rememberedValue();
                                // The ListItemsBuilder is rebuilt on first composition, or when
                                // the success value instance, any of the four callbacks or adTools
                                // differs from the last run. Otherwise the stored builder is
                                // reused and passed to lazyColumn.
                                if (anyChanged || listContent == empty) {
                                    ListItemsBuilder builder = new ListItemsBuilder((HomeSuccess) value, openTopic, linkClick, reply, favorite, tools, 1);
                                    composerImpl.updateRememberedValue(builder);
                                    listContent = builder;
                                }
                                PriceFormatter.lazyColumn(fillMaxSize, null, listPadding, null, null, null, false, null, (Function1) listContent, composerImpl, 390, 506);
                                composerImpl.endReplaceGroup();
                            }
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the kind-1 lambda that kind 0 creates, with the state object placed last in the
     * argument order.
     */
    public TopicListContent(HomeViewModel settings, Function0 onRetry, Function2 onOpenTopic, Function1 onLinkClick, Function2 onReply, Function1 onFavorite, AdTools adTools, State contentState) {
        this.kind = 1;
        this.settings = settings;
        this.onRetry = onRetry;
        this.onOpenTopic = onOpenTopic;
        this.onLinkClick = onLinkClick;
        this.onReply = onReply;
        this.onFavorite = onFavorite;
        this.adTools = adTools;
        this.contentState = contentState;
    }
}
