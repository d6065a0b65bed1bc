/*
 * Delivers the outcome of one token request. Failure goes to ActivityHolder.notifyError with the
 * exception message. Success claims the pending callback and, by its actionCode, submits the token
 * with RecaptchaMode.ENTERPRISE from the screen stored in target. Each branch first checks that
 * its screen is still usable. When it is not, or the input is empty, the branch resets that
 * screen's sending state or starts its fallback instead of submitting.
 */
package com.valnolio.android.forum.tools.recaptcha;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.valnolio.android.forum.databinding.MessagesWebviewFragmentBinding;
import app.parcel.UserBundle;
import app.click.StringCallback;
import app.messages.fragment.SendMessageObserver;
import app.messages.fragment.WebViewMessagesFragment;
import flows.EventFlow;
import login.InputState;
import login.LoginViewModel;
import app.observer.ResponseObserver;
import app.account.request.AccountController;
import app.account.request.PmSession;
import com.valnolio.android.forum.activities.signup.viewmodel.SignUpViewModel;
import kotlin.text.StringsKt;
import subscribers.BaseSubscriber;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.signup.SignUpActivity;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.User;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class RecaptchaTokenCallback implements OnSuccessListener, OnFailureListener {

    public final ActivityHolder manager;
    /**
     * Compared against the holder's counter so results of superseded or released requests are
     * dropped.
     */
    public final long requestId;

    public RecaptchaTokenCallback(ActivityHolder manager, long requestId) {
        this.manager = manager;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Exception result) {
        long requestId = this.requestId;
        // May be null; it is passed on unchanged.
        String message = result.getMessage();
        manager.notifyError(requestId, message);
    }

    @Override
    public void onSuccess(Object result) {
        String token = (String) result;
        // Null when the request is stale, the holder was released or the activity is gone; then
        // this method does nothing.
        StringCallback stringCallback = manager.takePendingCallback(requestId);
        if (stringCallback != null) {
            int actionCode = stringCallback.actionCode;
            // Zero serves as both the "no reply" id and the threshold for a real reply id.
            long j = 0;
            RecaptchaMode enterprise = RecaptchaMode.ENTERPRISE;
            // actionCode fixes the type of target: 0 and 1 are the two MessageEditorActivity
            // classes, 2 the web view fragment, 3 sign-in, and any other value sign-up; a target
            // of another type throws ClassCastException at the cast.
            switch (actionCode) {
                case 0: {
                    MessageEditorActivity activity = (MessageEditorActivity) stringCallback.target;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        UserBundle userBundle = activity.arguments;
                        User user = userBundle != null ? userBundle.getUser() : null;
                        String subject = activity.contentTools.getTitle();
                        String message = activity.contentTools.getContent();
                        // Missing recipient, subject or body shows a toast and clears the sending
                        // state instead of sending.
                        if (user == null || TextUtils.isEmpty(subject) || TextUtils.isEmpty(message)) {
                            Toast.makeText(activity, R.string.editor_message_empty, Toast.LENGTH_LONG).show();
                            activity.setSending(false);
                            break;
                        } else {
                            MessageItem messageItem = activity.replyTo;
                            // For example, replyTo null or with id 0 gives "add" and replyId 0,
                            // while replyTo with id 57 gives "reply" and replyId 57.
                            String mode = (messageItem == null || messageItem.getId() <= j) ? "add" : "reply";
                            MessageItem messageItem2 = activity.replyTo;
                            long replyId = messageItem2 != null ? messageItem2.getId() : j;
                            AccountController accountController2 = new AccountController(activity, 1);
                            ResponseObserver messagesObserver = new ResponseObserver(1, activity, enterprise, false);
                            // The previous request is cancelled before being replaced, so only the
                            // newest observer remains attached.
                            BaseSubscriber baseSubscriber = activity.pendingRequest;
                            if (baseSubscriber != null) {
                                baseSubscriber.cancel();
                            }
                            activity.pendingRequest = messagesObserver;
                            accountController2.sendPrivateMessage(mode, user.getId(), subject, message, replyId, null, token, messagesObserver);
                            break;
                        }
                    }
                    // Reached only when the activity is finishing or destroyed; every other path
                    // breaks earlier.
                    activity.setSending(false);
                    break;
                }
                case 1: {
                    com.valnolio.android.forum.activities.messages.MessageEditorActivity activity = (com.valnolio.android.forum.activities.messages.MessageEditorActivity) stringCallback.target;
                    // A null editorHelper is treated like a dead activity and only resets the
                    // sending state.
                    if (activity.editorHelper != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        // false means no send was started, so the sending state is cleared here;
                        // on true the send flow owns it.
                        if (!activity.sendMessage(null, token, enterprise)) {
                            activity.setSending(false);
                        }
                        break;
                    }
                    activity.setSending(false);
                    break;
                }
                case 2: {
                    WebViewMessagesFragment webViewMessagesFragment = (WebViewMessagesFragment) stringCallback.target;
                    PmSession pmSession = webViewMessagesFragment.pmSession;
                    MessagesWebviewFragmentBinding toolbarBinding = webViewMessagesFragment.binding;
                    // Requires the fragment to be attached, a session and binding present, and
                    // positive uid and mid; otherwise sending is reset.
                    if (webViewMessagesFragment.isAdded() && pmSession != null && toolbarBinding != null && webViewMessagesFragment.uid > 0 && webViewMessagesFragment.mid > 0) {
                        String text = toolbarBinding.message.getText().toString();
                        // An empty reply just clears the sending state.
                        if (TextUtils.isEmpty(text)) {
                            webViewMessagesFragment.setSending(false);
                        } else {
                            SendMessageObserver sendMessageObserver = new SendMessageObserver(webViewMessagesFragment, enterprise, 1);
                            BaseSubscriber previousRequest = webViewMessagesFragment.sendObserver;
                            if (previousRequest != null) {
                                previousRequest.cancel();
                            }
                            webViewMessagesFragment.sendObserver = sendMessageObserver;
                            pmSession.replyMessage(webViewMessagesFragment.uid, webViewMessagesFragment.mid, j, text, null, token, sendMessageObserver);
                        }
                        break;
                    }
                    webViewMessagesFragment.setSending(false);
                    break;
                }
                case 3: {
                    SignInActivity activity = (SignInActivity) stringCallback.target;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        LoginViewModel loginViewModel = activity.viewModel;
                        // A blank token starts the fallback flow instead of logging in.
                        if (StringsKt.isBlank(token)) {
                            loginViewModel.startRecaptchaFallback();
                        } else {
                            // Skips a duplicate login while one is already submitting; the flag is
                            // set before login is called.
                            if (loginViewModel.isSubmitting) return;
                            InputState inputState = loginViewModel.inputState;
                            loginViewModel.isSubmitting = true;
                            String countryId = inputState.selectedCountryId;
                            boolean emailMode = inputState.isEmailMode;
                            loginViewModel.login(null, null, token, enterprise, countryId, emailMode);
                        }
                    }
                    break;
                }
                // Any actionCode outside 0 to 3 is treated as sign-up.
                default: {
                    SignUpActivity activity = (SignUpActivity) stringCallback.target;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        SignUpViewModel registerViewModel = activity.viewModel;
                        // A blank token clears the pending flag, marks a refresh and emits a
                        // RecaptchaRetry event carrying the fallback text.
                        if (StringsKt.isBlank(token)) {
                            registerViewModel.isRecaptchaPending = false;
                            registerViewModel.shouldRefresh = true;
                            EventFlow eventChannel = registerViewModel.eventChannel;
                            Context context = registerViewModel.getApplication();
                            String string = context.getString(R.string.recaptcha_enterprise_fallback);
                            eventChannel.send(new RecaptchaRetry(string));
                        } else {
                            registerViewModel.submitWithRecaptcha(token);
                        }
                    }
                    break;
                }
            }
        }
    }
}
