/*
 * Routes many one-method callbacks through one object: each interface method casts the final
 * payload to the type it needs, and most also switch on the final tag to choose a branch. accept,
 * onFragmentResult, construct, f, run and onSuccess pick among branches by tag, while a, c,
 * onActivityResult and onComplete read payload without looking at tag. onFragmentResult handles a
 * "status" bundle from a challenge dialog for four screens: a fresh "token" becomes a send, login
 * or sign-up, and "cancelled" or "alternative" becomes cleanup. c posts a gzip JSON body over
 * HttpURLConnection and folds the outcome into a bh.d_2 of status, redirect URL and a wait value.
 * f shares state with other code through static lists on l_2, which it replaces while holding the
 * l_2.c lock.
 */
package app.dispatch7;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.room.r0_2;

import app.ads3.ToolbarBinding;
import com.valnolio.android.forum.databinding.MessagesWebviewFragmentBinding;
import app.account.request.ForumApi;
import app.account.request.PmSession;
import app.click.DialogClickListener;
import app.dialog4.LocationDialogFragment;
import app.dialog4.SiteEventDialogFragment;
import app.editor.controls.EditorDelayedRunnable;
import app.history.TopicTitleBinder;
import app.listeners.CancelListener;
import app.map.whisper.MapSearchHandler;
import app.messages.fragment.SendMessageObserver;
import app.messages.fragment.WebViewMessagesFragment;
import com.valnolio.android.forum.firebase.FcmTools;
import app.ui.binding.ActivityBinding;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import kotlin.text.StringsKt;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.dialog.ForceVideoDialog;
import com.valnolio.android.forum.activities.messages.MessageEditorActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.signup.SignUpActivity;
import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaChallengeDialog;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaFailure;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaMode;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.activity.result.ActivityResultCallback;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import g2.o_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import login.InputState;
import login.LoginViewModel;

import app.config2.x1_2;

import q10.h0_2;
import q10.i0_2;
import q10.p0_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function2;

import com.valnolio.android.forum.activities.signup.viewmodel.SignUpViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;

import x1.l_2;

import ya.m_2;
import ya.u_2;

/**
 * One object serves many single-method callbacks. tag picks the branch, and payload must be of the
 * type that branch casts to, or a ClassCastException is thrown.
 */
public final class ResultHandler implements Consumer, OnCompleteListener, i0_2, FragmentResultListener, ObjectConstructor, OnSuccessListener, zf.d_2, ActivityResultCallback, Action {
    /**
     * Chooses the branch in accept, onFragmentResult, construct, f, run and onSuccess. In each of
     * them, a value matching no case falls to the default branch, so an unintended tag gets the
     * default payload cast and throws ClassCastException there. Values used: 0 and 1 in accept, 5
     * to 7 in onFragmentResult, 9 in construct, 16 in f, 3 and 4 in run, and 12 to 15 in
     * onSuccess.
     */
    public final int tag;
    /**
     * Held as a strong reference, so the activity, fragment or other object it points to stays
     * reachable for as long as this handler does.
     */
    public final Object payload;

    /**
     * tag and payload are fixed at construction and never change.
     */
    public ResultHandler(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Returns payload unchanged whatever toolbarBinding and tag are, so the caller gets back the
     * object given at construction.
     */
    @Override
    public Object a(ToolbarBinding toolbarBinding) {
        return payload;
    }

    /**
     * Tag 0 forwards obj as a list. Tag 1 ignores obj and starts a topic reply. Every other tag
     * ignores obj and schedules an editor task.
     */
    @Override
    public void accept(Object obj) {
        switch (tag) {
            case 0:
                {
                    ItemListLoader loader = (ItemListLoader) payload;
                    // obj must be an ArrayList or null. Any other type throws ClassCastException
                    // here, before the callback runs, and a null obj reaches onListLoaded as null.
                    ArrayList list = (ArrayList) obj;
                    // loader.callback is used as it is, so it must be set before this branch runs.
                    loader.callback.onListLoaded(list);
                    return;
                }
            case 1:
                {
                    TopicTitleBinder binder = (TopicTitleBinder) payload;
                    // The text comes from binder.lastText at the moment this runs, not from obj,
                    // so it must be set before the consumer fires.
                    String content = binder.lastText;
                    TopicDetailBean topic = binder.topic;
                    Activity activity = binder.getActivity();
                    // Nothing happens once the binder is disposed or has no activity or topic.
                    if (binder.isDisposed() || activity == null || topic == null) {
                        return;
                    }
                    // When r0_2.y(activity) returns false, no reply is attempted. A dialog is
                    // built whose positive button passes binder to DialogClickListener with code
                    // 8, and whose negative button uses CancelListener with code 4.
                    if (!r0_2.y(activity)) {
                        AlertDialog.Builder title = new AlertDialog.Builder(activity).setTitle(R.string.title_not_signin);
                        title.setMessage(R.string.need_login_to_post_title);
                        title.setPositiveButton(R.string.label_login, new DialogClickListener(8, binder));
                        title.setNegativeButton(R.string.cancel, new CancelListener(4));
                        AlertDialog dialog = title.create();
                        // The activity is read again because the dialog must not be shown once the
                        // binder has lost its activity.
                        if (binder.getActivity() != null) {
                            dialog.show();
                            return;
                        }
                        return;
                    }
                    // This branch opens ForceVideoDialog instead of replying, and the reply below
                    // is skipped. A null client drops the reply silently.
                    if (r0_2.x(activity)) {
                        // Both checks are made again. The dialog opens only if both still return
                        // true. Otherwise the branch returns with nothing shown and nothing sent.
                        if (r0_2.y(activity) && r0_2.x(activity)) {
                            ForceVideoDialog forceVideoDialog = new ForceVideoDialog();
                            forceVideoDialog.setArguments(new Bundle());
                            // The binder is set directly on the field after setArguments, so it
                            // lives only on this instance and is not part of the arguments Bundle.
                            forceVideoDialog.helper = binder;
                            // The fragment is added under the tag ForceVideoDialog, which is the
                            // name a later findFragmentByTag must use.
                            Mobile01UiTools.showDialogFragment(activity, forceVideoDialog, "ForceVideoDialog");
                            return;
                        }
                        return;
                    }
                    // Reached only when r0_2.y returned true and r0_2.x returned false. getClient
                    // receives the current activity.
                    ForumApi client = binder.getClient(activity);
                    if (client != null) {
                        // The reply uses topic.getFid() and topic.getTid() with the text read
                        // above, and null in the fourth place. The outcome goes to
                        // binder.callback, not back through this handler.
                        client.replyToTopic(topic.getFid(), topic.getTid(), content, null, binder.callback);
                        return;
                    }
                    return;
                }
            // Any tag other than 0 and 1 lands here, so payload must be a ContentEditorActivity
            // for those tags.
            default:
                {
                    ContentEditorActivity editorActivity = (ContentEditorActivity) payload;
                    // The runnable is posted only while both editor and binding exist. The
                    // no-argument Handler uses the calling thread's looper, so this must run on a
                    // looper thread.
                    if (editorActivity.activity != null && editorActivity.viewBinding != null) {
                        // The runnable gets the editor and code 2 and runs no sooner than 100 ms
                        // later on the same looper. The activity and binding check above holds
                        // only at posting time.
                        new Handler().postDelayed(new EditorDelayedRunnable(editorActivity, 2), 100L);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Each branch reads a "status" string from bundle and ignores requestKey. Tags 5, 6 and 7
     * serve the message editor, the web view messages fragment and sign-in, and every other tag is
     * treated as sign-up. A bundle without status does nothing in any branch.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        switch (tag) {
            case 5:
                {
                    MessageEditorActivity messageEditorActivity = (MessageEditorActivity) payload;
                    int state = MessageEditorActivity.$stable;
                    // Results arriving after the activity started finishing are dropped to avoid
                    // touching a dead UI.
                    if (messageEditorActivity.isFinishing() || messageEditorActivity.isDestroyed()) {
                        return;
                    }
                    String status = bundle.getString("status");
                    if (status != null) {
                        // Each literal has its own hash in the checks below: 110541305 with
                        // "token", 476588369 with "cancelled" and -196794451 with "alternative".
                        int hashCode = status.hashCode();
                        // The hash compare is only a pre-filter. Each branch confirms with equals,
                        // so a status that merely collides on hashCode is ignored. A null or
                        // unrecognised status does nothing.
                        if (hashCode != -196794451) {
                            if (hashCode == 110541305) {
                                if (status.equals("token")) {
                                    // Sending is switched on before the token is checked. Every
                                    // failure path below must switch it off again, or the editor
                                    // stays locked.
                                    messageEditorActivity.setSending(true);
                                    // A missing token becomes the empty string, which the isBlank
                                    // test below treats like any other blank token.
                                    String token = bundle.getString("token");
                                    if (token == null) {
                                        token = "";
                                    }
                                    // Without issued_at, the default 0 makes elapsed equal to the
                                    // whole of SystemClock.elapsedRealtime(). On a device that has
                                    // been up for more than 110000 ms, the token then counts as
                                    // stale.
                                    long issuedAt = bundle.getLong("issued_at", 0L);
                                    if (!StringsKt.isBlank(token)) {
                                        // Example: issuedAt 50000 and now 150000 give 100000,
                                        // inside the 0 to 110000 window, so the message is sent.
                                        // Now 170000 gives 120000 and goes to the retry below. A
                                        // negative result, from an issuedAt later than now, is
                                        // also rejected.
                                        long elapsed = SystemClock.elapsedRealtime() - issuedAt;
                                        // the token is only used while it is still fresh
                                        if (0L <= elapsed && elapsed < 110001L) {
                                            // A false return means the message was not sent. The
                                            // challenge dialog, if still attached, gets s0 and
                                            // sending is released.
                                            if (!messageEditorActivity.sendMessage(token, null, RecaptchaMode.CHALLENGE)) {
                                                // The dialog is looked up by the tag
                                                // RecaptchaChallengeDialog. A missing fragment, or
                                                // one of another type, leaves the variable null, and
                                                // only sending is released.
                                                Fragment fragment = messageEditorActivity.getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog");
                                                RecaptchaChallengeDialog recaptchaChallengeDialog = null;
                                                if (fragment instanceof RecaptchaChallengeDialog) {
                                                    recaptchaChallengeDialog = (RecaptchaChallengeDialog) fragment;
                                                }
                                                if (recaptchaChallengeDialog != null) {
                                                    recaptchaChallengeDialog.dismissSafely();
                                                }
                                                messageEditorActivity.setSending(false);
                                            }
                                            return;
                                        }
                                    }
                                    // A missing, failing or stale token gets one more challenge.
                                    // Sending is released only when no retry could start.
                                    if (!messageEditorActivity.retryRecaptcha()) {
                                        messageEditorActivity.setSending(false);
                                        return;
                                    }
                                }
                                return;
                            }
                            // A hash match on 476588369 that is not "cancelled", or any other
                            // hash, returns here. "cancelled" falls through to the shared cleanup
                            // after the if chain.
                            if (hashCode != 476588369 || !status.equals("cancelled")) {
                                return;
                            }
                        } else if (!status.equals("alternative")) {
                            // Only "alternative" passes this check and reaches the same cleanup as
                            // "cancelled".
                            return;
                        }
                        // Both "cancelled" and "alternative" end here. The in-flight request is
                        // disposed before the field is cleared, so a late result cannot flip the
                        // sending state back.
                        io.reactivex.rxjava3.disposables.Disposable disposable = messageEditorActivity.pendingRequest;
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        messageEditorActivity.pendingRequest = null;
                        messageEditorActivity.setSending(false);
                    }
                    return;
                }
            case 6:
                {
                    WebViewMessagesFragment webViewMessagesFragment = (WebViewMessagesFragment) payload;
                    // Results are applied only while B() holds and the view binding exists.
                    if (webViewMessagesFragment.isAdded() && webViewMessagesFragment.binding != null) {
                        // Uses the same status protocol as tag 5. Here the send state, observer
                        // and retry live on the fragment, and the reply is built from the
                        // fragment's own fields.
                        String status = bundle.getString("status");
                        if (status != null) {
                            int hashCode = status.hashCode();
                            if (hashCode != -196794451) {
                                if (hashCode == 110541305) {
                                    if (status.equals("token")) {
                                        // As in tag 5, sending is set before the token is checked.
                                        // Each path below that starts no request either calls
                                        // setSending(false) or relies on resubmitWithRecaptcha
                                        // returning true.
                                        webViewMessagesFragment.setSending(true);
                                        String token = bundle.getString("token");
                                        if (token == null) {
                                            token = "";
                                        }
                                        long issuedAt = bundle.getLong("issued_at", 0L);
                                        if (!StringsKt.isBlank(token)) {
                                            long elapsed = SystemClock.elapsedRealtime() - issuedAt;
                                            if (0L <= elapsed && elapsed < 110001L) {
                                                // pmSession and binding are copied into locals, so
                                                // the checks and the reply below use the same
                                                // references.
                                                PmSession pmSession = webViewMessagesFragment.pmSession;
                                                MessagesWebviewFragmentBinding binding = webViewMessagesFragment.binding;
                                                // A reply needs the session, the binding and
                                                // positive uid and mid. Otherwise the challenge
                                                // state is shown and sending is released without a
                                                // request.
                                                if (pmSession != null && binding != null && webViewMessagesFragment.uid > 0L && webViewMessagesFragment.mid > 0L) {
                                                    // The text is read from the message view when the
                                                    // token arrives, not when the challenge started.
                                                    String text = binding.message.getText().toString();
                                                    // Empty text is never sent even with a valid token.
                                                    // The challenge state is restored instead.
                                                    if (TextUtils.isEmpty(text)) {
                                                        webViewMessagesFragment.handleRecaptchaState(RecaptchaMode.CHALLENGE);
                                                        webViewMessagesFragment.setSending(false);
                                                        return;
                                                    }
                                                    // The observer gets the fragment, CHALLENGE mode and
                                                    // code 1. It alone handles the outcome, so sending
                                                    // is not released on this path.
                                                    SendMessageObserver sendMessageObserver = new SendMessageObserver(webViewMessagesFragment, RecaptchaMode.CHALLENGE, 1);
                                                    // Any earlier observer is disposed before the new
                                                    // one is stored, so at most one reply is outstanding
                                                    // and only its result updates the fragment.
                                                    io.reactivex.rxjava3.disposables.Disposable disposable = webViewMessagesFragment.sendObserver;
                                                    if (disposable != null) {
                                                        disposable.dispose();
                                                    }
                                                    webViewMessagesFragment.sendObserver = sendMessageObserver;
                                                    // uid, mid, the text and the token go to
                                                    // replyMessage, with 0 in the third place and null
                                                    // in the sixth. The result reaches
                                                    // sendMessageObserver.
                                                    pmSession.replyMessage(webViewMessagesFragment.uid, webViewMessagesFragment.mid, 0L, text, token, null, sendMessageObserver);
                                                    return;
                                                }
                                                webViewMessagesFragment.handleRecaptchaState(RecaptchaMode.CHALLENGE);
                                                webViewMessagesFragment.setSending(false);
                                                return;
                                            }
                                        }
                                        // A blank or stale token lands here. If
                                        // resubmitWithRecaptcha returns true, sending stays on for
                                        // the new attempt.
                                        if (!webViewMessagesFragment.resubmitWithRecaptcha()) {
                                            webViewMessagesFragment.setSending(false);
                                            return;
                                        }
                                    }
                                    return;
                                }
                                if (hashCode != 476588369 || !status.equals("cancelled")) {
                                    return;
                                }
                            } else if (!status.equals("alternative")) {
                                return;
                            }
                            // "cancelled" and "alternative" share this cleanup. It mirrors tag 5,
                            // with sendObserver in place of pendingRequest.
                            io.reactivex.rxjava3.disposables.Disposable disposable = webViewMessagesFragment.sendObserver;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            webViewMessagesFragment.sendObserver = null;
                            webViewMessagesFragment.setSending(false);
                        }
                    }
                    return;
                }
            case 7:
                {
                    SignInActivity signInActivity = (SignInActivity) payload;
                    int flag = SignInActivity.defaultFlag;
                    // Unlike tags 5 and 6, this branch never calls setSending. The view model's
                    // fields carry the state instead.
                    if (signInActivity.isFinishing() || signInActivity.isDestroyed()) {
                        return;
                    }
                    String status = bundle.getString("status");
                    if (status != null) {
                        int hashCode = status.hashCode();
                        if (hashCode != -196794451) {
                            if (hashCode == 110541305) {
                                if (status.equals("token")) {
                                    String token = bundle.getString("token");
                                    if (token == null) {
                                        token = "";
                                    }
                                    long issuedAt = bundle.getLong("issued_at", 0L);
                                    // viewModel is checked on every status path.
                                    // Intrinsics.throwUninitializedPropertyAccessException always
                                    // throws, so a null view model ends in an exception, and the
                                    // throw null after it is never reached.
                                    LoginViewModel loginViewModel = signInActivity.viewModel;
                                    if (loginViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    } else if (!loginViewModel.recaptchaRequired || StringsKt.isBlank(token)) {
                                        // A token that arrives while recaptchaRequired is false,
                                        // or a blank token, is dropped here with no event and no
                                        // retry.
                                        return;
                                    } else {
                                        long elapsed = SystemClock.elapsedRealtime() - issuedAt;
                                        // Uses the same 0 to 110000 ms window as the message
                                        // screens. For example, issuedAt 20000 and now 125000 give
                                        // 105000 and log in, while now 140000 gives 120000 and
                                        // emits the expired event.
                                        if (0L <= elapsed && elapsed < 110001L) {
                                            // isSubmitting is set before login starts, so a second
                                            // token arriving while a login is running is dropped
                                            // rather than submitted twice.
                                            if (!loginViewModel.isSubmitting) {
                                                InputState inputState = loginViewModel.inputState;
                                                loginViewModel.isSubmitting = true;
                                                // The first two arguments are null. The token and
                                                // CHALLENGE mode are passed with selectedCountryId
                                                // and isEmailMode from the current input state.
                                                loginViewModel.login(null, null, token, RecaptchaMode.CHALLENGE, inputState.selectedCountryId, inputState.isEmailMode);
                                                return;
                                            }
                                            return;
                                        }
                                        // Outside the 110000 ms window the login is not attempted.
                                        // The expired message goes out as a one-off event, not as
                                        // UI state.
                                        MutableSharedFlow eventFlow = loginViewModel.eventChannel;
                                        Context context = loginViewModel.getApplication();
                                        String message = context.getString(R.string.recaptcha_challenge_expired);
                                        // tryEmit does not suspend and its boolean result is not
                                        // read, so the event is lost if the flow cannot take it at
                                        // once.
                                        eventFlow.tryEmit(new RecaptchaFailure(message));
                                        return;
                                    }
                                }
                                return;
                            } else if (hashCode != 476588369 || !status.equals("cancelled")) {
                                return;
                            } else {
                                // "cancelled" only calls cancelRequest. inputState and uiState are
                                // left as they were.
                                LoginViewModel loginViewModel = signInActivity.viewModel;
                                if (loginViewModel != null) {
                                    loginViewModel.cancelRequest();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            }
                        } else if (status.equals("alternative")) {
                            LoginViewModel loginViewModel = signInActivity.viewModel;
                            if (loginViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            // The pending login is cancelled before the mode is flipped, so its
                            // result cannot land on the new input state.
                            loginViewModel.cancelRequest();
                            // inputState is read after cancelRequest returns, so the copy starts
                            // from the state as cancelRequest left it.
                            InputState inputState = loginViewModel.inputState;
                            // switch between e-mail and phone sign-in
                            InputState copy$default = InputState.copy$default(inputState, !inputState.isEmailMode, false, null, 0, 30);
                            // The field is updated before the state flow is set, so anything
                            // reacting to the new UI state reads the same InputState.
                            loginViewModel.inputState = copy$default;
                            MutableStateFlow stateFlow = loginViewModel.uiState;
                            // isEmailMode is inverted on each "alternative", so two such results
                            // in a row return to the starting mode.
                            stateFlow.setValue(copy$default);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
            default:
                {
                    // Every tag other than 5, 6 and 7 arrives here, so payload must be a
                    // SignUpActivity for those tags.
                    SignUpActivity signUpActivity = (SignUpActivity) payload;
                    int flag = SignUpActivity.$stable;
                    if (signUpActivity.isFinishing() || signUpActivity.isDestroyed()) {
                        return;
                    }
                    String status = bundle.getString("status");
                    if (status != null) {
                        int hashCode = status.hashCode();
                        if (hashCode != -196794451) {
                            if (hashCode == 110541305) {
                                if (status.equals("token")) {
                                    String token = bundle.getString("token");
                                    if (token == null) {
                                        token = "";
                                    }
                                    long issuedAt = bundle.getLong("issued_at", 0L);
                                    SignUpViewModel registerViewModel = signUpActivity.viewModel;
                                    if (registerViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    } else if (!registerViewModel.shouldRefresh || StringsKt.isBlank(token)) {
                                        return;
                                    } else {
                                        long elapsed = SystemClock.elapsedRealtime() - issuedAt;
                                        if (0L <= elapsed && elapsed < 110001L) {
                                            // A fresh token goes straight to submitWithRecaptcha.
                                            // Nothing else from the bundle is passed on.
                                            registerViewModel.submitWithRecaptcha(token);
                                            return;
                                        }
                                        // A stale token emits the same expired message as sign-in,
                                        // through this view model's eventChannel.
                                        MutableSharedFlow eventFlow = registerViewModel.eventChannel;
                                        Context context = registerViewModel.getApplication();
                                        String message = context.getString(R.string.recaptcha_challenge_expired);
                                        eventFlow.tryEmit(new RecaptchaFailure(message));
                                        return;
                                    }
                                }
                                return;
                            } else if (hashCode != 476588369 || !status.equals("cancelled")) {
                                return;
                            } else {
                                SignUpViewModel registerViewModel = signUpActivity.viewModel;
                                if (registerViewModel != null) {
                                    // "cancelled" resets the view model, and the user stays on the
                                    // sign-up screen.
                                    registerViewModel.reset();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            }
                        } else if (status.equals("alternative")) {
                            SignUpViewModel registerViewModel = signUpActivity.viewModel;
                            if (registerViewModel != null) {
                                // reset runs before the sign-in screen starts, so the sign-up
                                // state is cleared even though this activity finishes right after.
                                registerViewModel.reset();
                                Intent intent = new Intent(signUpActivity, SignInActivity.class);
                                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP. An existing SignInActivity
                                // in the task is reused, and the sign-up screen finishes itself
                                // right after.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                signUpActivity.startActivity(intent);
                                signUpActivity.finish();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        } else {
                            return;
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Ignores tag and needs payload to be an xa.b_2. Sends request.d, cast to m_2, as
     * gzip-compressed JSON to request.c, and returns a bh.d_2 of status, redirect URL and wait.
     * The result is 500 when the connection cannot open and 400 when writing the body fails. It is
     * the code plus Location for 301, 302 and 307, the bare code for other non-200 replies, and
     * 200 with the wait read from the body.
     */
    public bh.d_2 c(uk.d_2 request) throws IOException {
        xa.b_2 backend = (xa.b_2) payload;
        URL url = request.c;
        String logTag = "TRuntime.".concat("CctTransportBackend");
        // Level 4 is Log.INFO. The URL is formatted only when that level is enabled for the tag.
        if (Log.isLoggable(logTag, Log.INFO)) {
            Log.i(logTag, String.format("Making request to: %s", url));
        }
        // openConnection only creates the connection object. The network is first reached when
        // getOutputStream is called below.
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms. The read timeout comes from the backend
        // instance.
        httpURLConnection.setConnectTimeout(30000);
        // setReadTimeout takes milliseconds, so backend.g is read as milliseconds, and a value of
        // 0 means no read timeout.
        httpURLConnection.setReadTimeout(backend.g);
        // setDoOutput(true) must be set before getOutputStream, which carries the request body.
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here. 301, 302 and 307 are returned with their Location so
        // the caller decides whether to resend.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // Content-Encoding gzip matches the GZIPOutputStream wrapping below. Accept-Encoding gzip
        // pairs with the Content-Encoding check on the response.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.b;
        // The API key header is added only when the request carries one.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        try {
            // A ConnectException or UnknownHostException thrown here, while the connection opens,
            // becomes the 500 result.
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    x1_2 encoder = backend.a;
                    m_2 body = (m_2) request.d;
                    // Characters pass through the BufferedWriter into the gzip stream, so nothing
                    // reaches the connection until the writer is flushed.
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    tg.d_2 encoderConfig = (tg.d_2) encoder.b;
                    // The context takes the writer plus four values from encoder.b. body goes to
                    // h, then j is called. The flush on encoderContext.b then moves buffered
                    // characters into the gzip stream before it is closed.
                    tg.e_2 encoderContext = new tg.e_2(bufferedWriter, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
                    encoderContext.h(body);
                    encoderContext.j();
                    encoderContext.b.flush();
                } catch (Throwable error) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                    throw error;
                }
                // The gzip stream is closed before the raw output stream so its trailer is
                // written. On failure, close errors are attached as suppressed, keeping the first
                // exception.
                gZIPOutputStream.close();
            } catch (Throwable error) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                }
                throw error;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are both IOExceptions. This clause must
            // stay before the IOException one, or these errors would be reported as 400.
            fs.e_2.D("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new bh.d_2(500, null, 0L);
        } catch (rg.b_2 | IOException e) {
            // rg.b_2, or any other IOException while writing, yields 400 with no redirect and a
            // wait of 0. The response is never read.
            fs.e_2.D("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new bh.d_2(400, null, 0L);
        }
        // getResponseCode sits outside the try, so an IOException while reading the status
        // propagates to the caller instead of mapping to 400 or 500.
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        // Both headers are passed to fs.e_2.A whatever the status. A missing header is passed as
        // null.
        fs.e_2.A("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        fs.e_2.A("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // The code and the Location header go back to the caller, which decides whether to
            // resend. The wait stays 0.
            return new bh.d_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Only a 200 response has its body read. Every other status returns with no wait value
        // (0).
        if (responseCode != 200) {
            return new bh.d_2(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        bh.d_2 response;
        try {
            InputStream responseStream;
            // The body is unzipped only when the server marks it exactly "gzip". Otherwise it is
            // parsed as sent.
            if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                responseStream = new GZIPInputStream(inputStream);
            } else {
                responseStream = inputStream;
            }
            try {
                // If parsing throws, both streams are closed in the order inner then outer before
                // the error propagates.
                long nextRequestWait = u_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
                // The wait is the long in field a of what u_2.a returns for the body. If u_2.a
                // throws, the streams are closed as described above and the error propagates.
                response = new bh.d_2(responseCode, null, nextRequestWait);
            } catch (Throwable error) {
                if (responseStream != null) {
                    try {
                        responseStream.close();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                }
                throw error;
            }
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (Throwable error) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable suppressed) {
                    error.addSuppressed(suppressed);
                }
            }
            throw error;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    /**
     * Tag 9 runs a no-arg Constructor held as payload. Every other tag allocates an instance of
     * the payload Class through Gson's UnsafeAllocator. Each call returns a new object.
     */
    @Override
    public Object construct() {
        switch (tag) {
            case 9:
                {
                    Constructor constructor = (Constructor) payload;
                    // Passing null as the varargs array means no arguments, so the constructor
                    // must take none. An IllegalArgumentException is not among the caught types
                    // and escapes as it is.
                    Object instance = null;
                    try {
                        // Each of the three failures is rethrown as a RuntimeException, the
                        // IllegalAccessException one through Gson's ReflectionHelper.
                        instance = constructor.newInstance(null);
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                    } catch (InvocationTargetException e) {
                        // The constructor's own exception, taken from getCause, becomes the cause,
                        // rather than the InvocationTargetException that wraps it.
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e.getCause());
                    } catch (IllegalAccessException e) {
                        throw ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e);
                    }
                    return instance;
                }
            default:
                {
                    Class cls = (Class) payload;
                    try {
                        // The allocator creates the object without running any constructor, so its
                        // fields hold default values, not ones set by initializers.
                        return UnsafeAllocator.INSTANCE.newInstance(cls);
                    } catch (Exception e) {
                        // Any Exception from the allocator is wrapped with the class name, so the
                        // caller sees a RuntimeException whatever the allocator threw.
                        throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                    }
                }
        }
    }

    /**
     * Ignores tag. A null obj throws NullPointerException when unboxed. true calls
     * acceptAndDismiss and skips the toast.
     */
    @Override
    public void onActivityResult(Object obj) {
        LocationDialogFragment locationDialogFragment = (LocationDialogFragment) payload;
        // obj must be a Boolean. On false, a short toast is shown only while the fragment still
        // has an activity.
        if (((Boolean) obj).booleanValue()) {
            locationDialogFragment.acceptAndDismiss();
            return;
        }
        androidx.fragment.app.FragmentActivity activity = locationDialogFragment.activity;
        if (activity != null) {
            Toast.makeText(activity, R.string.location_allow_permission_agree_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tag 16 appends an o_2 to l_2.i and then calls l_2.a. Every other tag appends a Function2 to
     * l_2.h and calls nothing else.
     */
    public void f() {
        switch (tag) {
            case 16:
                {
                    o_2 observer = (o_2) payload;
                    // The list field is reassigned while holding l_2.c, so concurrent
                    // registrations do not lose each other's updates. l_2.a runs after the lock is
                    // released.
                    synchronized (l_2.c) {
                        // CollectionsKt.plus builds a new list with the observer at the end, and
                        // the field is pointed at it, so readers holding the old list see no
                        // change. Adding the same observer twice gives two entries.
                        l_2.i = kotlin.collections.CollectionsKt.plus(l_2.i, observer);
                    }
                    l_2.a();
                    return;
                }
            default:
                {
                    Function2 observer = (Function2) payload;
                    synchronized (l_2.c) {
                        // Unlike tag 16, no call to l_2.a follows this append.
                        l_2.h = kotlin.collections.CollectionsKt.plus(l_2.h, observer);
                    }
                    return;
                }
        }
    }

    /**
     * Ignores tag and needs payload to be an Activity. Only a successful task goes further. Its
     * result is cast to String on the calling thread, so a non-String result throws
     * ClassCastException here.
     */
    @Override
    public void onComplete(Task task) {
        Activity activity = (Activity) payload;
        // When task.isSuccessful() is false nothing is scheduled. Otherwise the task's String result is
        // handed to FcmTools.FcmAction on the Schedulers.io() scheduler.
        if (!task.isSuccessful()) {
            return;
        }
        // The single TRUE item reaches FcmAction on an io thread. FcmAction was built with the
        // activity and the result string on the calling thread. An error there goes to
        // ON_ERROR_MISSING, which passes it to RxJavaPlugins.onError. The subscription is not
        // kept, so nothing here can dispose it.
        Observable.just(Boolean.TRUE).observeOn(Schedulers.io()).subscribe(new LambdaObserver(new FcmTools.FcmAction(activity, (String) task.getResult()), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * Tag 3 closes a p10.a_2. Tag 4 completes a pending call under a compare-and-set. Every other
     * tag re-enables the close control of a SiteEventDialogFragment.
     */
    @Override
    public void run() {
        switch (tag) {
            case 3:
                ((p10.a_2) payload).close();
                return;
            case 4:
                {
                    eh.q_2 pendingCall = (eh.q_2) payload;
                    // The call comes from pendingCall.e, and the receiver of Q comes from
                    // pendingCall.b. Both casts must hold, or ClassCastException is thrown before
                    // the state is touched.
                    h0_2 call = (h0_2) pendingCall.e;
                    // Only the thread that moves the state from 1 to 4 calls Q. A call already
                    // moved out of 1 by another path is left alone, so Q runs at most once for
                    // that transition.
                    if (call.j.compareAndSet(1, 4)) {
                        ((p0_2) pendingCall.b).Q(call, call.q);
                    }
                    return;
                }
            default:
                {
                    SiteEventDialogFragment siteEventDialogFragment = (SiteEventDialogFragment) payload;
                    ActivityBinding activityBinding = siteEventDialogFragment.binding;
                    // The close button is enabled and relabelled only if the binding still exists.
                    // Outside-touch cancel is turned on independently.
                    if (activityBinding != null) {
                        // The control is the view in activityBinding.third, which must be a
                        // TextView. It is made clickable again and given the label_close text.
                        TextView textView = (TextView) activityBinding.third;
                        textView.setEnabled(true);
                        textView.setText(R.string.label_close);
                    }
                    // getDialog returns null when the fragment has no dialog. In that case only
                    // the button is updated.
                    Dialog dialog = siteEventDialogFragment.getDialog();
                    if (dialog != null) {
                        dialog.setCanceledOnTouchOutside(true);
                    }
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Tags 12, 14 and 15 share one handler type. Any unlisted tag is treated as the default
        // payload type.
        switch (tag) {
            case 12:
                ((MapSearchHandler) payload).invoke(obj);
                return;
            // Tag 13 alone takes a MapLocationCallback. obj reaches every handler uncast, so each
            // handler must accept whatever type the success result has.
            case 13:
                ((callbacks.MapLocationCallback) payload).invoke(obj);
                return;
            case 14:
                ((MapSearchHandler) payload).invoke(obj);
                return;
            case 15:
                ((MapSearchHandler) payload).invoke(obj);
                return;
            // Every tag outside 12 to 15, including tags used by other methods, lands here and
            // needs payload to be a Function1.
            default:
                ((kotlin.jvm.functions.Function1) payload).invoke(obj);
                return;
        }
    }
}
