/*
 * Handles the reply controls of the message thread fragment: mode 0 sends the reply typed into the
 * fragment's input box, and any other mode opens the full editor in reply mode for the same
 * conversation. The inline path needs an idle fragment with a session, a bound view, a positive
 * uid and mid, non-empty text and a host activity. It then marks the fragment as sending and
 * either routes through a reCAPTCHA step or posts the reply directly, with a SendMessageObserver
 * reporting back to the fragment.
 */
package app.messages.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.activities.messages.MessageEditorActivity;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.User;

import com.google.android.recaptcha.RecaptchaAction;
import app.forum.helper.PreferenceHelper;
import app.click.StringCallback;
import subscribers.BaseSubscriber;

public final class ReplyClickListener implements View.OnClickListener {

    public final int mode;
    public final WebViewMessagesFragment fragment;

    public ReplyClickListener(WebViewMessagesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                WebViewMessagesFragment fragment = this.fragment;
                // Each failed precondition in this chain ignores the tap without any feedback.
                if (!fragment.sending && fragment.pmSession != null && fragment.binding != null) {
                    if (fragment.uid > 0 && fragment.mid > 0) {
                        String text = fragment.binding.message.getText().toString();
                        if (!TextUtils.isEmpty(text)) {
                            FragmentActivity context = fragment.hostActivity;
                            if (context != null) {
                                fragment.setSending(true);

                                SharedPreferences prefs = PreferenceHelper.getForumPreferences(context);
                                // Missing preferences force the challenge path; otherwise the
                                // stored flag decides, and it is off when unset.
                                boolean useRecaptcha = (prefs == null) || prefs.getBoolean("prefs_pm_recaptcha", false);

                                if (useRecaptcha) {
                                    // Without a manager the dialog is shown directly, and a false
                                    // return clears sending. With a manager the token comes back
                                    // later through StringCallback mode 2, and the send continues
                                    // there.
                                    if (fragment.recaptchaManager == null) {
                                        if (!fragment.showRecaptchaDialog(null))
                                            fragment.setSending(false);
                                    } else
                                        fragment.recaptchaManager.requestToken(
                                                new StringCallback(2, fragment),
                                                RecaptchaAction.custom("PM"));
                                    f_2.H(context);
                                } else {
                                    // Mode 1 ties the observer to the fragment, and the null
                                    // challenge mode makes its response count as a plain send that
                                    // never yields a challenge verdict.
                                    SendMessageObserver observer = new SendMessageObserver(fragment, null, 1);

                                    // Cancel the pending request
                                    {
                                        // Only one send is tracked at a time: the previous
                                        // observer is disposed before the new one is stored, and
                                        // the observer clears this field itself when it finishes.
                                        BaseSubscriber sub = fragment.sendObserver;
                                        if (sub != null)
                                            sub.dispose();
                                        fragment.sendObserver = observer;
                                    }


                                    fragment.pmSession.replyMessage(
                                            fragment.uid,
                                            fragment.mid,
                                            0L,
                                            text,
                                            null,
                                            null,
                                            observer);
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                final WebViewMessagesFragment fragment = this.fragment;
                final FragmentActivity context = fragment.hostActivity;
                if (context != null) {
                    // The editor gets a MessageItem built only from the fragment's uid and mid,
                    // and its result comes back to the host activity under request code 2025.
                    MessageItem item = new MessageItem();
                    item.setUser(new User(fragment.uid));
                    item.setId(fragment.mid);
                    Intent intent = new Intent(context, MessageEditorActivity.class);
                    intent.putExtra("mode", "reply");
                    intent.putExtra("message", item);
                    context.startActivityForResult(intent, 2025);
                }
            }
        }
    }
}
