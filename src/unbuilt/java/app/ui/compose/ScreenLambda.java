/*
 * Implements one Compose content lambda that stands in for thirty branches: cases 0 to 28 plus a
 * default. Each instance stores a branch number in $id and three arguments. invoke switches on
 * $id, casts the three arguments to the types that branch expects, and then either calls a screen
 * function directly or runs a skip check and builds remembered click callbacks before drawing. The
 * constructors only fill the four final fields, so an instance never changes after construction.
 * Callers must pair each $id with arguments of the right types in the right slots, because a
 * mismatch shows up as a ClassCastException only when invoke runs.
 */
package app.ui.compose;

import android.app.Activity;

import androidx.room.j0_2;

import account.ChangePasswordViewModel;
import app.account.edit.AccountEditScreens;
import app.account.ResetPasswordViewModel;
import app.account.verify.AccountVerifyScreensKt;
import app.callbacks.FragmentAction;
import app.category.ui.ForumItemsKt;
import app.settings.LaunchAction;
import app.dispatch3.EventScreen;
import app.dispatch3.SwitchCallable;
import app.event.EventViewModel;
import app.forum.camera.WishComposeKt;
import app.forum.category.CategoryComposables;
import app.forum.state.CategoryViewModel;
import app.forum.state.ExcludeForumViewModel;
import app.forum.ui2.MessageComposeKt;
import app.gesture.ExcludeTagCallback;
import app.inbox.InboxViewModel;
import app.welvevan.WishFormState;
import app.welvevan.WishIdle;
import app.welvevan.WishSubmitting;
import app.welvevan.WishViewModel;
import app.offline.OfflineTopicViewModel;
import app.profile.ForumComposables;
import app.profile2.TraceState;
import app.reporting.SettingsViewModel;
import app.reporting.StaticWebViewViewModel;
import app.reporting.TwoStepAuthViewModel;
import com.valnolio.android.forum.market.search.compose.SearchScreenKt;
import app.settings.SettingsActions;
import app.settings.SettingsScreenKt;
import app.category.ui.ComposeSlotContent;
import com.valnolio.android.forum.activities.friend.compose.FriendScreenKt;
import app.ui.topics.TopicsViewModel;
import com.valnolio.android.forum.activities.friend.viewmodel.BlackViewModel;
import com.valnolio.android.forum.activities.friend.viewmodel.UserSearchViewModel;

import com.valnolio.android.forum.activities.offline.compose.OfflineComposeLambda2;
import com.valnolio.android.forum.activities.offline.compose.OfflinePageUi;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.ExcludeForumItem;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.market.qna.QNAActivity;

import app.background2.p7_2;
import app.background2.u_2;

import home.HomeData;
import com.valnolio.android.forum.market.home.viewmodel.HomeViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.valnolio.android.forum.market.search.viewmodel.SearchFilterState;

import app.sync.g0_2;

import offline.OfflineSaveRequest;
import offline.OfflineTopicAction;
import offline.OfflineTopicFragment;

import com.valnolio.android.forum.activities.photo.viewmodel.UnifiedPhotoViewModel;
import com.valnolio.android.forum.activities.photo.compose.UnifiedPhotoScreenKt;

import pricing.PriceFormatter;

import z0.l1_2;

import androidx.compose.ui.Modifier;

/**
 * Composable lambda shared by many screens; {@link #$id} selects which body runs.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Branch selector, read once per invoke. Values 0 to 28 pick the matching case, and any other
     * value, negative or above 28, falls to the default UserSearchScreen branch.
     */
    public final int $id;
    /**
     * The three argument slots have no fixed type. Each case casts them differently, for example
     * an Activity in case 6 but a List in case 16, so the slot meaning is defined only by the case
     * that $id selects.
     */
    public final Object firstArg;
    /**
     * Second slot. Cases 5 and 11 expect a MutableState here, which the four-argument constructor
     * taking a MutableState places in this field.
     */
    public final Object secondArg;
    /**
     * Third slot. In case 6 it holds the Function0 callback given to the constructor above.
     */
    public final Object thirdArg;

    /**
     * Fixes $id to 6, whose branch reads the activity from firstArg, the state from secondArg and
     * the callback from thirdArg. The parameters are therefore stored in a different order from
     * the one they are declared in.
     */
    public ScreenLambda(MutableState state, Activity activity, Function0 callback) {
        this.$id = 6;
        this.secondArg = state;
        this.firstArg = activity;
        this.thirdArg = callback;
    }

    /**
     * composerObject must be a Composer, and changedObject a boxed Integer carrying the Compose
     * change bits. Every branch returns Unit.INSTANCE. Branches that only delegate ignore
     * changedObject, while the others use it to decide whether their body can be skipped.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int id = this.$id;
        // Every remember step below treats a rememberedValue() equal to this object as an unfilled
        // slot and builds a fresh callback in that case.
        Object empty = l_2.a;
        // Used only by case 8. It stays true unless the wish form fails its required-field check.
        boolean valid = true;
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once, so each case reads the same three values
        // whatever their types turn out to be.
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        // Cases with no skip logic forward the composer to a screen function. Cases 0, 4, 5, 6, 8,
        // 11, 15, 18 and 21 check the change bits first and may skip their body.
        switch (id) {
            case 0:
                {
                    // firstState and secondState come from the second and third slots, and the
                    // activity from the first.
                    QNAActivity activity = (QNAActivity) first;
                    MutableState firstState = (MutableState) second;
                    MutableState secondState = (MutableState) third;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // shouldRun is false only when the low two bits equal 2. For example, changed
                    // = 2 or 6 gives 2 and false, while changed = 3 gives 3 and true.
                    boolean shouldRun = (changed & 3) != 2;
                    // The lowest bit is passed to shouldExecute as its flags argument. For
                    // example, changed = 3 passes 1 and changed = 2 passes 0.
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // When shouldExecute returns false, skipToGroupEnd keeps the output from the
                    // previous composition instead of rebuilding the button.
                    if (impl.shouldExecute(shouldRun, force)) {
                        // Only the activity is compared. If different MutableState objects arrive
                        // while the activity instance stays the same, the remembered callback
                        // keeps the states it was built with.
                        boolean activityChanged = impl.changedInstance(activity);
                        Object onClick = impl.rememberedValue();
                        if (activityChanged || onClick == empty) {
                            // A new callback is built only on the first run or when the activity
                            // instance changes, so recompositions with the same activity pass the
                            // same object to u_2.q.
                            onClick = new ExcludeTagCallback(activity, firstState, secondState, 8);
                            impl.updateRememberedValue(onClick);
                        }
                        // The remembered callback is passed as the Function0, together with
                        // ComposeLambdaCache.firstButtonLambda and fixed int arguments. The same
                        // call shape is used in cases 4, 5, 6 and 18.
                        u_2.q((Function0) onClick, null, false, null, null, null, ComposeLambdaCache.firstButtonLambda, impl, 805306368, 510);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Delegates straight to EventContent with the view model, the text and the
                    // callback, whatever bits changedObject holds.
                    EventViewModel viewModel = (EventViewModel) first;
                    String text = (String) second;
                    Function1 callback = (Function1) third;
                    Composer composer = (Composer) composerObject;
                    EventScreen.EventContent(viewModel, text, callback, composer, j1.s_2.C(1));
                    return unit;
                }
            case 2:
                {
                    // Same pattern as case 1, but the second slot is a Function1 and the third a
                    // Function0, passed to EventList.
                    EventViewModel viewModel = (EventViewModel) first;
                    Function1 callback = (Function1) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    EventScreen.EventList(viewModel, callback, action, composer, j1.s_2.C(1));
                    return unit;
                }
            case 3:
                {
                    // The third slot must be a Modifier here. UserInfoItem receives the view
                    // model, the action and that modifier.
                    StaticWebViewViewModel viewModel = (StaticWebViewViewModel) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObject;
                    app.settings.SettingsScreenKt2.UserInfoItem(viewModel, action, modifier, composer, j1.s_2.C(1));
                    return unit;
                }
            case 4:
                {
                    // Mirrors case 0, with the SettingsViewModel as the compared instance and
                    // SettingsActions as the callback type.
                    SettingsViewModel viewModel = (SettingsViewModel) first;
                    MutableState firstState = (MutableState) second;
                    MutableState secondState = (MutableState) third;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        boolean viewModelChanged = impl.changedInstance(viewModel);
                        Object onClick = impl.rememberedValue();
                        // Only the view model identity triggers a rebuild, so the two MutableState
                        // objects captured on the first run stay in the callback while the view
                        // model is unchanged.
                        if (viewModelChanged || onClick == empty) {
                            onClick = new SettingsActions(viewModel, firstState, secondState, 1);
                            impl.updateRememberedValue(onClick);
                        }
                        // SHEET_ACTION_LABEL is passed in the slot where case 0 passes
                        // firstButtonLambda.
                        u_2.q((Function0) onClick, null, false, null, null, null, app.settings.SettingsScreenKt2.SHEET_ACTION_LABEL, impl, 805306368, 510);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // The view model alone decides whether the callback below is rebuilt.
                    SettingsViewModel viewModel = (SettingsViewModel) first;
                    // The int state comes from thirdArg and the mutable state from secondArg,
                    // which is the layout produced by the constructor taking (Object, Object,
                    // MutableState, int).
                    MutableIntState intState = (MutableIntState) third;
                    MutableState mutableState = (MutableState) second;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        boolean viewModelChanged = impl.changedInstance(viewModel);
                        Object onClick = impl.rememberedValue();
                        if (viewModelChanged || onClick == empty) {
                            // The callback receives the view model, the int state and the mutable
                            // state, in that order, with 9 as its last argument.
                            onClick = new ExcludeTagCallback(viewModel, intState, mutableState, 9);
                            impl.updateRememberedValue(onClick);
                        }
                        // Uses EDM_CONFIRM_LABEL as the content argument, otherwise the same call
                        // as case 4.
                        u_2.q((Function0) onClick, null, false, null, null, null, app.settings.SettingsScreenKt2.EDM_CONFIRM_LABEL, impl, 805306368, 510);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Here all three inputs can change the callback, unlike cases 0, 4 and 5.
                    MutableState mutableState = (MutableState) second;
                    Activity activity = (Activity) first;
                    Function0 callback = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // The bitwise OR evaluates every comparison rather than stopping at the
                        // first true one. mutableState and callback go through changed(), while
                        // the activity goes through changedInstance(). A new activity, callback or
                        // state each forces a new callback.
                        boolean inputsChanged = impl.changed(mutableState) | impl.changedInstance(activity) | impl.changed(callback);
                        Object onClick = impl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            // The argument order is activity, callback, state, which differs from
                            // the slot order activity, state, callback.
                            onClick = new ExcludeTagCallback(activity, callback, mutableState, 10);
                            impl.updateRememberedValue(onClick);
                        }
                        u_2.q((Function0) onClick, null, false, null, null, null, app.settings.SettingsScreenKt2.CLEAR_CACHE_CONFIRM_LABEL, impl, 805306368, 510);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Same delegation shape as case 3, calling TwoStepAuthSetupSection with the
                    // view model, the action and the modifier.
                    TwoStepAuthViewModel viewModel = (TwoStepAuthViewModel) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObject;
                    app.settings.SettingsScreenKt2.TwoStepAuthSetupSection(viewModel, action, modifier, composer, j1.s_2.C(1));
                    return unit;
                }
            case 8:
                {
                    // wishState holds the submission status, and formState holds a WishFormState
                    // that is read only when the status is idle or submitting.
                    WishViewModel viewModel = (WishViewModel) first;
                    State wishState = (State) second;
                    State formState = (State) third;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // Any status other than WishIdle or WishSubmitting opens an empty replace
                        // group, so nothing is drawn for it.
                        if (!(wishState.getValue() instanceof WishIdle) && !(wishState.getValue() instanceof WishSubmitting)) {
                            // The two branches use different group keys, so moving between drawing
                            // and not drawing replaces the group's content instead of reusing its
                            // slots. Both paths close at the shared endReplaceGroup.
                            impl.startReplaceGroup(-1341316044);
                        } else {
                            // Reached for WishIdle and WishSubmitting, the only states that show
                            // the submit indicator.
                            impl.startReplaceGroup(-1335955524);
                            // True only while submitting. SubmitIndicator gets this flag first and
                            // the validity flag second.
                            boolean submitting = wishState.getValue() instanceof WishSubmitting;
                            // The form is read through its State, so each recomposition validates
                            // the current field values.
                            WishFormState form = (WishFormState) formState.getValue();
                            String photoUrl;
                            Category thirdCategory;
                            String categoryName;
                            // The form can be submitted only when every required field is filled in.
                            if (kotlin.text.StringsKt.isBlank(form.title) || form.price <= 0 || (photoUrl = form.photoUrl) == null || kotlin.text.StringsKt.isBlank(photoUrl)
                                    || (thirdCategory = form.thirdCategory) == null || (categoryName = thirdCategory.getName()) == null
                                    || kotlin.text.StringsKt.isBlank(categoryName) || kotlin.text.StringsKt.isBlank(form.content)) {
                                // The conditions short-circuit, which lets the null checks guard
                                // later calls. A null photoUrl stops before isBlank, and a null
                                // thirdCategory stops before getName. For example, title "Bike",
                                // price 120, photoUrl "" fails at the blank photo. Title "Bike",
                                // price 0 fails at the price, because the price must be above
                                // zero.
                                valid = false;
                            }
                            // The submit reference is rebuilt only when the view model instance
                            // changes, so its identity stays stable across recompositions.
                            boolean viewModelChanged = impl.changedInstance(viewModel);
                            Object onSubmit = impl.rememberedValue();
                            if (viewModelChanged || onSubmit == empty) {
                                // The object is built from the view model, WishViewModel.class and
                                // the strings "submit" and "submit()V", and is used as the
                                // Function0 submit action.
                                j0_2 submitReference = new j0_2(0, viewModel, WishViewModel.class, "submit", "submit()V", 0, 0, 11);
                                impl.updateRememberedValue(submitReference);
                                onSubmit = submitReference;
                            }
                            // The validity flag is recomputed on every run and never remembered,
                            // so editing a field immediately changes what SubmitIndicator
                            // receives.
                            WishComposeKt.SubmitIndicator(submitting, valid, (Function0) onSubmit, impl, 0);
                        }
                        // Closes whichever replace group was started above. Both branches must
                        // start one so that this call stays balanced.
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Passes the state, action and callback to ListContent unchanged.
                    TraceState uiState = (TraceState) first;
                    Function0 action = (Function0) second;
                    Function1 callback = (Function1) third;
                    Composer composer = (Composer) composerObject;
                    ForumComposables.ListContent(uiState, action, callback, composer, j1.s_2.C(1));
                    return unit;
                }
            case 10:
                {
                    // The second slot is a Function1 and the third a Modifier. excludeForumRow
                    // receives j1.s_2.C(49) where most delegating cases pass C(1).
                    ExcludeForumItem item = (ExcludeForumItem) first;
                    Function1 callback = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObject;
                    ForumItemsKt.excludeForumRow(item, callback, modifier, composer, j1.s_2.C(49));
                    return unit;
                }
            case 11:
                {
                    // state comes from the first slot, the mutable state from the second and the
                    // view model from the third.
                    State state = (State) first;
                    CategoryViewModel viewModel = (CategoryViewModel) third;
                    MutableState mutableState = (MutableState) second;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // state is compared with changed() and the view model with
                        // changedInstance(). mutableState is not compared, so the one captured
                        // first stays until one of the other two changes.
                        boolean inputsChanged = impl.changed(state) | impl.changedInstance(viewModel);
                        Object onClick = impl.rememberedValue();
                        if (inputsChanged || onClick == empty) {
                            // The constructor order is view model, mutable state, state, with 15
                            // as its last argument.
                            onClick = new ExcludeTagCallback(viewModel, mutableState, state, 15);
                            impl.updateRememberedValue(onClick);
                        }
                        // This branch uses u_2.h rather than u_2.q, with ForumItemsKt.lambdaRow as
                        // the content and a different pair of trailing ints.
                        u_2.h((Function0) onClick, null, false, null, null, ForumItemsKt.lambdaRow, impl, 1572864, 62);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Two view models share one screen call, which receives the exclusion view
                    // model first and the category view model second.
                    ExcludeForumViewModel excludeViewModel = (ExcludeForumViewModel) first;
                    CategoryViewModel categoryViewModel = (CategoryViewModel) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    ForumItemsKt.excludeForumScreen(excludeViewModel, categoryViewModel, action, composer, j1.s_2.C(1));
                    return unit;
                }
            case 13:
                {
                    // The title and both actions go straight to excludeConfirmDialog, which
                    // receives j1.s_2.C(385).
                    String title = (String) first;
                    Function0 firstAction = (Function0) second;
                    Function0 secondAction = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    ForumItemsKt.excludeConfirmDialog(title, firstAction, secondAction, composer, j1.s_2.C(385));
                    return unit;
                }
            case 14:
                {
                    // Both actions are Function0 and keep the slot order second, third when passed
                    // to passwordChangeScreen.
                    ChangePasswordViewModel viewModel = (ChangePasswordViewModel) first;
                    Function0 firstAction = (Function0) second;
                    Function0 secondAction = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    AccountEditScreens.passwordChangeScreen(viewModel, firstAction, secondAction, composer, j1.s_2.C(1));
                    return unit;
                }
            case 15:
                {
                    // The fragment supplies the view model and every callback. The request and
                    // text are passed through unchanged.
                    OfflineTopicFragment fragment = (OfflineTopicFragment) first;
                    OfflineSaveRequest request = (OfflineSaveRequest) second;
                    String text = (String) third;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // Read on every run rather than remembered, so the screen always gets the
                        // fragment's current view model.
                        OfflineTopicViewModel viewModel = fragment.viewModel;
                        // An unset view model throws UninitializedPropertyAccessException naming
                        // "viewModel" before any remember slot is touched.
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            // Ends this branch for Java's flow analysis, since the call above
                            // never returns normally.
                            throw null;
                        }
                        // Each of the four callbacks has its own comparison and remembered slot,
                        // read in this fixed order. Reordering or dropping one would pair later
                        // checks with the wrong stored values.
                        boolean fragmentChanged = impl.changedInstance(fragment);
                        Object fragmentCallback = impl.rememberedValue();
                        if (fragmentChanged || fragmentCallback == empty) {
                            fragmentCallback = new FragmentAction(28, fragment);
                            impl.updateRememberedValue(fragmentCallback);
                        }
                        Function0 fragmentAction = (Function0) fragmentCallback;
                        // Only this callback also depends on the request, so a new request
                        // rebuilds it while the others stay.
                        boolean requestChanged = impl.changedInstance(fragment) | impl.changed(request);
                        Object requestCallback = impl.rememberedValue();
                        if (requestChanged || requestCallback == empty) {
                            requestCallback = new SwitchCallable(13, fragment, request);
                            impl.updateRememberedValue(requestCallback);
                        }
                        Function0 requestAction = (Function0) requestCallback;
                        // The two OfflineTopicAction callbacks differ only in their int argument,
                        // 0 here and 1 below, and are both typed as Function1.
                        boolean topicFragmentChanged = impl.changedInstance(fragment);
                        Object topicCallback = impl.rememberedValue();
                        if (topicFragmentChanged || topicCallback == empty) {
                            topicCallback = new OfflineTopicAction(fragment, 0);
                            impl.updateRememberedValue(topicCallback);
                        }
                        Function1 topicAction = (Function1) topicCallback;
                        boolean itemFragmentChanged = impl.changedInstance(fragment);
                        Object itemCallback = impl.rememberedValue();
                        if (itemFragmentChanged || itemCallback == empty) {
                            itemCallback = new OfflineTopicAction(fragment, 1);
                            impl.updateRememberedValue(itemCallback);
                        }
                        // The screen receives the view model, request and text followed by the
                        // four callbacks, in the order they were built.
                        OfflinePageUi.OfflineTopicScreen(viewModel, request, text, fragmentAction, requestAction, topicAction, (Function1) itemCallback, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // The list and the Function2 callback come from the first two slots, and the
                    // Modifier from the third.
                    List list = (List) first;
                    Function2 callback = (Function2) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObject;
                    CategoryComposables.drawCategoryList(list, callback, modifier, composer, j1.s_2.C(1));
                    return unit;
                }
            case 17:
                {
                    // Slot order here is modifier, list state, content lambda, forwarded to g0_2.g
                    // with j1.s_2.C(385).
                    Modifier modifier = (Modifier) first;
                    l1_2 listState = (l1_2) second;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) third;
                    Composer composer = (Composer) composerObject;
                    g0_2.g(modifier, listState, content, composer, j1.s_2.C(385));
                    return unit;
                }
            case 18:
                {
                    // Both states come from the slots, but only the view model decides whether the
                    // callback is rebuilt.
                    TopicsViewModel viewModel = (TopicsViewModel) first;
                    MutableState firstState = (MutableState) second;
                    MutableState secondState = (MutableState) third;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // If the view model stays the same while new state objects are passed, the
                        // remembered callback keeps the earlier states.
                        boolean viewModelChanged = impl.changedInstance(viewModel);
                        Object onClick = impl.rememberedValue();
                        if (viewModelChanged || onClick == empty) {
                            onClick = new ExcludeTagCallback(firstState, viewModel, secondState, 20);
                            impl.updateRememberedValue(onClick);
                        }
                        // The content lambda object is created anew on each executing run with key
                        // 1607446903 and ComposeSlotContent(7). Only the click callback is
                        // remembered.
                        u_2.q((Function0) onClick, null, false, null, null, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1607446903, false, new ComposeSlotContent(7)), impl, 805306368, 510);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    // Unlike the other delegating cases, HomeScreen takes one more trailing int,
                    // here 0.
                    HomeViewModel viewModel = (HomeViewModel) first;
                    AdTools tools = (AdTools) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObject;
                    com.valnolio.android.forum.market.home.compose.HomeScreenKt.HomeScreen(viewModel, tools, modifier, composer, j1.s_2.C(1), 0);
                    return unit;
                }
            case 20:
                {
                    // The home data, the tools and the modifier go to HomeDataSection with
                    // j1.s_2.C(385).
                    HomeData data = (HomeData) first;
                    AdTools tools = (AdTools) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObject;
                    PriceFormatter.HomeDataSection(data, tools, modifier, composer, j1.s_2.C(385));
                    return unit;
                }
            case 21:
                {
                    // The first slot is cast to List but only iterated, and each element is later
                    // cast to String. A non-String element throws ClassCastException partway
                    // through the tabs.
                    Iterable titles = (List) first;
                    PagerState tabState = (PagerState) second;
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) third;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // index counts the tabs from 0, and nextIndex is computed before the body
                        // so the increment happens after each tab is drawn.
                        int index = 0;
                        for (Object item : titles) {
                            int nextIndex = index + 1;
                            // A negative index can only come from int overflow after about two
                            // billion titles. In that case com.bumptech.glide.f_2.k0() is called,
                            // and if it returns, throw null ends the loop.
                            if (index < 0) {
                                com.bumptech.glide.f_2.k0();
                                throw null;
                            }
                            String title = (String) item;
                            // Exactly one tab matches the pager page. For example, titles A, B, C
                            // with current page 1 mark only B as selected.
                            boolean selected = tabState.getCurrentPage() == index;
                            // Every tab has its own remembered callback. It is rebuilt when the
                            // scope instance, the pager state or that tab's index changes.
                            boolean inputsChanged = impl.changedInstance(scope) | impl.changed(tabState) | impl.changed(index);
                            Object onClick = impl.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                // The callback captures the scope, the pager state and this tab's
                                // index, with 5 as its last argument.
                                onClick = new LaunchAction(scope, tabState, index, 5);
                                impl.updateRememberedValue(onClick);
                            }
                            // Each tab gets its selected flag, its click callback, and content
                            // built from the pager state, the index and the title.
                            p7_2.b(selected, (Function0) onClick, null, false,
                                    t1.d_2.e(-1383593762,
                                    new OfflineComposeLambda2(tabState, index, title, 9), impl),
                                    0L, 0L, impl, 24576, 492);
                            // Advances only after the tab is emitted, so the selection check and
                            // the callback use the index of the title being drawn.
                            index = nextIndex;
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    // The text, action and modifier go to OptionButton in slot order.
                    String text = (String) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObject;
                    AccountVerifyScreensKt.OptionButton(text, action, modifier, composer, j1.s_2.C(1));
                    return unit;
                }
            case 23:
                {
                    // Same shape as case 23's neighbours: view model, action, modifier passed to
                    // PasswordResetRequestScreen.
                    ResetPasswordViewModel viewModel = (ResetPasswordViewModel) first;
                    Function0 action = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObject;
                    AccountVerifyScreensKt.PasswordResetRequestScreen(viewModel, action, modifier, composer, j1.s_2.C(1));
                    return unit;
                }
            case 24:
                {
                    // The second slot is a Function0 and the third a Function1 for
                    // UnifiedPhotoScreen.
                    UnifiedPhotoViewModel viewModel = (UnifiedPhotoViewModel) first;
                    Function0 action = (Function0) second;
                    Function1 callback = (Function1) third;
                    Composer composer = (Composer) composerObject;
                    UnifiedPhotoScreenKt.UnifiedPhotoScreen(viewModel, action, callback, composer, j1.s_2.C(1));
                    return unit;
                }
            case 25:
                {
                    // The text and Function1 callback pass to KeywordFlagSection after the view
                    // model.
                    InboxViewModel viewModel = (InboxViewModel) first;
                    String text = (String) second;
                    Function1 callback = (Function1) third;
                    Composer composer = (Composer) composerObject;
                    MessageComposeKt.KeywordFlagSection(viewModel, text, callback, composer, j1.s_2.C(1));
                    return unit;
                }
            case 26:
                {
                    // One message item with an action and a callback is drawn by MessageItemRow.
                    MessageItem item = (MessageItem) first;
                    Function0 action = (Function0) second;
                    Function1 callback = (Function1) third;
                    Composer composer = (Composer) composerObject;
                    MessageComposeKt.MessageItemRow(item, action, callback, composer, j1.s_2.C(1));
                    return unit;
                }
            case 27:
                {
                    // The third slot must be a Function3 content lambda passed to
                    // SearchFilterDialog.
                    com.valnolio.android.forum.market.search.viewmodel.SearchFilterState filterState = (com.valnolio.android.forum.market.search.viewmodel.SearchFilterState) first;
                    Function0 action = (Function0) second;
                    Function3 content = (Function3) third;
                    Composer composer = (Composer) composerObject;
                    SearchScreenKt.SearchFilterDialog(filterState, action, content, composer, j1.s_2.C(1));
                    return unit;
                }
            case 28:
                {
                    // Both callbacks are Function2 and keep their slot order when passed to
                    // BlackListContent.
                    BlackViewModel viewModel = (BlackViewModel) first;
                    Function2 firstCallback = (Function2) second;
                    Function2 secondCallback = (Function2) third;
                    Composer composer = (Composer) composerObject;
                    FriendScreenKt.BlackListContent(viewModel, firstCallback, secondCallback, composer, j1.s_2.C(1));
                    return unit;
                }
            default:
                {
                    // Runs for every $id outside 0 to 28, so any unlisted number draws
                    // UserSearchScreen and needs these three argument types.
                    UserSearchViewModel viewModel = (UserSearchViewModel) first;
                    Function0 action = (Function0) second;
                    Function2 callback = (Function2) third;
                    Composer composer = (Composer) composerObject;
                    com.valnolio.android.forum.activities.friend.compose.UserSearchScreenKt.UserSearchScreen(viewModel, action, callback, composer, j1.s_2.C(1));
                    return unit;
                }
        }
    }

    /**
     * Stores id and the three arguments in declaration order. flags is accepted but not stored.
     */
    public ScreenLambda(int flags, int id, Object first, Object second, Object third) {
        this.$id = id;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * The parameter order is first, third, second, so the MutableState passed third ends up in secondArg.
     * Cases 5 and 11 read their MutableState from that slot.
     */
    public ScreenLambda(Object first, Object third, MutableState second, int id) {
        // A call whose third argument has static type MutableState resolves to this constructor
        // rather than the all-Object one below, because Java picks the more specific overload.
        // That swaps the second and third arguments into secondArg and thirdArg.
        this.$id = id;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
    }

    /**
     * Keeps the arguments in declaration order. Passing a MutableState typed as Object in third
     * position selects this constructor and leaves it in thirdArg.
     */
    public ScreenLambda(Object first, Object second, Object third, int id) {
        this.$id = id;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }
}
