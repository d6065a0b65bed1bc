/*
 * Routes values from several Kotlin flows to screen- and view-model-specific actions through one
 * FlowCollector. The caseIndex passed at construction picks one branch of emit, and that branch
 * casts both the emitted value and target to the types it expects. The branches trigger next-page
 * loads, show toasts, start activities, handle settings and verification effects, handle reCAPTCHA
 * results, refresh a repository, update the session and set progress. Apart from the two final
 * fields there is no shared state. Cases 6 and 14 pass the continuation to a suspending call, and
 * every other branch completes synchronously.
 */
package app.action;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.account.verify2.AccountVerifyViewModel;
import app.account.verify2.VerificationEvent;
import app.account.verify2.EmailMissingEvent;
import app.account.verify2.ConfirmationEvent;
import app.account.verify2.IdleState;
import app.account.verify2.PhoneMissingEvent;
import app.bids.BidsViewModel;
import callbacks.EventCallback;
import app.settings.ui.SettingsCallbacks;
import data.Failure;
import data.Repository;
import app.click.DialogClickListener;
import events.FeedbackEvent;
import events.LogoutEvent;
import app.reporting.NavigateEvent;
import events.NoOpEvent;
import events.PurchaseEvent;
import app.reporting.SettingsAction;
import app.reporting.ShowChangeNameDialogEvent;
import app.reporting.ShowToast;
import app.reporting.ShowToastEvent;
import app.reporting.ShowToastText;
import app.reporting.ShowVipTrialResultEvent;
import app.reporting.ToastEffect;
import app.reporting.TwoStepCodeCleared;
import app.reporting.UiEvent;
import app.reporting.VerificationSuccess;
import items.ItemFactory;
import listing.Presenter;
import app.market.fragment.MarketStatusFragment;
import notices.NoticeFragment;
import market.orders.OrdersViewModel;
import purchase.StartPurchaseCallbackAdapter;
import app.evlatra.QaViewModel;
import app.market.MyQuestionsViewModel;
import app.reviews.seller.ReviewsViewModel;
import session.Result;
import session.SessionController;
import session.Source;
import login.LoginViewModel;
import signup.form.RegisterViewModel;
import ui.Binding;
import velocity.VelocityBuffer;
import velocity.VelocityHelper;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.WelcomeActivity;
import com.valnolio.android.forum.activities.activation.ActivationActivity;
import com.valnolio.android.forum.activities.authenticator.PhoneActivity;
import com.valnolio.android.forum.activities.event.EventActivity;
import com.valnolio.android.forum.activities.exclude.ExcludeActivity;
import com.valnolio.android.forum.activities.members.ChangeEmailActivity;
import com.valnolio.android.forum.activities.members.ChangePasswordActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.settings.PrivacyActivity;
import com.valnolio.android.forum.activities.settings.RulesActivity;
import com.valnolio.android.forum.activities.settings.TwoStepCodeGeneratorActivity;
import com.valnolio.android.forum.activities.settings.TwoStepSettingActivity;
import com.valnolio.android.forum.activities.settings.notifications.NotificationSettingsActivity;
import com.valnolio.android.forum.activities.settings.sort_category.SortCategoryActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.signup.SignUpActivity;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;
import com.valnolio.android.forum.market.qna.QNAActivity;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaChallengeDialog;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaCleared;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaFailure;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaListener;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaRetry;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector shared by several screens; {@link #caseIndex} selects which handler
 * processes the emitted value for {@link #target}.
 */
public final class ActivityEffectHandler implements FlowCollector {
    /**
     * Values 0 to 22 each name a branch of emit. Any other value reaches the default branch, which
     * treats target as a Binding and the effect as a Number.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match what the chosen branch casts it to. A mismatch shows up as a
     * ClassCastException on the first emission, not at construction.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a wrong caseIndex and target pairing is only discovered
     * when a value is emitted.
     */
    public ActivityEffectHandler(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Follows the Kotlin suspend convention: it returns Unit.INSTANCE when the work is done, or
     * the COROUTINE_SUSPENDED marker when a nested suspending call suspends, so the caller waits
     * to be resumed through the continuation. Branches that call throwUnsupported return null
     * after it.
     */
    @Override
    public final Object emit(Object effect, Continuation continuation) {
        int index = caseIndex;
        // The marker is compared by identity with the results of Repository.refresh and
        // SessionController.update, and is returned unchanged so suspension propagates.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit SuspendUnit = Unit.INSTANCE;
        // This singleton is compared by equality, not by type, in the reCAPTCHA branches 17 and
        // 19.
        RecaptchaCleared recaptchaDismiss = RecaptchaCleared.INSTANCE;
        switch (index) {
            case 0: {
                // Paging trigger: the Triple holds two numbers and a flag. A load starts only when
                // the flag is true and the first number is at least the second minus two. For
                // example, 18 and 20 give 18 >= 18, so it loads, while 17 and 20 give 17 >= 18, so
                // nothing happens.
                Triple pageCounter = (Triple) effect;
                int pageCount = ((Number) pageCounter.getFirst()).intValue();
                int currentPage = ((Number) pageCounter.getSecond()).intValue();
                boolean isLoadMore = (Boolean) pageCounter.getThird();
                // The same (false, false) arguments are passed in every paging branch of this
                // method.
                if (isLoadMore && pageCount >= currentPage - 2) {
                    ((BidsViewModel) target).load(false, false);
                }
                // Returning Unit tells the flow the value was fully handled without suspending.
                return SuspendUnit;
            }
            case 1: {
                // Same threshold rule as case 0, applied to an ItemFactory target.
                Triple pageCounter = (Triple) effect;
                int pageCount = ((Number) pageCounter.getFirst()).intValue();
                int currentPage = ((Number) pageCounter.getSecond()).intValue();
                boolean isLoadMore = (Boolean) pageCounter.getThird();
                if (isLoadMore && pageCount >= currentPage - 2) {
                    ((ItemFactory) target).load(false, false);
                }
                return SuspendUnit;
            }
            case 2: {
                String message = (String) effect;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the value arrives.
                android.widget.Toast.makeText(((MarketStatusFragment) target).requireContext(), message, Toast.LENGTH_LONG).show();
                return SuspendUnit;
            }
            case 3: {
                // Same threshold rule as case 0, but it calls loadOrders on the orders view model.
                Triple pageCounter = (Triple) effect;
                int pageCount = ((Number) pageCounter.getFirst()).intValue();
                int currentPageNumber = ((Number) pageCounter.getSecond()).intValue();
                boolean isLoadMore = (Boolean) pageCounter.getThird();
                if (isLoadMore && pageCount >= currentPageNumber - 2) {
                    ((OrdersViewModel) target).loadOrders(false, false);
                }
                return SuspendUnit;
            }
            case 4: {
                // Same threshold rule again, for the market package's BidsViewModel, which is a
                // different class from the one in case 0.
                Triple pageCounter = (Triple) effect;
                int pageCount = ((Number) pageCounter.getFirst()).intValue();
                int currentPage = ((Number) pageCounter.getSecond()).intValue();
                boolean isLoadMore = (Boolean) pageCounter.getThird();
                if (isLoadMore && pageCount >= currentPage - 2) {
                    ((market.bids.BidsViewModel) target).load(false, false);
                }
                return SuspendUnit;
            }
            case 5: {
                // Same threshold rule, calling fetchQuestions.
                Triple pageCounter = (Triple) effect;
                int pageCount = ((Number) pageCounter.getFirst()).intValue();
                int currentPage = ((Number) pageCounter.getSecond()).intValue();
                boolean isLoadMore = (Boolean) pageCounter.getThird();
                if (isLoadMore && pageCount >= currentPage - 2) {
                    ((MyQuestionsViewModel) target).fetchQuestions(false, false);
                }
                return SuspendUnit;
            }
            case 6: {
                // The emitted value is ignored, so each emission only acts as a refresh trigger.
                Repository repository = (Repository) target;
                // While the repository's current state is a Failure, the trigger is dropped and no
                // refresh is attempted.
                boolean isFailure = repository.state.getValue() instanceof Failure;
                if (isFailure) return SuspendUnit;
                // If refresh suspends, its marker is returned so this collector suspends too.
                // Otherwise the branch finishes with Unit.
                Object result = Repository.refresh(repository, true, continuation);
                if (result == suspended) return result;
                return SuspendUnit;
            }
            case 7: {
                UiEvent event = (UiEvent) effect;
                // Handles settings-screen UI events in a fixed order: toast, navigation, no-op,
                // logout, feedback mail, purchase, then the VIP trial result dialog.
                AppSettingsActivity activity = (AppSettingsActivity) target;
                int DEFAULT_ZERO = AppSettingsActivity.DEFAULT_ZERO;
                if (event instanceof ShowToastEvent) {
                    android.widget.Toast.makeText(activity, ((ShowToastEvent) event).message, Toast.LENGTH_LONG).show();
                    return SuspendUnit;
                }
                if (event instanceof NavigateEvent) {
                    // The destination is chosen by the enum ordinal, so the order of the
                    // NavigateEvent target's constants must match these cases. Reordering the enum
                    // silently changes the destinations. Ordinal 11 calls navigateToSignIn instead
                    // of building an intent, and any ordinal above 11 reaches throwUnsupported.
                    int targetIndex = ((NavigateEvent) event).target.ordinal();
                    Class activityClass;
                    switch (targetIndex) {
                        case 0:  activityClass = VipOrderActivity.class; break;
                        case 1:  activityClass = ChangePasswordActivity.class; break;
                        case 2:  activityClass = TwoStepCodeGeneratorActivity.class; break;
                        case 10: activityClass = EventActivity.class; break;
                        case 3:  activityClass = NotificationSettingsActivity.class; break;
                        case 4:  activityClass = ExcludeActivity.class; break;
                        case 5:  activityClass = SortCategoryActivity.class; break;
                        case 6:  activityClass = PrivacyActivity.class; break;
                        case 7:  activityClass = RulesActivity.class; break;
                        case 8:  activityClass = ActivationActivity.class; break;
                        case 9:  activityClass = ChangeEmailActivity.class; break;
                        case 11:
                            activity.navigateToSignIn();
                            return SuspendUnit;
                        default:
                            SettingsCallbacks.throwUnsupported();
                            return null;
                    }
                    // With FLAG_ACTIVITY_CLEAR_TOP, if the destination is already in the task, the
                    // activities above it are finished and it is reused instead of a second copy
                    // being stacked.
                    Intent intent = new Intent(activity, activityClass);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    return SuspendUnit;
                }
                // Both of these events fall through to the shared return at the end with no action
                // here.
                if ((event instanceof ShowChangeNameDialogEvent)
                        || kotlin.jvm.internal.Intrinsics.areEqual(event, NoOpEvent.INSTANCE)) {
                    // No-op
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(event, LogoutEvent.INSTANCE)) {
                    activity.logoutToHome();
                } else if (event instanceof FeedbackEvent) {
                    // Builds a feedback mail. The description format takes three arguments: the
                    // value returned by the helper call on the activity, the Android release
                    // string, and the manufacturer and model joined by a space. Any exception
                    // thrown while building or starting the intent is printed and replaced by a
                    // long toast.
                    try {
                        Object[] descriptionArgs = new Object[3];
                        descriptionArgs[0] = com.bumptech.glide.f_2.u(activity);
                        String subject = activity.getString(R.string.settings_feedback_subject);
                        descriptionArgs[1] = Build.VERSION.RELEASE;
                        descriptionArgs[2] = Build.MANUFACTURER + " " + Build.MODEL;
                        String description = activity.getString(R.string.settings_feedback_description, descriptionArgs);
                        // The body is a fixed header template followed by the description. When
                        // the helper check on the activity returns true, an extra line carrying
                        // the value of its companion call is placed before the description.
                        String emailBody = "註冊帳號:\n註冊郵件:\n連絡電話:\n====================\n\n"
                                + (androidx.room.r0_2.y(activity)
                                ? "會員編號: " + androidx.room.r0_2.t(activity) + "\n" + description
                                : description)
                                + "\n";
                        String[] recipients = {"service@forum.example", "androiddev@forum.example"};
                        // ACTION_SEND with the message/rfc822 type limits the chooser to apps that
                        // declare support for that MIME type.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("message/rfc822");
                        intent.putExtra("android.intent.extra.EMAIL", recipients);
                        intent.putExtra("android.intent.extra.SUBJECT", subject);
                        intent.putExtra("android.intent.extra.TEXT", emailBody);
                        activity.startActivity(Intent.createChooser(intent, "請選擇 Email 軟體"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        android.widget.Toast.makeText(activity, activity.getString(R.string.settings_feedback_no_email_app), Toast.LENGTH_LONG).show();
                    }
                } else if (event instanceof PurchaseEvent) {
                    // Maps the single value 0 through EventCallback(22, activity) on the io
                    // scheduler. The result is delivered on the Android main thread to
                    // StartPurchaseCallbackAdapter, which receives the activity.
                    io.reactivex.rxjava3.core.Observable source = io.reactivex.rxjava3.core.Observable.just(0);
                    EventCallback eventCallback = new EventCallback(22, activity);
                    io.reactivex.rxjava3.core.Observable purchase = source.map(eventCallback).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    StartPurchaseCallbackAdapter callback = new StartPurchaseCallbackAdapter(activity);
                    // The error handler is Functions.ON_ERROR_MISSING, so an error in the chain is
                    // passed to RxJavaPlugins.onError rather than to the activity.
                    purchase.subscribe(new io.reactivex.rxjava3.internal.observers.LambdaObserver(callback, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
                } else {
                    // ShowVipTrialResultEvent is the last accepted type. Any other UiEvent reaches
                    // throwUnsupported.
                    if (!(event instanceof ShowVipTrialResultEvent)) {
                        SettingsCallbacks.throwUnsupported();
                        return null;
                    }
                    String message = ((ShowVipTrialResultEvent) event).message;
                    // Because the dialog is not cancelable, only the positive button closes it.
                    // Its click is handled by DialogClickListener with case 7 and the activity.
                    new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.title_message)).setMessage(message).setCancelable(false).setPositiveButton(R.string.message_confirm, new DialogClickListener(7, activity)).show();
                }
                return SuspendUnit;
            }
            case 8: {
                SettingsAction action = (SettingsAction) effect;
                // Only two action kinds are accepted here. Any other SettingsAction reaches
                // throwUnsupported.
                TwoStepCodeGeneratorActivity activity = (TwoStepCodeGeneratorActivity) target;
                if (action instanceof ShowToast) {
                    android.widget.Toast.makeText(activity, ((ShowToast) action).message, Toast.LENGTH_LONG).show();
                    return SuspendUnit;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, TwoStepCodeCleared.INSTANCE)) {
                    // When the two-step code has been cleared, control moves back to the setting
                    // screen through the activity's own navigation method.
                    activity.navigateToSetting();
                    return SuspendUnit;
                } else {
                    SettingsCallbacks.throwUnsupported();
                    return null;
                }
            }
            case 9: {
                ToastEffect action = (ToastEffect) effect;
                // Only ShowToastText and the VerificationSuccess singleton are handled. Anything
                // else reaches throwUnsupported.
                TwoStepSettingActivity activity = (TwoStepSettingActivity) target;
                if (action instanceof ShowToastText) {
                    android.widget.Toast.makeText(activity, ((ShowToastText) action).message, Toast.LENGTH_LONG).show();
                    return SuspendUnit;
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(action, VerificationSuccess.INSTANCE)) {
                    // After a successful verification the generator screen is opened, and finish
                    // removes this screen so Back does not return to it.
                    Intent intent = new Intent(activity, TwoStepCodeGeneratorActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                    return SuspendUnit;
                } else {
                    SettingsCallbacks.throwUnsupported();
                    return null;
                }
            }
            case 10: {
                String message = (String) effect;
                // Plain message toast for the Q&A activity, using the activity itself as the
                // context.
                android.widget.Toast.makeText((com.valnolio.android.forum.market.qna.QNAActivity) target, message, Toast.LENGTH_LONG).show();
                return SuspendUnit;
            }
            case 11: {
                // Same threshold rule as case 0, for QaViewModel.
                Triple pageCounter = (Triple) effect;
                int pageCount = ((Number) pageCounter.getFirst()).intValue();
                int currentPage = ((Number) pageCounter.getSecond()).intValue();
                boolean isLoadMore = (Boolean) pageCounter.getThird();
                if (isLoadMore && pageCount >= currentPage - 2) {
                    ((QaViewModel) target).load(false, false);
                }
                return SuspendUnit;
            }
            case 12: {
                String message = (String) effect;
                // Plain message toast for the notification settings activity.
                android.widget.Toast.makeText((com.valnolio.android.forum.activities.settings.notifications.NotificationSettingsActivity) target, message, Toast.LENGTH_LONG).show();
                return SuspendUnit;
            }
            case 13: {
                // Unboxing throws a NullPointerException if the effect is null. False values are
                // ignored and only true runs the stored function.
                boolean isAuthenticated = ((Boolean) effect).booleanValue();
                if (isAuthenticated) {
                    ((Function0) target).invoke();
                }
                return SuspendUnit;
            }
            case 14: {
                // The latest result is stored before anything else, so init and update can read
                // it.
                Result userResult = (Result) effect;
                SessionController sessionController = (SessionController) target;
                sessionController.latestResult = userResult;
                // The flag is cleared before init runs, so later emissions never call init again,
                // even if init itself triggers another emission.
                if (sessionController.needsInit) {
                    sessionController.needsInit = false;
                    sessionController.init();
                }
                // userResult.user must be non-null, or this line throws. The update is tagged
                // Source.GENERAL, and a suspension marker it returns is propagated.
                Object aResult = SessionController.update(sessionController, userResult.user.id, Source.GENERAL, continuation);
                if (aResult == suspended) return aResult;
                return SuspendUnit;
            }
            case 15: {
                String message = (String) effect;
                // Plain message toast for the sort category activity.
                android.widget.Toast.makeText((com.valnolio.android.forum.activities.settings.sort_category.SortCategoryActivity) target, message, Toast.LENGTH_LONG).show();
                return SuspendUnit;
            }
            case 16: {
                // Same threshold rule as case 0, calling loadReviews.
                Triple pageCounter = (Triple) effect;
                int pageCount = ((Number) pageCounter.getFirst()).intValue();
                int currentPage = ((Number) pageCounter.getSecond()).intValue();
                boolean isLoadMore = (Boolean) pageCounter.getThird();
                if (isLoadMore && pageCount >= currentPage - 2) {
                    ((ReviewsViewModel) target).loadReviews(false, false);
                }
                return SuspendUnit;
            }
            case 17: {
                // Handles sign-in reCAPTCHA outcomes. Retry always shows the challenge dialog.
                // Failure reuses a dialog already attached under the tag and marks it as rejected
                // by the server, or shows a new dialog if none is attached. Cleared dismisses an
                // attached dialog, if there is one.
                RecaptchaListener recaptchaListener = (RecaptchaListener) effect;
                SignInActivity activity = (SignInActivity) target;
                // The flag stays true except when showRecaptchaDialog returns false. In that case
                // the event channel is left untouched.
                boolean proceed = true;
                if (recaptchaListener instanceof RecaptchaRetry) {
                    proceed = SignInActivity.showRecaptchaDialog(activity, ((RecaptchaRetry) recaptchaListener).message);
                } else if (recaptchaListener instanceof RecaptchaFailure) {
                    // The lookup uses the tag string, which must match the tag the challenge
                    // dialog is added under. A fragment of another type under that tag is treated
                    // as absent.
                    Fragment challenge = activity.getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog");
                    RecaptchaChallengeDialog dialog = challenge instanceof RecaptchaChallengeDialog
                            ? (RecaptchaChallengeDialog) challenge : null;
                    if (dialog != null) {
                        dialog.showServerRejected();
                    } else {
                        proceed = SignInActivity.showRecaptchaDialog(
                                activity, ((RecaptchaFailure) recaptchaListener).message);
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(recaptchaListener, recaptchaDismiss)) {
                    Fragment challenge = activity.getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog");
                    RecaptchaChallengeDialog dialog = challenge instanceof RecaptchaChallengeDialog
                            ? (RecaptchaChallengeDialog) challenge : null;
                    if (dialog != null) dialog.dismissSafely();
                } else {
                    SettingsCallbacks.throwUnsupported();
                    return null;
                }
                // After handling, the login view model's event channel has its replay cache reset,
                // so it holds no replayed values for later collectors.
                if (proceed) {
                    LoginViewModel vm = activity.viewModel;
                    if (vm == null) {
                        // The lateinit viewModel has not been assigned yet. This throws
                        // UninitializedPropertyAccessException, so the following throw is never
                        // reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    vm.eventChannel.resetReplayCache();
                }
                return SuspendUnit;
            }
            case 18: {
                // Handles account verification events. Missing email or phone opens the matching
                // edit screen, idle starts token verification, a message shows a toast, and
                // confirmation closes the screen.
                VerificationEvent event2 = (VerificationEvent) effect;
                ActivationActivity activity = (ActivationActivity) target;
                if (event2 instanceof EmailMissingEvent) {
                    Intent intent = new Intent(activity, ChangeEmailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    return SuspendUnit;
                } else if (event2 instanceof PhoneMissingEvent) {
                    Intent intent = new Intent(activity, PhoneActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    return SuspendUnit;
                } else if (event2 instanceof IdleState) {
                    // The view model must already be assigned. Otherwise the lateinit access
                    // throws before verifyToken can run.
                    AccountVerifyViewModel vm = activity.viewModel;
                    if (vm == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    vm.verifyToken(activity);
                    return SuspendUnit;
                } else if (event2 instanceof app.account.verify2.ShowToast) {
                    android.widget.Toast.makeText(activity, ((app.account.verify2.ShowToast) event2).message, Toast.LENGTH_LONG).show();
                    return SuspendUnit;
                } else if (event2 instanceof ConfirmationEvent) {
                    // Only in activation mode is the welcome screen started before finishing.
                    // Otherwise the screen just closes and returns to its caller.
                    if (activity.isActivationMode) {
                        Intent intent = new Intent(activity, WelcomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }
                    activity.finish();
                    return SuspendUnit;
                } else {
                    SettingsCallbacks.throwUnsupported();
                    return null;
                }
            }
            case 19: {
                // Mirrors case 17 for sign-up with the same tag lookups, except that afterwards it
                // calls reset on the register view model's event channel.
                RecaptchaListener recaptchaListener = (RecaptchaListener) effect;
                SignUpActivity activity = (SignUpActivity) target;
                // As in case 17, only a false result from showRecaptchaDialog skips the channel
                // reset.
                boolean proceed = true;
                if (recaptchaListener instanceof RecaptchaRetry) {
                    proceed = SignUpActivity.showRecaptchaDialog(activity, ((RecaptchaRetry) recaptchaListener).message);
                } else if (recaptchaListener instanceof RecaptchaFailure) {
                    Fragment challenge = activity.getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog");
                    RecaptchaChallengeDialog dialog = challenge instanceof RecaptchaChallengeDialog
                            ? (RecaptchaChallengeDialog) challenge : null;
                    if (dialog != null) {
                        dialog.showServerRejected();
                    } else {
                        proceed = SignUpActivity.showRecaptchaDialog(activity, ((RecaptchaFailure) recaptchaListener).message);
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(recaptchaListener, recaptchaDismiss)) {
                    Fragment challenge = activity.getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog");
                    RecaptchaChallengeDialog dialog = challenge instanceof RecaptchaChallengeDialog
                            ? (RecaptchaChallengeDialog) challenge : null;
                    if (dialog != null) dialog.dismissSafely();
                } else {
                    SettingsCallbacks.throwUnsupported();
                    return null;
                }
                if (proceed) {
                    RegisterViewModel vm = activity.viewModel;
                    // Uninitialized lateinit viewModel: the access exception ends this branch
                    // before reset is called.
                    if (vm == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    vm.eventChannel.reset();
                }
                return SuspendUnit;
            }
            case 20: {
                String message = (String) effect;
                // requireContext throws if the notice fragment is detached when the message
                // arrives.
                android.widget.Toast.makeText(((NoticeFragment) target).requireContext(), message, Toast.LENGTH_LONG).show();
                return SuspendUnit;
            }
            case 21: {
                // Same threshold rule as case 0, for the listing Presenter.
                Triple pageCounter = (Triple) effect;
                int pageCount = ((Number) pageCounter.getFirst()).intValue();
                int currentPage = ((Number) pageCounter.getSecond()).intValue();
                boolean isLoadMore = (Boolean) pageCounter.getThird();
                if (isLoadMore && pageCount >= currentPage - 2) {
                    ((Presenter) target).load(false, false);
                }
                return SuspendUnit;
            }
            case 22: {
                // The emitted value is ignored. On API levels below UPSIDE_DOWN_CAKE (34) an
                // emission does nothing, and on 34 and above it applies the helper to the buffer's
                // owner and view.
                VelocityBuffer velocityBuffer = (VelocityBuffer) target;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    VelocityHelper.apply(velocityBuffer.getOwner(), velocityBuffer.view);
                }
                return SuspendUnit;
            }
            default: {
                // Any Number is accepted and converted to a float before being passed to the
                // progress update, so an Integer 50 becomes 50.0f.
                float value = ((Number) effect).floatValue();
                ((Binding) target).progress.update(value);
                return SuspendUnit;
            }
        }
    }
}
