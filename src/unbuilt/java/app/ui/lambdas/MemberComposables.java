/*
 * Builds Jetpack Compose screens and list rows for following, followers, blocked users and user
 * search, written directly against the Composer API instead of composable syntax. Every function
 * opens a restart group, builds a `$dirty` bitmask from its `$changed` flags and its arguments,
 * then either emits UI or calls `skipToGroupEnd` when nothing it tracks has changed. After the
 * group ends, it registers a lambda that can re-run the function with the same arguments. The
 * three user-card functions emit a Row layout node directly: a round avatar, a weighted Column
 * with name, id and optional remark, then action buttons. The screen-level functions collect
 * view-model flows as state, remember callbacks keyed on the view model, and hand their content to
 * lambda classes that render the lists.
 */
package app.ui.lambdas;

import android.content.Context;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.CommonUtils2;
import com.bumptech.glide.ResultUtils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineComposeScreen;
import com.valnolio.android.forum.bean.User;

import app.home.compose.DeferredContentLambda;
import app.composables.ads.UiHelpers;
import app.forum.helper.ViewFinder;
import app.compose.ComposeBlocks;
import app.compose2.ComposeLambda;
import app.compose4.PageCountLambda;
import app.dialog.DialogButtonContent;
import app.dialog.TraceUserClickAction;
import app.dispatch3.SwitchCallable;
import app.forum.compose.ForumTaskContinuation;
import app.market.orders.ScreenContentLambda;
import app.profile.SelectionListContent;
import app.ui.compose.ScreenLambda;
import app.users.BlackListViewModel;
import app.users.FollowListViewModel;
import app.users.UserSearchViewModel;
import app.compose7.KeyedContentFunction;
import media.bitmap.ComposeCallbackLambda;
import androidx.lifecycle.SuspendAction;

import layout.Arrangement;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ComposeUtils;
import layout.ModifierFactory;
import androidx.compose.foundation.layout.PaddingValues;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

import material.BorderDefaults;
import androidx.compose.foundation.BorderStroke;
import material.ButtonComposable;
import material.FollowTabsRestart;
import androidx.compose.material3.TopAppBarScrollBehavior;
import material.ListItemStates;
import app.background2.ScaffoldLayout;
import app.background2.TextComposable;
import material.TextFieldComposable;

import refresh.AlertDialogHost;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposeStates;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import pager.TabRow;
import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import checks.Preconditions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import input.SelectableModifiers;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import imaging.AsyncImageComposable;

import helpers.Strings;

import mathutil.MathUtils;

import foundation.ModifierBuilder;

import ui.AlignmentHolder;
import ui.EmptyModifier;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import platform.LocalContext;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import platform.ScrollBinderLocals;

import node.LayoutNodeKeys;

import image.ImageRequestBuilder;
import draw.ImageOptions;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.ShapeDefaults;

/**
 * Abstract, with only static members, so it is used only through the class name and never
 * instantiated.
 */
public abstract class MemberComposables {
    /**
     * One composable lambda built once when the class initializes, so every caller shares the same
     * instance.
     */
    public static final ComposableLambda lambdaCache;

    static {
        KeyedContentFunction content = new KeyedContentFunction(3);
        // The first argument is the group key of this lambda, and `false` marks it as not tracked
        // for recomposition. `KeyedContentFunction(3)` supplies the body it runs.
        lambdaCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(-740143626, false, content);
    }

    /**
     * Draws one user row with an avatar, a name/id/remark column, a Follow button and a Block
     * button below it. `onFollow` and `onBlock` are passed straight to the buttons. `$changed`
     * carries the caller's per-parameter change flags.
     */
    public static final void userCard(User user, Function0 onBlock, Function0 onFollow, Composer composer, int $changed) {
        // `getClass()` on each argument throws NullPointerException right away if the user or a
        // callback is null, before any group is opened.
        user.getClass();
        onBlock.getClass();
        onFollow.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        // This key must match the one used when the restart lambda re-enters, so the composer
        // finds this function's slots again.
        $composer.startRestartGroup(-414834456);
        // Each parameter owns a 3-bit slot starting at bit 1: user at bits 1–3, `onBlock` at 4–6,
        // `onFollow` at 7–9. In each slot, 4/32/256 means the argument changed and 2/16/128 means
        // it is the same as last time. For example, a new `onFollow` with the same user and
        // `onBlock` gives 2 | 16 | 256 = 274.
        int $dirty = $changed | ($composer.changedInstance(user) ? 4 : 2) | ($composer.changedInstance(onBlock) ? 32 : 16) | ($composer.changedInstance(onFollow) ? 256 : 128);
        // Mask 147 keeps bit 0 (force) and bits 1, 4 and 7 (the "same" bit of each slot). The body
        // may be skipped only when the result equals 146, meaning all three are unchanged and no
        // re-run is forced. With the 274 example, 274 & 147 = 18, so the body runs.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Context context = $composer.consume(LocalContext.current);
            // This float sets every text size in the row and is also passed to the button label
            // lambdas.
            float adaptiveRadius = UiHelpers.rememberScreenDensity(context, $composer);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, $composer);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, $composer);
            // Each child modifier starts from this empty modifier, so no modifier from the caller
            // leaks into the avatar, spacers or sizes.
            Modifier emptyModifier = EmptyModifier.instance;
            Modifier fullWidth = ComposeUtils.fillMaxWidth(emptyModifier, 1.0f);
            float gap = 12;
            Modifier rowModifier = ModifierFactory.expandPadding(fullWidth, 16, gap);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.centerVertically;
            // Row children are laid out from the start and centered vertically. The trailing 48 is
            // the flags value passed to the helper.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, $composer, 48);
            // The composite key hash, current locals and materialized modifier are read before the
            // node group opens, the same order the Column below follows.
            int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierComposer.composed($composer, rowModifier);
            Function0 factory = LayoutNodeKeys.constructor;
            // Row node: avatar, name column and action buttons
            $composer.startReusableNode();
            // On first composition a fresh node is built with the shared constructor. On later
            // passes the existing node in the slot table is reused and only updated.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeKeys.measurePolicy;
            // Node properties are pushed in a fixed order: measure policy, locals, composite key,
            // the applier step, then the modifier. The Column below repeats this order but merges
            // the key and applier steps into one `Strings.setCompositeKey` call.
            ComposeStates.set($composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = LayoutNodeKeys.localMap;
            ComposeStates.set($composer, rowLocalMap, setLocalMap);
            Integer rowHashValue = rowHash;
            Function2 setCompositeKey = LayoutNodeKeys.compositeKey;
            ComposeStates.set($composer, rowHashValue, setCompositeKey);
            Function1 applier = LayoutNodeKeys.applier;
            ComposeStates.apply($composer, applier);
            Function2 setModifier = LayoutNodeKeys.modifier;
            ComposeStates.set($composer, rowMaterialized, setModifier);
            ImageRequestBuilder request = new ImageRequestBuilder(context);
            // The request loads the user's profile image with a circular crop. The same drawable
            // is used as placeholder and error image, so a failed load looks the same as one still
            // loading.
            request.data = user.getProfileImage();
            request.circleCrop();
            request.placeholder(R.drawable.profile_icon);
            request.error(R.drawable.profile_icon);
            // The avatar is a 48 square clipped with the default shape.
            AsyncImageComposable.asyncImage(request.build(), null, ImageOptions.roundedImage(ComposeUtils.size(emptyModifier, 48), ShapeDefaults.defaultShape), $composer, 1572912, 4024);
            // This 12 spacer is built with `ComposeUtils.height` and separates the avatar from the
            // text column.
            ModifierFactory.spacer($composer, ComposeUtils.height(emptyModifier, gap));
            // The weight here is the constant 1.0f, so this check always passes. A weight of zero
            // or less would fail with this message.
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with `fill` set to true makes the Column take all width the row has left,
            // which pushes the buttons to the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, AlignmentHolder.topVertically, $composer, 0);
            int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            // The Column's modifier is only the weight element, with no padding of its own.
            Modifier columnMaterialized = ModifierComposer.composed($composer, weight);
            // Column node: name, user id and remark
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeStates.set($composer, columnPolicy, setMeasurePolicy);
            ComposeStates.set($composer, columnLocalMap, setLocalMap);
            Strings.setCompositeKey(columnHash, $composer, setCompositeKey, $composer, applier);
            ComposeStates.set($composer, columnMaterialized, setModifier);
            String username = user.getUsername();
            // A null username is shown as an empty string, so the text composable always receives
            // a non-null value.
            if (username == null) {
                username = "";
            }
            // Title text size is the adaptive value minus 2. For example, 16 gives 14.
            TextComposable.text(username, null, titleColor, ResultUtils.getAdaptiveRadius(adaptiveRadius - 2, 4294967296L), null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241642);
            // The id line is built from the `member_userid_hint` resource with the user's id as
            // its only format argument.
            String textString = ViewFinder.getFormattedString(R.string.member_userid_hint, new Object[]{user.getId()}, $composer);
            float smallGap = 4;
            // Subtitle size is the adaptive value minus 4. For example, 16 gives 12. The same size
            // is used for the remark below.
            float subtitleSize = adaptiveRadius - smallGap;
            TextComposable.text(textString, null, subtitleColor, ResultUtils.getAdaptiveRadius(subtitleSize, 4294967296L), null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 0, 24576, 245738);
            String remark = user.getRemark();
            // Both branches open a group, each with its own key, so the slot table stays balanced.
            // Showing or hiding the remark then replaces just that group. A null or empty remark
            // yields an empty group.
            if (remark == null || remark.length() == 0) {
                $composer.startReplaceableGroup(499696928);
            } else {
                $composer.startReplaceableGroup(521618454);
                TextComposable.text(remark, null, subtitleColor, ResultUtils.getAdaptiveRadius(subtitleSize, 4294967296L), null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241642);
            }
            // One `endReplaceGroup` closes whichever of the two groups was opened above.
            $composer.endReplaceGroup();
            // This closes the Column node, so the buttons that follow become children of the Row,
            // not of the Column.
            $composer.endNode();
            PaddingValues buttonPadding = BorderDefaults.contentPadding;
            // The Follow button's border/colors come from the green theme color. The three 0L
            // values are passed as given.
            androidx.compose.material3.ButtonColors borderStroke = BorderDefaults.border(CommonUtils.getThemeColor(R.color.new_green_color, $composer), 0L, 0L, 0L, $composer, 14);
            // The 4 unit `smallGap` is reused here as the corner radius of the button shape.
            RoundedCornerShape shape = ShapeDefaults.rounded(smallGap);
            float horizontalPadding = 8;
            float verticalPadding = 0;
            // Button content padding is 8 horizontally and 0 vertically.
            PaddingValues paddingValues = layout.Dps.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            float minHeight = 32;
            // `($dirty >> 6) & 14` moves `onFollow`'s slot from bits 7–9 down to bits 1–3, the
            // slot of the button's first parameter. This lets the button skip when `onFollow` is
            // unchanged. The content lambda gets the adaptive size for its label.
            ButtonComposable.button(onFollow, ComposeUtils.defaultMinSize(0.0f, minHeight, 1), false, shape, borderStroke, null, paddingValues, ComposableLambdas.composableLambda(649461052, new DialogButtonContent(2, adaptiveRadius), $composer), $composer, (($dirty >> 6) & 14) | 0x30c00030, 356);
            // A 4 spacer from `ComposeUtils.height` sits between the two buttons.
            ModifierFactory.spacer($composer, ComposeUtils.height(emptyModifier, smallGap));
            // The Block button uses the red theme color, with otherwise the same shape, padding
            // and minimum height as Follow.
            androidx.compose.material3.ButtonColors borderStroke2 = BorderDefaults.border(CommonUtils.getThemeColor(R.color.color_red2, $composer), 0L, 0L, 0L, $composer, 14);
            RoundedCornerShape shape2 = ShapeDefaults.rounded(smallGap);
            PaddingValues paddingValues2 = layout.Dps.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            // `($dirty >> 3) & 14` moves `onBlock`'s slot from bits 4–6 to bits 1–3, the button's
            // first-parameter slot.
            ButtonComposable.button(onBlock, ComposeUtils.defaultMinSize(0.0f, minHeight, 1), false, shape2, borderStroke2, null, paddingValues2, ComposableLambdas.composableLambda(-1129378381, new DialogButtonContent(3, adaptiveRadius), $composer), $composer, (($dirty >> 3) & 14) | 0x30c00030, 356);
            // This closes the Row node opened at the top of the body.
            $composer.endNode();
        } else {
            // When nothing tracked has changed, the composer jumps past this group and keeps its
            // earlier output.
            $composer.skipToGroupEnd();
        }
        // This returns null when nothing read inside the group can trigger recomposition. In that
        // case no restart lambda is stored.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the original arguments and `$changed`, in this
            // function's own parameter order (user, `onBlock`, `onFollow`), so the function can be
            // re-invoked by itself.
            scopeUpdate.updateScope(new ProfileFollowAction(user, onBlock, onFollow, $changed, 0));
        }
    }

    /**
     * Shows the blocked-user list through `AlertDialogHost.show`. It passes the view model's
     * loading flag, a remembered refresh callback, and a content lambda that receives both click
     * handlers, the view model and the collected list state.
     */
    public static final void toggleSwitch(final BlackListViewModel blackListViewModel, final Function2 onPrimaryClick, final Function2 onSecondaryClick, Composer composer, final int $changed) {
        blackListViewModel.getClass();
        onPrimaryClick.getClass();
        onSecondaryClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1854816240);
        // The slots are view model at bits 1–3, `onPrimaryClick` at 4–6 and `onSecondaryClick` at
        // 7–9, so the same 147/146 skip test applies.
        int $dirty = ($composer.changedInstance(blackListViewModel) ? 4 : 2) | $changed | ($composer.changedInstance(onPrimaryClick) ? 32 : 16) | ($composer.changedInstance(onSecondaryClick) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // The view model's `stateFlow` is collected as Compose state, so a new emission
            // recomposes whatever reads it.
            MutableState blackListState = ComposeStates.collectAsState(blackListViewModel.stateFlow, $composer);
            // This is a plain field read taken at composition time and passed on as the loading
            // flag.
            boolean isLoading = blackListViewModel.silentRefresh;
            boolean viewModelChanged = $composer.changedInstance(blackListViewModel);
            // `rememberedValue` returns this position's stored slot. A new callback is stored only
            // on first composition or when a different view model instance arrives. Otherwise the
            // same callback object is reused across recompositions.
            Object refreshAction = $composer.rememberedValue();
            if (viewModelChanged || refreshAction == Composer.Companion.getEmpty()) {
                refreshAction = new ComposeCallbackLambda(18, blackListViewModel);
                $composer.updateRememberedValue(refreshAction);
            }
            // The content fills the maximum size. 1573248 and 56 are the flags passed to the host.
            AlertDialogHost.show(isLoading, (Function0) refreshAction, ComposeUtils.fillMaxSize, null, null, null, ComposableLambdas.composableLambda(-78721546, new ComposeBlocks(onPrimaryClick, onSecondaryClick, blackListViewModel, blackListState, 14), $composer), $composer, 1573248, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the view model, both handlers and `$changed`.
            scopeUpdate.updateScope(new ScreenLambda($changed, 28, blackListViewModel, onPrimaryClick, onSecondaryClick));
        }
    }

    /**
     * A user row variant in which the whole row is clickable. It can show an Add-friend button,
     * and it shows either Block (for friends) or Follow (for non-friends). Parameter slots run in
     * declaration order: user, `showAddFriend`, `onUserClick`, `onFollow`, `onBlock`,
     * `onAddFriendClick`.
     */
    public static final void userCardWithActions(User user, boolean showAddFriend, Function0 onUserClick, Function0 onFollow, Function0 onBlock, Function0 onAddFriendClick, Composer composer, int $changed) {
        user.getClass();
        onUserClick.getClass();
        onFollow.getClass();
        onBlock.getClass();
        onAddFriendClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(86158511);
        // `onFollow` is slot 3 (bits 10–12, 2048/1024), `onBlock` is slot 4 (bits 13–15,
        // 16384/8192) and `onAddFriendClick` is slot 5 (bits 16–18, 131072/65536). The user is
        // slot 0 (bits 1–3). The other two slots take their bits only from `$changed`.
        int $dirty = $changed | ($composer.changedInstance(user) ? 4 : 2) | ($composer.changedInstance(onFollow) ? 2048 : 1024) | ($composer.changedInstance(onBlock) ? 16384 : 8192) | ($composer.changedInstance(onAddFriendClick) ? 131072 : 65536);
        // 74771 keeps bits 0, 1, 4, 10, 13 and 16. The body is skipped only when it equals 74770,
        // meaning every one of those slot bits is set and the force bit is clear.
        if ($composer.shouldExecute((74771 & $dirty) != 74770, $dirty & 1)) {
            Context context = $composer.consume(LocalContext.current);
            float adaptiveRadius = UiHelpers.rememberScreenDensity(context, $composer);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, $composer);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, $composer);
            Modifier emptyModifier = EmptyModifier.instance;
            Modifier modifier = ComposeUtils.fillMaxWidth(emptyModifier, 1.0f);
            // The non-short-circuit `|` makes both `changedInstance` calls run every time. Each
            // call reads its own slot, and skipping one would shift every later slot read.
            boolean changed = $composer.changedInstance(context) | $composer.changedInstance(user);
            Object clickAction = $composer.rememberedValue();
            if (changed || clickAction == Composer.Companion.getEmpty()) {
                // The click action is rebuilt only when the context or the user instance changes.
                clickAction = new TraceUserClickAction(context, user, 1);
                $composer.updateRememberedValue(clickAction);
            }
            // The clickable is applied before padding, so the padded area is also part of the
            // touch target.
            Modifier clickableModifier = ModifierBuilder.clickable(modifier, false, null, (Function0) clickAction, 15);
            float gap = 12;
            // Padding wraps the clickable modifier. The Row node is then built exactly as in
            // `userCard`.
            Modifier rowModifier = ModifierFactory.expandPadding(clickableModifier, 16, gap);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, $composer, 48);
            int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierComposer.composed($composer, rowModifier);
            Function0 factory = LayoutNodeKeys.constructor;
            // Row node: avatar, name column and action buttons
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeKeys.measurePolicy;
            ComposeStates.set($composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = LayoutNodeKeys.localMap;
            ComposeStates.set($composer, rowLocalMap, setLocalMap);
            Integer rowHashValue = rowHash;
            Function2 setCompositeKey = LayoutNodeKeys.compositeKey;
            ComposeStates.set($composer, rowHashValue, setCompositeKey);
            Function1 applier = LayoutNodeKeys.applier;
            ComposeStates.apply($composer, applier);
            Function2 setModifier = LayoutNodeKeys.modifier;
            ComposeStates.set($composer, rowMaterialized, setModifier);
            ImageRequestBuilder request = new ImageRequestBuilder(context);
            request.data = user.getProfileImage();
            request.circleCrop();
            request.placeholder(R.drawable.profile_icon);
            request.error(R.drawable.profile_icon);
            // The avatar is a 48 square with the default shape. Image loading and the fallback
            // drawables match `userCard`.
            AsyncImageComposable.asyncImage(request.build(), null, ImageOptions.roundedImage(ComposeUtils.size(emptyModifier, 48), ShapeDefaults.defaultShape), $composer, 1572912, 4024);
            ModifierFactory.spacer($composer, ComposeUtils.height(emptyModifier, gap));
            // The weight is the constant 1.0f, so this always passes.
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, AlignmentHolder.topVertically, $composer, 0);
            int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierComposer.composed($composer, weight);
            // Column node: name, user id and remark
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeStates.set($composer, columnPolicy, setMeasurePolicy);
            ComposeStates.set($composer, columnLocalMap, setLocalMap);
            Strings.setCompositeKey(columnHash, $composer, setCompositeKey, $composer, applier);
            ComposeStates.set($composer, columnMaterialized, setModifier);
            String username = user.getUsername();
            if (username == null) {
                username = "";
            }
            TextComposable.text(username, null, titleColor, ResultUtils.getAdaptiveRadius(adaptiveRadius - 2, 4294967296L), null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241642);
            String textString = ViewFinder.getFormattedString(R.string.member_userid_hint, new Object[]{user.getId()}, $composer);
            float smallGap = 4;
            float subtitleSize = adaptiveRadius - smallGap;
            TextComposable.text(textString, null, subtitleColor, ResultUtils.getAdaptiveRadius(subtitleSize, 4294967296L), null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 0, 24576, 245738);
            String remark = user.getRemark();
            // A null or empty remark opens an empty group under its own key, which keeps the slot
            // layout steady when the remark changes.
            if (remark == null || remark.length() == 0) {
                $composer.startReplaceableGroup(1100367757);
            } else {
                $composer.startReplaceableGroup(1118532579);
                TextComposable.text(remark, null, subtitleColor, ResultUtils.getAdaptiveRadius(subtitleSize, 4294967296L), null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241642);
            }
            $composer.endReplaceGroup();
            // This ends the Column, so the buttons below are placed in the Row.
            $composer.endNode();
            // The Add-friend button appears only when `showAddFriend` is true and the user is a
            // friend. Any other case opens an empty group.
            if (!showAddFriend || !user.isFriend()) {
                $composer.startReplaceableGroup(-1493267881);
            } else {
                $composer.startReplaceableGroup(-1474771173);
                PaddingValues buttonPadding = BorderDefaults.contentPadding;
                androidx.compose.material3.ButtonColors borderStroke = BorderDefaults.border(CommonUtils.getThemeColor(R.color.new_green_color, $composer), 0L, 0L, 0L, $composer, 14);
                RoundedCornerShape shape = ShapeDefaults.rounded(smallGap);
                float horizontalPadding = 8;
                float verticalPadding = 0;
                PaddingValues paddingValues = layout.Dps.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // `($dirty >> 15) & 14` brings `onAddFriendClick`'s slot (bits 16–18) down to bits
                // 1–3 for the button's first parameter.
                ButtonComposable.button(onAddFriendClick, ComposeUtils.defaultMinSize(0.0f, 32, 1), false, shape, borderStroke, null, paddingValues, ComposableLambdas.composableLambda(-1561992416, new DialogButtonContent(4, adaptiveRadius), $composer), $composer, (($dirty >> 15) & 14) | 0x30c00030, 356);
                // The 4 spacer is emitted only together with the Add-friend button, so no gap is
                // left when that button is absent.
                ModifierFactory.spacer($composer, ComposeUtils.height(emptyModifier, smallGap));
            }
            $composer.endReplaceGroup();
            // A friend gets the red Block button. Anyone else gets the green Follow button. Each
            // branch has its own group key.
            if (user.isFriend()) {
                $composer.startReplaceableGroup(-1474070480);
                PaddingValues buttonPadding2 = BorderDefaults.contentPadding;
                androidx.compose.material3.ButtonColors borderStroke2 = BorderDefaults.border(CommonUtils.getThemeColor(R.color.color_red2, $composer), 0L, 0L, 0L, $composer, 14);
                RoundedCornerShape shape2 = ShapeDefaults.rounded(smallGap);
                float horizontalPadding = 8;
                float verticalPadding = 0;
                PaddingValues paddingValues2 = layout.Dps.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // `($dirty >> 12) & 14` brings `onBlock`'s slot (bits 13–15) down to bits 1–3.
                ButtonComposable.button(onBlock, ComposeUtils.defaultMinSize(0.0f, 32, 1), false, shape2, borderStroke2, null, paddingValues2, ComposableLambdas.composableLambda(1078140105, new DialogButtonContent(5, adaptiveRadius), $composer), $composer, (($dirty >> 12) & 14) | 0x30c00030, 356);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceableGroup(-1473525562);
                PaddingValues buttonPadding3 = BorderDefaults.contentPadding;
                androidx.compose.material3.ButtonColors borderStroke3 = BorderDefaults.border(CommonUtils.getThemeColor(R.color.new_green_color, $composer), 0L, 0L, 0L, $composer, 14);
                RoundedCornerShape shape3 = ShapeDefaults.rounded(smallGap);
                float horizontalPadding = 8;
                float verticalPadding = 0;
                PaddingValues paddingValues3 = layout.Dps.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // `($dirty >> 9) & 14` brings `onFollow`'s slot (bits 10–12) down to bits 1–3.
                ButtonComposable.button(onFollow, ComposeUtils.defaultMinSize(0.0f, 32, 1), false, shape3, borderStroke3, null, paddingValues3, ComposableLambdas.composableLambda(-319238240, new DialogButtonContent(6, adaptiveRadius), $composer), $composer, (($dirty >> 9) & 14) | 0x30c00030, 356);
                $composer.endReplaceGroup();
            }
            // This closes the Row node, matching the `startReusableNode` before the avatar.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda carries all six arguments plus `$changed`.
            scopeUpdate.updateScope(new DeferredContentLambda(user, showAddFriend, onUserClick, onFollow, onBlock, onAddFriendClick, $changed, 3));
        }
    }

    /**
     * Shows either the following list or the followers list, selected by `tab`, through
     * `AlertDialogHost.show`, with a remembered refresh callback and list content built from the
     * chosen state.
     */
    public static final void followToggle(FollowListViewModel followListViewModel, String tab, Function3 onPrimaryClick, Function3 onSecondaryClick, Composer composer, int $changed) {
        followListViewModel.getClass();
        onPrimaryClick.getClass();
        onSecondaryClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(836617633);
        // `tab` is slot 1 (bits 4–6) and is taken only from `$changed`. `onPrimaryClick` is slot 2
        // (256/128) and `onSecondaryClick` is slot 3 (2048/1024).
        int $dirty = $changed | ($composer.changedInstance(followListViewModel) ? 4 : 2) | ($composer.changedInstance(onPrimaryClick) ? 256 : 128) | ($composer.changedInstance(onSecondaryClick) ? 2048 : 1024);
        // 1171 keeps bits 0, 1, 4, 7 and 10. Equality with 1170 means all four slots are unchanged
        // and no re-run is forced.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            MutableState followListState;
            // Only the exact string "following" picks the following flow. Any other value uses the
            // followers flow, and a null `tab` throws NullPointerException here.
            if (tab.equals("following")) {
                // Each branch collects inside its own keyed group, so switching tabs drops the old
                // collection's slots instead of reusing them for the other flow.
                $composer.startReplaceableGroup(-19078104);
                followListState = ComposeStates.collectAsState(followListViewModel.followingStateFlow, $composer);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceableGroup(-19015608);
                followListState = ComposeStates.collectAsState(followListViewModel.followersStateFlow, $composer);
                $composer.endReplaceGroup();
            }
            // The loading flag follows the same "following" test, so it always matches the flow
            // chosen above.
            boolean isLoading = tab.equals("following") ? followListViewModel.followingSilentLoading : followListViewModel.followersSilentLoading;
            boolean viewModelChanged = $composer.changedInstance(followListViewModel);
            Object refreshAction = $composer.rememberedValue();
            // The refresh callback captures `tab` and the view model. It is rebuilt only on first
            // composition or when the view model instance changes.
            if (viewModelChanged || refreshAction == Composer.Companion.getEmpty()) {
                refreshAction = new SwitchCallable(tab, followListViewModel, 23);
                $composer.updateRememberedValue(refreshAction);
            }
            // The content lambda gets the tab, the view model, both three-argument handlers and
            // the collected state.
            AlertDialogHost.show(isLoading, (Function0) refreshAction, ComposeUtils.fillMaxSize, null, null, null, ComposableLambdas.composableLambda(-983893381, new ScreenContentLambda(tab, followListViewModel, onPrimaryClick, onSecondaryClick, followListState, 5), $composer), $composer, 1573248, 56);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures all four arguments and `$changed`.
            scopeUpdate.updateScope(new ComposeLambda(followListViewModel, tab, onPrimaryClick, onSecondaryClick, $changed, 19));
        }
    }

    /**
     * A three-tab screen (following, followers, blocked) in a scaffold with a top bar. It
     * remembers a coroutine scope, pager state and scroll behavior, and runs one load effect on
     * the two view models.
     */
    public static final void followTabs(final FollowListViewModel followListViewModel, final BlackListViewModel blackListViewModel, final int initialTabIndex, final Function0 onBackClick, final Function3 onFollowingClick, final Function2 onFollowingLongClick, final Function3 onFollowerClick, final Function2 onFollowerLongClick, Composer composer, final int $changed) {
        followListViewModel.getClass();
        blackListViewModel.getClass();
        onBackClick.getClass();
        onFollowingClick.getClass();
        onFollowingLongClick.getClass();
        onFollowerClick.getClass();
        onFollowerLongClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(558248203);
        // The eight parameters take slots 0 to 7 in declaration order, from bits 1–3 up to bits
        // 22–24. `initialTabIndex` is compared by value through `changed(int)`, and the others by
        // instance.
        int $dirty = $changed | ($composer.changedInstance(followListViewModel) ? 4 : 2) | ($composer.changedInstance(blackListViewModel) ? 32 : 16) | ($composer.changed(initialTabIndex) ? 256 : 128) | ($composer.changedInstance(onBackClick) ? 2048 : 1024) | ($composer.changedInstance(onFollowingClick) ? 16384 : 8192) | ($composer.changedInstance(onFollowingLongClick) ? 131072 : 65536) | ($composer.changedInstance(onFollowerClick) ? 1048576 : 524288) | ($composer.changedInstance(onFollowerLongClick) ? 8388608 : 4194304);
        // 4793491 is bit 0 plus the low bit of all eight slots. 4793490 is exactly those eight low
        // bits without bit 0.
        if ($composer.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
            Context context = $composer.consume(LocalContext.current);
            Object rememberedScope = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope has no key, so it is created once and kept for as long as this
            // call stays in the composition.
            if (rememberedScope == empty) {
                rememberedScope = ComposeStates.rememberCoroutineScope($composer);
                $composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // The three labels are resolved from string resources on each composition, in pager
            // order: following, followers, blocked.
            List tabs = CommonUtils2.listOf(new String[]{ViewFinder.getStringRes(R.string.label_following, $composer), ViewFinder.getStringRes(R.string.label_followers, $composer), ViewFinder.getStringRes(R.string.title_block2, $composer)});
            // The initial page is clamped to the list's range, here 0 to 2. For example, 5 becomes
            // 2 and -1 becomes 0.
            int initialPage = MathUtils.clamp(initialTabIndex, 0, tabs.size() - 1);
            // `changed(tabs)` compares by equality, so a new list holding the same three strings
            // counts as unchanged and the page-count lambda is kept.
            boolean tabsChanged = $composer.changed(tabs);
            Object pageCount = $composer.rememberedValue();
            if (tabsChanged || pageCount == empty) {
                pageCount = new PageCountLambda(9, tabs);
                $composer.updateRememberedValue(pageCount);
            }
            // The pager state starts on the clamped page and reads its page count through the
            // remembered lambda.
            PagerState pagerState = TabRow.tabRow(initialPage, (Function0) pageCount, $composer, 0, 2);
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.background, $composer);
            long primaryColor = UiHelpers.resolveThemeColor(R.attr.colorPrimary, $composer);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, $composer);
            // This scroll behavior provides the nested-scroll connection applied to the scaffold
            // modifier below.
            TopAppBarScrollBehavior listState = ListItemStates.remember($composer);
            // `|` is used instead of `||` so both `changedInstance` slot reads always happen in
            // the same order.
            boolean viewModelsChanged = $composer.changedInstance(followListViewModel) | $composer.changedInstance(blackListViewModel);
            Object loadAction = $composer.rememberedValue();
            if (viewModelsChanged || loadAction == empty) {
                loadAction = new SuspendAction(followListViewModel, blackListViewModel, null, 29);
                $composer.updateRememberedValue(loadAction);
            }
            Function2 loadEffect = (Function2) loadAction;
            // The effect's key is the constant `Unit.INSTANCE`, so a new `loadEffect` built after
            // a view model change does not change the key.
            ComposeStates.launchedEffect($composer, Unit.INSTANCE, loadEffect);
            long topBarTitleColor;
            // The top bar lambda gets the title color, back handler, scroll behavior and context.
            // The body lambda gets the pager state, colors, tab labels, scope, both view models
            // and all four list handlers.
            ScaffoldLayout.scaffold(UiHelpers.withClickTracked(SelectableModifiers.clickable(EmptyModifier.instance, listState.getNestedScrollConnection(), null), onBackClick), ComposableLambdas.composableLambda(-1683697721, new OfflineComposeScreen(3, topBarTitleColor = titleColor, onBackClick, listState, context), $composer), null, null, null, 0, backgroundColor, 0L, null, ComposableLambdas.composableLambda(-708056932, new FollowTabsContent(pagerState, primaryColor, topBarTitleColor, tabs, coroutineScope, followListViewModel, onFollowingClick, onFollowerClick, blackListViewModel, onFollowingLongClick, onFollowerLongClick), $composer), $composer, 805306416, 444);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures every argument plus `$changed`.
            scopeUpdate.updateScope(new FollowTabsRestart(followListViewModel, blackListViewModel, initialTabIndex, onBackClick, onFollowingClick, onFollowingLongClick, onFollowerClick, onFollowerLongClick, $changed));
        }
    }

    /**
     * Draws a search text field whose inner content is built by the `TopBarLambda` class from the
     * query, the callbacks and three theme colors plus `secondaryColor`. `surfaceColor` is passed
     * straight to the text field.
     */
    public static final void hintTextField(final String query, final Function1 onQueryChange, final Function0 onSearchClick, final Function0 onSearchDismiss, final Function0 onValueChange, final long surfaceColor, final long secondaryColor, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1344098713);
        // The tracked slots are `query` (0), `onSearchClick` (2), `onValueChange` (4),
        // `surfaceColor` (5) and `secondaryColor` (6). The two `long` colors are compared by
        // value, and `onQueryChange` and `onSearchDismiss` take their bits only from `$changed`.
        int $dirty = $changed | ($composer.changed(query) ? 4 : 2) | ($composer.changedInstance(onSearchClick) ? 256 : 128) | ($composer.changedInstance(onValueChange) ? 16384 : 8192) | ($composer.changed(surfaceColor) ? 131072 : 65536) | ($composer.changed(secondaryColor) ? 1048576 : 524288);
        // 599187 holds bit 0 plus the low bits 1, 4, 7, 10, 13, 16 and 19 of all seven slots, and
        // 599186 is that without bit 0.
        if ($composer.shouldExecute(($dirty & 599187) != 599186, $dirty & 1)) {
            // The value read from `LocalContext` is not kept. Only the read itself happens.
            $composer.consume(LocalContext.current);
            long hintColor = UiHelpers.resolveThemeColor(R.attr.hintTextColor, $composer);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, $composer);
            long onBackgroundColor = UiHelpers.resolveThemeColor(R.attr.colorOnBackground, $composer);
            // `($dirty >> 9) & 896` moves `surfaceColor`'s slot from bits 16–18 to bits 7–9, the
            // text field's third-parameter slot, where `surfaceColor` is passed.
            TextFieldComposable.textField(null, null, surfaceColor, 0L, 0.0f, 4, null, ComposableLambdas.composableLambda(-1255556670, new TopBarLambda(onBackgroundColor, titleColor, onSearchClick, query, onQueryChange, onSearchDismiss, hintColor, onValueChange, secondaryColor), $composer), $composer, (($dirty >> 9) & 896) | 0xc30000, 91);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda carries the query, all four callbacks, both colors and
            // `$changed`.
            scopeUpdate.updateScope(new ActionRowLambda(query, onQueryChange, onSearchClick, onSearchDismiss, onValueChange, surfaceColor, secondaryColor, $changed));
        }
    }

    /**
     * A user row with a single trailing button: red Block for friends, green Follow otherwise.
     * Unlike the other cards it has no `getClass()` checks, so a null user fails only at the first
     * use of `user`.
     */
    public static final void userCardCompact(User user, Function0 onFollow, Function0 onBlock, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-219637317);
        // Slots are user (0), `onFollow` (1, 32/16) and `onBlock` (2, 256/128). This order differs
        // from `userCard`, where `onBlock` comes second.
        int $dirty = $changed | ($composer.changedInstance(user) ? 4 : 2) | ($composer.changedInstance(onFollow) ? 32 : 16) | ($composer.changedInstance(onBlock) ? 256 : 128);
        // The skip test is the same three-slot 147/146 check as in `userCard`.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Context context = $composer.consume(LocalContext.current);
            float adaptiveRadius = UiHelpers.rememberScreenDensity(context, $composer);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, $composer);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, $composer);
            Modifier emptyModifier = EmptyModifier.instance;
            Modifier fullWidth = ComposeUtils.fillMaxWidth(emptyModifier, 1.0f);
            float gap = 12;
            Modifier rowModifier = ModifierFactory.expandPadding(fullWidth, 16, gap);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, centerVertically, $composer, 48);
            int rowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierComposer.composed($composer, rowModifier);
            Function0 factory = LayoutNodeKeys.constructor;
            // Row node: avatar, name column and action button
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeKeys.measurePolicy;
            ComposeStates.set($composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = LayoutNodeKeys.localMap;
            ComposeStates.set($composer, rowLocalMap, setLocalMap);
            Integer rowHashValue = rowHash;
            Function2 setCompositeKey = LayoutNodeKeys.compositeKey;
            ComposeStates.set($composer, rowHashValue, setCompositeKey);
            Function1 applier = LayoutNodeKeys.applier;
            ComposeStates.apply($composer, applier);
            Function2 setModifier = LayoutNodeKeys.modifier;
            ComposeStates.set($composer, rowMaterialized, setModifier);
            ImageRequestBuilder request = new ImageRequestBuilder(context);
            request.data = user.getProfileImage();
            request.circleCrop();
            request.placeholder(R.drawable.profile_icon);
            request.error(R.drawable.profile_icon);
            AsyncImageComposable.asyncImage(request.build(), null, ImageOptions.roundedImage(ComposeUtils.size(emptyModifier, 48), ShapeDefaults.defaultShape), $composer, 1572912, 4024);
            ModifierFactory.spacer($composer, ComposeUtils.height(emptyModifier, gap));
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The weighted Column fills the width left after the avatar, pushing the single button
            // to the row end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, AlignmentHolder.topVertically, $composer, 0);
            int columnHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierComposer.composed($composer, weight);
            // Column node: name, user id and remark
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeStates.set($composer, columnPolicy, setMeasurePolicy);
            ComposeStates.set($composer, columnLocalMap, setLocalMap);
            Strings.setCompositeKey(columnHash, $composer, setCompositeKey, $composer, applier);
            ComposeStates.set($composer, columnMaterialized, setModifier);
            String username = user.getUsername();
            if (username == null) {
                username = "";
            }
            TextComposable.text(username, null, titleColor, ResultUtils.getAdaptiveRadius(adaptiveRadius - 2, 4294967296L), null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241642);
            String textString = ViewFinder.getFormattedString(R.string.member_userid_hint, new Object[]{user.getId()}, $composer);
            float smallGap = 4;
            float subtitleSize = adaptiveRadius - smallGap;
            TextComposable.text(textString, null, subtitleColor, ResultUtils.getAdaptiveRadius(subtitleSize, 4294967296L), null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 0, 24576, 245738);
            String remark = user.getRemark();
            // A missing or empty remark still opens a group under its own key, keeping the slot
            // table balanced.
            if (remark == null || remark.length() == 0) {
                $composer.startReplaceableGroup(893210401);
            } else {
                $composer.startReplaceableGroup(905530359);
                TextComposable.text(remark, null, subtitleColor, ResultUtils.getAdaptiveRadius(subtitleSize, 4294967296L), null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, 0, 24960, 241642);
            }
            $composer.endReplaceGroup();
            // This ends the Column, so the spacer and button that follow go into the Row.
            $composer.endNode();
            // The value 8 serves both as this spacer's size and as the button's horizontal content
            // padding below.
            float horizontalPadding = 8;
            ModifierFactory.spacer($composer, ComposeUtils.height(emptyModifier, horizontalPadding));
            // Only one button is drawn, and friend status decides which. Each branch gets its own
            // group key so switching status replaces the button group.
            if (user.isFriend()) {
                $composer.startReplaceableGroup(1107748653);
                PaddingValues buttonPadding = BorderDefaults.contentPadding;
                androidx.compose.material3.ButtonColors borderStroke = BorderDefaults.border(CommonUtils.getThemeColor(R.color.color_red2, $composer), 0L, 0L, 0L, $composer, 14);
                RoundedCornerShape shape = ShapeDefaults.rounded(smallGap);
                float verticalPadding = 0;
                PaddingValues paddingValues = layout.Dps.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // `($dirty >> 6) & 14` moves `onBlock`'s slot (bits 7–9 here) to bits 1–3.
                ButtonComposable.button(onBlock, ComposeUtils.defaultMinSize(0.0f, 32, 1), false, shape, borderStroke, null, paddingValues, ComposableLambdas.composableLambda(1915124588, new DialogButtonContent(7, adaptiveRadius), $composer), $composer, (($dirty >> 6) & 14) | 0x30c00030, 356);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceableGroup(1108443363);
                PaddingValues buttonPadding2 = BorderDefaults.contentPadding;
                androidx.compose.material3.ButtonColors borderStroke2 = BorderDefaults.border(CommonUtils.getThemeColor(R.color.new_green_color, $composer), 0L, 0L, 0L, $composer, 14);
                RoundedCornerShape shape2 = ShapeDefaults.rounded(smallGap);
                float verticalPadding = 0;
                PaddingValues paddingValues2 = layout.Dps.paddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // `($dirty >> 3) & 14` moves `onFollow`'s slot (bits 4–6) to bits 1–3.
                ButtonComposable.button(onFollow, ComposeUtils.defaultMinSize(0.0f, 32, 1), false, shape2, borderStroke2, null, paddingValues2, ComposableLambdas.composableLambda(-517732669, new DialogButtonContent(8, adaptiveRadius), $composer), $composer, (($dirty >> 3) & 14) | 0x30c00030, 356);
                $composer.endReplaceGroup();
            }
            // This closes the Row node.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Arguments are passed in this function's order (user, `onFollow`, `onBlock`).
            scopeUpdate.updateScope(new ProfileFollowAction(user, onFollow, onBlock, $changed, 1));
        }
    }

    /**
     * A user search screen: a scaffold with a search top bar and a body list. It collects the view
     * model's state, keeps the query text in remembered state, and starts a load effect once.
     */
    public static final void UserSearchScreen(UserSearchViewModel userSearchViewModel, Function0 onBackClick, Function2 onUserClick, Composer composer, int $changed) {
        userSearchViewModel.getClass();
        onBackClick.getClass();
        onUserClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1743545738);
        // Slots are view model (0), `onBackClick` (1) and `onUserClick` (2), checked by the usual
        // 147/146 test.
        int $dirty = $changed | ($composer.changedInstance(userSearchViewModel) ? 4 : 2) | ($composer.changedInstance(onBackClick) ? 32 : 16) | ($composer.changedInstance(onUserClick) ? 256 : 128);
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // The collected state is handed only to the body lambda, which reads it there.
            final MutableState uiState = ComposeStates.collectAsState(userSearchViewModel.stateFlow, $composer);
            Object rememberedQuery = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The query state starts as an empty string and has no key, so typed text survives
            // recomposition while this call stays in the composition.
            if (rememberedQuery == empty) {
                rememberedQuery = ComposeStates.rememberMutable("");
                $composer.updateRememberedValue(rememberedQuery);
            }
            final MutableState searchQuery = (MutableState) rememberedQuery;
            // The value read from `ScrollBinderLocals.scrollBinderKey` is passed into the top bar
            // content.
            final SoftwareKeyboardController scrollBinder = $composer.consume(ScrollBinderLocals.scrollBinderKey);
            long background = UiHelpers.resolveThemeColor(R.attr.background, $composer);
            long colorPrimary = UiHelpers.resolveThemeColor(R.attr.colorPrimary, $composer);
            final long titleTextColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, $composer);
            boolean viewModelChanged = $composer.changedInstance(userSearchViewModel);
            Object loadAction = $composer.rememberedValue();
            // The load action is rebuilt only when the view model instance changes, and the effect
            // below is keyed on the constant `Unit.INSTANCE`.
            if (viewModelChanged || loadAction == empty) {
                loadAction = new ForumTaskContinuation(userSearchViewModel, null, 18);
                $composer.updateRememberedValue(loadAction);
            }
            Function2 loadEffect = (Function2) loadAction;
            ComposeStates.launchedEffect($composer, Unit.INSTANCE, loadEffect);
            // The top bar lambda receives the keyboard value, view model, back handler, colors and
            // query state. The body lambda receives the view model, `onUserClick` and the
            // collected state.
            ScaffoldLayout.scaffold(UiHelpers.withClickPlain(EmptyModifier.instance, onBackClick), ComposableLambdas.composableLambda(253530446, new SelectionListContent(scrollBinder, userSearchViewModel, onBackClick, colorPrimary, titleTextColor, searchQuery), $composer), null, null, null, 0, background, 0L, null, ComposableLambdas.composableLambda(-1677233319, new actions.ScreenContentLambda(userSearchViewModel, onUserClick, uiState, 13), $composer), $composer, 805306416, 444);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda carries the three arguments and `$changed`.
            scopeUpdate.updateScope(new ScreenLambda($changed, 29, userSearchViewModel, onBackClick, onUserClick));
        }
    }
}
