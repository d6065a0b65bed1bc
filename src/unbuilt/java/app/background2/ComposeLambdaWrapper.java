/*
 * Runs one of many small function bodies behind a single Kotlin Function2. lambdaId, fixed at
 * construction, picks the body, and target is the one object that body works with. Most bodies are
 * Jetpack Compose content for an activity or fragment screen: they check the screen's view model
 * fields, remember callbacks bound to the screen across recompositions, and then call one screen
 * composable or skip the group. The other bodies compute a bottom sheet's drag anchors and target,
 * fold a coroutine context element for a flow emission check, react to snapshot change sets under
 * a lock, compare two rectangles, choose a grid span, sort an object into a tracker by its type,
 * or pass on a pointer offset or a Long. The two fields are the only state, and each body casts
 * target and both arguments to the types it expects, so a wrapper must be built with a matching id
 * and target before invoke is called.
 */
package app.background2;

import android.graphics.RectF;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import com.google.android.gms.internal.ads.db;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.account.CheckEmailOwnershipActivity;
import com.valnolio.android.forum.activities.account.EmailRecallPromptActivity;
import com.valnolio.android.forum.activities.account.FindEmailByPhoneActivity;
import com.valnolio.android.forum.activities.account.PasswordResetRequestActivity;
import com.valnolio.android.forum.activities.event.EventActivity;
import com.valnolio.android.forum.activities.favorites.FavoritesControlActivity;
import com.valnolio.android.forum.activities.members.ChangeEmailActivity;
import com.valnolio.android.forum.activities.members.ChangePasswordActivity;
import com.valnolio.android.forum.activities.settings.PrivacyActivity;
import com.valnolio.android.forum.activities.settings.RulesActivity;
import com.valnolio.android.forum.activities.settings.TwoStepCodeGeneratorActivity;
import com.valnolio.android.forum.activities.settings.TwoStepSettingActivity;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.market.exchanges.ExchangesActivity;
import com.valnolio.android.forum.market.favorite.FavoriteActivity;
import com.valnolio.android.forum.market.recent.RecentActivity;
import com.valnolio.android.forum.market.reviews.ReviewsActivity;
import com.valnolio.android.forum.market.wishcompose.WishComposeActivity;

import account.AccountState;
import account.ChangeEmailViewModel;
import account.ChangePasswordState;
import account.ChangePasswordViewModel;
import account.recovery.CheckEmailOwnershipAction;
import account.recovery.FindEmailByPhoneAction;
import app.account.ResetPasswordResult;
import app.account.ResetPasswordViewModel;
import app.account.FindEmailByPhoneViewModel;
import app.account.ResetResult;
import app.account.RetrieveEmailResult;
import app.account.SignupFormViewModel;
import app.account.edit.AccountEditScreens;
import app.account.ui.ChangePasswordCallback;
import app.account.verify.AccountVerifyScreensKt;
import app.cart.load.CartViewModel;
import app.compose6.ReviewComposables;
import app.dispatch3.EventScreen;
import app.dispatch6.MenuPopupAction;
import app.events.EventViewModel;
import forum.favorites.FavoritesControlAction;
import app.forum.camera.WishComposeKt;
import app.forum.state.CategoriesSuccess;
import app.forum2.QuestionFragment;
import app.market.cart.MarketScreens;
import com.valnolio.android.forum.market.exchanges.viewmodel.ExchangesViewModel;
import app.welvevan.WishViewModel;
import app.reporting.StaticWebViewViewModel;
import app.reporting.TwoStepAuthViewModel;
import app.reviews.seller.ReviewsViewModel;
import app.settings.SettingsScreenKt2;
import app.settings.ui.SettingsCallbacks;
import com.valnolio.android.forum.market.recent.compose.RecentScreenKt;
import com.valnolio.android.forum.activities.favorites.compose.FavoritesControlScreenKt;
import com.valnolio.android.forum.market.favorite.viewmodel.FavoriteViewModel;
import app.ui.actions.ActionRunnable;
import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesControlViewModel;
import com.valnolio.android.forum.market.exchanges.compose.ExchangesScreenKt;
import app.wishcompose.WishComposeCallbacks;
import media.bitmap.ComposeCallbackLambda;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One class stands in for many two-argument lambda bodies. lambdaId selects the body and target
 * holds its single captured object. Each case casts target and both arguments, so a mismatched id,
 * target or argument fails with ClassCastException when invoke runs.
 */
public final class ComposeLambdaWrapper implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int lambdaId;
    /**
     * The expected type differs per case. Ids without a case of their own expect a
     * PasswordResetRequestActivity.
     */
    public final Object target;

    /**
     * The caller must pair the id with a target of the type that case casts to. Nothing here
     * checks the pair.
     */
    public ComposeLambdaWrapper(int i, Object obj) {
        // Both fields are final and set only here or in the other constructor. A wrapper therefore
        // runs the same body with the same captured object on every invoke call, and nothing in
        // this class changes either of them afterward.
        this.lambdaId = i;
        this.target = obj;
    }

    /**
     * Always selects case 24. stateCount is not stored and has no effect.
     */
    public ComposeLambdaWrapper(z0.l1_2 composeStates, int stateCount) {
        this.lambdaId = 24;
        // The states object becomes target, and case 24 casts it back to z0.l1_2 before passing
        // it, with the composer, to o0.g0_2.i.
        this.target = composeStates;
    }

    /**
     * The composable cases return kotlin.Unit.INSTANCE. The others return a computed value, and result stays
     * null where a case finds nothing.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // id is read once. Every case ends in its own return or throw, so no case falls through
        // into the next one.
        int id = this.lambdaId;
        // collector is assigned only by case 14. result starts null and stands for "nothing found"
        // in cases 0, 2, 13, 14 and 23, which either return it or test it before acting.
        f00.t_2 collector = null;
        Object result = null;
        // defaultSpan is the span case 17 gives to non-forum categories. fallback stays false, so
        // the ternaries in cases 16 and 18 equal the plain test.
        int defaultSpan = 2;
        boolean fallback = false;
        // Most cases are Compose content bodies that take a Composer and an Integer of changed
        // flags and return kotlin.Unit.INSTANCE. Cases 0, 2, 10, 12, 13, 14, 15, 17, 23 and 25
        // take other pairs of arguments, and several of them return a computed value instead.
        switch (id) {
            case 0: {
                // Anchor map for the sheet. Hidden is always present, while PartiallyExpanded and
                // Expanded are added only when the measured content allows them. LinkedHashMap
                // keeps them in insertion order.
                SheetValue candidate = SheetValue.PartiallyExpanded;
                // candidate and targetValue start as PartiallyExpanded and Expanded and serve as
                // map keys in the puts below. The selection further down overwrites them, and
                // targetValue ends up holding the chosen result rather than Expanded.
                SheetValue targetValue = SheetValue.Expanded;
                SheetState it = (SheetState) this.target;
                // arg1 must be an IntSize. The low 32 bits of its packed value are its height, and
                // both tests below read that as the content height in pixels. Example: a size of
                // 1080 by 1500 gives 1500.
                androidx.compose.ui.unit.IntSize constraints = (androidx.compose.ui.unit.IntSize) arg1;
                // arg2 goes through v3.a_2.value and then v3.a_2.h to give heightInPx. That value
                // is the Hidden offset and the base from which the other two offsets are measured.
                float heightInPx = v3.a_2.h(v3.a_2.value(arg2));
                Map anchors = new LinkedHashMap<>();
                SheetValue hidden = SheetValue.Hidden;
                anchors.put(hidden, heightInPx);
                // PartiallyExpanded sits at half the height, and only when the content is taller
                // than that half and partial expansion isn't skipped. Example: heightInPx 2000
                // with content 1500 gives Hidden 2000, PartiallyExpanded 1000 and Expanded 500.
                // Content of 800 gives no partial anchor and Expanded at 1200.
                if ((int) (constraints.getPackedValue() & 0xffffffffL) > heightInPx / 2 && !it.getSkipPartiallyExpanded$material3()) {
                    // heightInPx is a float, so the threshold in the test and this anchor are the
                    // same value. Example: heightInPx 1001 gives both as 500.5, so content of 500
                    // adds no partial anchor and content of 501 adds one at 500.5.
                    anchors.put(candidate, heightInPx / 2.0F);
                }
                // Content taller than heightInPx clamps the Expanded offset to 0. A content height
                // of zero adds no Expanded anchor, which leaves Hidden as the only anchor that is
                // guaranteed.
                int height = (int) (constraints.getPackedValue() & 0xffffffffL);
                if (height != 0) {
                    anchors.put(targetValue, Math.max(0.0F, heightInPx - height));
                }
                // g1.q0_2 is built only after all puts are done. The containsKey checks below
                // still read the same map object, so they see exactly the anchors that were
                // wrapped.
                g1.q0_2 draggableAnchors = new g1.q0_2(anchors);
                // Picks the target for the current value's ordinal and falls back when that anchor
                // is missing. Ordinal 0 always goes to Hidden. Ordinal 1 keeps Expanded if
                // present, else Hidden. Ordinal 2 keeps PartiallyExpanded, else Expanded, else
                // Hidden. Any other ordinal reaches throwUnsupported, and null is returned if that
                // call comes back.
                int ordinal = it.getTargetValue().ordinal();
                // SheetValue declares Hidden, Expanded and PartiallyExpanded in that order, so
                // ordinals 0, 1 and 2 are those values, and each branch tries to keep the current
                // target before falling back toward Hidden. Example: with heightInPx 2000 and
                // content 800, a sheet that targets PartiallyExpanded has no partial anchor and
                // gets Expanded at 1200.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            SettingsCallbacks.throwUnsupported();
                            return result;
                        }
                        if (!anchors.containsKey(candidate)) {
                            if (anchors.containsKey(targetValue)) {
                                candidate = targetValue;
                            } else {
                                candidate = hidden;
                            }
                        }
                        // From here on, targetValue holds the chosen value, which may be
                        // PartiallyExpanded, Expanded or Hidden.
                        targetValue = candidate;
                    } else if (!anchors.containsKey(targetValue)) {
                        targetValue = hidden;
                    }
                } else {
                    targetValue = hidden;
                }
                // The chosen target is always a key of anchors, because every fallback ends at
                // Hidden and Hidden is always added.
                result = new kotlin.Pair(draggableAnchors, targetValue);
                // The Pair holds the wrapped anchor map first and the chosen SheetValue second.
                // Callers receive it as a plain Object and must cast it to use it.
                return result;
            }
            case 1: {
                // target must be a QuestionFragment. Its viewModel field is read twice below: once
                // for the screen's view model argument and once for the object that deleteCart is
                // bound to.
                QuestionFragment questionFragment = (QuestionFragment) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // arg2 is unboxed here, so a null or non-Integer flags argument throws before
                // anything else in this body runs. The same holds for every Composer case that
                // unboxes its flags.
                int changedFlags = (Integer) arg2;
                // Only the value 2 in the low two bits clears active. Example: flags 6 give
                // inactive and flags 3 give active. When Q returns false, T() runs instead of
                // building the content.
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // shouldExecute receives the active test and the lowest flag bit. When it returns
                // false, the else branch skips the group, and none of the view model checks,
                // callbacks or screen calls run on that pass.
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    CartViewModel cartViewModel = questionFragment.viewModel;
                    // The view model field must be set before this content runs. When it is null,
                    // sz.k.h gets the field name and the branch always ends in an exception.
                    if (cartViewModel == null) {
                        sz.k.h("viewModel");
                        // throw null raises a NullPointerException if sz.k.h returns normally, so
                        // the code after each such check runs only with a non-null field.
                        throw null;
                    }
                    // The value N() returned is reused unless h reports a change for the owner or
                    // that value is the j1.l_2.a sentinel. Only a newly built callback is passed
                    // to l0. The same rule applies to every callback in the screens below.
                    boolean changed1 = composerImpl.changedInstance(questionFragment);
                    // Compose matches remembered values by the order of the calls, so each
                    // rememberedValue and updateRememberedValue pair uses its own slot.
                    // Reordering, adding or removing one pair would give later callbacks the
                    // object stored for a different callback on earlier passes.
                    Object checkoutAction = composerImpl.rememberedValue();
                    if (changed1 || checkoutAction == j1.l_2.a) {
                        checkoutAction = new androidx.room.j_2(1, questionFragment, QuestionFragment.class, "checkout", "checkout(Lcom/valnolio/android/forum/bean/MarketSeller;)V", 0, 0, 6);
                        composerImpl.updateRememberedValue(checkoutAction);
                    }
                    // The remembered object is cast to Function1 here, so whatever this slot held
                    // from an earlier pass must also be a Function1, or the cast fails.
                    kotlin.jvm.functions.Function1 onCheckout = (kotlin.jvm.functions.Function1) checkoutAction;
                    boolean changed2 = composerImpl.changedInstance(questionFragment);
                    Object openListingAction = composerImpl.rememberedValue();
                    if (changed2 || openListingAction == j1.l_2.a) {
                        openListingAction = new androidx.room.j_2(1, questionFragment, QuestionFragment.class, "openListing", "openListing(Lcom/valnolio/android/forum/bean/IxriNia;)V", 0, 0, 7);
                        composerImpl.updateRememberedValue(openListingAction);
                    }
                    kotlin.jvm.functions.Function1 onOpenListing = (kotlin.jvm.functions.Function1) openListingAction;
                    // viewModel is read and checked again here. deleteCart is bound to this
                    // instance, so its callback is rebuilt when this view model changes rather
                    // than when the fragment does.
                    CartViewModel cartViewModel2 = questionFragment.viewModel;
                    if (cartViewModel2 == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    boolean changed3 = composerImpl.changedInstance(cartViewModel2);
                    Object deleteCartAction = composerImpl.rememberedValue();
                    if (changed3 || deleteCartAction == j1.l_2.a) {
                        deleteCartAction = new androidx.room.j_2(1, cartViewModel2, CartViewModel.class, "deleteCart", "deleteCart(Lcom/valnolio/android/forum/bean/IxriNia;)V", 0, 0, 8);
                        composerImpl.updateRememberedValue(deleteCartAction);
                    }
                    // The view model passed first is the one read before the callbacks were built,
                    // while deleteCart is bound to the second read. Both come from the same field
                    // within one pass. toggleSection also gets null for its fifth parameter and 0
                    // as its last.
                    MarketScreens.toggleSection(cartViewModel, onCheckout, onOpenListing, (kotlin.jvm.functions.Function1) deleteCartAction, null, composerImpl, 0);
                } else {
                    // skipToGroupEnd moves the composer past this group without running the
                    // content, and the previously composed output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Folds one context element into a running count, checking it against the
                // collector's own context. The job element gets the coroutine check, and any other
                // element must be the identical instance.
                kotlinx.coroutines.flow.internal.SafeCollector safeCollector = (kotlinx.coroutines.flow.internal.SafeCollector) this.target;
                // arg1 is the count carried from earlier elements. Each call returns it raised by
                // one, left unchanged for a null job on both sides, or replaced by
                // Integer.MIN_VALUE.
                int count = (Integer) arg1;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) arg2;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                // get returns null when the collector's context has no element for this key. A
                // non-job element with no counterpart then counts as a mismatch, and for the job
                // key the walk below has to end at null to pass.
                kotlin.coroutines.CoroutineContext.Element collectElement = safeCollector.collectContext.get(key);
                // For the job key, the emitting job passes only when walking up through i00.p_2
                // scopes lands exactly on the collector's job. The walk also stops at the first
                // job that is not an i00.p_2, and that job then has to be the expected one.
                if (key == kotlinx.coroutines.Job.Key) {
                    // A cast to Job succeeds on null. A collector context with no job therefore
                    // gives a null expectedJob, and only an emission job that reaches null through
                    // scope coroutines without parent handles matches it.
                    kotlinx.coroutines.Job expectedJob = (kotlinx.coroutines.Job) collectElement;
                    kotlinx.coroutines.Job emissionJob = (kotlinx.coroutines.Job) element;
                    // Walk up the parents of scope coroutines until a job that is not one is reached.
                    while (emissionJob != null) {
                        // The loop stops at the first job that either is expectedJob or is not a
                        // ScopeCoroutine, and that job becomes result. Example: an emission job S
                        // that is a scope with parent J, checked against expectedJob J, walks from
                        // S to J and passes.
                        if (emissionJob == expectedJob || !(emissionJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            result = emissionJob;
                            break;
                        }
                        kotlinx.coroutines.internal.ScopeCoroutine scope = (kotlinx.coroutines.internal.ScopeCoroutine) emissionJob;
                        kotlinx.coroutines.ChildHandle parentHandle = scope.getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            // getParent moves one level up. If it gives null, the loop exits with
                            // result still null, which passes only when expectedJob is null too.
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        // A scope without a parent handle ends the walk at null. That matches only
                        // when the collector's job is null too.
                        emissionJob = null;
                    }
                    // The check compares identity, not equals. Any other job throws, including a
                    // child of expectedJob that is not a ScopeCoroutine, because the walk stops on
                    // that child at once.
                    if (result != expectedJob) {
                        String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + expectedJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString();
                        throw new IllegalStateException(message);
                    }
                    // A null job on both sides passes the check but adds nothing to the count.
                    if (expectedJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A differing non-job element sets the count to Integer.MIN_VALUE. Later
                    // increments leave it far below any real element count, so the total cannot
                    // come back to a valid value.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                // The int is boxed to Integer for the Object return. Example: starting from 0, a
                // collector context of job J and dispatcher D checked against an emission context
                // with the same J and D gives 1 after the job and 2 after the dispatcher.
                return count;
            }
            case 3: {
                // Same shape as case 1: cast the activity, check its view model, remember
                // callbacks keyed on the activity, then call one screen function with composerImpl
                // and 0.
                EventActivity eventActivity = (EventActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int stability = EventActivity.STABILITY;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    EventViewModel eventViewModel = eventActivity.viewModel;
                    if (eventViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    // Both callbacks are keyed only on eventActivity. A new activity instance
                    // rebuilds them, while a new view model on the same activity keeps the old
                    // callbacks and only changes the first argument to render.
                    boolean changed1 = composerImpl.changedInstance(eventActivity);
                    Object callback1 = composerImpl.rememberedValue();
                    if (changed1 || callback1 == j1.l_2.a) {
                        callback1 = new MenuPopupAction(0, eventActivity);
                        composerImpl.updateRememberedValue(callback1);
                    }
                    kotlin.jvm.functions.Function1 itemCallback = (kotlin.jvm.functions.Function1) callback1;
                    boolean changed2 = composerImpl.changedInstance(eventActivity);
                    Object callback2 = composerImpl.rememberedValue();
                    if (changed2 || callback2 == j1.l_2.a) {
                        callback2 = new ActionRunnable(3, eventActivity);
                        composerImpl.updateRememberedValue(callback2);
                    }
                    // The MenuPopupAction goes in as the Function1 and the ActionRunnable as the
                    // Function0, so each remembered object must implement the interface its cast
                    // names.
                    EventScreen.render(eventViewModel, itemCallback, (kotlin.jvm.functions.Function0) callback2, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // This case and case 5 feed the same UserInfoItem composable. They differ only in
                // the activity class and the ActionRunnable selector, which is 5 here and 6 there.
                PrivacyActivity privacyActivity = (PrivacyActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int stability = PrivacyActivity.STABILITY;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    StaticWebViewViewModel staticWebViewViewModel = privacyActivity.viewModel;
                    if (staticWebViewViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    boolean changed = composerImpl.changedInstance(privacyActivity);
                    Object callback = composerImpl.rememberedValue();
                    if (changed || callback == j1.l_2.a) {
                        callback = new ActionRunnable(5, privacyActivity);
                        composerImpl.updateRememberedValue(callback);
                    }
                    // UserInfoItem gets null as its third argument and 0 as its last, in both this
                    // case and case 5.
                    SettingsScreenKt2.UserInfoItem(staticWebViewViewModel, (kotlin.jvm.functions.Function0) callback, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                RulesActivity rulesActivity = (RulesActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int stability = RulesActivity.STABILITY;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    StaticWebViewViewModel staticWebViewViewModel = rulesActivity.viewModel;
                    if (staticWebViewViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    boolean changed = composerImpl.changedInstance(rulesActivity);
                    Object callback = composerImpl.rememberedValue();
                    if (changed || callback == j1.l_2.a) {
                        // Selector 6 is the only value that sets this callback apart from the
                        // privacy screen's. The rest of the body matches case 4 step for step,
                        // including the view model check before the callback is built.
                        callback = new ActionRunnable(6, rulesActivity);
                        composerImpl.updateRememberedValue(callback);
                    }
                    SettingsScreenKt2.UserInfoItem(staticWebViewViewModel, (kotlin.jvm.functions.Function0) callback, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                // The whole body is in TwoStepCodeGeneratorActivity.screenContent, which receives
                // the activity, the composer and the flags. Its return value is passed straight
                // back, so whatever it returns is what invoke returns.
                return TwoStepCodeGeneratorActivity.screenContent((TwoStepCodeGeneratorActivity) this.target, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            case 7: {
                TwoStepSettingActivity twoStepSettingActivity = (TwoStepSettingActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int stability = TwoStepSettingActivity.STABILITY;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    TwoStepAuthViewModel twoStepAuthViewModel = twoStepSettingActivity.viewModel;
                    if (twoStepAuthViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    // Only the activity instance keys the finish reference. It is rebuilt when the
                    // activity changes and kept when only the view model does.
                    boolean changed = composerImpl.changedInstance(twoStepSettingActivity);
                    Object finishAction = composerImpl.rememberedValue();
                    if (changed || finishAction == j1.l_2.a) {
                        finishAction = new androidx.room.j0_2(0, twoStepSettingActivity, TwoStepSettingActivity.class, "finish", "finish()V", 0, 0, 7);
                        composerImpl.updateRememberedValue(finishAction);
                    }
                    // TwoStepAuthSetupSection gets null as its third parameter, and the finish
                    // reference is its only callback.
                    SettingsScreenKt2.TwoStepAuthSetupSection(twoStepAuthViewModel, (kotlin.jvm.functions.Function0) finishAction, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                WishComposeActivity wishComposeActivity = (WishComposeActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int stability = WishComposeActivity.$stable;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    WishViewModel wishViewModel = wishComposeActivity.viewModel;
                    if (wishViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    // The title string is read on every pass through this branch and is not kept
                    // with the callbacks.
                    String string = wishComposeActivity.getString(R.string.market_menu_market_wish_compose);
                    // Four callbacks are remembered in a fixed order, and each is keyed only on
                    // the activity instance. A new activity rebuilds all four, while a new view
                    // model rebuilds none of them.
                    boolean changed1 = composerImpl.changedInstance(wishComposeActivity);
                    Object callback1 = composerImpl.rememberedValue();
                    if (changed1 || callback1 == j1.l_2.a) {
                        callback1 = new WishComposeCallbacks(wishComposeActivity, 0);
                        composerImpl.updateRememberedValue(callback1);
                    }
                    kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) callback1;
                    boolean changed2 = composerImpl.changedInstance(wishComposeActivity);
                    Object callback2 = composerImpl.rememberedValue();
                    if (changed2 || callback2 == j1.l_2.a) {
                        callback2 = new WishComposeCallbacks(wishComposeActivity, 1);
                        composerImpl.updateRememberedValue(callback2);
                    }
                    kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) callback2;
                    boolean changed3 = composerImpl.changedInstance(wishComposeActivity);
                    Object callback3 = composerImpl.rememberedValue();
                    if (changed3 || callback3 == j1.l_2.a) {
                        callback3 = new MenuPopupAction(1, wishComposeActivity);
                        composerImpl.updateRememberedValue(callback3);
                    }
                    kotlin.jvm.functions.Function1 itemCallback = (kotlin.jvm.functions.Function1) callback3;
                    boolean changed4 = composerImpl.changedInstance(wishComposeActivity);
                    Object callback4 = composerImpl.rememberedValue();
                    if (changed4 || callback4 == j1.l_2.a) {
                        callback4 = new WishComposeCallbacks(wishComposeActivity, 2);
                        composerImpl.updateRememberedValue(callback4);
                    }
                    // The Function1 item callback goes fifth and the third WishComposeCallbacks
                    // object sixth. The locals must stay in this argument order, or the screen
                    // gets a different action in each slot.
                    WishComposeKt.WishImageBanner(wishViewModel, string, firstCallback, secondCallback, itemCallback, (kotlin.jvm.functions.Function0) callback4, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                ExchangesActivity exchangesActivity = (ExchangesActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int stability = ExchangesActivity.STABILITY;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    // A null view model throws before the title string is loaded or any callback
                    // is created. Only the later adTools check can fail after callbacks have been
                    // stored.
                    com.valnolio.android.forum.market.exchanges.viewmodel.ExchangesViewModel listingsViewModel = exchangesActivity.viewModel;
                    if (listingsViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    // The title is looked up through the activity on every pass that executes, so
                    // a change in the activity's resources shows up at the next recomposition.
                    String string = exchangesActivity.getString(R.string.home_menu_hot_exchanges);
                    boolean changed1 = composerImpl.changedInstance(exchangesActivity);
                    Object callback1 = composerImpl.rememberedValue();
                    if (changed1 || callback1 == j1.l_2.a) {
                        callback1 = new ActionRunnable(12, exchangesActivity);
                        composerImpl.updateRememberedValue(callback1);
                    }
                    kotlin.jvm.functions.Function0 backCallback = (kotlin.jvm.functions.Function0) callback1;
                    boolean changed2 = composerImpl.changedInstance(exchangesActivity);
                    Object callback2 = composerImpl.rememberedValue();
                    if (changed2 || callback2 == j1.l_2.a) {
                        callback2 = new MenuPopupAction(8, exchangesActivity);
                        composerImpl.updateRememberedValue(callback2);
                    }
                    kotlin.jvm.functions.Function1 itemCallback = (kotlin.jvm.functions.Function1) callback2;
                    // adTools is checked only after both callbacks are prepared. A missing adTools
                    // therefore throws after they were created.
                    AdTools adTools = exchangesActivity.adTools;
                    if (adTools == null) {
                        sz.k.h("adTools");
                        throw null;
                    }
                    // ExchangesScreen receives the view model, title, both callbacks and adTools,
                    // followed by the composer and two trailing zeros rather than the single 0
                    // most screens here get.
                    com.valnolio.android.forum.market.exchanges.compose.ExchangesScreenKt.ExchangesScreen(listingsViewModel, string, backCallback, itemCallback, adTools, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // target must be a db. Its h field holds the pending set below, and its f field
                // and f method are used for the other argument types.
                db tracker = (db) this.target;
                ((Integer) arg1).getClass();
                // The Integer cast and getClass call above throw for a null or non-Integer first
                // argument, and its value is not read otherwise. The second argument can be of any
                // type, and one that matches none of the three type checks is ignored.
                if (arg2 instanceof j1.h_2) {
                    j1.h_2 observer = (j1.h_2) arg2;
                    // The pending set is created on first use and stored in tracker.h, so later
                    // calls add to that same set.
                    androidx.collection.MutableScatterSet pending = (androidx.collection.MutableScatterSet) tracker.h;
                    if (pending == null) {
                        androidx.collection.MutableScatterSet emptySet = u.p0_2.a;
                        pending = new androidx.collection.MutableScatterSet();
                        tracker.h = pending;
                    }
                    // The observer is added to the pending set before b is called with it on
                    // tracker.f cast to k1.e_2. Both steps run only for j1.h_2 arguments.
                    pending.j(observer);
                    ((k1.e_2) tracker.f).b(observer);
                }
                // The three type checks are independent. An argument matching more than one of
                // them gets each handling in turn.
                if (arg2 instanceof j1.l0_2) {
                    tracker.f((j1.l0_2) arg2);
                }
                // For a j1.r1_2, c() is called on the object directly, and nothing is stored for
                // it here.
                if (arg2 instanceof j1.r1_2) {
                    ((j1.r1_2) arg2).c();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                // target is not cast or read in this case, so any target object can be paired with
                // id 11.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    // When shouldExecute returns true, throw null raises a NullPointerException.
                    // This body returns normally only on passes where the composer lets it skip
                    // the group.
                    throw null;
                }
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                j1.z0_2 state = (j1.z0_2) this.target;
                // arg1 must be a Set and arg2 a Snapshot for the casts to pass. The set is
                // captured with state in the g1.z0_2 action built inside the lock.
                Set set = (Set) arg1;
                androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) arg2;
                // Both scans and the final state.d.b() run while state.a_4 is held. No other code
                // synchronizing on that lock can interleave with them.
                synchronized (state.a_4) {
                    u.h0_2 observed = state.b;
                    // The same action object goes to sz.y_2.b and is then invoked once for every
                    // occupied element of observed, so all of those calls share the set and state
                    // captured here.
                    g1.z0_2 action = new g1.z0_2(18, set, state);
                    sz.y_2.b(1, action);
                    // The arrays are read once from observed's b and a fields, and the scan walks
                    // these local references rather than going back to observed.
                    Object[] elements = observed.b;
                    long[] metadata = observed.a;
                    // A table with fewer than two metadata words gives a negative lastIndex, and
                    // nothing is scanned.
                    int lastIndex = metadata.length - 2;
                    // Visit every occupied slot, reading eight control bytes per metadata word.
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            // Example: if a word's lowest byte is 0x05 and its next byte is 0x80,
                            // slot 0 is occupied and slot 1 is not. After two shifts by 8, the
                            // third byte moves into the low position for the next test.
                            long slots = metadata[index];
                            // The constant is the same bit pattern as the mask, so a word is
                            // skipped only when each of its eight bytes has bit 7 set and bit 6
                            // clear. None of those bytes can pass the below-128 test further down,
                            // so the word holds no occupied slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every word before lastIndex this gives 8. For the last word
                                // ~0 is -1, whose sign bit shifts down to 1, so only 7 slots are
                                // read. Example: with a metadata length of 3, lastIndex is 1, word
                                // 0 covers elements 0-7 and word 1 covers elements 8-14.
                                int slotCount = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 (high bit clear) marks an occupied
                                    // slot. The low byte is tested and then shifted out, so the
                                    // next slot's byte moves down into place.
                                    if ((slots & 0xffL) < 128L) {
                                        // Element position is index * 8 + slot, matching eight
                                        // control bytes per metadata word.
                                        action.invoke(elements[(index << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                // Only the last word reads fewer than 8 slots, so this ends the
                                // scan right after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // The loop ends once lastIndex has been handled, whether that word was
                            // skipped or scanned, so index runs from 0 to lastIndex and the last
                            // metadata word is never read here.
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Every element stored in state.d must be an f00.t_2, or the cast below fails
                    // partway through the scan.
                    androidx.collection.MutableScatterSet flows = state.d;
                    // The second scan uses the same walk over state.d's public elements and
                    // metadata arrays and sends kotlin.Unit.INSTANCE to each occupied element
                    // through its i method.
                    Object[] elements2 = flows.elements;
                    long[] metadata2 = flows.metadata;
                    int lastIndex2 = metadata2.length - 2;
                    if (lastIndex2 >= 0) {
                        int index = 0;
                        while (true) {
                            long slots = metadata2[index];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(index - lastIndex2) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((f00.t_2) elements2[(index << 3) + slot]).i(kotlin.Unit.INSTANCE);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex2) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Runs only after every element of state.d has been sent kotlin.Unit.INSTANCE, and still
                    // inside the lock.
                    state.d.b();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                j1.x1_2 recomposer = (j1.x1_2) this.target;
                // Only the set is read in this case. The Snapshot in arg2 must still pass its
                // cast.
                Set set = (Set) arg1;
                androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) arg2;
                // Holding recomposer.d keeps the state check, the additions to recomposer.i and
                // the call to y() in one step. Other code synchronized on the same lock cannot
                // change the state between the check and the additions.
                synchronized (recomposer.d) {
                    // Changes are recorded only while the recomposer state is at or after Idle in
                    // enum order. Otherwise nothing is added and no continuation is resumed.
                    if (((j1.u1_2) recomposer.v.getValue()).compareTo(j1.u1_2.Idle) >= 0) {
                        // recomposer.i persists across calls. MutableScatterSet.add leaves the set
                        // unchanged when the element is already present, so an object reported in
                        // several change sets is held once.
                        androidx.collection.MutableScatterSet invalidated = recomposer.i;
                        // A k1.h_2 set is read through its backing table slot by slot. Any other
                        // Set goes through its iterator, with the same filter applied.
                        if (set instanceof k1.h_2) {
                            androidx.collection.MutableScatterSet backing = ((k1.h_2) set).a_4;
                            Object[] elements = backing.elements;
                            long[] metadata = backing.metadata;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int index = 0;
                                while (true) {
                                    long slots = metadata[index];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(index - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = elements[(index << 3) + slot];
                                                // Elements that aren't x1.u_2 are always added.
                                                // x1.u_2 elements are added only when g(1) returns
                                                // true.
                                                if (!(element instanceof x1.u_2) || ((x1.u_2) element).g(1)) {
                                                    invalidated.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        } else {
                            Iterator iterator = set.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                // Example: a set holding a String and an x1.u_2 whose g(1) returns
                                // false adds only the String. The same set given as a k1.h_2 adds
                                // the same element.
                                if (!(next instanceof x1.u_2) || ((x1.u_2) next).g(1)) {
                                    invalidated.add(next);
                                }
                            }
                        }
                        // result is taken while recomposer.d is held, but resumeWith runs only
                        // after the synchronized block ends, so the lock is not held during that
                        // call.
                        result = recomposer.y();
                    }
                }
                // A null result means the state was below Idle or y() gave nothing, so nothing is
                // resumed.
                if (result != null) {
                    // The result must be a CancellableContinuationImpl. Resuming it with
                    // kotlin.Unit lets the coroutine suspended on it continue, and that happens
                    // after recomposer.d has been released.
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    ((kotlinx.coroutines.CancellableContinuationImpl) result).resumeWith(unit);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                // target must be a j1.d2_2. Its b field is the single value tested when d is null,
                // and its f field is what receives kotlin.Unit.INSTANCE when a change matches.
                j1.d2_2 observer = (j1.d2_2) this.target;
                Set set = (Set) arg1;
                androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) arg2;
                synchronized (observer.a_4) {
                    androidx.collection.MutableScatterSet tracked = observer.d;
                    // Without a tracked set, the decision comes from CollectionsKt.contains over set and
                    // observer.b instead of the slot scan.
                    if (tracked == null) {
                        // Kotlin's contains on an Iterable uses the collection's own contains when
                        // given a Collection, so for a Set this is a direct membership test of
                        // observer.b.
                        if (kotlin.collections.CollectionsKt.contains((Iterable) set, observer.b)) {
                            collector = observer.f;
                            result = collector;
                        }
                    } else {
                        Object[] elements = tracked.elements;
                        long[] metadata = tracked.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            scan:
                            while (true) {
                                long slots = metadata[index];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(index - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The first occupied element that is also in set selects
                                        // observer.f and leaves the whole scan through the label.
                                        // Later matches would not change the outcome.
                                        if ((slots & 0xffL) < 128L && set.contains(elements[(index << 3) + slot])) {
                                            collector = observer.f;
                                            result = collector;
                                            break scan;
                                        }
                                        // The shift runs only when the slot did not match, since a
                                        // match leaves the scan before it.
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                }
                // collector is used only after observer.a_4 is released, so i runs without that
                // lock held. A null observer.f leaves result null, and nothing is sent.
                if (result != null) {
                    collector.i(kotlin.Unit.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                // The target must be a SettingsCallbacks, and its variant field is read again on
                // every call, so a change to variant between calls switches the test.
                SettingsCallbacks comparator = (SettingsCallbacks) this.target;
                RectF rectF = (RectF) arg1;
                RectF rectF2 = (RectF) arg2;
                // Both RectF arguments are converted with g2.b0_2.D, so the tests below work on
                // Compose Rect values rather than the Android ones.
                androidx.compose.ui.geometry.Rect firstRect = g2.b0_2.D(rectF);
                androidx.compose.ui.geometry.Rect secondRect = g2.b0_2.D(rectF2);
                boolean matches;
                // kind 17 uses firstRect.h(secondRect), and every other kind uses secondRect.a
                // with firstRect.c(). Both arguments must be RectF.
                switch (comparator.variant) {
                    case 17:
                        // overlaps needs shared interior area, not just touching edges. Example:
                        // (0,0,10,10) and (5,5,20,20) overlap, while (0,0,10,10) and (10,0,20,10)
                        // only touch and give false.
                        matches = firstRect.overlaps(secondRect);
                        break;
                    default:
                        // ContainsCenter is true when the second rectangle contains the center of
                        // the first. Example: (0,0,10,10) has center (5,5), which (4,4,20,20)
                        // contains and (6,0,20,10) does not, because 5 is left of 6.
                        matches = androidx.compose.ui.text.TextInclusionStrategy.Companion.getContainsCenter().isIncluded(firstRect, secondRect);
                        break;
                }
                // The boolean is boxed to Boolean for the Object return.
                return matches;
            }
            case 16: {
                // Same flow as case 9 for RecentActivity: view model check, title from
                // home_menu_recent, ActionRunnable 17 and MenuPopupAction 20, then the adTools
                // check after both callbacks.
                RecentActivity recentActivity = (RecentActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int stability = RecentActivity.STABILITY;
                boolean active = (changedFlags & 3) != 2 ? true : fallback;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    com.valnolio.android.forum.market.recent.viewmodel.RecentViewModel listingsViewModel = recentActivity.viewModel;
                    if (listingsViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    String string = recentActivity.getString(R.string.home_menu_recent);
                    boolean changed1 = composerImpl.changedInstance(recentActivity);
                    Object callback1 = composerImpl.rememberedValue();
                    if (changed1 || callback1 == j1.l_2.a) {
                        callback1 = new ActionRunnable(17, recentActivity);
                        composerImpl.updateRememberedValue(callback1);
                    }
                    kotlin.jvm.functions.Function0 backCallback = (kotlin.jvm.functions.Function0) callback1;
                    boolean changed2 = composerImpl.changedInstance(recentActivity);
                    Object callback2 = composerImpl.rememberedValue();
                    if (changed2 || callback2 == j1.l_2.a) {
                        callback2 = new MenuPopupAction(20, recentActivity);
                        composerImpl.updateRememberedValue(callback2);
                    }
                    kotlin.jvm.functions.Function1 itemCallback = (kotlin.jvm.functions.Function1) callback2;
                    AdTools adTools = recentActivity.adTools;
                    if (adTools == null) {
                        sz.k.h("adTools");
                        throw null;
                    }
                    // RecentScreen takes the same argument order as ExchangesScreen: view model,
                    // title, the Function0, the Function1, adTools, composer and two zeros.
                    com.valnolio.android.forum.market.recent.compose.RecentScreenKt.RecentScreen(listingsViewModel, string, backCallback, itemCallback, adTools, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                CategoriesSuccess categoriesSuccess = (CategoriesSuccess) this.target;
                androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope spanScope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) arg1;
                // index must be a valid position in categoriesSuccess.categories, or get throws.
                // The scope is only null-checked through getClass and is not read otherwise.
                int index = (Integer) arg2;
                spanScope.getClass();
                // The category at index decides the span: a type equal to "forum" under sz.k.b
                // gives 1, and any other type gives defaultSpan, 2.
                long span = com.bumptech.glide.e_2.gridItemSpan(sz.k.b(((Category) categoriesSuccess.categories.get(index)).getType(), "forum") ? 1 : defaultSpan);
                // The long built from the span count is boxed by i0.GridSpans.box, because invoke
                // must return an Object.
                return i0.GridSpans.box(span);
            }
            case 18: {
                // Same flow as case 16 for FavoriteActivity, with the home_menu_track title,
                // ActionRunnable 20, MenuPopupAction 23 and the adTools check after both
                // callbacks.
                FavoriteActivity favoriteActivity = (FavoriteActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int stability = FavoriteActivity.STABILITY;
                boolean active = (changedFlags & 3) != 2 ? true : fallback;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    com.valnolio.android.forum.market.favorite.viewmodel.FavoriteViewModel listingViewModel = favoriteActivity.viewModel;
                    if (listingViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    String string = favoriteActivity.getString(R.string.home_menu_track);
                    boolean changed1 = composerImpl.changedInstance(favoriteActivity);
                    Object callback1 = composerImpl.rememberedValue();
                    if (changed1 || callback1 == j1.l_2.a) {
                        callback1 = new ActionRunnable(20, favoriteActivity);
                        composerImpl.updateRememberedValue(callback1);
                    }
                    kotlin.jvm.functions.Function0 backCallback = (kotlin.jvm.functions.Function0) callback1;
                    boolean changed2 = composerImpl.changedInstance(favoriteActivity);
                    Object callback2 = composerImpl.rememberedValue();
                    if (changed2 || callback2 == j1.l_2.a) {
                        callback2 = new MenuPopupAction(23, favoriteActivity);
                        composerImpl.updateRememberedValue(callback2);
                    }
                    kotlin.jvm.functions.Function1 itemCallback = (kotlin.jvm.functions.Function1) callback2;
                    AdTools adTools = favoriteActivity.adTools;
                    if (adTools == null) {
                        sz.k.h("adTools");
                        throw null;
                    }
                    com.valnolio.android.forum.market.favorite.compose.FavoriteScreenKt.FavoriteScreen(listingViewModel, string, backCallback, itemCallback, adTools, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                ChangeEmailActivity changeEmailActivity = (ChangeEmailActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int stability = ChangeEmailActivity.STABILITY;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    ChangeEmailViewModel changeEmailViewModel = changeEmailActivity.viewModel;
                    if (changeEmailViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    // j1.s_2.k is given the view model's uiState and the composer. The State it
                    // returns is read now for accountState and also captured in the effect built
                    // below.
                    androidx.compose.runtime.State state = j1.s_2.k(changeEmailViewModel.uiState, composerImpl);
                    AccountState accountState = (AccountState) state.getValue();
                    // The single | evaluates both checks on every pass, unlike ||. The effect is
                    // rebuilt when either the state holder or the activity changes.
                    boolean changed1 = composerImpl.changed(state) | composerImpl.changedInstance(changeEmailActivity);
                    Object effect = composerImpl.rememberedValue();
                    if (changed1 || effect == j1.l_2.a) {
                        // androidx.lifecycle.q_2 receives the activity, the State, null and 19. It
                        // is cast to Function2 when handed to j1.s_2.e, so the stored object must
                        // implement that interface.
                        effect = new androidx.lifecycle.q_2(changeEmailActivity, state, null, 19);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // The current AccountState value is passed along with the effect. The view
                    // model is then read and checked again before the screen is built.
                    j1.s_2.e(composerImpl, accountState, (kotlin.jvm.functions.Function2) effect);
                    ChangeEmailViewModel changeEmailViewModel2 = changeEmailActivity.viewModel;
                    if (changeEmailViewModel2 == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    boolean changed2 = composerImpl.changedInstance(changeEmailActivity);
                    Object callback = composerImpl.rememberedValue();
                    if (changed2 || callback == j1.l_2.a) {
                        callback = new ActionRunnable(23, changeEmailActivity);
                        composerImpl.updateRememberedValue(callback);
                    }
                    // changeEmailScreen receives the view model from the second read, taken after
                    // the effect was registered, along with the single ActionRunnable 23 callback.
                    AccountEditScreens.changeEmailScreen(changeEmailViewModel2, (kotlin.jvm.functions.Function0) callback, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int stability = ChangePasswordActivity.STABILITY;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    ChangePasswordViewModel changePasswordViewModel = changePasswordActivity.viewModel;
                    if (changePasswordViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    // Same steps as case 19 with ChangePasswordState: the effect uses selector 20,
                    // and two ChangePasswordCallback objects with selectors 0 and 1 replace the
                    // single ActionRunnable.
                    androidx.compose.runtime.State state = j1.s_2.k(changePasswordViewModel.uiState, composerImpl);
                    ChangePasswordState changePasswordState = (ChangePasswordState) state.getValue();
                    // Same rule as the change-email screen: both checks always run, and either
                    // change rebuilds the effect.
                    boolean changed1 = composerImpl.changed(state) | composerImpl.changedInstance(changePasswordActivity);
                    Object effect = composerImpl.rememberedValue();
                    if (changed1 || effect == j1.l_2.a) {
                        effect = new androidx.lifecycle.q_2(changePasswordActivity, state, null, 20);
                        composerImpl.updateRememberedValue(effect);
                    }
                    j1.s_2.e(composerImpl, changePasswordState, (kotlin.jvm.functions.Function2) effect);
                    ChangePasswordViewModel changePasswordViewModel2 = changePasswordActivity.viewModel;
                    if (changePasswordViewModel2 == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    boolean changed2 = composerImpl.changedInstance(changePasswordActivity);
                    Object callback1 = composerImpl.rememberedValue();
                    if (changed2 || callback1 == j1.l_2.a) {
                        // Both password callbacks are keyed only on the activity, so a new view
                        // model or state does not rebuild them.
                        callback1 = new ChangePasswordCallback(changePasswordActivity, 0);
                        composerImpl.updateRememberedValue(callback1);
                    }
                    kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) callback1;
                    boolean changed3 = composerImpl.changedInstance(changePasswordActivity);
                    Object callback2 = composerImpl.rememberedValue();
                    if (changed3 || callback2 == j1.l_2.a) {
                        callback2 = new ChangePasswordCallback(changePasswordActivity, 1);
                        composerImpl.updateRememberedValue(callback2);
                    }
                    // passwordChangeScreen receives the second view model read, then the selector
                    // 0 callback and then the selector 1 callback, in that order.
                    AccountEditScreens.passwordChangeScreen(changePasswordViewModel2, firstCallback, (kotlin.jvm.functions.Function0) callback2, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                FavoritesControlActivity favoritesControlActivity = (FavoritesControlActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int unset = FavoritesControlActivity.UNSET;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    FavoritesControlViewModel topicsViewModel = favoritesControlActivity.viewModel;
                    if (topicsViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    // The title comes from favorite_category_manager. The two
                    // FavoritesControlAction callbacks use selectors 0 and 1 and are both keyed
                    // only on the activity.
                    String string = favoritesControlActivity.getString(R.string.favorite_category_manager);
                    boolean changed1 = composerImpl.changedInstance(favoritesControlActivity);
                    Object callback1 = composerImpl.rememberedValue();
                    if (changed1 || callback1 == j1.l_2.a) {
                        callback1 = new FavoritesControlAction(favoritesControlActivity, 0);
                        composerImpl.updateRememberedValue(callback1);
                    }
                    kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) callback1;
                    boolean changed2 = composerImpl.changedInstance(favoritesControlActivity);
                    Object callback2 = composerImpl.rememberedValue();
                    if (changed2 || callback2 == j1.l_2.a) {
                        callback2 = new FavoritesControlAction(favoritesControlActivity, 1);
                        composerImpl.updateRememberedValue(callback2);
                    }
                    // FavoritesControlScreen gets the view model, the title, the selector 0
                    // callback and the selector 1 callback, followed by the composer and 0.
                    FavoritesControlScreenKt.FavoritesControlScreen(topicsViewModel, string, firstCallback, (kotlin.jvm.functions.Function0) callback2, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                ReviewsActivity reviewsActivity = (ReviewsActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int initialState = ReviewsActivity.$stable;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    // Both view models must be set. Each missing one ends in an exception that
                    // carries its own field name.
                    ReviewsViewModel reviewsViewModel = reviewsActivity.sellerViewModel;
                    if (reviewsViewModel == null) {
                        sz.k.h("sellerViewModel");
                        throw null;
                    }
                    ReviewsViewModel reviewsViewModel2 = reviewsActivity.buyerViewModel;
                    if (reviewsViewModel2 == null) {
                        sz.k.h("buyerViewModel");
                        throw null;
                    }
                    // The title is loaded only after both view models have passed their checks. A
                    // single ComposeCallbackLambda with selector 0 is the only callback.
                    String string = reviewsActivity.getString(R.string.market_title_store_reviews);
                    boolean changed = composerImpl.changedInstance(reviewsActivity);
                    Object callback = composerImpl.rememberedValue();
                    if (changed || callback == j1.l_2.a) {
                        callback = new ComposeCallbackLambda(0, reviewsActivity);
                        composerImpl.updateRememberedValue(callback);
                    }
                    // The seller view model goes in first and the buyer view model second.
                    // Swapping the locals would swap which model each parameter receives.
                    ReviewComposables.reviewTabs(reviewsViewModel, reviewsViewModel2, string, (kotlin.jvm.functions.Function0) callback, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                z0.z0_2 holder = (z0.z0_2) this.target;
                w1.b_2 scope = (w1.b_2) arg1;
                // l is unboxed with longValue, so a null second argument throws
                // NullPointerException before z0.a1_2.a is called.
                Long l = (Long) arg2;
                // Returns the same Long when z0.a1_2.a accepts its value, otherwise null. arg1 is
                // only cast and is not otherwise read.
                return z0.a1_2.a(holder, l.longValue()) ? l : result;
            }
            case 24: {
                z0.l1_2 composeStates = (z0.l1_2) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // The flags argument is only null-checked with getClass. o0.g0_2.i gets the
                // captured states, the composer and j1.s_2.C(1), so the caller's changed flags do
                // not reach it.
                o0.g0_2.i(composeStates, composer, j1.s_2.C(1));
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                o0.p0_2 handler = (o0.p0_2) this.target;
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) arg1;
                // Only the Offset in arg2 is passed on, as its packed long, to handler.e. arg1
                // must still be a PointerInputChange for its cast to pass.
                handler.e(((androidx.compose.ui.geometry.Offset) arg2).getPackedValue());
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                CheckEmailOwnershipActivity checkEmailOwnershipActivity = (CheckEmailOwnershipActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int stability = CheckEmailOwnershipActivity.STABILITY;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    SignupFormViewModel signupFormViewModel = checkEmailOwnershipActivity.viewModel;
                    if (signupFormViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    // The State comes from com.bumptech.glide.d_2.g here, where cases 19 and 20
                    // use j1.s_2.k. The cast of its value to ResetPasswordResult must match what
                    // uiState holds.
                    androidx.compose.runtime.State state = com.bumptech.glide.d_2.g(signupFormViewModel.uiState, composerImpl);
                    ResetPasswordResult ownershipResult = (ResetPasswordResult) state.getValue();
                    // As in the other account screens, both checks run, and a change to the state
                    // holder or the activity rebuilds the effect.
                    boolean changed1 = composerImpl.changed(state) | composerImpl.changedInstance(checkEmailOwnershipActivity);
                    Object effect = composerImpl.rememberedValue();
                    if (changed1 || effect == j1.l_2.a) {
                        effect = new androidx.lifecycle.q_2(checkEmailOwnershipActivity, state, null, 22);
                        composerImpl.updateRememberedValue(effect);
                    }
                    j1.s_2.e(composerImpl, ownershipResult, (kotlin.jvm.functions.Function2) effect);
                    SignupFormViewModel signupFormViewModel2 = checkEmailOwnershipActivity.viewModel;
                    if (signupFormViewModel2 == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    boolean changed2 = composerImpl.changedInstance(checkEmailOwnershipActivity);
                    Object callback1 = composerImpl.rememberedValue();
                    if (changed2 || callback1 == j1.l_2.a) {
                        // Three CheckEmailOwnershipAction callbacks, with selectors 0, 1 and 2,
                        // are remembered in order, each keyed on the activity, and passed in that
                        // same order to the screen.
                        callback1 = new CheckEmailOwnershipAction(checkEmailOwnershipActivity, 0);
                        composerImpl.updateRememberedValue(callback1);
                    }
                    kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) callback1;
                    boolean changed3 = composerImpl.changedInstance(checkEmailOwnershipActivity);
                    Object callback2 = composerImpl.rememberedValue();
                    if (changed3 || callback2 == j1.l_2.a) {
                        callback2 = new CheckEmailOwnershipAction(checkEmailOwnershipActivity, 1);
                        composerImpl.updateRememberedValue(callback2);
                    }
                    kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) callback2;
                    boolean changed4 = composerImpl.changedInstance(checkEmailOwnershipActivity);
                    Object callback3 = composerImpl.rememberedValue();
                    if (changed4 || callback3 == j1.l_2.a) {
                        callback3 = new CheckEmailOwnershipAction(checkEmailOwnershipActivity, 2);
                        composerImpl.updateRememberedValue(callback3);
                    }
                    // The screen gets the second view model read, taken after the effect was
                    // registered, and the three callbacks in selector order.
                    AccountVerifyScreensKt.CheckEmailOwnershipScreen(signupFormViewModel2, firstCallback, secondCallback, (kotlin.jvm.functions.Function0) callback3, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                EmailRecallPromptActivity emailRecallPromptActivity = (EmailRecallPromptActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int noRequest = EmailRecallPromptActivity.NO_REQUEST;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    // The view model is never read in this case, so this body has no view model
                    // check to fail. Only the activity instance keys the remembered reference.
                    boolean changed = composerImpl.changedInstance(emailRecallPromptActivity);
                    Object backAction = composerImpl.rememberedValue();
                    if (changed || backAction == j1.l_2.a) {
                        // This screen has no view model. The back reference is its only callback,
                        // and the same rebuild rule applies.
                        androidx.room.j0_2 reference = new androidx.room.j0_2(0, emailRecallPromptActivity, EmailRecallPromptActivity.class, "onBack",
                                "onBack()V", 0, 0, 15);
                        composerImpl.updateRememberedValue(reference);
                        // The fresh reference is stored first and then assigned to backAction, so
                        // the object passed below is the one now kept in the slot.
                        backAction = reference;
                    }
                    // AccountRecallPrompt gets the back reference, null as its second parameter,
                    // the composer and 0.
                    AccountVerifyScreensKt.AccountRecallPrompt((kotlin.jvm.functions.Function0) backAction, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                FindEmailByPhoneActivity findEmailByPhoneActivity = (FindEmailByPhoneActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int noRequest = FindEmailByPhoneActivity.NO_REQUEST;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    // The State here comes from the view model's result field rather than a
                    // uiState field, and its value is cast to RetrieveEmailResult.
                    FindEmailByPhoneViewModel resetPasswordViewModel2 = findEmailByPhoneActivity.viewModel;
                    if (resetPasswordViewModel2 == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    androidx.compose.runtime.State state = com.bumptech.glide.d_2.g(resetPasswordViewModel2.result, composerImpl);
                    RetrieveEmailResult retrieveEmailResult = (RetrieveEmailResult) state.getValue();
                    boolean changed1 = composerImpl.changed(state) | composerImpl.changedInstance(findEmailByPhoneActivity);
                    Object effect = composerImpl.rememberedValue();
                    if (changed1 || effect == j1.l_2.a) {
                        effect = new androidx.lifecycle.q_2(findEmailByPhoneActivity, state, null, 23);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // The effect is registered with the current RetrieveEmailResult before the
                    // view model is read again and the three FindEmailByPhoneAction callbacks are
                    // prepared.
                    j1.s_2.e(composerImpl, retrieveEmailResult, (kotlin.jvm.functions.Function2) effect);
                    FindEmailByPhoneViewModel resetPasswordViewModel22 = findEmailByPhoneActivity.viewModel;
                    if (resetPasswordViewModel22 == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    boolean changed2 = composerImpl.changedInstance(findEmailByPhoneActivity);
                    Object callback1 = composerImpl.rememberedValue();
                    if (changed2 || callback1 == j1.l_2.a) {
                        callback1 = new FindEmailByPhoneAction(findEmailByPhoneActivity, 0);
                        composerImpl.updateRememberedValue(callback1);
                    }
                    kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) callback1;
                    boolean changed3 = composerImpl.changedInstance(findEmailByPhoneActivity);
                    Object callback2 = composerImpl.rememberedValue();
                    if (changed3 || callback2 == j1.l_2.a) {
                        callback2 = new FindEmailByPhoneAction(findEmailByPhoneActivity, 1);
                        composerImpl.updateRememberedValue(callback2);
                    }
                    kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) callback2;
                    boolean changed4 = composerImpl.changedInstance(findEmailByPhoneActivity);
                    Object callback3 = composerImpl.rememberedValue();
                    if (changed4 || callback3 == j1.l_2.a) {
                        callback3 = new FindEmailByPhoneAction(findEmailByPhoneActivity, 2);
                        composerImpl.updateRememberedValue(callback3);
                    }
                    // FindEmailByPhoneScreen receives the second view model read and the callbacks
                    // with selectors 0, 1 and 2, in that order.
                    AccountVerifyScreensKt.FindEmailByPhoneScreen(resetPasswordViewModel22, firstCallback, secondCallback, (kotlin.jvm.functions.Function0) callback3, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Every id without its own case lands here, including any above 28, and casts target
            // to PasswordResetRequestActivity.
            default: {
                PasswordResetRequestActivity passwordResetRequestActivity = (PasswordResetRequestActivity) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changedFlags = (Integer) arg2;
                int noRequest = PasswordResetRequestActivity.NO_REQUEST;
                boolean active = (changedFlags & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(active, changedFlags & 1)) {
                    // The view model check comes first, so a missing view model throws before the
                    // State is created or any remembered slot is touched.
                    ResetPasswordViewModel resetPasswordViewModel = passwordResetRequestActivity.viewModel;
                    if (resetPasswordViewModel == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    // The State comes from the view model's state field, its value is cast to
                    // ResetResult, and the effect built below uses selector 24.
                    androidx.compose.runtime.State state = com.bumptech.glide.d_2.g(resetPasswordViewModel.state, composerImpl);
                    ResetResult resetResult = (ResetResult) state.getValue();
                    boolean changed1 = composerImpl.changed(state) | composerImpl.changedInstance(passwordResetRequestActivity);
                    Object effect = composerImpl.rememberedValue();
                    if (changed1 || effect == j1.l_2.a) {
                        effect = new androidx.lifecycle.q_2(passwordResetRequestActivity, state, null, 24);
                        composerImpl.updateRememberedValue(effect);
                    }
                    j1.s_2.e(composerImpl, resetResult, (kotlin.jvm.functions.Function2) effect);
                    ResetPasswordViewModel resetPasswordViewModel2 = passwordResetRequestActivity.viewModel;
                    if (resetPasswordViewModel2 == null) {
                        sz.k.h("viewModel");
                        throw null;
                    }
                    boolean changed2 = composerImpl.changedInstance(passwordResetRequestActivity);
                    Object backAction = composerImpl.rememberedValue();
                    if (changed2 || backAction == j1.l_2.a) {
                        // The back reference has the same form as the one in case 27, with 16 as
                        // its last argument and PasswordResetRequestActivity as its class.
                        backAction = new androidx.room.j0_2(0, passwordResetRequestActivity, PasswordResetRequestActivity.class, "onBack", "onBack()V", 0, 0, 16);
                        composerImpl.updateRememberedValue(backAction);
                    }
                    // PasswordResetRequestScreen gets null as its third parameter, as UserInfoItem
                    // does in cases 4 and 5.
                    AccountVerifyScreensKt.PasswordResetRequestScreen(resetPasswordViewModel2, (kotlin.jvm.functions.Function0) backAction, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
