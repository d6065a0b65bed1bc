/*
 * Runs one of thirty behaviours, chosen by the integer lambdaId and applied to one captured
 * object, behind a single two-argument Kotlin function type. Most cases are Compose content bodies
 * for activities, fragments and dialogs. Each of these reads a view model from the captured
 * object, failing fast when it was never set, remembers callbacks keyed on that object, and passes
 * them to a screen composable, or skips the group when the changed flags allow. Other cases return
 * text labels, build list item keys, merge changed sets into a shared atomic holder, or consume a
 * pointer change and store its offset. The sign-up case keeps a static weak reference so that a
 * success state already logged in is not logged in again.
 */
package app.compose6;

import android.app.AlertDialog;
import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import com.journeyapps.barcodescanner.ScanContract;
import androidx.room.j0_2;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.PhoneActivity;
import com.valnolio.android.forum.activities.messages.MessageUsersActivity;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.activities.promotion.PromotionActivity;
import com.valnolio.android.forum.activities.qrcode.QRCodeActivity;
import com.valnolio.android.forum.activities.signup.SignUpActivity;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PhoneCountryCode;
import com.valnolio.android.forum.bean.ReviewItem;
import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.bid.BidActivity;
import com.valnolio.android.forum.market.hot.HotActivity;
import com.valnolio.android.forum.market.listings.ListingsActivity;
import com.valnolio.android.forum.market.search.SearchActivity;
import com.valnolio.android.forum.market.setting.StoreSettingActivity;
import com.valnolio.android.forum.market.wishlist.WishListActivity;
import com.valnolio.android.forum.tools.recaptcha.CallbackDispatcher;

import kotlin.Unit;

import app.background2.DividerComposables;
import material.TextComposables;

import kotlin.collections.CollectionsKt;

import compose.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import diagnostics.Logger;
import androidx.compose.runtime.State;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import lambdas.ComposableWrapper;
import snapshots.EventHandler;
import snapshots.NotificationHolder;

import functions.SignInFailureAction;
import app.attend.AttendEvent;
import app.attend.AttendViewModel;
import com.valnolio.android.forum.market.bid.compose.BidScreenKt;
import com.valnolio.android.forum.market.bid.viewmodel.BidViewModel;
import media.bitmap.ComposeCallbackLambda;
import app.category3.CategoryMenuDialog;
import app.category3.CategoryViewModel;
import effects.QrCodeEffect;
import guards.WhenGuards;
import com.valnolio.android.forum.activities.special_event.compose.SpecialEventScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;
import home.content.ActionCallback;
import com.valnolio.android.forum.market.hot.viewmodel.HotViewModel;
import com.valnolio.android.forum.market.hot.compose.HotScreenKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.FunctionReference;
import labels.LabelHolder;
import com.valnolio.android.forum.market.viewmodel.ListingsViewModel;
import com.valnolio.android.forum.market.listings.compose.ListingsScreenKt;
import home.HomeViewModel;
import market.menu.MarketMenuFragment;
import market.menu.MarketMenuViewModel;
import app.market.menu.ProfileComposables;
import com.valnolio.android.forum.market.search.viewmodel.SearchViewModel;
import app.market.fragment.MarketStatusFragment;
import app.market4.AdBannerComposables;
import ixrinia.AdItem2;
import ixrinia.CommodityItem;
import ixrinia.MegaMenuItem;
import ixrinia.ListItem;
import menu.DeviceUtils;
import messagemore.MessageMoreStateContent;
import com.valnolio.android.forum.activities.messages.compose.MessageUsersScreenKt;
import app.ui.message.MessageMoreState;
import app.auth.PhoneActionRunnable;
import app.login.LoginViewModel;
import app.phone.code.PhoneVerifyScreens;
import com.valnolio.android.forum.activities.photo.viewmodel.UnifiedPhotoViewModel;
import androidx.compose.ui.input.pointer.PointerInputChange;
import app.promotion.list.PromotionDetailViewModel;
import promotionui.PromotionComposables;
import app.qrcode.QrCodeComposables;
import app.ui.compose2.UiActionFunction;
import signup.form.RegisterState;
import com.valnolio.android.forum.activities.signup.viewmodel.SignUpViewModel;
import signup.form.SuccessState;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.reviews.seller.ReviewsViewModel;
import com.valnolio.android.forum.market.search.compose.SearchScreenKt;
import com.valnolio.android.forum.activities.photo.compose.UnifiedPhotoScreenKt;
import signup.SignUpAction;
import signup.SignUpDialogClick;
import com.valnolio.android.forum.activities.signup.compose.SignUpScreenKt;
import status.Presenter;
import ui.market.MarketViewsKt;
import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel;
import com.valnolio.android.forum.market.setting.compose.StoreSettingScreenKt;
import strings.StringResUtils;
import com.valnolio.android.forum.activities.messages.viewmodel.MessageUsersViewModel;
import app.composables.ads.UiHelpers;
import utils.MathUtils;
import app.account.verify2.AccountVerifyViewModel;
import app.activation.ActivationComposables;
import score.vote.DialogAction;
import score.vote.VipDialog;
import app.messages.fragment.ResetAction;
import app.messages.fragment.StateHandler;
import app.messages.fragment.WebViewMessagesFragment;
import com.valnolio.android.forum.market.wishlist.viewmodel.WishListViewModel;
import com.valnolio.android.forum.market.wishlist.compose.WishListScreenKt;

/**
 * The lambdaId and captured fields are set once in a constructor and never change. As a result,
 * each instance always runs the same case of invoke against the same object.
 */
public final class ContentLambda implements Function2 {
    /**
     * Picks the case in invoke. Ids 0 to 28 each have their own case, and any other value falls
     * through to the pointer-input default case.
     */
    public final int lambdaId;
    /**
     * The object the chosen case works on. Its runtime type must match the type that case casts it
     * to.
     */
    public final Object captured;

    // The last sign-up success state whose account has been logged in.
    private static WeakReference<Object> loggedInState;

    /**
     * The id and the captured object must agree, because each case casts captured to one fixed
     * type. A mismatched pair throws ClassCastException on the first invoke, not here.
     */
    public ContentLambda(int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    /**
     * Composes the QR code result dialog for a QRCodeActivity (case 26). It collects the view
     * model's text and event flows as State and builds a scan launcher with a remembered result
     * callback. It then starts two effects, one keyed on Unit and one on the current event, and
     * passes four remembered view model method references to QrCodeComposables.qrCodeDialog. The
     * remember blocks fill composer slots by position, so their order and number must stay the
     * same on every execution.
     */
    private final Object composeQrCodeContent(Object composerArg, Object changedArg) {
        QRCodeActivity activity = (QRCodeActivity) captured;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int stable = QRCodeActivity.DEFAULT_VALUE;
        // The low two bits of changed carry the Compose skip state. For example, changed = 2 gives
        // (2 & 3) == 2, so shouldRecompose is false and the body may be skipped. changed = 0 or 3
        // gives true, so the body runs.
        boolean shouldRecompose = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When this returns false, control goes to skipToGroupEnd at the bottom and nothing below
        // is composed.
        boolean execute = composerImpl.shouldExecute(shouldRecompose, force);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            AttendViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // viewModel is read and null-checked again before each use, even though it is the same
            // field each time. The throw null after the helper only ends the branch, because the
            // helper already throws.
            State text = ComposeStates.collectAsState(viewModel.stateFlow, composerImpl);
            AttendViewModel eventViewModel = activity.viewModel;
            if (eventViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            State events = ComposeStates.collectAsState(eventViewModel.eventFlow, composerImpl);
            // A fresh ScanContract is created on each execution. Only the result callback is
            // remembered and keyed on the activity.
            ScanContract contract = new ScanContract();
            boolean activityChanged = composerImpl.changed(activity);
            Object onResult = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new callback is stored only on the first composition, when the slot is still
            // empty, or when the activity instance changes. Otherwise the remembered one is
            // reused.
            if (activityChanged || onResult == empty) {
                onResult = new SignInFailureAction(27, activity);
                composerImpl.updateRememberedValue(onResult);
            }
            ManagedActivityResultLauncher launcher = MathUtils.createLauncher(contract, (Function1) onResult, composerImpl);
            // Both changed calls are evaluated because the plain or operator does not
            // short-circuit. Each call reads its own slot, and skipping one would shift the slots
            // after it.
            boolean launcherChanged = composerImpl.changed(launcher) | composerImpl.changed(activity);
            Object launchEffect = composerImpl.rememberedValue();
            if (launcherChanged || launchEffect == empty) {
                launchEffect = new QrCodeEffect(launcher, activity, null, 3);
                composerImpl.updateRememberedValue(launchEffect);
            }
            // Unit is the key here, and it never changes between recompositions. So this effect is
            // not restarted by changes to text or events.
            ComposeStates.launchedEffect(composerImpl, unit, (Function2) launchEffect);
            AttendEvent event = (AttendEvent) events.getValue();
            // This effect is keyed on the current event value. A new AttendEvent value gives a new
            // key, while the effect object itself is rebuilt only when the events State instance
            // or the activity changes.
            boolean eventChanged = composerImpl.changedInstance(events) | composerImpl.changed(activity);
            Object eventEffect = composerImpl.rememberedValue();
            if (eventChanged || eventEffect == empty) {
                eventEffect = new QrCodeEffect(activity, events, null, 4);
                composerImpl.updateRememberedValue(eventEffect);
            }
            ComposeStates.launchedEffect(composerImpl, event, (Function2) eventEffect);
            String value = (String) text.getValue();
            AttendViewModel closeViewModel = activity.viewModel;
            if (closeViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            boolean closeChanged = composerImpl.changed(closeViewModel);
            Object onClose = composerImpl.rememberedValue();
            if (closeChanged || onClose == empty) {
                // Each dialog action is a function reference to one AttendViewModel method. It is
                // rebuilt only when the view model instance changes, so the dialog keeps receiving
                // the same callback objects across recompositions.
                UiActionFunction function = new UiActionFunction(0, closeViewModel, AttendViewModel.class, "onCloseClick", "onCloseClick()V", 0, 0, 5);
                composerImpl.updateRememberedValue(function);
                onClose = function;
            }
            Function0 closeAction = (Function0) (FunctionReference) onClose;
            AttendViewModel copyViewModel = activity.viewModel;
            if (copyViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            boolean copyChanged = composerImpl.changed(copyViewModel);
            Object onCopy = composerImpl.rememberedValue();
            if (copyChanged || onCopy == empty) {
                UiActionFunction function = new UiActionFunction(0, copyViewModel, AttendViewModel.class, "onCopyClick", "onCopyClick()V", 0, 0, 6);
                composerImpl.updateRememberedValue(function);
                onCopy = function;
            }
            Function0 copyAction = (Function0) (FunctionReference) onCopy;
            AttendViewModel openViewModel = activity.viewModel;
            if (openViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            boolean openChanged = composerImpl.changed(openViewModel);
            Object onOpen = composerImpl.rememberedValue();
            if (openChanged || onOpen == empty) {
                UiActionFunction function = new UiActionFunction(0, openViewModel, AttendViewModel.class, "onOpenClick", "onOpenClick()V", 0, 0, 7);
                composerImpl.updateRememberedValue(function);
                onOpen = function;
            }
            Function0 openAction = (Function0) (FunctionReference) onOpen;
            AttendViewModel rescanViewModel = activity.viewModel;
            if (rescanViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            boolean rescanChanged = composerImpl.changed(rescanViewModel);
            Object onRescan = composerImpl.rememberedValue();
            if (rescanChanged || onRescan == empty) {
                UiActionFunction function = new UiActionFunction(0, rescanViewModel, AttendViewModel.class, "onRescanClick", "onRescanClick()V", 0, 0, 8);
                composerImpl.updateRememberedValue(function);
                onRescan = function;
            }
            // The null argument and the trailing 0 are passed straight to qrCodeDialog. The four
            // actions map, in order, to close, copy, open and rescan.
            QrCodeComposables.qrCodeDialog(value, closeAction, copyAction, openAction, (Function0) (FunctionReference) onRescan, null, composerImpl, 0);
            return unit;
        }
        // Skipping keeps everything this group composed last time, including the remembered slots
        // and the running effects.
        composerImpl.skipToGroupEnd();
        return unit;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int lambdaId = this.lambdaId;
        // This is the sentinel that rememberedValue returns for a slot never written. Every
        // remember block below compares against it by identity.
        Object empty = Composer.Companion.getEmpty();
        // result stays null unless case 22 or case 25 assigns it.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object target = captured;
        switch (lambdaId) {
            case 0:
                {
                    // Cases 0, 1, 24 and 27 ignore second and do not check shouldExecute here.
                    // They delegate directly and pass ComposeStates.lambdaKey(1) as the flags
                    // argument.
                    ReviewItem item = (ReviewItem) target;
                    Composer composer = (Composer) first;
                    ReviewComposables.reviewItemRow(item, composer, ComposeStates.lambdaKey(1));
                    return unit;
                }
            case 1:
                {
                    ReviewsViewModel viewModel = (ReviewsViewModel) target;
                    Composer composer = (Composer) first;
                    ReviewComposables.reviewContent(viewModel, composer, ComposeStates.lambdaKey(1));
                    return unit;
                }
            case 2:
                {
                    PhoneCountryCode code = (PhoneCountryCode) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        // The label has the form plus sign, code, space, name in parentheses. For
                        // example, code 44 and name Norway give "+44 (Norway)". The colour is
                        // resolved from the theme attribute titleTextColor on each execution.
                        TextComposables.Text("+" + code.getPhoneCode() + " (" + code.getName() + ")", null,
                                UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    CategoryMenuDialog dialog = (CategoryMenuDialog) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        // A dialog whose viewModel was never assigned throws
                        // UninitializedPropertyAccessException here, during composition. The
                        // favorite value is passed as it is.
                        CategoryViewModel viewModel = dialog.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        DeviceUtils.CategoryMenuContent(viewModel, dialog.favorite, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    UnifiedPhotoActivity activity = (UnifiedPhotoActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = UnifiedPhotoActivity.DEFAULT_INDEX;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        UnifiedPhotoViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Back and share callbacks are each kept in their own slot and keyed on
                        // the activity. The back callback is a no-argument action, and the share
                        // callback takes one argument.
                        boolean activityChanged = composerImpl.changed(activity);
                        Object onBack = composerImpl.rememberedValue();
                        if (activityChanged || onBack == empty) {
                            onBack = new ComposeCallbackLambda(6, activity);
                            composerImpl.updateRememberedValue(onBack);
                        }
                        Function0 backAction = (Function0) onBack;
                        boolean activityChanged2 = composerImpl.changed(activity);
                        Object onShare = composerImpl.rememberedValue();
                        if (activityChanged2 || onShare == empty) {
                            onShare = new SignInFailureAction(4, activity);
                            composerImpl.updateRememberedValue(onShare);
                        }
                        UnifiedPhotoScreenKt.UnifiedPhotoScreen(viewModel, backAction, (Function1) onShare, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    VipDialog dialog = (VipDialog) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        // Confirm and dismiss are DialogAction instances on the same dialog, told
                        // apart only by their second argument, 0 or 1. Both are rebuilt only when
                        // the dialog instance changes.
                        boolean dialogChanged = composerImpl.changed(dialog);
                        Object onConfirm = composerImpl.rememberedValue();
                        if (dialogChanged || onConfirm == empty) {
                            onConfirm = new DialogAction(dialog, 0);
                            composerImpl.updateRememberedValue(onConfirm);
                        }
                        Function0 confirmAction = (Function0) onConfirm;
                        boolean dialogChanged2 = composerImpl.changed(dialog);
                        Object onDismiss = composerImpl.rememberedValue();
                        if (dialogChanged2 || onDismiss == empty) {
                            onDismiss = new DialogAction(dialog, 1);
                            composerImpl.updateRememberedValue(onDismiss);
                        }
                        com.bumptech.glide.g_2.d(confirmAction, (Function0) onDismiss, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    MessageUsersActivity activity = (MessageUsersActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = MessageUsersActivity.$stable;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        // Unlike most cases, this view model comes from getValue on the activity's
                        // viewModel holder, so there is no uninitialized-property check here.
                        MessageUsersViewModel viewModel = (MessageUsersViewModel) activity.viewModel.getValue();
                        boolean activityChanged = composerImpl.changed(activity);
                        Object onBack = composerImpl.rememberedValue();
                        if (activityChanged || onBack == empty) {
                            onBack = new ComposeCallbackLambda(7, activity);
                            composerImpl.updateRememberedValue(onBack);
                        }
                        MessageUsersScreenKt.MessageUsersScreen(viewModel, (Function0) onBack, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    WebViewMessagesFragment fragment = (WebViewMessagesFragment) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        // contentState is read during composition, so a change to it invalidates
                        // this group.
                        MessageMoreState state = (MessageMoreState) fragment.contentState.getValue();
                        // The null and non-null branches use different replaceable group keys.
                        // This lets the composer tell them apart, and a switch between them drops
                        // the other branch's remembered callbacks. The null branch composes
                        // nothing.
                        if (state == null) {
                            composerImpl.startReplaceableGroup(-675504344);
                        } else {
                            // StateHandler and ResetAction are built with index 0 here and index 1
                            // in the overlay branch. Each pair is remembered in its own group and
                            // keyed on the fragment.
                            composerImpl.startReplaceableGroup(-675504343);
                            boolean fragmentChanged = composerImpl.changed(fragment);
                            Object onState = composerImpl.rememberedValue();
                            if (fragmentChanged || onState == empty) {
                                onState = new StateHandler(fragment, 0);
                                composerImpl.updateRememberedValue(onState);
                            }
                            Function1 stateAction = (Function1) onState;
                            boolean fragmentChanged2 = composerImpl.changed(fragment);
                            Object onReset = composerImpl.rememberedValue();
                            if (fragmentChanged2 || onReset == empty) {
                                onReset = new ResetAction(fragment, 0);
                                composerImpl.updateRememberedValue(onReset);
                            }
                            MessageMoreStateContent.MoreContent(state, stateAction, (Function0) onReset, composerImpl, 0);
                        }
                        // This closes whichever of the two groups above was opened. Every
                        // startReplaceableGroup must be matched before the next group starts.
                        composerImpl.endReplaceGroup();
                        // When flagState is true, the loading overlay is composed on top of the
                        // content. When it is false, an empty group with a different key keeps the
                        // group structure balanced.
                        if ((Boolean) fragment.flagState.getValue()) {
                            composerImpl.startReplaceableGroup(-674855606);
                            boolean fragmentChanged = composerImpl.changed(fragment);
                            Object onState = composerImpl.rememberedValue();
                            if (fragmentChanged || onState == empty) {
                                onState = new StateHandler(fragment, 1);
                                composerImpl.updateRememberedValue(onState);
                            }
                            Function1 stateAction = (Function1) onState;
                            boolean fragmentChanged2 = composerImpl.changed(fragment);
                            Object onReset = composerImpl.rememberedValue();
                            if (fragmentChanged2 || onReset == empty) {
                                onReset = new ResetAction(fragment, 1);
                                composerImpl.updateRememberedValue(onReset);
                            }
                            // The argument order here differs from MoreContent: the flags come
                            // first, then the composer, the reset action and the state handler.
                            MessageMoreStateContent.LoadingOverlay(0, composerImpl, (Function0) onReset, stateAction);
                        } else {
                            composerImpl.startReplaceableGroup(-680407861);
                        }
                        // This ends the overlay group or the empty group, whichever one was
                        // started.
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    MarketActivity activity = (MarketActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = MarketActivity.ZERO;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        // The title string is resolved on every execution, before the view model
                        // and adTools checks. Both of those must be set by the time this content
                        // runs.
                        String title = activity.getString(R.string.home_menu_market);
                        HomeViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        AdTools adTools = activity.adTools;
                        if (adTools == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adTools");
                            throw null;
                        }
                        boolean activityChanged = composerImpl.changed(activity);
                        Object onMenu = composerImpl.rememberedValue();
                        if (activityChanged || onMenu == empty) {
                            // The menu, search and carts callbacks are each keyed on the activity.
                            // They refer to the activity's openSlideMenu, search and carts
                            // methods, in that order.
                            onMenu = new j0_2(0, activity, MarketActivity.class, "openSlideMenu", "openSlideMenu()V", 0, 0,
                                    20);
                            composerImpl.updateRememberedValue(onMenu);
                        }
                        Function0 menuAction = (Function0) (FunctionReference) onMenu;
                        boolean activityChanged2 = composerImpl.changed(activity);
                        Object onSearch = composerImpl.rememberedValue();
                        if (activityChanged2 || onSearch == empty) {
                            onSearch = new j0_2(0, activity, MarketActivity.class, "search", "search()V", 0, 0, 21);
                            composerImpl.updateRememberedValue(onSearch);
                        }
                        Function0 searchAction = (Function0) (FunctionReference) onSearch;
                        boolean activityChanged3 = composerImpl.changed(activity);
                        Object onCarts = composerImpl.rememberedValue();
                        if (activityChanged3 || onCarts == empty) {
                            j0_2 function = new j0_2(0, activity, MarketActivity.class, "carts", "carts()V", 0, 0, 22);
                            composerImpl.updateRememberedValue(function);
                            onCarts = function;
                        }
                        // The three remembered callbacks are passed after the title, view model
                        // and ad tools, in the order menu, search, carts.
                        AdBannerComposables.AdBannerContent(title, viewModel, adTools, menuAction, searchAction,
                                (Function0) (FunctionReference) onCarts, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    SearchActivity activity = (SearchActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = SearchActivity.$stable;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        // A missing view model fails before any callback is remembered, so no
                        // slots are written on that path.
                        com.valnolio.android.forum.market.search.viewmodel.SearchViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        boolean activityChanged = composerImpl.changed(activity);
                        Object onBack = composerImpl.rememberedValue();
                        if (activityChanged || onBack == empty) {
                            onBack = new ComposeCallbackLambda(10, activity);
                            composerImpl.updateRememberedValue(onBack);
                        }
                        Function0 backAction = (Function0) onBack;
                        boolean activityChanged2 = composerImpl.changed(activity);
                        Object onItem = composerImpl.rememberedValue();
                        if (activityChanged2 || onItem == empty) {
                            onItem = new SignInFailureAction(6, activity);
                            composerImpl.updateRememberedValue(onItem);
                        }
                        // The null argument and the trailing 0 and 8 go to SearchScreen unchanged.
                        com.valnolio.android.forum.market.search.compose.SearchScreenKt.SearchScreen(viewModel, backAction, (Function1) onItem, null, composerImpl, 0, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    WishListActivity activity = (WishListActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = WishListActivity.DEFAULT_FLAG;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        WishListViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The wish list title is read from resources each time the body executes.
                        // The item callback takes one argument, and the back callback takes none.
                        String title = activity.getString(R.string.market_menu_market_wish);
                        boolean activityChanged = composerImpl.changed(activity);
                        Object onBack = composerImpl.rememberedValue();
                        if (activityChanged || onBack == empty) {
                            onBack = new ComposeCallbackLambda(11, activity);
                            composerImpl.updateRememberedValue(onBack);
                        }
                        Function0 backAction = (Function0) onBack;
                        boolean activityChanged2 = composerImpl.changed(activity);
                        Object onItem = composerImpl.rememberedValue();
                        if (activityChanged2 || onItem == empty) {
                            onItem = new SignInFailureAction(7, activity);
                            composerImpl.updateRememberedValue(onItem);
                        }
                        WishListScreenKt.WishListScreen(viewModel, title, backAction, (Function1) onItem, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    BidActivity activity = (BidActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = BidActivity.NO_ID;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        com.valnolio.android.forum.market.bid.viewmodel.BidViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Cases 11 and 12 have the same shape: view model check, title, back
                        // callback, item callback, then an adTools check placed after the
                        // remembers.
                        String title = activity.getString(R.string.market_menu_bids);
                        boolean activityChanged = composerImpl.changed(activity);
                        Object onBack = composerImpl.rememberedValue();
                        if (activityChanged || onBack == empty) {
                            onBack = new ComposeCallbackLambda(15, activity);
                            composerImpl.updateRememberedValue(onBack);
                        }
                        Function0 backAction = (Function0) onBack;
                        boolean activityChanged2 = composerImpl.changed(activity);
                        Object onItem = composerImpl.rememberedValue();
                        if (activityChanged2 || onItem == empty) {
                            onItem = new SignInFailureAction(9, activity);
                            composerImpl.updateRememberedValue(onItem);
                        }
                        Function1 itemAction = (Function1) onItem;
                        // adTools is checked only after both callbacks have been remembered. If it
                        // is unset, the exception is thrown after those slots were written.
                        AdTools adTools = activity.adTools;
                        if (adTools == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adTools");
                            throw null;
                        }
                        com.valnolio.android.forum.market.bid.compose.BidScreenKt.BidScreen(viewModel, title, backAction, itemAction, adTools, composerImpl, 0, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    HotActivity activity = (HotActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = HotActivity.$stable;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        com.valnolio.android.forum.market.hot.viewmodel.HotViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The popular-items title uses home_menu_popular. The rest mirrors the bid
                        // case, including the late adTools check.
                        String title = activity.getString(R.string.home_menu_popular);
                        boolean activityChanged = composerImpl.changed(activity);
                        Object onBack = composerImpl.rememberedValue();
                        if (activityChanged || onBack == empty) {
                            onBack = new ComposeCallbackLambda(16, activity);
                            composerImpl.updateRememberedValue(onBack);
                        }
                        Function0 backAction = (Function0) onBack;
                        boolean activityChanged2 = composerImpl.changed(activity);
                        Object onItem = composerImpl.rememberedValue();
                        if (activityChanged2 || onItem == empty) {
                            onItem = new SignInFailureAction(10, activity);
                            composerImpl.updateRememberedValue(onItem);
                        }
                        Function1 itemAction = (Function1) onItem;
                        AdTools adTools = activity.adTools;
                        if (adTools == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adTools");
                            throw null;
                        }
                        com.valnolio.android.forum.market.hot.compose.HotScreenKt.HotScreen(viewModel, title, backAction, itemAction, adTools, composerImpl, 0, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Here the captured object is the view model itself. The dismiss callback
                    // refers to its dismissVerifyResultDialog method and is rebuilt only when the
                    // view model instance changes.
                    AccountVerifyViewModel viewModel = (AccountVerifyViewModel) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        boolean viewModelChanged = composerImpl.changed(viewModel);
                        Object onDismiss = composerImpl.rememberedValue();
                        if (viewModelChanged || onDismiss == empty) {
                            onDismiss = new j0_2(0, viewModel, AccountVerifyViewModel.class, "dismissVerifyResultDialog",
                                    "dismissVerifyResultDialog()V", 0, 0, 29);
                            composerImpl.updateRememberedValue(onDismiss);
                        }
                        // ActivationComposables.lambdaOne is passed in as the dialog's content.
                        // The two trailing integers are passed to ConfirmDialog unchanged.
                        DividerComposables.ConfirmDialog((Function0) (FunctionReference) onDismiss, null, false, null, null, null,
                                ActivationComposables.lambdaOne, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    PromotionActivity activity = (PromotionActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = PromotionActivity.DEFAULT_VALUE;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        // The field read is promotionViewModel, though the uninitialized-property
                        // error names "viewModel". The activity itself is also passed to
                        // PromotionScreen next to the view model.
                        PromotionDetailViewModel viewModel = activity.promotionViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        boolean activityChanged = composerImpl.changed(activity);
                        Object onBack = composerImpl.rememberedValue();
                        if (activityChanged || onBack == empty) {
                            onBack = new ComposeCallbackLambda(19, activity);
                            composerImpl.updateRememberedValue(onBack);
                        }
                        PromotionComposables.PromotionScreen(viewModel, activity, (Function0) onBack, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    LabelHolder holder = (LabelHolder) target;
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Cases 15 to 17 return a String instead of Unit, so callers use these
                    // instances as label producers. Each one reads its text inside its own
                    // replaceable group, which is ended before returning.
                    composerImpl.startReplaceableGroup(666084174);
                    String label = holder.label;
                    composerImpl.endReplaceGroup();
                    return label;
                }
            case 16:
                {
                    TextClassification classification = (TextClassification) target;
                    Composer composer = (Composer) first;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(950061013);
                    // String.valueOf turns a null label into the text "null" rather than throwing.
                    String label = String.valueOf(classification.getLabel());
                    composerImpl.endReplaceGroup();
                    return label;
                }
            case 17:
                {
                    RemoteAction action = (RemoteAction) target;
                    Composer composer = (Composer) first;
                    ((Integer) second).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1376593684);
                    // The title CharSequence is converted with toString, so the caller gets a
                    // plain String.
                    String title = action.getTitle().toString();
                    composerImpl.endReplaceGroup();
                    return title;
                }
            case 18:
                {
                    SignUpActivity activity = (SignUpActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = SignUpActivity.$stable;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        SignUpViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The current RegisterState is read on every execution, and it drives both
                        // the one-time dialog below and the screen that follows.
                        RegisterState state = (RegisterState) com.bumptech.glide.d_2.g(viewModel.getUiState(), composerImpl).getValue();
                        // On a new SuccessState a non-cancelable dialog is built and shown once in
                        // this composition. The signup screen below is still composed after it.
                        boolean stateChanged = composerImpl.changed(state);
                        Object shownState = composerImpl.rememberedValue();
                        if (stateChanged || shownState == empty) {
                            // changed(state) compares against its own slot, and this remembered
                            // slot then stores the state itself. So the dialog block runs on the
                            // first composition and whenever a different state object arrives, but
                            // not on a plain recomposition with the same state.
                            composerImpl.updateRememberedValue(state);
                            if (state instanceof SuccessState) {
                                Auth auth = ((SuccessState) state).auth;
                                // auth may be null even on success. Then AccountTools.login is not called, and the
                                // dialog button gets loggedIn = false.
                                if (auth != null && (loggedInState == null || loggedInState.get() != state)) {
                                    // The state is held weakly, so this static field alone does
                                    // not keep an old success state reachable.
                                    loggedInState = new WeakReference<>(state);
                                    AccountTools.login(activity, auth, false);
                                }
                                // loggedIn depends only on auth being present. For example, a
                                // second pass with the same state and a non-null auth skips login
                                // but still passes true to the dialog button.
                                boolean loggedIn = auth != null;
                                String request = activity.request;
                                // A non-empty request selects signup_success_description, and a
                                // null or empty request selects signup_success. For example, a
                                // request of "" shows signup_success.
                                int messageId = request != null && request.length() != 0 ? R.string.signup_success_description
                                        : R.string.signup_success;
                                new AlertDialog.Builder(activity).setCancelable(false).setTitle(R.string.tooltip_menu_title)
                                        .setMessage(messageId)
                                        .setPositiveButton(R.string.message_confirm, new SignUpDialogClick(activity, loggedIn)).create()
                                        .show();
                            }
                        }
                        // The view model is read and checked again for the screen after the dialog
                        // logic, so an unset view model still fails here.
                        SignUpViewModel screenViewModel = activity.viewModel;
                        if (screenViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        boolean activityChanged = composerImpl.changed(activity);
                        Object firstAction = composerImpl.rememberedValue();
                        if (activityChanged || firstAction == empty) {
                            // The four screen callbacks are SignUpAction instances numbered 0 to
                            // 3. Each is remembered in its own slot and keyed on the activity, and
                            // they reach SignUpScreen in that numeric order.
                            firstAction = new SignUpAction(activity, 0);
                            composerImpl.updateRememberedValue(firstAction);
                        }
                        Function0 action0 = (Function0) firstAction;
                        boolean activityChanged2 = composerImpl.changed(activity);
                        Object secondAction = composerImpl.rememberedValue();
                        if (activityChanged2 || secondAction == empty) {
                            secondAction = new SignUpAction(activity, 1);
                            composerImpl.updateRememberedValue(secondAction);
                        }
                        Function0 action1 = (Function0) secondAction;
                        boolean activityChanged3 = composerImpl.changed(activity);
                        Object thirdAction = composerImpl.rememberedValue();
                        if (activityChanged3 || thirdAction == empty) {
                            thirdAction = new SignUpAction(activity, 2);
                            composerImpl.updateRememberedValue(thirdAction);
                        }
                        Function0 action2 = (Function0) thirdAction;
                        boolean activityChanged4 = composerImpl.changed(activity);
                        Object fourthAction = composerImpl.rememberedValue();
                        if (activityChanged4 || fourthAction == empty) {
                            fourthAction = new SignUpAction(activity, 3);
                            composerImpl.updateRememberedValue(fourthAction);
                        }
                        com.valnolio.android.forum.activities.signup.compose.SignUpScreenKt.SignUpScreen(screenViewModel, action0, action1, action2, (Function0) fourthAction, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    MarketStatusFragment fragment = (MarketStatusFragment) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        Presenter viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The fragment's status value is passed as it is, next to the Presenter,
                        // and the null argument is forwarded unchanged.
                        MarketViewsKt.CommodityDetails(viewModel, fragment.status, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    ListingsActivity activity = (ListingsActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = ListingsActivity.$stable;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        com.valnolio.android.forum.market.viewmodel.ListingsViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        AdTools adTools = activity.adTools;
                        if (adTools == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adTools");
                            throw null;
                        }
                        String title = activity.getString(R.string.home_menu_market);
                        boolean activityChanged = composerImpl.changed(activity);
                        Object onFinish = composerImpl.rememberedValue();
                        if (activityChanged || onFinish == empty) {
                            // The finish, search and carts callbacks are function references to
                            // the activity's methods with those names. Each one is rebuilt only
                            // when the activity instance changes.
                            onFinish = new UiActionFunction(0, activity, ListingsActivity.class, "finish", "finish()V", 0, 0, 1);
                            composerImpl.updateRememberedValue(onFinish);
                        }
                        Function0 finishAction = (Function0) (FunctionReference) onFinish;
                        boolean activityChanged2 = composerImpl.changed(activity);
                        Object onSearch = composerImpl.rememberedValue();
                        if (activityChanged2 || onSearch == empty) {
                            onSearch = new UiActionFunction(0, activity, ListingsActivity.class, "search", "search()V", 0, 0, 2);
                            composerImpl.updateRememberedValue(onSearch);
                        }
                        Function0 searchAction = (Function0) (FunctionReference) onSearch;
                        boolean activityChanged3 = composerImpl.changed(activity);
                        Object onCarts = composerImpl.rememberedValue();
                        if (activityChanged3 || onCarts == empty) {
                            UiActionFunction function = new UiActionFunction(0, activity, ListingsActivity.class, "carts", "carts()V", 0, 0, 3);
                            composerImpl.updateRememberedValue(function);
                            onCarts = function;
                        }
                        // The activity is also passed as the first argument, ahead of the view
                        // model, adTools and title.
                        ListingsScreenKt.ListingsScreen(activity, viewModel, adTools, title, finishAction, searchAction,
                                (Function0) (FunctionReference) onCarts, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    PhoneActivity activity = (PhoneActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = PhoneActivity.DEFAULT_STATE;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        LoginViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String request = activity.request;
                        // hasRequest is false for a null or empty request and true otherwise. For
                        // example, null gives false, "" gives false, and "id" gives true.
                        boolean hasRequest = !(request == null || request.length() == 0);
                        boolean activityChanged = composerImpl.changed(activity);
                        Object onConfirm = composerImpl.rememberedValue();
                        if (activityChanged || onConfirm == empty) {
                            // Confirm and dismiss are PhoneActionRunnable instances on the same
                            // activity with indexes 0 and 1. They are passed to the send-failure
                            // dialog in that order.
                            onConfirm = new PhoneActionRunnable(activity, 0);
                            composerImpl.updateRememberedValue(onConfirm);
                        }
                        Function0 confirmAction = (Function0) onConfirm;
                        boolean activityChanged2 = composerImpl.changed(activity);
                        Object onDismiss = composerImpl.rememberedValue();
                        if (activityChanged2 || onDismiss == empty) {
                            onDismiss = new PhoneActionRunnable(activity, 1);
                            composerImpl.updateRememberedValue(onDismiss);
                        }
                        PhoneVerifyScreens.showSendFailDialog(viewModel, hasRequest, confirmAction, (Function0) onDismiss, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    // Builds the list key of a mega menu entry
                    Category category = (Category) target;
                    // first is the item's position and second the entry, so the key depends on
                    // both the entry's type and its position.
                    int index = (Integer) first;
                    ListItem entry = (ListItem) second;
                    if (entry instanceof MegaMenuItem) {
                        // For a mega menu entry with category id 7 at index 3, the key is
                        // "mega_menu_7_3". Here the index follows the id.
                        result = "mega_menu_" + category.getId() + "_" + index;
                    } else if (entry instanceof CommodityItem) {
                        // For a commodity with id 55 at index 2, the key is "commodity_2_55". Here
                        // the index comes before the id, the reverse of the mega menu key.
                        result = "commodity_" + index + "_" + ((CommodityItem) entry).commodity.getId();
                    } else if (entry instanceof AdItem2) {
                        // An ad key is built by StringResUtils.concat from "ad_", the index, the
                        // ad's type and "_".
                        result = StringResUtils.concat("ad_", index, ((AdItem2) entry).type, "_");
                    } else {
                        // Any other entry type goes to WhenGuards.noMatch. If that call returns,
                        // result is still null when it is returned.
                        WhenGuards.noMatch();
                    }
                    return result;
                }
            case 23:
                {
                    StoreSettingActivity activity = (StoreSettingActivity) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int stable = StoreSettingActivity.$stable;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        StoreSettingViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        boolean activityChanged = composerImpl.changed(activity);
                        Object onBack = composerImpl.rememberedValue();
                        if (activityChanged || onBack == empty) {
                            // The back callback is an ActionCallback with index 5 on the activity,
                            // and it is the only remembered value in this case.
                            onBack = new ActionCallback(5, activity);
                            composerImpl.updateRememberedValue(onBack);
                        }
                        StoreSettingScreenKt.StoreSettingScreen(viewModel, (Function0) onBack, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    ComposableWrapper wrapper = (ComposableWrapper) target;
                    Composer composer = (Composer) first;
                    wrapper.apply(ComposeStates.lambdaKey(1), composer);
                    return unit;
                }
            case 25:
                {
                    NotificationHolder holder = (NotificationHolder) target;
                    // first is the set of changed objects to add, and second is an EventHandler
                    // that this case does not read.
                    Set changedSet = (Set) first;
                    EventHandler handler = (EventHandler) second;
                    // holder.state holds the pending notifications. It is null when there are
                    // none, a Set for one batch, and a List once batches have been combined.
                    AtomicReference state = holder.state;
                    // Merges the changed set into the pending notifications atomically
                    retry: while (true) {
                        Object pending = state.get();
                        Collection merged;
                        // When nothing is pending, the changed set itself becomes the pending
                        // value, without being copied here.
                        if (pending == null) {
                            merged = (Collection) changedSet;
                        } else if (pending instanceof Set) {
                            merged = com.bumptech.glide.f_2.Q(new Set[]{(Set) pending, changedSet});
                        } else {
                            // Any pending value that is neither a Set nor a List is logged, and
                            // CallbackDispatcher.throwError is called. If that returns, null is
                            // returned and the state is left unchanged.
                            if (!(pending instanceof List)) {
                                Logger.warn("Unexpected notification");
                                CallbackDispatcher.throwError();
                                return result;
                            }
                            Collection pendingList = (Collection) pending;
                            // CollectionsKt.plus puts the elements of its first argument before
                            // those of the second. So the entry built from changedSet comes ahead
                            // of the pending list in the merged list.
                            merged = CollectionsKt.plus(com.bumptech.glide.f_2.P(changedSet), pendingList);
                        }
                        // The swap succeeds only if state still holds the exact pending object
                        // read above. If it now holds something else, the merge is rebuilt from
                        // the new value. If it still holds pending, the swap is simply tried
                        // again.
                        while (!state.compareAndSet(pending, merged)) {
                            if (state.get() != pending) {
                                continue retry;
                            }
                        }
                        // Listeners are told only after the merged value is stored. The callback
                        // they get is an ActionCallback with index 9 that wraps the holder.
                        if (holder.hasListeners()) {
                            holder.listener.invoke(new ActionCallback(9, holder));
                        }
                        result = unit;
                        return result;
                    }
                }
            case 26:
                // Case 26 has its body in composeQrCodeContent and returns whatever that method
                // returns, which is always Unit.
                return composeQrCodeContent(first, second);
            case 27:
                {
                    SpecialEventItem item = (SpecialEventItem) target;
                    Composer composer = (Composer) first;
                    SpecialEventScreenKt.HeaderCard(item, composer, ComposeStates.lambdaKey(1));
                    return unit;
                }
            case 28:
                {
                    MarketMenuFragment fragment = (MarketMenuFragment) target;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean shouldRecompose = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRecompose, force)) {
                        // A fragment whose viewModel was never assigned fails here. Otherwise, the
                        // account section is composed with a null second argument.
                        MarketMenuViewModel viewModel = fragment.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        ProfileComposables.AccountSection(viewModel, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any lambdaId not matched above ends up here, so captured must be a LongRef
                    // and the arguments a PointerInputChange and an Offset.
                    LongRef holder = (LongRef) target;
                    PointerInputChange change = (PointerInputChange) first;
                    Offset timeout = (Offset) second;
                    // The change is consumed before the offset is stored, so later pointer
                    // handlers see it as already consumed.
                    change.consume();
                    // getPackedValue packs both offset coordinates into one long, and that long
                    // overwrites whatever the shared LongRef held before.
                    holder.element = timeout.getPackedValue();
                    return unit;
                }
        }
    }

    // The middle argument is not used
    public ContentLambda(Object captured, int unused, int lambdaId) {
        // Takes the same pair as the first constructor, in a different order: captured comes first
        // and lambdaId is the third argument.
        this.lambdaId = lambdaId;
        this.captured = captured;
    }
}
