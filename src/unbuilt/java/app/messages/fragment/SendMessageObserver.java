/*
 * Handles responses to private message requests, with behavior chosen by mode: 0 for the editor
 * activity, 1 for the thread fragment, and 2 for the inbox view model. In the two send modes, a
 * 403 carrying error code 998 is turned into a verdict from the challenge mode the request was
 * made under: ordinal 0 shows a challenge and ordinal 1 retries it. Any other response ends the
 * send. Each send observer first detaches itself from its owner's pending-request field, then
 * returns early if the owner's screen is gone, so late results are dropped.
 */
package app.messages.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.messages.MessageEditorActivity;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaChallengeDialog;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaMode;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaVerdict;

import app.api.helper.ApiHelper;
import app.inbox.InboxViewModel;
import app.settings.ui.SettingsCallbacks;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class SendMessageObserver extends BeanSubscriber {

    /**
     * 0 and 1 are send observers and 2 is the inbox refresher; the first constructor accepts any
     * int, while the second always sets 2.
     */
    public final int mode;
    /**
     * Holds the request's RecaptchaMode in modes 0 and 1, which is null for a plain send, and the
     * InboxViewModel in mode 2.
     */
    public final Object callback;
    /**
     * Holds the owning activity or fragment in modes 0 and 1, and the folder name in mode 2.
     */
    public final Object payload;

    /**
     * Observer for a message sent from {@link MessageEditorActivity} (mode 0)
     * or from {@link WebViewMessagesFragment} (mode 1).
     *
     * @param target The owning activity or fragment.
     */
    public SendMessageObserver(Object target, RecaptchaMode recaptchaMode, int mode) {
        super(0);
        this.mode = mode;
        this.payload = target;
        this.callback = recaptchaMode;
    }

    /**
     * Observer that refreshes the given view model after a response.
     *
     * @param viewModel   The view model to refresh.
     * @param contentRoot The folder passed to the view model.
     */
    public SendMessageObserver(InboxViewModel viewModel, String contentRoot) {
        super(0);
        mode = 2;
        this.callback = viewModel;
        this.payload = contentRoot;
    }

    // A 403 response carrying error code 998 asks for a reCAPTCHA challenge
    private static boolean checkIsRecaptchaFailure(DefaultBean bean) {
        // A missing meta or error block counts as no challenge request, so the send ends normally.
        DefaultMetaBean.MetaBean meta = bean.getMeta();
        if (meta == null || meta.getCode() != 403)
            return false;
        DefaultMetaBean.MetaBean.ErrorBean error = meta.getError();
        return error != null && error.getErrorCode() == 998;
    }

    @Override
    public final void onNext(DefaultBean bean) {
        Object sup = payload;
        Object callbackRef = callback;

        switch (this.mode) {
            case 0: {
                final MessageEditorActivity activity = (MessageEditorActivity) sup;
                // The field is cleared only while it still points here, so a newer request that
                // replaced it keeps its reference.
                if (activity.pendingRequest == this)
                    activity.pendingRequest = null;
                if (activity.isFinishing() || activity.isDestroyed())
                    return;

                // A null mode always yields NONE, so a 403/998 answer to a plain send is handled
                // as an ordinary failure.
                RecaptchaMode recaptchaRetryState = (RecaptchaMode) callbackRef;

                RecaptchaVerdict recaptchaVerdict;
                if (recaptchaRetryState != null) {
                    // Check if we should prompt the recaptcha UI/tool
                    if (checkIsRecaptchaFailure(bean)) {
                        // Example: a 403/998 answer to a send under ordinal 0 shows the challenge,
                        // while the same answer under ordinal 1 retries it. Any other ordinal goes
                        // to SettingsCallbacks.throwUnsupported and handling stops.
                        switch (recaptchaRetryState.ordinal()) {
                            case 0:
                                recaptchaVerdict = RecaptchaVerdict.REQUIRE_CHALLENGE;
                                break;
                            case 1:
                                recaptchaVerdict = RecaptchaVerdict.RETRY_CHALLENGE;
                                break;
                            default:
                                SettingsCallbacks.throwUnsupported();
                                return;
                        }
                    } else {
                        recaptchaVerdict = RecaptchaVerdict.NONE;
                    }
                } else
                    recaptchaVerdict = RecaptchaVerdict.NONE;

                switch (recaptchaVerdict) {
                    case NONE: {
                        // Check if we need to dismiss the recaptcha dialog (if we're in CHALLENGE mode)
                        if (callbackRef == RecaptchaMode.CHALLENGE){
                            // The dialog is found by its fragment tag, and any other fragment
                            // under that tag is left alone.
                            Fragment docked = activity.getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog");
                            RecaptchaChallengeDialog dialog = null;
                            if (docked instanceof RecaptchaChallengeDialog)
                                dialog = (RecaptchaChallengeDialog) docked;
                            if (dialog != null)
                                dialog.dismissSafely();
                        }

                        // The flag is cleared before the result check, so a failed send leaves the
                        // editor ready for another attempt.
                        activity.setSending(false);

                        // The activity closes with RESULT_OK only when toastError returns true;
                        // otherwise the editor stays open.
                        if (Mobile01UiTools.toastError(activity, bean, R.string.string_send_fail)) {
                            ApiHelper.updateViewModelFromBean(activity, bean);

                            // Signal success to the calling activity
                            Intent result = new Intent();
                            activity.setResult(Activity.RESULT_OK, result);
                            activity.finish();
                        }
                        break;
                    }

                    case REQUIRE_CHALLENGE: {
                        // Show the challenge UI
                        if (!activity.showRecaptchaChallenge(ApiHelper.getBeanDescription(bean))) {
                            activity.setSending(false);
                        }
                        break;
                    }
                    case RETRY_CHALLENGE: {
                        // The same rule applies: the sending flag is cleared only if the retry
                        // fails to start.
                        if (!activity.retryRecaptcha()) {
                            activity.setSending(false);
                        }
                        break;
                    }
                    default:
                        SettingsCallbacks.throwUnsupported();
                        return;
                }
                break;
            }

            case 1: {
                final WebViewMessagesFragment fragment = (WebViewMessagesFragment) sup;
                if (fragment.sendObserver == this)
                    fragment.sendObserver = null;
                if (fragment.hostActivity == null || fragment.binding == null)
                    return;

                RecaptchaMode recaptchaRetryState = (RecaptchaMode) callbackRef;

                // Determine the policy based on the response status (403 / ErrorCode 998)
                RecaptchaVerdict recaptchaVerdict;
                if (recaptchaRetryState != null) {
                    // Check if we should prompt the recaptcha UI/tool
                    if (checkIsRecaptchaFailure(bean)) {
                        switch (recaptchaRetryState.ordinal()) {
                            case 0:
                                recaptchaVerdict = RecaptchaVerdict.REQUIRE_CHALLENGE;
                                break;
                            case 1:
                                recaptchaVerdict = RecaptchaVerdict.RETRY_CHALLENGE;
                                break;
                            default:
                                SettingsCallbacks.throwUnsupported();
                                return;
                        }
                    } else {
                        recaptchaVerdict = RecaptchaVerdict.NONE;
                    }
                } else
                    recaptchaVerdict = RecaptchaVerdict.NONE;

                switch (recaptchaVerdict) {
                    case NONE: {
                        // Runs for every non-challenge outcome, including plain sends where the
                        // mode is null.
                        fragment.handleRecaptchaState(recaptchaRetryState);
                        fragment.setSending(false);

                        // Check the response code
                        int statusCode = ApiHelper.getBeanStatusCode(bean);

                        // Both 200 and 201 clear the input, but only 200 also refreshes the view
                        // model from the response.
                        if (statusCode == 200 || statusCode == 201) {
                            // Clear the input box
                            if (fragment.binding != null) {
                                fragment.binding.message.setText("");
                            }

                            if (statusCode == 200)
                                ApiHelper.updateViewModelFromBean(fragment.hostActivity, bean);

                        } else {
                            String msg = ApiHelper.getBeanDescription(bean);
                            if (TextUtils.isEmpty(msg))
                                msg = fragment.hostActivity != null ?
                                        fragment.hostActivity.getString(R.string.message_load_failed) : null;
                            Toast.makeText(fragment.hostActivity, msg, Toast.LENGTH_LONG).show();
                        }

                        // The web view is reloaded on every NONE outcome, whether it succeeded or
                        // failed.
                        fragment.initWebView();
                        break;
                    }

                    case REQUIRE_CHALLENGE: {
                        // Show the challenge UI
                        if (!fragment.showRecaptchaDialog(ApiHelper.getBeanDescription(bean))) {
                            fragment.setSending(false);
                        }
                        break;
                    }
                    case RETRY_CHALLENGE: {
                        if (!fragment.resubmitWithRecaptcha()) {
                            fragment.setSending(false);
                        }
                        break;
                    }
                    default:
                        SettingsCallbacks.throwUnsupported();
                        return;
                }
                break;
            }

            default: {
                // Mode 2 updates the shared unread count from the response and then reloads the
                // folder named in payload, without checking the status code.
                UnreadCountHolder.updateFromBean(bean);

                InboxViewModel viewModel = (InboxViewModel) callbackRef;
                viewModel.refreshFolder((String) sup);
            }
        }
    }

    /**
     * In modes 0 and 1, an error during a CHALLENGE-mode send retries the challenge instead of
     * reporting it. Any other error ends the send with a toast of the exception message, or the
     * generic reCAPTCHA failure string when the message is null. Mode 2 defers to BeanSubscriber's
     * handling.
     */
    @Override
    public void onError(Throwable throwable) {
        RecaptchaMode challenge = RecaptchaMode.CHALLENGE;
        Object callbackRef = callback;
        Object sup = payload;
        switch (this.mode) {
            case 0: {
                Throwable e = throwable;
                final MessageEditorActivity activity = (MessageEditorActivity) sup;
                if (activity.pendingRequest == this)
                    activity.pendingRequest = null;
                if (activity.isFinishing() || activity.isDestroyed())
                    return;

                if ((RecaptchaMode) callbackRef == challenge) {
                    if (!activity.retryRecaptcha()) {
                        activity.setSending(false);
                    }
                    return;
                }
                activity.setSending(false);
                String msg = e.getMessage();
                if (msg == null)
                    msg = activity.getString(R.string.toast_recaptcha_failed);
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                break;
            }
            case 1: {
                Throwable e = throwable;
                final WebViewMessagesFragment fragment = (WebViewMessagesFragment) sup;
                if (fragment.sendObserver == this)
                    fragment.sendObserver = null;
                // Unlike onNext, this fragment path checks isAdded rather than hostActivity, so
                // the toast below still guards on a host activity.
                if (!fragment.isAdded() || fragment.binding == null)
                    return;

                if ((RecaptchaMode) callbackRef == challenge) {
                    if (!fragment.resubmitWithRecaptcha()) {
                        fragment.setSending(false);
                    }
                    return;
                }

                fragment.setSending(false);
                FragmentActivity context = fragment.hostActivity;
                if (context != null) {
                    String msg = e.getMessage();
                    if (msg == null)
                        msg = fragment.getString(R.string.toast_recaptcha_failed);
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                }
                break;
            }

            default: {
                super.onError(throwable);
            }
        }
    }


    /**
     * Every mode casts to DefaultBean and forwards, so an item of any other type throws
     * ClassCastException.
     */
    @Override
    public final void onNext(Object data) {
        switch (this.mode) {
            case 0:
                onNext((DefaultBean) data);
                return;
            case 1:
                onNext((DefaultBean) data);
                return;
            default:
                onNext((DefaultBean) data);
        }
    }
}
