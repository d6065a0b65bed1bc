/*
 * Runs the message editor screen. It picks the dark or light layout, wraps the launch extras in a
 * UserBundle, and fills the title and content either from the extras for a new message or from the
 * reply item for a reply. If the r0_2.y check fails, it forwards the launch to SignInActivity and
 * finishes. Back presses go through confirmExit, setSending enables or disables the send button,
 * and reCAPTCHA challenges are shown as a single tagged dialog fragment. onDestroy disposes the
 * pending request, releases the reCAPTCHA holder and dismisses the exit dialog.
 */
package com.valnolio.android.forum.activities.editor;

import app.account.request.UserApi;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.content.pm.PackageManager;
import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.valnolio.android.forum.databinding.BlackEditorMenusBinding;
import androidx.room.r0_2;

import app.base3.BaseActivity;

import androidx.appcompat.app.AlertDialog;

import callbacks.ImageHistoryCallback;

import app.click.DialogClickListener;
import click.EditorClickListener;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.databinding.BlackEditorFragmentBinding;
import com.valnolio.android.forum.activities.editor.tools.ContentTools;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaChallengeDialog;
import com.valnolio.android.forum.tools.recaptcha.ActivityHolder;

import app.editor.EditorClickHandler;

import kotlin.jvm.internal.Intrinsics;

import helpers.ActivityHelper;

import java.util.regex.Pattern;

import app.log.Logger2;

import com.valnolio.android.forum.databinding.LightEditorMenusBinding;

import app.observer.ResponseObserver;

import app.parcel.UserBundle;

import androidx.core.content.ContextCompat;

import strings.Strings;

import subscribers.BaseSubscriber;

import kotlin.text.StringsKt;

public final class MessageEditorActivity extends BaseActivity {
    /**
     * Passed as the first argument of the exit dialog's positive-button listener.
     */
    public static final int defaultFlag = 0;

    public HorizontalScrollView menuScroll;

    public ImageView backButton;

    public ImageView sendButton;

    public EditText titleInput;

    public EditText contentInput;

    public TextView statusText;

    /**
     * Only one of bindingMain and bindingAlt is set, depending on the theme at creation; onDestroy
     * clears both.
     */
    public BlackEditorFragmentBinding bindingMain;

    public com.valnolio.android.forum.databinding.LightEditorFragmentBinding bindingAlt;

    /**
     * The exit confirmation dialog, kept so onDestroy can dismiss it if it is still showing.
     */
    public AlertDialog dialog;

    /**
     * Wraps the launch extras, or an empty Bundle when there were none.
     */
    public UserBundle arguments;

    /**
     * Never null after onCreate, because a missing reply extra is replaced by a new MessageItem.
     * An item whose id is at most 0 puts the editor in new-message mode.
     */
    public MessageItem replyTo;

    /**
     * The in-flight request, disposed and cleared in onDestroy.
     */
    public ResponseObserver pendingRequest;

    public ActivityHolder recaptchaHelper;

    /**
     * Tracks whether a send is in progress; setSending keeps this flag and the send button's
     * enabled state in step.
     */
    public boolean sending;

    public ContentTools contentTools;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The dark and light themes use different layouts
        if (AppConfig.isThemeBlack(this)) {
            BlackEditorFragmentBinding binding = BlackEditorFragmentBinding.inflate(getLayoutInflater());
            this.bindingMain = binding;
            // Both branches fill the same view fields, so the rest of the class works the same
            // with either layout.
            this.backButton = binding.back;
            this.titleInput = binding.title;
            this.contentInput = binding.content;
            this.sendButton = binding.send;
            this.statusText = binding.category;
            this.menuScroll = binding.menus.getRoot();
            setMainLayout(binding.getRoot());
        } else {
            com.valnolio.android.forum.databinding.LightEditorFragmentBinding binding = com.valnolio.android.forum.databinding.LightEditorFragmentBinding.inflate(getLayoutInflater());
            this.bindingAlt = binding;
            this.backButton = binding.back;
            this.titleInput = binding.title;
            this.contentInput = binding.content;
            this.sendButton = binding.send;
            this.statusText = binding.category;
            this.menuScroll = binding.menus.getRoot();
            setMainLayout(binding.getRoot());
        }
        Bundle extras = getIntent().getExtras();
        // A launch without extras gets an empty Bundle, so the getString and getParcelable calls
        // below return null instead of failing.
        Bundle extrasOrEmpty = extras == null ? new Bundle() : extras;
        UserBundle userBundle = new UserBundle();
        userBundle.bundle = extrasOrEmpty;
        this.arguments = userBundle;
        this.recaptchaHelper = new ActivityHolder(this);
        // ContentTools reads and writes the title and content fields; confirmExit later uses it to
        // decide whether to ask before leaving.
        ContentTools tools = this.contentTools = new ContentTools(this, this.titleInput, this.contentInput);
        new EditorClickHandler(this, tools, this.menuScroll, this);
        getSupportFragmentManager().g0(this, new ImageHistoryCallback(2, this));

        MessageItem reply = null;
        UserBundle args = this.arguments;
        if (args != null) {
            Bundle argsBundle = args.bundle;
            if (argsBundle != null) {
                reply = (MessageItem) argsBundle.getParcelable("reply");
            }
        }
        if (reply == null) {
            reply = new MessageItem();
        }
        this.replyTo = reply;

        // Everything in this block depends on the r0_2.y check passing; otherwise control falls
        // through to the sign-in redirect at the end of the method.
        if (r0_2.y(this)) {
            this.backButton.setOnClickListener(new EditorClickListener(this, 0));
            this.sendButton.setOnClickListener(new EditorClickListener(this, 1));
            MessageItem replyItem = this.replyTo;
            UserBundle newArgs;
            // A new message takes title and text from the extras, a reply quotes the original
            if ((replyItem == null || replyItem.getId() <= 0L) && (newArgs = this.arguments) != null) {
                BaseBundle titleBundle = newArgs.bundle;
                this.contentTools.setTitle(titleBundle != null ? titleBundle.getString("title") : null);
                UserBundle textArgs = this.arguments;
                BaseBundle textBundle;
                String text;
                if (textArgs != null && (textBundle = textArgs.bundle) != null) {
                    text = textBundle.getString("text");
                } else {
                    text = null;
                }
                this.contentTools.setContent(text);
            } else {
                MessageItem original = this.replyTo;
                String subject = "";
                String originalContent;
                if (original == null || (originalContent = original.getContent()) == null) {
                    originalContent = "";
                }
                // Turns <br>, <br >, <br/> and <br /> into newlines, case-sensitively, so <BR>
                // stays. For example, "Hi<br/>there<br>" becomes "Hi", a newline, "there" and a
                // newline; trimming then removes the trailing newline before the text is wrapped
                // in blockquote tags.
                Pattern pattern = Pattern.compile("(<br\\s*>)|(<br\\s*/>)");
                String withNewlines = pattern.matcher(originalContent).replaceAll("\n");
                String quote = StringsKt.trim(withNewlines).toString();
                // An empty original is left unwrapped, so replying to an item with no content
                // starts with an empty body rather than an empty quote.
                if (!TextUtils.isEmpty(quote)) {
                    quote = Strings.concat("<blockquote>", quote, "</blockquote>");
                }
                this.contentTools.setContent(quote);
                MessageItem originalForTitle = this.replyTo;
                String originalTitle;
                if (originalForTitle != null) {
                    originalTitle = originalForTitle.getTitle();
                } else {
                    originalTitle = null;
                }
                String strippedTitle;
                if (!TextUtils.isEmpty(originalTitle) && originalTitle != null) {
                    // Every "Re:" is removed case-sensitively before one prefix is added back, so
                    // "Re: Hello" and "Re:Re: Hello" both give "Re: Hello"; a title that is
                    // exactly "Re:" leaves the subject empty.
                    strippedTitle = StringsKt.replace(originalTitle, "Re:", "", false);
                } else {
                    strippedTitle = null;
                }
                if (!TextUtils.isEmpty(strippedTitle)) {
                    subject = Intrinsics.stringPlus("Re: ", strippedTitle != null ? StringsKt.trim(strippedTitle).toString() : null);
                }
                this.contentTools.setTitle(subject);
            }
            // The value from AppConfig.getScreenDpi is used directly as the content text size in
            // sp.
            int textSize = AppConfig.getScreenDpi(this);
            this.contentInput.setTextSize(textSize);
            UserBundle userArgs = this.arguments;
            if (userArgs != null) {
                User user = userArgs.getUser();
                if (user != null) {
                    // User info is requested by id only when the extras carry a user.
                    new UserApi(this, 0).getUserInfo(user.getId(), new ResponseObserver(2, this, user, false));
                }
            }
            ActivityHelper.prepare(this);
            // Returns here so that the sign-in redirect below runs only when the check failed.
            return;
        }
        Intent intent = new Intent(this, SignInActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The original extras and this class's name go to SignInActivity under REQUEST_BUNDLE and
        // REQUEST, and this activity finishes instead of staying beneath it.
        intent.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
        intent.putExtra("REQUEST", MessageEditorActivity.class.getName());
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The cleanup is wrapped so that a failure in one step is printed and the bindings below
        // are still cleared; setSending(false) re-enables the send button.
        try {
            BaseSubscriber request = this.pendingRequest;
            if (request != null) {
                request.dispose();
            }
            this.pendingRequest = null;
            setSending(false);
            ActivityHolder helper = this.recaptchaHelper;
            if (helper != null) {
                helper.release();
            }
            AlertDialog exitDialog = this.dialog;
            if (exitDialog != null) {
                exitDialog.dismiss();
            }
            this.dialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.bindingMain = null;
        this.bindingAlt = null;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here so that a non-empty body can be confirmed first; other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        f_2.H(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Permissions are checked again rather than read from grantResults. Android 13 and
            // later need READ_MEDIA_IMAGES, older versions READ_EXTERNAL_STORAGE, each together
            // with CAMERA; the success toast shows only when both are granted, and nothing is
            // shown on denial.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, R.string.title_success, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.title_success, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void confirmExit() {
        ContentTools tools = this.contentTools;
        // Only the body is checked, so a draft with only a title closes without asking. The
        // negative button has no listener, so it just closes the dialog and keeps the editor open.
        if (!TextUtils.isEmpty(tools.getContent())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.compose_exit_description);
            builder.setNegativeButton(R.string.compose_exit_no, null);
            builder.setPositiveButton(R.string.compose_exit, new DialogClickListener(defaultFlag, this));
            this.dialog = builder.create();
            this.dialog.show();
            return;
        }
        // With an empty body the screen closes at once with RESULT_OK and an empty result intent.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    public final boolean requestRecaptcha() {
        // If a challenge dialog is already showing, it is told the server rejected the attempt
        // instead of a second one being opened; otherwise a new one opens with the default
        // message.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog");
        RecaptchaChallengeDialog challengeDialog;
        if (fragment instanceof RecaptchaChallengeDialog) {
            challengeDialog = (RecaptchaChallengeDialog) fragment;
        } else {
            challengeDialog = null;
        }
        if (challengeDialog != null) {
            challengeDialog.showServerRejected();
            return true;
        }
        return showRecaptchaDialog(null);
    }

    public final void setSending(boolean sending) {
        this.sending = sending;
        // The send button stays disabled until setSending(false), so it cannot start another send
        // while one is in progress.
        this.sendButton.setEnabled(!sending);
    }

    public final boolean showRecaptchaDialog(String message) {
        // Returns false when the activity is finishing or destroyed, or when fragment state is
        // already saved, because showing a fragment then would throw IllegalStateException. An
        // existing dialog under the tag counts as success, so this method never adds a second one.
        if (!isFinishing() && !isDestroyed()) {
            if (getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog") != null) {
                return true;
            }
            if (!getSupportFragmentManager().isStateSaved()) {
                try {
                    if (message == null) {
                        // A null message falls back to the fallback string resource.
                        message = getString(R.string.recaptcha_enterprise_fallback);
                    }
                    RecaptchaChallengeDialog challengeDialog = new RecaptchaChallengeDialog();
                    Bundle bundle = new Bundle();
                    // The dialog is configured through its arguments: the alternative button is
                    // hidden, its label would be Cancel, and the action is PM.
                    bundle.putInt("alternative_label", R.string.cancel);
                    bundle.putString("initial_message", message);
                    bundle.putString("action", "PM");
                    bundle.putBoolean("show_alternative_button", false);
                    challengeDialog.setArguments(bundle);
                    // This tag is the one both lookups use to find an existing challenge dialog.
                    challengeDialog.show(getSupportFragmentManager(), "RecaptchaChallengeDialog");
                    return true;
                } catch (IllegalStateException e) {
                    // An IllegalStateException from show is logged and reported to the caller as
                    // false.
                    Logger2.errorWithCause(e, "\u986f\u793a PM reCAPTCHA challenge \u5931\u6557");
                    return false;
                }
            }
        }
        return false;
    }
}
