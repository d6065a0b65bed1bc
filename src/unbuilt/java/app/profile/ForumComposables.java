/*
 * Builds the Jetpack Compose screens of a member profile: a tabbed pager under a collapsing
 * header, pull-to-refresh lists backed by post and activity view models, a commodity grid with a
 * trace chip, and several alert dialogs. ForumTabs is the hub. It collects the profile flows,
 * creates one keyed view model per tab, starts their loads keyed on the user id, and passes them
 * all into the pager content. Every composable here uses the same runtime pattern: a restart
 * group, changed-flag skipping, remembered slots, and a scope update that re-runs it with the same
 * arguments. The two static open*Page methods turn a popular-topic item into an Activity launch.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.r0_2;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.EventTime;
import com.valnolio.android.forum.bean.ParticipatedPost;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.ProfileDetail;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.AppConfig;

import app.profile2.ActivityLoading;
import app.profile2.CommodityViewModel;
import app.profile2.MemberViewModel;
import app.profile2.PhotoEventBean;
import app.profile2.PostsLoading;
import app.profile2.ProfileError;
import app.profile2.ProfileLoading;
import app.profile2.ProfileState;
import app.profile2.ProfileSuccess;
import app.profile2.TraceState;
import app.profile2.UiState;
import app.profile2.UserActivityViewModel;
import app.profile2.UserPostsViewModel;

import app.ui.actions.ActionRunnable;
import animation.Animations;
import checks.Checks;
import kotlin.collections.builders.ListBuilder;
import composehelpers.ComposeShortcuts;
import app.ui.compose.ScreenLambda;
import contents.StaticContent;
import convert.Parsing;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
import dialogs.InputDialogRestart;
import app.market.ui2.ComposeDispatchLambda;
import draw.DrawModifiers;
import errors.Errors;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;
import androidx.compose.ui.text.font.FontWeight;
import foundation.FoundationModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;
import graphics.Colors;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;
import helpers.Helpers;
import image.AsyncImages;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import lambdas.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import layout.Arrangements;
import layout.BoxScopeInstance;
import layout.Boxes;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Columns;
import androidx.compose.ui.Modifier;
import layout.LayoutModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowScopes;
import layout.Rows;
import layout.Sizes;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import lazygrid.LazyGrids;
import androidx.compose.foundation.lazy.LazyListState;
import lazylist.LazyLists;
import loading.ProfileLambda;
import material.CheckboxDefaults;
import material.Checkboxes;
import material.Chips;
import material.ComposeRestartLambda;
import app.background2.ContinuationTask;
import material.MaterialComponents;
import material.PaddingBox;
import material.ProgressIndicators;
import material.Texts;
import androidx.compose.material3.TopAppBarColors;
import material.TopAppBarDefaults;
import material.TopAppBars;
import measure.LayoutCallbacks;
import androidx.compose.ui.layout.MeasurePolicy;
import app.settings.FloatValueMapper;
import app.settings.MemberProfileContent;
import app.forum.compose.MenuItemContent;
import menus.SubtitleRowLambda;
import nestedscroll.NestedScroll;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import node.NodeSetters;
import nodehelpers.NodeHelpers;
import androidx.compose.foundation.pager.PagerState;
import pager.PagerStates;
import pager.ProfileActionLambda;
import pagerui.Pagers;
import app.compose4.PageCountLambda;
import platform.AndroidLocals;
import platform.PlatformLocals;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Reflection;
import refresh.PullRefresh;
import app.market.orders.ComposeContentLambda;
import app.async.ForumContentRouter;
import restarts.ItemTypeFunction;
import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.Composers;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import runtime.ProduceStateLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import app.forum.compose2.ThemedSectionLambda;
import shape.RoundedShapes;
import app.forum.StateValueLambda;
import app.market.cart.CartScreen;
import app.home.compose.TopicListContentLambda;
import com.valnolio.android.forum.common.ParamTools;
import support.ResourceStrings;
import surface.SurfaceHolder;
import app.profile.ThemedSurface;
import app.dispatch3.SwitchCallable;
import tabui.ChipClickAction;
import tabui.TabIndicatorContent;
import texts.StaticTexts;
import theme.ThemeColors;
import ui.Alignments;
import androidx.compose.ui.Alignment;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import userinfo.UserInfoUrlLambda;
import viewmodelowner.OwnerLocals;
import app.topiclist.ads.WidgetLambda;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; being abstract, it cannot be instantiated, and its composables are
 * called as plain static functions with a Composer and changed-flag ints.
 */
public abstract class ForumComposables {
    /**
     * Composable lambdas created once in the static initializer, so every call site reuses one
     * instance instead of allocating a new lambda on each recomposition; confirmButtonContent
     * fills DetailScaffold's confirm slot and tabDividerContent is the divider passed to the tab
     * row in ForumTabs.
     */
    public static final ComposableLambdaImpl confirmButtonContent;
    public static final ComposableLambdaImpl textContent14;
    public static final ComposableLambdaImpl staticContent27;
    public static final ComposableLambdaImpl staticContent28;
    public static final ComposableLambdaImpl textContent15;
    public static final ComposableLambdaImpl tabDividerContent;
    public static final ComposableLambdaImpl textContent17;
    public static final ComposableLambdaImpl staticContent29;

    static {
        // Each lambda wraps a StaticTexts or StaticContent selected by index; the false argument
        // creates the lambda untracked, which fits content that never changes.
        StaticTexts texts13 = new StaticTexts(13);
        confirmButtonContent = new ComposableLambdaImpl(-1616284205, false, texts13);
        StaticTexts texts14 = new StaticTexts(14);
        textContent14 = new ComposableLambdaImpl(-1889889473, false, texts14);
        StaticContent content27 = new StaticContent(27);
        staticContent27 = new ComposableLambdaImpl(949585070, false, content27);
        StaticContent content28 = new StaticContent(28);
        staticContent28 = new ComposableLambdaImpl(1519856876, false, content28);
        StaticTexts texts15 = new StaticTexts(15);
        textContent15 = new ComposableLambdaImpl(-611687767, false, texts15);
        StaticTexts texts16 = new StaticTexts(16);
        tabDividerContent = new ComposableLambdaImpl(702407867, false, texts16);
        StaticTexts texts17 = new StaticTexts(17);
        textContent17 = new ComposableLambdaImpl(1437803080, false, texts17);
        StaticContent content29 = new StaticContent(29);
        staticContent29 = new ComposableLambdaImpl(-73624697, false, content29);
    }

    /**
     * Shows a user's posts from a UserPostsViewModel inside a pull-to-refresh box, optionally
     * wired to a parent nested-scroll connection; the list rendering itself is delegated to
     * StateContentRenderer.
     */
    public static final void ShowTopicContent(
            UserPostsViewModel userPostsViewModel,
            Function1 onPostClick,
            Function1 onRetry,
            String str,
            NestedScrollConnection tagSource,
            String str2,
            Composer composer,
            int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1113783063);
        // Compose changed flags give each parameter a 3-bit slot starting at bit 1, so the four
        // slots here use 2/4, 16/32, 128/256 and 1024/2048; 4 (Different) means the instance
        // changed since the last composition and 2 (Same) means it did not, while bit 0 carries
        // the caller's force flag.
        int dirty = i | (composerImpl.changedInstance(userPostsViewModel) ? 4 : 2)
                | (composerImpl.changedInstance(onPostClick) ? 32 : 16)
                | (composerImpl.changedInstance(onRetry) ? 256 : 128)
                | (composerImpl.changedInstance(null) ? 2048 : 1024);
        // The group runs its body unless every masked slot reports Same and the force bit is
        // clear; in that case skipToGroupEnd reuses the previous output and nothing below runs.
        if (composerImpl.shouldExecute((0x90493 & dirty) != 590994, dirty & 1)) {
            // Collecting the view model's state flow as Compose state makes this group recompose
            // on each new emission, which is how loading, success and error states reach the
            // renderer.
            MutableState state = ComposeRuntime.collectAsState(userPostsViewModel.stateFlow, composerImpl);
            LazyListState lazyListState = LazyLists.rememberLazyListState(composerImpl);
            long lineColor = ThemeColors.attrColor(R.attr.line_color, composerImpl);
            // A remembered slot holds Composers.EMPTY only on first composition, so the date
            // formatter is created once with the locale current at that moment and reused
            // afterward; a later change of the default locale does not reach it while this slot is
            // kept.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) rememberedValue;
            Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            // With a null connection the box only fills the size, so scrolling stays local; when a
            // connection is passed, the parent sees the scroll deltas, which is how ForumTabs
            // collapses its header.
            Modifier modifier = tagSource != null ? NestedScroll.nestedScroll(fillMaxSize, tagSource, null) : fillMaxSize;
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifiers.materializeModifier(composerImpl, modifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Emits a layout node: on first insertion a new node is built with the shared
            // constructor, on recomposition the existing node is reused, and in both cases the
            // setters below push the measure policy, locals, key hash and modifier; endNode
            // further down must close it, or the node tree falls out of step.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
            ComposeRuntime.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeRuntime.init(composerImpl, NodeSetters.ON_ATTACH);
            ComposeRuntime.set(composerImpl, materializeModifier, NodeSetters.SET_MODIFIER);
            // The spinner shows only while the state is PostsLoading and the view model's loading
            // flag is also true; a PostsLoading state with loading false leaves the indicator
            // hidden.
            boolean refreshing = state.getValue() instanceof PostsLoading && userPostsViewModel.loading;
            boolean changed = composerImpl.changedInstance(userPostsViewModel);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The refresh callback is rebuilt only when a different view model instance arrives,
            // so a pull always refreshes the view model currently shown, without allocating a new
            // callback on each recomposition.
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new ActionRunnable(14, userPostsViewModel);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Everything the list needs is captured by StateContentRenderer: the view model, list
            // scroll state, date formatter, line color, click and retry callbacks, the collected
            // state, and str2.
            PullRefresh.pullToRefreshBox(refreshing, (Function0) rememberedValue2, fillMaxSize, null, null, null,
                    ComposableLambdas.composableLambda(-1155570121, new StateContentRenderer(userPostsViewModel,
                            lazyListState, str2, simpleDateFormat, onPostClick, onRetry, lineColor, state),
                            composerImpl), composerImpl, 1573248, 56);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no observable state, so there is nothing
        // to re-run; otherwise the registered ItemTypeFunction re-invokes this composable with the
        // same arguments when that state changes.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemTypeFunction(userPostsViewModel, onPostClick, onRetry, str, tagSource, str2, i));
        }
    }

    /**
     * Shows the signed-in user's summary inside a host container, loading extra user details
     * asynchronously into state keyed on a URL built from the user id.
     */
    public static final void UserInfoHeader(Function0 onBackClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1111204590);
        int dirty;
        // When the caller already put a flag in onBackClick's slot (bits 1-2 non-zero), it is
        // trusted; only when the slot is empty is the change computed here.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBackClick) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            long backgroundColor = ThemeColors.attrColor(R.attr.customBackground, composerImpl);
            long titleColor = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            boolean loggedIn = r0_2.y(context);
            // Fallbacks for a signed-out state or missing data: avatar and userName stay empty
            // strings and userId becomes 0, so the content never receives null text.
            String avatar = "";
            String userName;
            if (!loggedIn || (userName = r0_2.u(context)) == null) {
                userName = "";
            }
            long userId = loggedIn ? r0_2.t(context) : 0L;
            if (loggedIn) {
                // The avatar comes from the "prefs_avatar" preference; a null preferences object
                // or a missing key leaves the avatar empty, which is never null.
                SharedPreferences preferences = ParamTools.getSharedPreferences(context);
                String savedAvatar;
                if (preferences == null) {
                    savedAvatar = null;
                } else {
                    savedAvatar = preferences.getString("prefs_avatar", null);
                }
                if (savedAvatar != null) {
                    avatar = savedAvatar;
                }
            }
            // The info URL is derived from userId, so while signed out it is built from id 0.
            String userInfoUrl = Helpers.concat(userId, "https://www.forum.example/userinfo.php?id=");
            // The loader lambda is rebuilt only when the URL string differs from the last
            // composition, for example when userId changes from 0 to a real id after sign-in.
            boolean changed = composerImpl.changed(userInfoUrl);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new UserInfoUrlLambda(userInfoUrl, null, 15);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function2 loader = (Function2) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // Holds the loaded user info; it starts as null, and the produce-state lambda
                // below writes into it once the loader completes.
                rememberedValue2 = ComposeRuntime.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState userInfoState = (MutableState) rememberedValue2;
            boolean changed2 = composerImpl.changedInstance(loader);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new ProduceStateLambda(loader, userInfoState, null, 1);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The effect is keyed on the URL, so a new URL cancels the running load and starts
            // another that writes into the same userInfoState; recompositions with an unchanged
            // URL leave the running load alone.
            ComposeRuntime.launchedEffect(composerImpl, userInfoUrl, (Function2) rememberedValue3);
            // Passing dirty & 0xe forwards onBackClick's slot unchanged as the host's first
            // parameter, and 0x180 marks the third slot, the content lambda, as Static so it is
            // not compared for changes.
            r0_2.HostComposable(onBackClick, null, ComposableLambdas.composableLambda(-542968201, new MemberProfileContent(
                    backgroundColor, avatar, userName, titleColor, userId, onBackClick, userInfoState, greenColor),
                    composerImpl), composerImpl, dirty & 0xe | 0x180, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeRestartLambda(onBackClick, i, 1));
        }
    }

    /**
     * Shows an alert dialog in the themed background whose dismiss request and first content
     * lambda both use onBackClick, with a title built from the title color.
     */
    public static final void GreenSurface(Function0 onBackClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(754762168);
        // Only onBackClick is tracked, so the skip test below checks a single slot: (dirty & 3) !=
        // 2 runs the body unless that slot is Same and the force bit is clear.
        int dirty = i | (composerImpl.changedInstance(onBackClick) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long backgroundColor = ThemeColors.attrColor(R.attr.customBackground, composerImpl);
            long titleColor = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            // dirty & 0xe forwards onBackClick's flags into the dialog's first slot; the other
            // constants are fixed slot and default masks that go with the null and zero defaults
            // passed here.
            MaterialComponents.alertDialog(onBackClick,
                    ComposableLambdas.composableLambda(584412272, new ThemedSectionLambda(onBackClick, greenColor, 5), composerImpl),
                    null, null, null,
                    ComposableLambdas.composableLambda(1571432203, new MenuItemContent(titleColor, 29), composerImpl),
                    null, backgroundColor, 0L, 0L, 0L, 0.0F, null, composerImpl, dirty & 0xe | 0x180030, 0, 16060);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ForumContentRouter(onBackClick, i, 9));
        }
    }

    /**
     * Renders a member's profile page. It loads the profile for user id j, shows a spinner, an
     * error text or the full layout, and in the full layout stacks an app bar with the profile
     * header, a collapsible header area, a tab row and a horizontal pager of per-tab content.
     * Parameter i selects the starting tab, counted from 1.
     */
    public static final void ForumTabs(
            MemberViewModel profileState,
            long j,
            int i,
            Function0 onBackClick,
            Function0 onRefresh,
            Function0 onBrowseClick,
            Function0 onMyGroupsClick,
            Function0 onFieldSummaryClick,
            Function0 onCaptureClick,
            Function0 onPostedIssuesClick,
            Function0 onEditEntryClick,
            Function0 onClearEntryClick,
            Function0 onTopicClick,
            Function0 onEventClick,
            Function0 onTourGuideClick,
            Function0 onTourClick,
            Composer composer,
            int i2
    ) {
        // Center alignment is fetched once and reused by both the loading and the error branch.
        androidx.compose.ui.Alignment center = Alignments.CENTER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-443332307);
        // Sixteen callbacks plus the model, id and tab index need more slots than one 32-bit flag
        // word holds (ten 3-bit slots after the force bit), so the first ten parameters go into
        // dirty and the last six into dirtyHigh.
        int dirtyBase = i2 | (composerImpl.changedInstance(profileState) ? 4 : 2) | (composerImpl.changed(j) ? 32 : 16)
                | (composerImpl.changed(i) ? 256 : 128) | (composerImpl.changedInstance(onBackClick) ? 2048 : 1024);
        int dirtyMid = dirtyBase | (composerImpl.changedInstance(onRefresh) ? 16384 : 8192);
        int dirty = dirtyMid | (composerImpl.changedInstance(onBrowseClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onMyGroupsClick) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onFieldSummaryClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onCaptureClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onPostedIssuesClick) ? 536870912 : 268435456);
        // dirtyHigh starts at slot 0 for onEditEntryClick; the constant OR'd in sets a fixed flag
        // for a slot past the six callbacks, so that slot never counts as changed.
        int dirtyHigh = (composerImpl.changedInstance(onEditEntryClick) ? 4 : 2)
                | (composerImpl.changedInstance(onClearEntryClick) ? 32 : 16)
                | (composerImpl.changedInstance(onTopicClick) ? 256 : 128)
                | (composerImpl.changedInstance(onEventClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onTourGuideClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onTourClick) ? 131072 : 65536) | 0x180000;
        // The body is skipped only when every slot in both words reports Same and the force bit is
        // clear; a change in any one parameter recomposes the whole screen.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyHigh & 0x92493) != 599186, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            // Activity is null when the local context is not an Activity; that null goes on into
            // StoreTabSyncSuspend and the pager content.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            // Three flows from the member view model: the profile load state that picks the branch
            // below, a Boolean passed to the app bar and header as toggled, and an int count shown
            // in the header.
            State profileValue = ComposeRuntime.collectAsState(profileState.userStateFlow, composerImpl);
            State toggleState = ComposeRuntime.collectAsState(profileState.friendUpdatingFlow, composerImpl);
            State countState = ComposeRuntime.collectAsState(profileState.pendingCountFlow, composerImpl);
            boolean loggedIn = r0_2.y(context);
            long currentUserId = r0_2.t(context);
            boolean isSelf;
            // isSelf holds only when loggedIn is true and the id in currentUserId equals j;
            // viewing another member, or being signed out, yields false.
            if (loggedIn && currentUserId == j) {
                isSelf = true;
            } else {
                isSelf = false;
            }
            boolean selfChanged = composerImpl.changed(isSelf);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            // The tab list is rebuilt only when isSelf flips: viewing yourself gives Topics,
            // Posts, Messages, Store, Activity (5 tabs), while another member gets the same list
            // without Messages (4 tabs).
            if (selfChanged || rememberedValue == empty) {
                ListBuilder tabs = com.bumptech.glide.f_2.p();
                tabs.add(MemberTab.Topics);
                tabs.add(MemberTab.Posts);
                if (isSelf) {
                    tabs.add(MemberTab.Messages);
                }
                tabs.add(MemberTab.Store);
                tabs.add(MemberTab.Activity);
                rememberedValue = com.bumptech.glide.f_2.h(tabs);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            List list = (List) rememberedValue;
            // userIdFlags isolates j's slot (bits 4-6); the value 32 is the Different pattern, so
            // the profile loader is rebuilt when j or the view model instance changes.
            boolean changedViewModel = composerImpl.changedInstance(profileState);
            int userIdFlags = dirty & 0x70;
            boolean loadChanged = changedViewModel | userIdFlags == 32;
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (loadChanged || rememberedValue1 == empty) {
                rememberedValue1 = new ProfileLambda(profileState, j, null, 3);
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            Function2 loadProfile = (Function2) rememberedValue1;
            // j's flags shifted down one slot; only the onRefresh bits are used later, in the
            // flags passed to ProfileHeader.
            int shifted = dirty >> 3;
            // Keyed on j, the profile load restarts when the user id changes and keeps running
            // through other recompositions.
            ComposeRuntime.launchedEffect(composerImpl, j, loadProfile);
            long backgroundColor = ThemeColors.attrColor(R.attr.customBackground, composerImpl);
            long primaryColor = ThemeColors.attrColor(R.attr.colorPrimary, composerImpl);
            long titleColor = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
            long themeColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            // i is 1-based, so i - 1 is the page index, clamped from below at 0 and from above by
            // a bound computed from the list: i = 0 or 1 both start on page 0, and a large i stops
            // at the bound.
            int initialPage = RangesKt.coerceIn(i - 1, 0, com.bumptech.glide.f_2.A(list));
            boolean listChanged = composerImpl.changedInstance(list);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (listChanged || rememberedValue3 == empty) {
                // The page count callback reads the current list, so the pager reports a new count
                // after the list is rebuilt.
                rememberedValue3 = new PageCountLambda(5, list);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // initialPage is used only when the pager state is first created; later changes to i
            // do not move an existing pager.
            PagerState rememberPagerState = PagerStates.rememberPagerState(initialPage, (Function0) rememberedValue3, composerImpl, 0, 2);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                // The coroutine scope lives as long as this composition, so coroutines started by
                // the tab row, such as page scrolls on tab clicks, are cancelled when the screen
                // leaves.
                rememberedValue4 = ComposeRuntime.rememberCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue4;
            boolean pageChanged = composerImpl.changed(rememberPagerState) | composerImpl.changed(list);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (pageChanged || rememberedValue5 == empty) {
                // The selected index is derived from the pager state and the list, so readers
                // recompose only when the derived number actually changes rather than on every
                // scroll frame.
                rememberedValue5 = ComposeRuntime.derivedStateOf(new SwitchCallable(7, rememberPagerState, list));
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            State selectedIndex = (State) rememberedValue5;
            // storeSynced is recreated as false whenever j's slot is Different, so each new user
            // id starts with its store sync not done.
            int userIdChanged = userIdFlags == 32 ? 1 : 0;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (userIdChanged != 0 || rememberedValue6 == empty) {
                rememberedValue6 = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            MutableState storeSynced = (MutableState) rememberedValue6;
            // Boxed list size used as an effect key: when the tab count changes, for example from
            // 5 to 4 as isSelf flips, the task that adjusts the pager for the new list restarts.
            Integer size = list.size();
            boolean sizeChanged = composerImpl.changed(rememberPagerState) | composerImpl.changedInstance(list);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (sizeChanged || rememberedValue7 == empty) {
                rememberedValue7 = new ContinuationTask(rememberPagerState, list, null, 19);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            ComposeRuntime.launchedEffect(composerImpl, size, (Function2) rememberedValue7);
            // True when the pager state changes or onBackClick's slot (bits 10-12) equals 2048,
            // meaning Different, so the back task always captures the current callback.
            boolean backChanged = composerImpl.changed(rememberPagerState) | (dirty & 0x1c00) == 2048;
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (backChanged || rememberedValue8 == empty) {
                rememberedValue8 = new ContinuationTask(rememberPagerState, onBackClick, null, 20);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            // Keyed on the pager state object, this task keeps running until that state is
            // replaced, and it is handed both the pager and onBackClick.
            ComposeRuntime.launchedEffect(composerImpl, rememberPagerState, (Function2) rememberedValue8);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (rememberedValue9 == empty) {
                // headerHeight holds the measured header height in pixels; it starts at 0 until
                // onPlaced reports the first layout.
                rememberedValue9 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            MutableFloatState headerHeight = (MutableFloatState) rememberedValue9;
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (rememberedValue10 == empty) {
                // headerOffset is the header's current vertical offset in pixels, 0 while fully
                // expanded; the scroll consumer below changes it and the animation smooths those
                // changes.
                rememberedValue10 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            MutableFloatState headerOffset = (MutableFloatState) rememberedValue10;
            // The animated value trails headerOffset, so clip height and offset move smoothly
            // instead of jumping with each scroll delta.
            State animateFloat = Animations.animateFloat(headerOffset.getFloatValue(), null, "headerOffset", composerImpl, 3072, 22);
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (rememberedValue11 == empty) {
                // The consumer holds both float states and is remembered once; it is installed as
                // the pager's nested-scroll connection and handed to the tab content, so scrolling
                // inside any page can move the header.
                rememberedValue11 = new app.settings.ScrollOffsetConsumer(headerOffset, headerHeight);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            app.settings.ScrollOffsetConsumer offsetRange = (app.settings.ScrollOffsetConsumer) rememberedValue11;

            // Each tab gets its own view model, obtained with a key that holds the user id, so two
            // profiles, or two tabs of one profile, never share state while one owner is in use.
            String topicsKey = Helpers.concat(j, "topics_");
            ViewModelStoreOwner topicsOwner = OwnerLocals.current(composerImpl);
            // Without a ViewModelStoreOwner none of the per-tab view models can be created, so an
            // illegal-state error is raised naming the missing local.
            if (topicsOwner == null) {
                Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // The owner's default creation extras are used when it provides them; otherwise the
            // empty extras are passed.
            CreationExtras topicsExtras = topicsOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) topicsOwner).getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            UserPostsViewModel userPostsViewModel = (UserPostsViewModel) com.bumptech.glide.g_2.H(
                    Reflection.getOrCreateKotlinClass(UserPostsViewModel.class), topicsOwner, topicsKey, null, topicsExtras, composerImpl);
            boolean topicsChanged = composerImpl.changedInstance(userPostsViewModel) | userIdFlags == 32;
            Object rememberedValue12 = composerImpl.rememberedValue();
            if (topicsChanged || rememberedValue12 == empty) {
                // Variant 0 drives the topics view model and variant 1, further down, the posts
                // view model; each is keyed on j, so changing user reloads both.
                TopicTabSelectSuspend loadTopics = new TopicTabSelectSuspend(userPostsViewModel, j, null, 0);
                composerImpl.updateRememberedValue(loadTopics);
                rememberedValue12 = loadTopics;
            }
            ComposeRuntime.launchedEffect(composerImpl, j, (Function2) rememberedValue12);

            // The posts view model lives under a key such as "posts_42" for user 42, separate from
            // the topics one even though both use the UserPostsViewModel class.
            String postsKey = "posts_" + j;
            ViewModelStoreOwner postsOwner = OwnerLocals.current(composerImpl);
            if (postsOwner == null) {
                Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras postsExtras = postsOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) postsOwner).getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            UserPostsViewModel userPostsViewModel2 = (UserPostsViewModel) com.bumptech.glide.g_2.H(
                    Reflection.getOrCreateKotlinClass(UserPostsViewModel.class), postsOwner, postsKey, null, postsExtras, composerImpl);
            boolean postsChanged = composerImpl.changedInstance(userPostsViewModel2) | userIdFlags == 32;
            Object rememberedValue13 = composerImpl.rememberedValue();
            if (postsChanged || rememberedValue13 == empty) {
                rememberedValue13 = new TopicTabSelectSuspend(userPostsViewModel2, j, null, 1);
                composerImpl.updateRememberedValue(rememberedValue13);
            }
            ComposeRuntime.launchedEffect(composerImpl, j, (Function2) rememberedValue13);

            // A messages view model is created for every profile; whether it loads anything is
            // left to MessagesTabSelectSuspend, which receives isSelf.
            String messagesKey = "messages_" + j;
            ViewModelStoreOwner messagesOwner = OwnerLocals.current(composerImpl);
            if (messagesOwner == null) {
                Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras messagesExtras = messagesOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) messagesOwner).getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            UserPostsViewModel userPostsViewModel3 = (UserPostsViewModel) com.bumptech.glide.g_2.H(
                    Reflection.getOrCreateKotlinClass(UserPostsViewModel.class), messagesOwner, messagesKey, null, messagesExtras, composerImpl);
            // Boxed isSelf used as the second effect key, so the messages task restarts when the
            // viewer becomes or stops being the profile owner, not only when j changes.
            Boolean selfKey = isSelf;
            boolean messagesChanged = composerImpl.changed(isSelf) | composerImpl.changedInstance(userPostsViewModel3) | userIdFlags == 32;
            Object rememberedValue14 = composerImpl.rememberedValue();
            if (messagesChanged || rememberedValue14 == empty) {
                MessagesTabSelectSuspend loadMessages = new MessagesTabSelectSuspend(isSelf, userPostsViewModel3, j, null);
                composerImpl.updateRememberedValue(loadMessages);
                rememberedValue14 = loadMessages;
            }
            ComposeRuntime.launchedEffectKeys(j, selfKey, (Function2) rememberedValue14, composerImpl);

            // Activities use UserActivityViewModel with ProfileLambda variant 1, keyed on j like
            // the other tabs.
            String activityKey = "activity_" + j;
            ViewModelStoreOwner activityOwner = OwnerLocals.current(composerImpl);
            if (activityOwner == null) {
                Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras activityExtras = activityOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) activityOwner).getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            UserActivityViewModel userActivityViewModel = (UserActivityViewModel) com.bumptech.glide.g_2.H(
                    Reflection.getOrCreateKotlinClass(UserActivityViewModel.class), activityOwner, activityKey, null, activityExtras, composerImpl);
            boolean activityChanged = composerImpl.changedInstance(userActivityViewModel) | userIdFlags == 32;
            Object rememberedValue15 = composerImpl.rememberedValue();
            if (activityChanged || rememberedValue15 == empty) {
                rememberedValue15 = new ProfileLambda(userActivityViewModel, j, null, 1);
                composerImpl.updateRememberedValue(rememberedValue15);
            }
            ComposeRuntime.launchedEffect(composerImpl, j, (Function2) rememberedValue15);

            // The store tab is backed by a CommodityViewModel under "store_" plus the id; its load
            // uses ProfileLambda variant 2.
            String storeKey = "store_" + j;
            ViewModelStoreOwner storeOwner = OwnerLocals.current(composerImpl);
            if (storeOwner == null) {
                Errors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras storeExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            CommodityViewModel commodityViewModel = (CommodityViewModel) com.bumptech.glide.g_2.H(
                    Reflection.getOrCreateKotlinClass(CommodityViewModel.class), storeOwner, storeKey, null, storeExtras, composerImpl);
            boolean storeChanged = composerImpl.changedInstance(commodityViewModel) | userIdFlags == 32;
            Object rememberedValue16 = composerImpl.rememberedValue();
            if (storeChanged || rememberedValue16 == empty) {
                ProfileLambda loadStore = new ProfileLambda(commodityViewModel, j, null, 2);
                composerImpl.updateRememberedValue(loadStore);
                rememberedValue16 = loadStore;
            }
            ComposeRuntime.launchedEffect(composerImpl, j, (Function2) rememberedValue16);

            // The selected page, boxed as an effect key together with j, restarts the store sync
            // task on every tab switch and on every user change.
            Integer selectedPage = ((Number) selectedIndex.getValue()).intValue();
            // The sync task captures the list, store view model, activity, selected index and
            // storeSynced flag, and is rebuilt when any of them changes so it never reads stale
            // references.
            boolean syncChanged = composerImpl.changedInstance(list) | composerImpl.changed(selectedIndex)
                    | composerImpl.changedInstance(commodityViewModel) | composerImpl.changed(storeSynced)
                    | composerImpl.changedInstance(activity);
            Object rememberedValue17 = composerImpl.rememberedValue();
            if (syncChanged || rememberedValue17 == empty) {
                rememberedValue17 = new StoreTabSyncSuspend(list, commodityViewModel, activity, selectedIndex, storeSynced, null);
                composerImpl.updateRememberedValue(rememberedValue17);
            }
            ComposeRuntime.launchedEffectKeys(j, selectedPage, (Function2) rememberedValue17, composerImpl);

            Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            androidx.compose.ui.graphics.Shape rectangle = Shapes.RECTANGLE;
            // The root box fills the screen with the themed background and wraps a back-gesture
            // container tied to onBackClick.
            Modifier rootModifier = ThemeColors.backGestureContainer(
                    FoundationModifiers.background(fillMaxSize, backgroundColor, rectangle), onBackClick);
            androidx.compose.ui.Alignment topStart = Alignments.TOP_START;
            MeasurePolicy rootPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifiers.materializeModifier(composerImpl, rootModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeRuntime.set(composerImpl, rootPolicy, setMeasurePolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeRuntime.set(composerImpl, localMap, setLocalMap);
            Integer rootKeyHash = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeRuntime.set(composerImpl, rootKeyHash, setKeyHash);
            Function1 onAttach = NodeSetters.ON_ATTACH;
            ComposeRuntime.init(composerImpl, onAttach);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            ComposeRuntime.set(composerImpl, materializeModifier, setModifier);
            // Exactly one of three replace groups is entered per composition; separate groups keep
            // each branch's slots apart, so switching from loading to success does not reuse the
            // spinner's remembered values.
            ProfileState value = (ProfileState) profileValue.getValue();
            if (value instanceof ProfileLoading) {
                composerImpl.startReplaceGroup(-1334630476);
                MeasurePolicy centerPolicy = Boxes.boxMeasurePolicy(center, false);
                int centerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap centerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier centerModifier = ComposedModifiers.materializeModifier(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(composerImpl, centerPolicy, setMeasurePolicy);
                ComposeRuntime.set(composerImpl, centerLocalMap, setLocalMap);
                NodeHelpers.setKeyHashAndInit(centerKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                ComposeRuntime.set(composerImpl, centerModifier, setModifier);
                ProgressIndicators.circularProgressIndicator(null, themeColor, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (value instanceof ProfileError) {
                composerImpl.startReplaceGroup(-1334337061);
                MeasurePolicy centerPolicy = Boxes.boxMeasurePolicy(center, false);
                int centerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap centerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier centerModifier = ComposedModifiers.materializeModifier(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(composerImpl, centerPolicy, setMeasurePolicy);
                ComposeRuntime.set(composerImpl, centerLocalMap, setLocalMap);
                NodeHelpers.setKeyHashAndInit(centerKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                ComposeRuntime.set(composerImpl, centerModifier, setModifier);
                // A null error message falls back to the load-failed string resource; the empty
                // replace group in the other branch keeps the group structure the same on both
                // paths.
                String message = ((ProfileError) value).message;
                if (message == null) {
                    message = ComposeShortcuts.groupedStringResource(composerImpl, -855121658, R.string.message_load_failed, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(-855122185);
                    composerImpl.endReplaceGroup();
                }
                Texts.text(message, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // ProfileState is expected to be loading, error or success; any other subtype
                // opens and closes an empty group and then raises the no-branch error.
                if (!(value instanceof ProfileSuccess)) {
                    composerImpl.startReplaceGroup(-2121254548);
                    composerImpl.endReplaceGroup();
                    Errors.throwNoWhenBranch();
                    return;
                }
                // Success layout: a full-size column holding the clipped header box, then the tab
                // bar column, then the pager.
                composerImpl.startReplaceGroup(-1333630354);
                Density density = (Density) composerImpl.consume(PlatformLocals.LOCAL_DENSITY);
                // Visible header height is the measured height plus the animated offset, floored
                // at 0: measured 600 px with offset -250 gives 350 px, and offset -700 gives -100,
                // clamped to 0. Dividing by the density turns pixels into dp, so 350 px at density
                // 2.5 is 140 dp.
                float measuredHeight = headerHeight.getFloatValue();
                float visibleHeight = ((Number) animateFloat.getValue()).floatValue() + measuredHeight;
                float clampedHeight = visibleHeight < 0.0F ? 0.0F : visibleHeight;
                androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
                androidx.compose.ui.Alignment.Horizontal start = Alignments.START;
                MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(top, start, composerImpl, 0);
                int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifiers.materializeModifier(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(composerImpl, columnPolicy, setMeasurePolicy);
                ComposeRuntime.set(composerImpl, columnLocalMap, setLocalMap);
                NodeHelpers.setKeyHashAndInit(columnKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                ComposeRuntime.set(composerImpl, columnModifier, setModifier);
                Modifier emptyModifier = EmptyModifier.INSTANCE;
                // The header area is clipped to the currently visible height while the content collapses.
                Modifier headerBox = DrawModifiers.clipToBounds(
                        Sizes.height(Sizes.fillMaxWidth(emptyModifier, 1.0F), clampedHeight / density.getDensity()));
                MeasurePolicy headerPolicy = Boxes.boxMeasurePolicy(topStart, false);
                int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier headerModifier = ComposedModifiers.materializeModifier(composerImpl, headerBox);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(composerImpl, headerPolicy, setMeasurePolicy);
                ComposeRuntime.set(composerImpl, headerLocalMap, setLocalMap);
                NodeHelpers.setKeyHashAndInit(headerKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                ComposeRuntime.set(composerImpl, headerModifier, setModifier);
                // Header content is shifted by the animated offset and measured with unbounded
                // wrap-content height, so it keeps its full height while the outer box clips it.
                Modifier headerWidth = Sizes.fillMaxWidth(emptyModifier, 1.0F);
                // The offset lambda is rebuilt when the animated state object changes; it reads
                // the value at placement time, so offset changes move the header without
                // recomposing.
                boolean offsetChanged = composerImpl.changed(animateFloat);
                Object rememberedValue18 = composerImpl.rememberedValue();
                if (offsetChanged || rememberedValue18 == empty) {
                    rememberedValue18 = new StateValueLambda(animateFloat, 4);
                    composerImpl.updateRememberedValue(rememberedValue18);
                }
                Modifier headerContent = Sizes.wrapContentHeight(
                        LayoutModifiers.offset(headerWidth, (Function1) rememberedValue18), Alignments.TOP, true);
                Object rememberedValue19 = composerImpl.rememberedValue();
                if (rememberedValue19 == empty) {
                    // onPlaced stores the header's laid-out height in headerHeight, feeding the
                    // visible-height sum above and the scroll consumer's range.
                    rememberedValue19 = new FloatValueMapper(headerHeight, 2);
                    composerImpl.updateRememberedValue(rememberedValue19);
                }
                Modifier measuredHeader = LayoutCallbacks.onPlaced(headerContent, (Function1) rememberedValue19);
                MeasurePolicy headerColumnPolicy = Columns.columnMeasurePolicy(top, start, composerImpl, 0);
                int headerColumnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap headerColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier headerColumnModifier = ComposedModifiers.materializeModifier(composerImpl, measuredHeader);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(composerImpl, headerColumnPolicy, setMeasurePolicy);
                ComposeRuntime.set(composerImpl, headerColumnLocalMap, setLocalMap);
                NodeHelpers.setKeyHashAndInit(headerColumnKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                ComposeRuntime.set(composerImpl, headerColumnModifier, setModifier);
                // The toggled value is read here for the app bar and again below for the header.
                boolean toggled = (Boolean) toggleState.getValue();
                // dirtyHigh shifted up 15 bits so that its slots 0-4 (onEditEntryClick through
                // onTourGuideClick) land on TabRowContent slots 5-9.
                int shiftedHigh = dirtyHigh << 15;
                // Flags are remapped into TabRowContent's slot order. For example, onBackClick
                // sits in ForumTabs slot 3 (bits 10-12), and dirty >> 9 & 0xe moves it to bits
                // 1-3, TabRowContent's slot 0. onCaptureClick in slot 8 (bits 25-27) moves by >>
                // 21 to slot 1. onTourClick, in dirtyHigh slot 5, becomes slot 0 of the second
                // word through >> 15 & 0xe.
                TabRowContent(onBackClick, onCaptureClick, onFieldSummaryClick, isSelf, toggled, onEditEntryClick,
                        onClearEntryClick, onTopicClick, onEventClick, onTourGuideClick, onTourClick, composerImpl,
                        dirty >> 9 & 0xe | dirty >> 21 & 0x70 | dirty >> 15 & 0x380 | shiftedHigh & 0x70000
                        | shiftedHigh & 0x380000 | shiftedHigh & 0x1c00000 | shiftedHigh & 0xe000000
                        | shiftedHigh & 0x70000000, dirtyHigh >> 15 & 0xe);
                // The success state carries the ProfileDetail that ProfileHeader renders together
                // with the toggled flag and the count.
                ProfileDetail detail = ((ProfileSuccess) value).profile;
                boolean toggledHeader = (Boolean) toggleState.getValue();
                int count = ((Number) countState.getValue()).intValue();
                // The header action is rebuilt when loggedIn changes, when onPostedIssuesClick's
                // slot (ForumTabs slot 9, bits 28-30) shows Different, or when the view model
                // instance changes.
                boolean actionChanged = composerImpl.changed(loggedIn) | (dirty & 0x70000000) == 536870912
                        | composerImpl.changedInstance(profileState);
                Object rememberedValue20 = composerImpl.rememberedValue();
                if (actionChanged || rememberedValue20 == empty) {
                    rememberedValue20 = new ProfileActionLambda(1, onPostedIssuesClick, profileState, loggedIn);
                    composerImpl.updateRememberedValue(rememberedValue20);
                }
                Function1 onHeaderAction = (Function1) rememberedValue20;
                boolean firstFlagChanged = composerImpl.changedInstance(profileState);
                Object rememberedValue21 = composerImpl.rememberedValue();
                if (firstFlagChanged || rememberedValue21 == empty) {
                    // Two FlagSetter instances, variants 0 and 1, bound to the same view model;
                    // each is rebuilt only when that instance changes.
                    rememberedValue21 = new FlagSetter(profileState, 0);
                    composerImpl.updateRememberedValue(rememberedValue21);
                }
                Function0 onFirstFlag = (Function0) rememberedValue21;
                boolean secondFlagChanged = composerImpl.changedInstance(profileState);
                Object rememberedValue22 = composerImpl.rememberedValue();
                if (secondFlagChanged || rememberedValue22 == empty) {
                    rememberedValue22 = new FlagSetter(profileState, 1);
                    composerImpl.updateRememberedValue(rememberedValue22);
                }
                // Header flags keep their slots where the parameter order matches: onBrowseClick
                // through onCaptureClick use slots 5-8 in both functions, so dirty & 0x70000
                // through 0xe000000 pass straight through, while onRefresh moves from slot 4 to
                // slot 3 by the earlier >> 3.
                ProfileScreenKt.ProfileHeader(detail, toggledHeader, count, onRefresh, onHeaderAction, onBrowseClick,
                        onMyGroupsClick, onFieldSummaryClick, onCaptureClick, null, onFirstFlag,
                        (Function0) rememberedValue22, composerImpl,
                        shifted & 0x1c00 | dirty & 0x70000 | dirty & 0x380000 | dirty & 0x1c00000 | dirty & 0xe000000);
                // These two endNode calls close the header column and then the clipped header box,
                // in the reverse order they were opened.
                composerImpl.endNode();
                composerImpl.endNode();
                // The tab bar column has the primary color as background across the full width.
                Modifier tabBarModifier = FoundationModifiers.background(Sizes.fillMaxWidth(emptyModifier, 1.0F), primaryColor, rectangle);
                MeasurePolicy tabColumnPolicy = Columns.columnMeasurePolicy(top, start, composerImpl, 0);
                int tabKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap tabLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier tabModifier = ComposedModifiers.materializeModifier(composerImpl, tabBarModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeRuntime.set(composerImpl, tabColumnPolicy, setMeasurePolicy);
                ComposeRuntime.set(composerImpl, tabLocalMap, setLocalMap);
                NodeHelpers.setKeyHashAndInit(tabKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
                ComposeRuntime.set(composerImpl, tabModifier, setModifier);
                // The tab row reads the derived selected index, so only a real page change
                // recomposes it.
                int selected = ((Number) selectedIndex.getValue()).intValue();
                // Fixed tab row height of 50 dp.
                Modifier tabRowHeight = Sizes.height(emptyModifier, 50);
                // The indicator and the tab labels both read selectedIndex; the labels also get
                // the coroutine scope and pager state, so a tab click can scroll the pager.
                androidx.compose.runtime.internal.ComposableLambda indicator = ComposableLambdas.composableLambda(-992116880,
                        new TabIndicatorContent(themeColor, selectedIndex, 1), composerImpl);
                androidx.compose.runtime.internal.ComposableLambda tabContent = ComposableLambdas.composableLambda(-1881730951,
                        new TabRowContent(list, coroutineScope, rememberPagerState, selectedIndex, themeColor, titleColor),
                        composerImpl);
                // The shared tabDividerContent lambda is passed as the row's divider slot.
                MaterialComponents.tabRow(selected, tabRowHeight, null, primaryColor, titleColor, 0, indicator,
                        tabDividerContent, 0.0F, tabContent, composerImpl, 819658800, 260);
                // A one-unit line below the tabs, drawn in the divider color at 30% alpha.
                Boxes.box(FoundationModifiers.background(Sizes.height(Sizes.fillMaxWidth(emptyModifier, 1.0F), 1),
                        Colors.withAlpha(0.3F, com.bumptech.glide.g_2.j(R.color.mockup_light_driver, composerImpl)),
                        rectangle), composerImpl, 0);
                composerImpl.endNode();
                Modifier pagerSize = Sizes.FILL_MAX_SIZE;
                emptyModifier.then(pagerSize);
                // The pager receives the header's scroll consumer as its nested-scroll connection,
                // so vertical scrolling in any page collapses or expands the header, and it is
                // wrapped in the same back-gesture handling.
                Modifier pagerModifier = ThemeColors.backGestureContent(
                        NestedScroll.nestedScroll(pagerSize, offsetRange, null), onBackClick);
                // The pager content gets every per-tab view model, the activity, the scroll
                // consumer, onPostedIssuesClick and loggedIn, and picks what to draw from the list
                // entry for the current page.
                Pagers.horizontalPager(0.0F, 1, 24576, 16364, null, null, null, composerImpl, null, rememberPagerState,
                        null, ComposableLambdas.composableLambda(-1592244118, new TabContentLambda(list,
                                userPostsViewModel, activity, offsetRange, userPostsViewModel2, userPostsViewModel3,
                                commodityViewModel, onPostedIssuesClick, loggedIn, userActivityViewModel), composerImpl),
                        null, null, pagerModifier, false);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Closes the root box; it runs on all three branches, because each branch closes its
            // own nodes first.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invocation carries all seventeen arguments and the original flag word i2 for
            // recomposition from this scope.
            endRestartGroup.updateScope(new ForumTabsRestart(profileState, j, i, onBackClick, onRefresh, onBrowseClick,
                    onMyGroupsClick, onFieldSummaryClick, onCaptureClick, onPostedIssuesClick, onEditEntryClick,
                    onClearEntryClick, onTopicClick, onEventClick, onTourGuideClick, onTourClick, i2));
        }
    }

    /**
     * Shows a confirm/dismiss alert dialog: the static confirm content, a dismiss button tied to
     * onDismiss, a title, and a body that receives both callbacks. Unlike the others, the flag int
     * comes first among the parameters.
     */
    public static final void DetailScaffold(int i, Composer composer, Function0 onDismiss, Function1 onConfirm) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1462016629);
        // Two tracked slots: onDismiss in bits 1-3 and onConfirm in bits 4-6; the skip pattern 18
        // below is Same in both.
        int dirty = (composerImpl.changedInstance(onDismiss) ? 4 : 2) | i | (composerImpl.changedInstance(onConfirm) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long backgroundColor = ThemeColors.attrColor(R.attr.customBackground, composerImpl);
            long titleColor = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            androidx.compose.runtime.internal.ComposableLambda dismissButton = ComposableLambdas.composableLambda(-1189729707,
                    new ThemedSectionLambda(onDismiss, greenColor, 4), composerImpl);
            androidx.compose.runtime.internal.ComposableLambda titleContent = ComposableLambdas.composableLambda(-763175209,
                    new MenuItemContent(titleColor, 28), composerImpl);
            androidx.compose.runtime.internal.ComposableLambda textContent = ComposableLambdas.composableLambda(1597585688,
                    new SubtitleRowLambda(onConfirm, onDismiss, titleColor, 4), composerImpl);
            // onDismiss doubles as the dialog's dismiss request; dirty & 0xe forwards its flags,
            // and the rest of the constant marks the lambda slots as static.
            MaterialComponents.alertDialog(onDismiss, confirmButtonContent, null, dismissButton, titleContent, textContent,
                    null, backgroundColor, 0L, 0L, 0L, 0.0F, null, composerImpl, dirty & 0xe | 0x1b0c30, 0, 16020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SortMenuItem(onDismiss, onConfirm, i));
        }
    }

    /**
     * Shows the commodity grid with pull-to-refresh and, when the content state asks for it, a
     * trace chip pinned to the bottom center. The first composition starts the view model's load
     * with the current context.
     */
    public static final void ToggleSection(CommodityViewModel viewModel, Function1 onItemClick, Function0 onFilterClick,
            boolean isSelf, NestedScrollConnection connection, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1709934121);
        // Four tracked slots: view model, item click, filter click and isSelf at 1024/2048;
        // connection has no slot and never forces recomposition by itself.
        int dirty = i | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 32 : 16)
                | (composerImpl.changedInstance(onFilterClick) ? 256 : 128) | (composerImpl.changed(isSelf) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // loadStateFlow feeds the grid items, contentStateFlow feeds both the grid and the
            // TraceState read for the chip, and refreshingFlow drives the pull indicator.
            MutableState itemsState = ComposeRuntime.collectAsState(viewModel.loadStateFlow, composerImpl);
            MutableState filterState = ComposeRuntime.collectAsState(viewModel.contentStateFlow, composerImpl);
            MutableState refreshingState = ComposeRuntime.collectAsState(viewModel.refreshingFlow, composerImpl);
            LazyGridState gridState = LazyGrids.rememberLazyGridState(composerImpl);
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            // As in ShowTopicContent, a null connection keeps scrolling local, while a non-null
            // one shares scroll deltas with the parent pager.
            Modifier modifier = connection != null ? NestedScroll.nestedScroll(fillMaxSize, connection, null) : fillMaxSize;
            // The load task is rebuilt when the view model or context changes, but the effect is
            // keyed only on the view model, so a new load starts for a new view model instance.
            boolean loadChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(context);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            if (loadChanged || rememberedValue == empty) {
                rememberedValue = new ContinuationTask(viewModel, context, null, 21);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeRuntime.launchedEffect(composerImpl, viewModel, (Function2) rememberedValue);
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifiers.materializeModifier(composerImpl, modifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
            ComposeRuntime.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeRuntime.init(composerImpl, NodeSetters.ON_ATTACH);
            ComposeRuntime.set(composerImpl, materializeModifier, NodeSetters.SET_MODIFIER);
            // Here the refresh indicator comes straight from the view model's refreshing flow
            // rather than from the content state.
            boolean refreshing = (Boolean) refreshingState.getValue();
            boolean changed = composerImpl.changedInstance(viewModel);
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (changed || rememberedValue1 == empty) {
                // ToggleFlagAction variant 0 is the pull-to-refresh callback, rebuilt only for a
                // new view model instance.
                rememberedValue1 = new ToggleFlagAction(viewModel, 0);
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            PullRefresh.pullToRefreshBox(refreshing, (Function0) rememberedValue1, fillMaxSize, null, null, null,
                    ComposableLambdas.composableLambda(-806743369, new CartScreen(viewModel, gridState, onItemClick,
                            itemsState, refreshingState, filterState), composerImpl), composerImpl, 1573248, 56);
            // When showTraceAction is false, an empty replace group takes the chip's place so the
            // group structure stays stable across both cases.
            if (((app.profile2.TraceState) filterState.getValue()).showTraceAction) {
                composerImpl.startReplaceGroup(1754169220);
                boolean selected = ((app.profile2.TraceState) filterState.getValue()).traced;
                boolean dimmed = ((app.profile2.TraceState) filterState.getValue()).isTraceUpdating;
                // The chip action is rebuilt when filterState changes, isSelf's slot (bits 10-12)
                // equals 2048, onFilterClick's slot (bits 7-9) equals 256, or the view model
                // changes; both 2048 and 256 are the Different pattern for those slots.
                boolean chipChanged = composerImpl.changed(filterState) | (dirty & 0x1c00) == 2048
                        | (dirty & 0x380) == 256 | composerImpl.changedInstance(viewModel);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (chipChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new ChipClickAction(isSelf, onFilterClick, viewModel, filterState);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function0 onChipClick = (Function0) rememberedValue2;
                androidx.compose.ui.Alignment bottomCenter = Alignments.BOTTOM_CENTER;
                // traced drives the selected look and isTraceUpdating dims the chip; aligning
                // through BoxScopeInstance pins it bottom center in the enclosing box, with 16 of
                // padding on all sides.
                SelectableChip(selected, dimmed, onChipClick, LayoutModifiers.paddingAll(
                        BoxScopeInstance.INSTANCE.align(EmptyModifier.INSTANCE, bottomCenter), 16), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(1746968261);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new app.home.compose.TopicListContentLambda(viewModel, onItemClick, onFilterClick, isSelf, connection, i));
        }
    }

    /**
     * Shows a text-input dialog: typed text is held in remembered state and passed to both the
     * confirm content and the body, and enabled is passed to every action.
     */
    public static final void SearchBar(Function0 onDismiss, Function1 onConfirm, boolean enabled, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-88686650);
        int dirty = (composerImpl.changedInstance(onDismiss) ? 4 : 2) | i | (composerImpl.changedInstance(onConfirm) ? 32 : 16)
                | (composerImpl.changed(enabled) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long backgroundColor = ThemeColors.attrColor(R.attr.customBackground, composerImpl);
            long titleColor = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            if (rememberedValue == empty) {
                // The input starts empty and survives recompositions, but not the dialog leaving
                // composition.
                rememberedValue = ComposeRuntime.mutableStateOf("");
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState inputState = (MutableState) rememberedValue;
            // Rebuilt when onDismiss's slot (bits 1-3) is 4 or enabled's slot (bits 7-9) is 256,
            // each the Different pattern, so the dismiss action always sees the current pair.
            int dismissChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (dismissChanged != 0 || rememberedValue1 == empty) {
                rememberedValue1 = new app.compose.ConditionalAction(enabled, onDismiss, 1);
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            // The confirm content gets onConfirm, enabled, the green color and the input state,
            // the dismiss button gets onDismiss and enabled, the title uses MemberMenuItems
            // variant 0, and the body gets enabled and the input state.
            MaterialComponents.alertDialog((Function0) rememberedValue1,
                    ComposableLambdas.composableLambda(1561138814, new ComposeContentLambda(onConfirm, enabled, greenColor, inputState), composerImpl),
                    null,
                    ComposableLambdas.composableLambda(-634090052, new ButtonDialogComposable(onDismiss, enabled, greenColor, 0), composerImpl),
                    ComposableLambdas.composableLambda(1465648378, new MemberMenuItems(titleColor, 0), composerImpl),
                    ComposableLambdas.composableLambda(-1779449703, new ProfileSwitchContent(enabled, inputState, 0), composerImpl),
                    null, backgroundColor, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772592, 0, 16020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InputDialogRestart(onDismiss, onConfirm, enabled, i));
        }
    }

    /**
     * Draws the profile top app bar: a title, a navigation element bound to onBackClick, and an
     * actions area that receives the remaining callbacks, isSelf, toggled and a remembered
     * menu-expanded flag.
     */
    public static final void TabRowContent(Function0 onBackClick, Function0 onCaptureClick, Function0 onFieldSummaryClick,
            boolean isSelf, boolean toggled, Function0 onEditEntryClick, Function0 onClearEntryClick,
            Function0 onTopicClick, Function0 onEventClick, Function0 onTourGuideClick, Function0 onTourClick,
            Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-944587044);
        int dirty;
        // Each slot is computed only when the caller left it at 0 (Uncertain); ForumTabs passes
        // remapped flags, so most of these checks are skipped when it calls.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBackClick) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onCaptureClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onFieldSummaryClick) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changed(isSelf) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composerImpl.changed(toggled) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onEditEntryClick) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onClearEntryClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onTopicClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onEventClick) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i) == 0) {
            dirty |= composerImpl.changedInstance(onTourGuideClick) ? 536870912 : 268435456;
        }
        // onTourClick lives in slot 0 of the second word, following the same rule.
        int dirtyHigh = (i2 & 6) == 0 ? i2 | (composerImpl.changedInstance(onTourClick) ? 4 : 2) : i2;
        // Skips only when all ten slots of the first word and onTourClick's slot all report Same
        // and the force bit is clear.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyHigh & 3) != 2, dirty & 1)) {
            long primaryColor = ThemeColors.attrColor(R.attr.colorPrimary, composerImpl);
            long titleColor = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composers.EMPTY) {
                // The expanded-menu flag starts false and is shared with ThemedSurface, which can
                // open and close the menu without this bar's parameters changing.
                rememberedValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState menuExpanded = (MutableState) rememberedValue;
            // Window insets of 0, so the bar adds no system-bar padding of its own.
            androidx.compose.foundation.layout.WindowInsets noInsets = LayoutModifiers.paddingValues(0);
            TopAppBarColors colors = TopAppBarDefaults.colors(primaryColor, titleColor, composerImpl, 54);
            // Title from MemberMenuItems variant 2, then ThemedSectionLambda variant 6 bound to
            // onBackClick, then ThemedSurface, which gets the capture, field summary, edit, clear,
            // topic, event, tour guide and tour callbacks along with menuExpanded, isSelf and
            // toggled.
            TopAppBars.topAppBar(
                    ComposableLambdas.composableLambda(-83142752, new MemberMenuItems(titleColor, 2), composerImpl),
                    null,
                    ComposableLambdas.composableLambda(-1433552862, new ThemedSectionLambda(onBackClick, titleColor, 6), composerImpl),
                    ComposableLambdas.composableLambda(-1286238709, new ThemedSurface(onCaptureClick, onFieldSummaryClick,
                            titleColor, menuExpanded, isSelf, onEditEntryClick, onClearEntryClick, onTopicClick,
                            onEventClick, onTourGuideClick, onTourClick, toggled), composerImpl),
                    0.0F, noInsets, colors, composerImpl, 3462);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Both original flag words are kept, so re-invocation restores the same slot
            // information.
            endRestartGroup.updateScope(new ComposableInvoker(onBackClick, onCaptureClick, onFieldSummaryClick, isSelf,
                    toggled, onEditEntryClick, onClearEntryClick, onTopicClick, onEventClick, onTourGuideClick,
                    onTourClick, i, i2));
        }
    }

    /**
     * Writes z into the state; composables that read it recompose in the next frame.
     */
    public static final void updateState(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Shows a settings-style dialog whose six option states are seeded from AppConfig, with two
     * stored tokens and a free-text input passed to the body.
     */
    public static final void ProfileCard(
            Function0 onClick,
            Function6 widgetId,
            Function1 widgetName,
            boolean widgetType,
            Composer composer,
            int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2103257114);
        // Four tracked slots: onClick, widgetId, widgetName and widgetType; the skip mask 0x493
        // checks the Same bit of each plus the force bit.
        int dirty = i | (composerImpl.changedInstance(onClick) ? 4 : 2) | (composerImpl.changedInstance(widgetId) ? 32 : 16)
                | (composerImpl.changedInstance(widgetName) ? 256 : 128) | (composerImpl.changed(widgetType) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            long backgroundColor = ThemeColors.attrColor(R.attr.customBackground, composerImpl);
            long titleColor = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            // Null tokens become empty strings before reaching the body, so the body never sees
            // null text.
            String savedToken = r0_2.s(context);
            String userToken = savedToken == null ? "" : savedToken;
            String savedSecondToken = r0_2.r(context);
            String token = savedSecondToken == null ? "" : savedSecondToken;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            if (rememberedValue == empty) {
                // AppConfig is initialized lazily, before its first field is read; the check
                // repeats in every slot, so each one reads initialized values whatever the order.
                if (!AppConfig.initialized) {
                    AppConfig.init(context);
                }
                // Each option state copies its AppConfig field only on first composition; later
                // changes to AppConfig do not reach an open dialog, and edits go through these
                // states.
                rememberedValue = ComposeRuntime.mutableStateOf(AppConfig.demoMode);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState firstOptionState = (MutableState) rememberedValue;
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (rememberedValue1 == empty) {
                if (!AppConfig.initialized) {
                    AppConfig.init(context);
                }
                rememberedValue1 = ComposeRuntime.mutableStateOf(AppConfig.loggerParameter);
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            MutableState secondOptionState = (MutableState) rememberedValue1;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                if (!AppConfig.initialized) {
                    AppConfig.init(context);
                }
                rememberedValue2 = ComposeRuntime.mutableStateOf(AppConfig.loggerResponse);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState thirdOptionState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                if (!AppConfig.initialized) {
                    AppConfig.init(context);
                }
                rememberedValue3 = ComposeRuntime.mutableStateOf(AppConfig.loggerResponseJson);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            MutableState fourthOptionState = (MutableState) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                if (!AppConfig.initialized) {
                    AppConfig.init(context);
                }
                rememberedValue4 = ComposeRuntime.mutableStateOf(AppConfig.cacheEnabled);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            MutableState fifthOptionState = (MutableState) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                if (!AppConfig.initialized) {
                    AppConfig.init(context);
                }
                rememberedValue5 = ComposeRuntime.mutableStateOf(AppConfig.hiddenAd);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            MutableState sixthOptionState = (MutableState) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = ComposeRuntime.mutableStateOf("");
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            MutableState inputState = (MutableState) rememberedValue6;
            // Rebuilt when widgetType's slot (bits 10-12) is 2048 or onClick's slot (bits 1-3) is
            // 4, the Different pattern for each.
            int dismissChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (dismissChanged != 0 || rememberedValue7 == empty) {
                rememberedValue7 = new app.compose.ConditionalAction(widgetType, onClick, 2);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            // The confirm content and the body both get all six option states, so whatever the
            // body toggles is what confirm sees; the body also receives the tokens, widgetName and
            // the input state.
            MaterialComponents.alertDialog((Function0) rememberedValue7,
                    ComposableLambdas.composableLambda(-1879108962, new ProfileContentLambda(widgetId, onClick, widgetType,
                            greenColor, firstOptionState, secondOptionState, thirdOptionState, fourthOptionState,
                            fifthOptionState, sixthOptionState), composerImpl),
                    null,
                    ComposableLambdas.composableLambda(-1308837156, new ButtonDialogComposable(onClick, widgetType, greenColor, 1), composerImpl),
                    ComposableLambdas.composableLambda(-738565350, new MemberMenuItems(titleColor, 1), composerImpl),
                    ComposableLambdas.composableLambda(-453429447, new ProfileCardLambda(titleColor, widgetType, greenColor,
                            widgetName, userToken, token, firstOptionState, secondOptionState, thirdOptionState,
                            fourthOptionState, fifthOptionState, sixthOptionState, inputState), composerImpl),
                    null, backgroundColor, 0L, 0L, 0L, 0.0F, null, composerImpl, 1772592, 0, 16020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WidgetLambda(onClick, widgetId, widgetName, widgetType, i));
        }
    }

    /**
     * Wraps a trace-label body in the host container, with onTopicClick given to both the host and
     * the body.
     */
    public static final void ListContent(
            TraceState traceState,
            Function0 onTopicClick,
            Function1 onReplyClick,
            Composer composer,
            int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(218054436);
        // traceState is compared with changed (equality) rather than changedInstance, so an equal
        // but new TraceState does not force recomposition.
        int dirty = i | (composerImpl.changed(traceState) ? 4 : 2) | (composerImpl.changedInstance(onTopicClick) ? 32 : 16)
                | (composerImpl.changedInstance(onReplyClick) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long backgroundColor = ThemeColors.attrColor(R.attr.customBackground, composerImpl);
            long titleColor = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
            long themeColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            // onTopicClick sits in slot 1 (bits 4-6), and dirty >> 3 & 0xe moves it to the host's
            // slot 0; 0x180 marks the content lambda slot as Static.
            r0_2.HostComposable(onTopicClick, null, ComposableLambdas.composableLambda(477546861, new TraceLabelText(backgroundColor,
                    titleColor, traceState, onReplyClick, onTopicClick, themeColor), composerImpl), composerImpl,
                    dirty >> 3 & 0xe | 0x180, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ScreenLambda variant 9 re-runs this composable with the same three arguments.
            endRestartGroup.updateScope(new ScreenLambda(i, 9, traceState, onTopicClick, onReplyClick));
        }
    }

    /**
     * Draws a clickable full-width row: a 56-unit rounded image from the bean's link, then its
     * title in color j at size 14.
     */
    public static final void TitledText(
            PhotoEventBean photoEventBean,
            long j,
            Function0 onAction,
            Composer composer,
            int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1816749818);
        int dirty = i | (composerImpl.changed(photoEventBean) ? 4 : 2) | (composerImpl.changed(j) ? 32 : 16)
                | (composerImpl.changedInstance(onAction) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            // The clickable covers the whole padded row, so a tap anywhere calls onAction.
            Modifier clickable = FoundationModifiers.clickable(Sizes.fillMaxWidth(emptyModifier, 1.0F), false, null, onAction, 15);
            // 4 is both the horizontal padding and the image's corner radius.
            float corner = 4;
            Modifier padded = LayoutModifiers.paddingSymmetric(clickable, corner, 8);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifiers.materializeModifier(composerImpl, padded);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
            ComposeRuntime.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeRuntime.init(composerImpl, NodeSetters.ON_ATTACH);
            ComposeRuntime.set(composerImpl, materializeModifier, NodeSetters.SET_MODIFIER);
            // The title is used twice: as the image's content description and as the visible text.
            String imageUrl = photoEventBean.link;
            String title = photoEventBean.title;
            AsyncImages.asyncImage(imageUrl, title, DrawModifiers.clip(Sizes.size(emptyModifier, 56), RoundedShapes.rounded(corner)),
                    composerImpl, 1572864, 4024);
            LayoutModifiers.spacer(composerImpl, Sizes.width(emptyModifier, 12));
            // j sits in slot 1 (bits 4-6), and dirty << 3 & 0x380 moves it to bits 7-9, the text
            // call's slot 2, which is the color argument.
            Texts.text(title, null, j, com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty << 3 & 0x380 | 0x6000, 0, 262122);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SubtitleRowLambda(photoEventBean, j, onAction, i, 6));
        }
    }

    /**
     * Draws a clickable row holding a checkbox and a label; both the checkbox and a tap on the row
     * report through onSelectionChange.
     */
    public static final void SubtitleText(
            String str,
            boolean checked,
            long j,
            Function1 onSelectionChange,
            Composer composer,
            int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(383990283);
        // onSelectionChange has no slot here, so a new callback alone does not trigger
        // recomposition.
        int dirty = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(checked) ? 32 : 16)
                | (composerImpl.changed(j) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long themeColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long subtitleColor = ThemeColors.attrColor(R.attr.subtitleTextColor, composerImpl);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fillWidth = Sizes.fillMaxWidth(emptyModifier, 1.0F);
            // The row's click action is rebuilt only when checked's slot (bits 4-6) equals 32,
            // Different; it captures the current checked value along with onSelectionChange.
            int checkedChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            if (checkedChanged != 0 || rememberedValue == Composers.EMPTY) {
                rememberedValue = new PaddingBox(onSelectionChange, checked, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Vertical padding of 6 on the clickable full-width row.
            Modifier rowModifier = LayoutModifiers.paddingSymmetricDefault(
                    FoundationModifiers.clickable(fillWidth, false, null, (Function0) rememberedValue, 15), 0.0F, 6, 1);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifiers.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
            ComposeRuntime.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeRuntime.init(composerImpl, NodeSetters.ON_ATTACH);
            ComposeRuntime.set(composerImpl, materializeModifier, NodeSetters.SET_MODIFIER);
            float checkboxSize = CheckboxDefaults.DEFAULT_SIZE;
            // dirty >> 3 & 0xe moves checked's flags from slot 1 to the checkbox's slot 0, and
            // 0x30 marks the callback slot as Static.
            Checkboxes.checkbox(checked, onSelectionChange, null, false,
                    CheckboxDefaults.colors(themeColor, subtitleColor, Colors.WHITE, composerImpl), composerImpl,
                    dirty >> 3 & 0xe | 0x30, 44);
            LayoutModifiers.spacer(composerImpl, Sizes.width(emptyModifier, 8));
            // str's flags stay in slot 0 and j's flags stay in slot 2, where the text call takes
            // its color.
            Texts.text(str, null, j, com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, dirty & 0xe | 0x6000 | dirty & 0x380, 0, 262122);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SubtitleTextRestart(str, checked, j, onSelectionChange, i, 2));
        }
    }

    /**
     * Draws a column: label str in medium weight at size 14 above a surface-wrapped body showing
     * str2 with the line color.
     */
    public static final void labeledText(
            String str,
            String str2,
            long j,
            Composer composer,
            int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-748251982);
        int dirty = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16)
                | (composerImpl.changed(j) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The line color goes only to the wrapped body, PhoneCodeText.
            long lineColor = ThemeColors.attrColor(R.attr.line_color, composerImpl);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fillWidth = Sizes.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifiers.materializeModifier(composerImpl, fillWidth);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
            ComposeRuntime.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeRuntime.init(composerImpl, NodeSetters.ON_ATTACH);
            ComposeRuntime.set(composerImpl, materializeModifier, NodeSetters.SET_MODIFIER);
            long fontSize = com.bumptech.glide.d_2.r(14);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // The label's flags pass straight through: str in slot 0 and j in slot 2; the constant
            // marks the modifier, size and weight slots as Static.
            Texts.text(str, LayoutModifiers.paddingSidesDefault(emptyModifier, 0.0F, 0.0F, 0.0F, 4, 7), j, fontSize,
                    fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0xe | 0x186030 | dirty & 0x380, 0, 262056);
            // The surface wrapper's content lambda captures lineColor, str2 and j; its 48 flag
            // marks the lambda slot as Static.
            SurfaceHolder.wrap(null, ComposableLambdas.composableLambda(1745403321, new PhoneCodeText(lineColor, str2, j),
                    composerImpl), composerImpl, 48);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SubtitleRowLambda(str, str2, j, i, 5));
        }
    }

    /**
     * Draws a filter chip whose colors follow selected and whose opacity follows dimmed; clicks go
     * to onClick.
     */
    public static final void SelectableChip(
            boolean selected,
            boolean dimmed,
            Function0 onClick,
            Modifier uiModifier,
            Composer composer,
            int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-254469503);
        int dirty = i | (composerImpl.changed(selected) ? 4 : 2) | (composerImpl.changed(dimmed) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(uiModifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long themeColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long titleColor = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
            long onBackgroundColor = ThemeColors.attrColor(R.attr.colorOnBackground, composerImpl);
            // Selected: green container with a white label; unselected: the background color with
            // the title color for the label.
            long containerColor = selected ? themeColor : onBackgroundColor;
            long labelColor = selected ? Colors.WHITE : titleColor;
            // A dimmed chip is drawn at 65% opacity, otherwise at full opacity; dimming does not
            // change the colors.
            Modifier modifier = DrawModifiers.alpha(uiModifier, dimmed ? 0.65F : 1.0F);
            // dirty & 0x380 carries onClick's flags into the chip's slot 2, and 0x36 marks the
            // label and icon lambda slots as Static.
            Chips.filterChip(
                    ComposableLambdas.composableLambda(-2114677739, new TraceLabelText(0, selected), composerImpl),
                    ComposableLambdas.composableLambda(1139997718, new TraceIconComposable(labelColor, dimmed, selected), composerImpl),
                    onClick, modifier, false, null, containerColor, labelColor, null, composerImpl, dirty & 0x380 | 0x36);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionBarComposable(selected, dimmed, onClick, uiModifier, i));
        }
    }

    /**
     * Draws one activity row: an 80-unit rounded cover, then a column with the title and a row
     * holding the event date range and the attendance status.
     */
    public static final void UserActivityItem(
            UserActivity userActivity,
            Function0 onClick,
            Composer composer,
            int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-357388764);
        int dirty = i | (composerImpl.changedInstance(userActivity) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Despite its name, density holds the base font size from the context; the title uses
            // base - 1 and the smaller texts base - 3, so a base of 16 gives 15 and 13.
            float density = ThemeColors.baseFontSize((Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT), composerImpl);
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == Composers.EMPTY) {
                // A month/day formatter with the Taiwan locale, remembered once per composition.
                rememberedValue = new SimpleDateFormat("MM/dd", Locale.TAIWAN);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            DateFormat simpleDateFormat = (SimpleDateFormat) rememberedValue;
            long titleColor = ThemeColors.attrColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = ThemeColors.attrColor(R.attr.subtitleTextColor, composerImpl);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier clickable = FoundationModifiers.clickable(Sizes.fillMaxWidth(emptyModifier, 1.0F), false, null, onClick, 15);
            // 12 serves as the vertical padding and as the spacer between cover and text.
            float spacing = 12;
            Modifier padded = LayoutModifiers.paddingSymmetric(clickable, 16, spacing);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifiers.materializeModifier(composerImpl, padded);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeRuntime.set(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            ComposeRuntime.set(composerImpl, localMap, setLocalMap);
            Integer rowKeyHash = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeRuntime.set(composerImpl, rowKeyHash, setKeyHash);
            Function1 onAttach = NodeSetters.ON_ATTACH;
            ComposeRuntime.init(composerImpl, onAttach);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            ComposeRuntime.set(composerImpl, materializeModifier, setModifier);
            // The cover URL goes straight to the image loader with no content description.
            String imageUrl = userActivity.getCover();
            Modifier imageSize = Sizes.size(emptyModifier, 80);
            float corner = 8;
            AsyncImages.asyncImage(imageUrl, null, DrawModifiers.clip(imageSize, RoundedShapes.rounded(corner)), composerImpl, 1572912, 4024);
            LayoutModifiers.spacer(composerImpl, Sizes.width(emptyModifier, spacing));
            // Weight 1 gives the text column all row width left after the cover and spacer.
            Modifier weighted = RowScopes.weight(emptyModifier, 1.0F);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materializeModifier(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeRuntime.set(composerImpl, columnLocalMap, setLocalMap);
            NodeHelpers.setKeyHashAndInit(columnKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeRuntime.set(composerImpl, columnModifier, setModifier);
            // A null title is shown as an empty string.
            String title = userActivity.getTitle();
            String emptyText = "";
            String str = title == null ? "" : title;
            Texts.text(str, null, titleColor, com.bumptech.glide.d_2.v(density - 1, 4294967296L), null, 0L, null, null,
                    0L, 2, false, 2, 2, null, composerImpl, 0, 221568, 208874);
            Modifier timeRowModifier = ComposeShortcuts.spacerThenFillWidth(emptyModifier, 4, composerImpl, emptyModifier, 1.0F);
            // SpaceBetween pushes the date text and the attendance status to opposite ends of the
            // row.
            MeasurePolicy timeRowPolicy = Rows.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composerImpl, 54);
            int timeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap timeLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier timeModifier = ComposedModifiers.materializeModifier(composerImpl, timeRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, timeRowPolicy, setMeasurePolicy);
            ComposeRuntime.set(composerImpl, timeLocalMap, setLocalMap);
            NodeHelpers.setKeyHashAndInit(timeKeyHash, composerImpl, setKeyHash, composerImpl, onAttach);
            ComposeRuntime.set(composerImpl, timeModifier, setModifier);
            // With no event time, an empty replace group stands in, so no date text is drawn.
            EventTime eventTime = userActivity.getEventTime();
            if (eventTime != null) {
                composerImpl.startReplaceGroup(941690638);
                Object[] formatArgs = new Object[2];
                // Start and end dates are stored in seconds; multiplying by 1000 gives the
                // milliseconds Date expects, so 1,000 seconds becomes 1,000,000 ms.
                long millis = 1000;
                formatArgs[0] = simpleDateFormat.format(new Date(eventTime.getStartDate() * millis));
                formatArgs[1] = simpleDateFormat.format(new Date(eventTime.getEndDate() * millis));
                String formatText = ResourceStrings.stringResource(R.string.user_activity_event_time_title, formatArgs, composerImpl);
                long smallFontSize = com.bumptech.glide.d_2.v(density - 3, 4294967296L);
                // Weight 1.0 satisfies the greater-than-zero rule, so the throw is never reached;
                // the ternary caps the weight at Float.MAX_VALUE.
                if (!(1.0F > 0.0)) {
                    Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The date text takes weight 1 in the row, so it shares space with the status text
                // instead of pushing it out.
                Texts.text(formatText, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false),
                        subtitleColor, smallFontSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 0,
                        24576, 245736);
            } else {
                composerImpl.startReplaceGroup(934264092);
            }
            composerImpl.endReplaceGroup();
            // Status is shown only when non-null and non-empty; an 8-unit spacer precedes it only
            // when a date was drawn too.
            String subtitle = userActivity.getAttendStatusTitle();
            if (subtitle != null && subtitle.length() != 0) {
                composerImpl.startReplaceGroup(942354131);
                if (eventTime != null) {
                    composerImpl.startReplaceGroup(942389285);
                    LayoutModifiers.spacer(composerImpl, Sizes.width(emptyModifier, corner));
                } else {
                    composerImpl.startReplaceGroup(934264092);
                }
                composerImpl.endReplaceGroup();
                // The getter is read again here and a null result falls back to emptyText.
                String subtitleAgain = userActivity.getAttendStatusTitle();
                String subtitleText = subtitleAgain != null ? subtitleAgain : emptyText;
                Texts.text(subtitleText, null, subtitleColor, com.bumptech.glide.d_2.v(density - 3, 4294967296L), null,
                        0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245738);
            } else {
                composerImpl.startReplaceGroup(934264092);
            }
            composerImpl.endReplaceGroup();
            // Closes the three nodes still open, the time row, the text column and the outer row,
            // none of which has been closed by an endNode.
            Helpers.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeDispatchLambda(userActivity, onClick, i, 16));
        }
    }

    /**
     * Shows the activity list of a UserActivityViewModel in a pull-to-refresh box, optionally
     * joined to a parent scroll; the parameter named onReplyClick is the nested-scroll connection.
     */
    public static final void MessageCenter(
            UserActivityViewModel messageCenterViewModel,
            NestedScrollConnection onReplyClick,
            Composer composer,
            int i
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1519801905);
        int dirty = (composerImpl.changedInstance(messageCenterViewModel) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MutableState state = ComposeRuntime.collectAsState(messageCenterViewModel.stateFlow, composerImpl);
            LazyListState lazyListState = LazyLists.rememberLazyListState(composerImpl);
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            long lineColor = ThemeColors.attrColor(R.attr.line_color, composerImpl);
            Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            // A null connection keeps scrolling local, as in ShowTopicContent.
            Modifier modifier = onReplyClick != null ? NestedScroll.nestedScroll(fillMaxSize, onReplyClick, null) : fillMaxSize;
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifiers.materializeModifier(composerImpl, modifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeRuntime.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
            ComposeRuntime.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeRuntime.init(composerImpl, NodeSetters.ON_ATTACH);
            ComposeRuntime.set(composerImpl, materializeModifier, NodeSetters.SET_MODIFIER);
            // The indicator shows only while the state is ActivityLoading and the view model's
            // loading flag is set.
            boolean refreshing = state.getValue() instanceof ActivityLoading && messageCenterViewModel.loading;
            boolean changed = composerImpl.changedInstance(messageCenterViewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composers.EMPTY) {
                rememberedValue = new ActionRunnable(15, messageCenterViewModel);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // ActionRunnable variant 15 refreshes this view model; the content lambda receives the
            // view model, list state, context, line color and collected state.
            PullRefresh.pullToRefreshBox(refreshing, (Function0) rememberedValue, fillMaxSize, null, null, null,
                    ComposableLambdas.composableLambda(1581757679, new ProfileTabContent(messageCenterViewModel,
                            lazyListState, context, lineColor, state), composerImpl), composerImpl, 1573248, 56);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeDispatchLambda(messageCenterViewModel, onReplyClick, i, 15));
        }
    }

    /**
     * Opens the page for an item's category: a null activity or null category does nothing, and a
     * parsed tour id above 0 opens TourActivity with no extras.
     */
    public static final void openCategoryPage(Activity activity, PopularTopicsTopicsItem popularTopicsTopicsItem) {
        if (activity != null) {
            Category category = popularTopicsTopicsItem.getCategory();
            if (category != null) {
                // The tour id is parsed with 0 as the fallback, so only a value above 0 takes the
                // tour path.
                if (Parsing.toInt(popularTopicsTopicsItem.getTourId(), 0) > 0) {
                    activity.startActivity(new Intent(activity, TourActivity.class));
                    return;
                }
                // Otherwise the listing screen is opened with one id extra chosen by the category
                // type.
                Intent intent = new Intent(activity, ListingActivity.class);
                String str2 = category.getType();
                if (str2 != null) {
                    // String switch: each hash branch is confirmed with equals before use, so
                    // "subcategory" sets sid, "forum" sets fid and "category" sets cid; any other
                    // type, or a null type, opens the listing with no id extra.
                    int hashCode = str2.hashCode();
                    if (hashCode != 50511102) {
                        if (hashCode != 97619233) {
                            if (hashCode == 1300380478 && str2.equals("subcategory")) {
                                intent.putExtra("sid", category.getId());
                            }
                        } else if (str2.equals("forum")) {
                            intent.putExtra("fid", category.getId());
                        }
                    } else if (str2.equals("category")) {
                        intent.putExtra("cid", category.getId());
                    }
                }
                // The listing starts even when no id extra was added.
                activity.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Opens the page for an item: the topic detail screen when it has no positive tour id,
     * otherwise the tour detail screen. A null activity does nothing, and both paths use a fade
     * transition.
     */
    public static final void openTopicPage(Activity activity, PopularTopicsTopicsItem popularTopicsTopicsItem) {
        if (activity == null) {
            return;
        }
        // The tour id is parsed with 0 as the fallback; 0 or below takes the topic path.
        if (Parsing.toLong(popularTopicsTopicsItem.getTourId(), 0L) <= 0L) {
            Intent intent = new Intent(activity, TopicDetailActivity.class);
            Category category = popularTopicsTopicsItem.getCategory();
            TopicBean topic = popularTopicsTopicsItem.getTopic();
            // The topic's own category, when present, wins over the item's category.
            if ((topic != null ? topic.getCategory() : null) != null) {
                category = topic.getCategory();
            }
            // fid is added only for a "forum" category; the literal comes first in the equals
            // call, so a null type just fails the test.
            if (category != null && "forum".equals(category.getType())) {
                intent.putExtra("fid", category.getId());
            }
            // The topic id comes from the nested topic when one exists, otherwise from the item,
            // and tid is added only when it is above 0.
            long topicId;
            if (topic != null) {
                topicId = Parsing.toLong(topic.getId(), 0L);
            } else {
                topicId = Parsing.toLong(popularTopicsTopicsItem.getId(), 0L);
            }
            if (topicId > 0L) {
                intent.putExtra("tid", topicId);
            }
            // title is added only when non-empty, and reply only when the count is above 0.
            if (!TextUtils.isEmpty(popularTopicsTopicsItem.getTitle())) {
                intent.putExtra("title", popularTopicsTopicsItem.getTitle());
            }
            if (popularTopicsTopicsItem.getReplyCount() > 0) {
                intent.putExtra("reply", popularTopicsTopicsItem.getReplyCount());
            }
            // Only the first participated post is used: its page is always added, and its id
            // becomes the anchor when non-empty.
            if (popularTopicsTopicsItem.getPosts() != null
                    && !Parsing.isEmpty(popularTopicsTopicsItem.getPosts().getItems())) {
                ParticipatedPost post = popularTopicsTopicsItem.getPosts().getItems().get(0);
                intent.putExtra("page", post.getPage());
                if (!TextUtils.isEmpty(post.getId())) {
                    intent.putExtra("anchor", post.getId());
                }
            }
            activity.startActivity(intent);
            // The fade is applied right after startActivity, so it governs the transition to the
            // screen just launched.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return;
        }
        // Tour path: the parsed tour id, known here to be above 0, goes to DetailActivity as
        // content_id.
        long longValue = Parsing.toLong(popularTopicsTopicsItem.getTourId(), 0L);
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("content_id", longValue);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
