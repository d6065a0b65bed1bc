/*
 * Private-message editor that creates, replies to or edits a message. onCreate picks the black or
 * light binding by theme and wires the toolbar buttons to one EditorClickHandler. It reads the
 * mode, original message, text, title and recipient from the intent, and hands off to
 * SignInActivity when r0_2.y is false. It then fills the editor: reply and edit show a hint
 * instead of the title field, and reply quotes the original body. sendMessage routes the text by
 * mode to PmSession with a fresh SendMessageObserver. showRecaptchaChallenge and retryRecaptcha
 * manage a single tagged RecaptchaChallengeDialog, and onDestroy cancels the pending request and
 * releases helpers.
 */
package com.valnolio.android.forum.activities.messages;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.valnolio.android.forum.databinding.BlackEditorMenusBinding;
import androidx.room.r0_2;

import kotlin.text.StringsKt;

import app.base3.BaseActivity;

import app.click.DialogClickListener;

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
import com.valnolio.android.forum.tools.recaptcha.RecaptchaMode;

import app.dispatch7.ResultHandler;

import app.editor.EditorClickHandler;

import java.util.Objects;

import app.log.Logger2;

import app.messages.fragment.EditorClickListener;
import app.messages.fragment.SendMessageObserver;

import app.account.request.PmSession;

import com.valnolio.android.forum.databinding.LightEditorMenusBinding;

import text.Strings;

/**
 * 私訊編輯器
 */
public final class MessageEditorActivity extends BaseActivity {
    public static final int $stable = 0;
    /**
     * These are the three mode values that onCreate and sendMessage compare against. "add" is also
     * set automatically when no mode is passed and user_id is positive.
     */
    public  final static String			EXTRA_MODE_CREATE_MESSAGE = "add";
    public  final static String			EXTRA_MODE_REPLY_MESSAGE = "reply";
    public  final static String			EXTRA_MODE_EDIT_MESSAGE = "edit";

    /**
     * View
     */
    public ImageView		backButton;				// 後退按鈕
    public EditText		titleInput;				// 發言主旨
    public TextView        hintText;               // 提示
    public EditText		contentInput;			// 發言內容
    public ImageView		sendButton;				// 送出按鈕
    public TextView   		receiverView;           // 接收人員
    public HorizontalScrollView   	toolbarScroll;  // 工具列

    /**
     * Created by confirmExit only when the body has content; onDestroy dismisses and clears it.
     */
    public AlertDialog 	exitDialog;			// 離開確認對話盒
    /**
     * Written only through setSending, which also toggles the send button; onDestroy resets it to
     * false.
     */
    public boolean         sending;                // 是否正在送出

    /**
     * Holds one of the three EXTRA_MODE values or null. When it is still null or empty after
     * onCreate's defaulting, the screen gets no listeners and sendMessage returns false.
     */
    public String mode;
    /**
     * Supplies the receiver, title and quote id, and, when its id is positive, the starting body.
     * In sendMessage its id becomes parentId and its quote id becomes quoteId.
     */
    public MessageItem originalMessage;            // 原始發言資料
    /**
     * Never null once onCreate passes the receiver step. It is either the original message's user
     * or a User built from the user_id and user_name extras.
     */
    public User receiver;

    // 參數
    public String initialText;
    /**
     * Used together with initialText only when there is no original message with a positive id.
     */
    public String initialTitle;

    /**
     * Net
     */
    public PmSession                 messageSender;
    /**
     * Holds at most one observer. Each send cancels the previous observer before creating a new
     * one, and onDestroy cancels and clears it.
     */
    public SendMessageObserver pendingRequest;
    public ActivityHolder recaptchaHelper;

    /**
     * Helper
     */
    public ContentTools editorHelper;		// 編輯器功能夾

    /**
     * 編輯器畫面
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ---- 初始化樣版
        if (AppConfig.isThemeBlack(this)) {
            // Both themed bindings expose the same view names, so everything after this branch
            // works the same for either theme.
            BlackEditorFragmentBinding binding = BlackEditorFragmentBinding.inflate(getLayoutInflater());
            
            backButton = binding.back;
            titleInput = binding.title;
            hintText = binding.hint;
            contentInput = binding.content;
            sendButton = binding.send;
            receiverView = binding.category;
            toolbarScroll = binding.menus.getRoot();
            
            setContentView(binding.getRoot());
        } else {
            com.valnolio.android.forum.databinding.LightEditorFragmentBinding binding = com.valnolio.android.forum.databinding.LightEditorFragmentBinding.inflate(getLayoutInflater());
            
            backButton = binding.back;
            titleInput = binding.title;
            hintText = binding.hint;
            contentInput = binding.content;
            sendButton = binding.send;
            receiverView = binding.category;
            toolbarScroll = binding.menus.getRoot();
            
            setContentView(binding.getRoot());
        }

        // 初始化相關功能
        recaptchaHelper = new ActivityHolder(this);
        // editorHelper wraps both inputs; later code sets and reads the title and content through
        // it rather than through the EditText fields.
        editorHelper = new ContentTools(this, titleInput, contentInput);
        // requireNonNull throws NullPointerException if the binding had no toolbar root.
        EditorClickHandler clickHandler = new EditorClickHandler(
                this, 
                editorHelper,
                Objects.requireNonNull(toolbarScroll),
                this);

        // 設定工具列按鈕的點擊事件
        int[] menuIds = {R.id.menu_pic, R.id.menu_camera, R.id.menu_emoji, R.id.menu_gif, R.id.menu_colors,
                R.id.menu_bold, R.id.menu_italic, R.id.menu_underline, R.id.menu_link, R.id.menu_video,
                R.id.menu_embed, R.id.menu_setting};
        // Each id is searched within clickHandler.holder. Ids missing from the inflated layout
        // return null and are skipped, so one handler serves every button that is present.
        for (int index = 0; index < menuIds.length; index++) {
            View menuItem = ((View) clickHandler.holder).findViewById(menuIds[index]);
            if (menuItem != null) {
                menuItem.setOnClickListener(clickHandler);
            }
        }

        // ---- 準備送出私訊
        messageSender = new PmSession(this, 1);
        getSupportFragmentManager().g0(this, new ResultHandler(5, this));

        // ---- 參數
        mode = getIntent().getStringExtra("mode");													// 模式: add 新增話題, reply, 回覆
        // Null when the caller passed no message; that case relies on the title and text extras
        // instead.
        originalMessage = getIntent().getParcelableExtra("message");								// 原始發言資料
        initialText = getIntent().getStringExtra("text");
        initialTitle = getIntent().getStringExtra("title");

        // ---- 設定收件人資料
        long userId = getIntent().getLongExtra("user_id", 0);
        String userName = getIntent().getStringExtra("user_name");
        User user;
        // The original message's user takes priority, and the extras are used only when there is
        // no message or it has no user. Example: a reply opened from a message whose user is set
        // ignores user_id and user_name entirely.
        if (this.originalMessage == null || (user = this.originalMessage.getUser()) == null) {
            user = new User();
            user.setId(userId);
            user.setUsername(userName);
        }
        receiver = user;

        // Example: no mode extra with user_id 42 gives mode "add". No mode with user_id 0 leaves
        // mode null, so setup stops at the check below.
        if ((mode == null || mode.length() == 0) && userId > 0) {
            mode = EXTRA_MODE_CREATE_MESSAGE;
        }

        // ---- 如果沒有登入, 則調整為登入狀態
        if (!r0_2.y(this)) {
            Intent intent = new Intent(MessageEditorActivity.this, SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
            intent.putExtra("REQUEST", MessageEditorActivity.class.getName());
            startActivity(intent);
            finish();
            return;
        }

        // ---- 如果找不到 mode 則不繼續設定
        if (mode == null || mode.length() == 0) {
            // Without a mode the layout stays visible, but the back and send buttons get no
            // listeners and no content is loaded.
            return;
        }

        // 離開按鈕
        if (backButton != null) {
            backButton.setOnClickListener(new EditorClickListener(this, 0));
        }

        // 送出按鈕
        if (sendButton != null) {
            sendButton.setOnClickListener(new EditorClickListener(this, 1));
        }

        // ---- 發言內容
        if (contentInput != null) {
            // setTextSize treats the value as scaled pixels, so the number from
            // AppConfig.getScreenDpi is applied in sp.
            contentInput.setTextSize(AppConfig.getScreenDpi(this));
        }
        if (contentInput != null) {
            contentInput.setHint(R.string.messages_reply_content_hint);
        }

        // ---- 帶入原始資料

        // 主旨
        if (this.originalMessage != null) {
            // A null title becomes "" and a present one is trimmed before it reaches the editor.
            String message_title = this.originalMessage.getTitle();

            if ( message_title != null ) {
                message_title = StringsKt.trim(message_title).toString();
            }
            else {
                message_title = "";
            }

            if ( this.editorHelper != null ) {
                this.editorHelper.setTitle(message_title);
            }

            // 提示
            if (mode != null && mode.length() != 0) {
                // "reply" picks the quote hint when the message has a positive quote id, and the
                // plain reply hint otherwise. "edit" picks the edit hint. For any other mode, such
                // as "add" with a message, the hint keeps its layout text, yet it is still shown
                // and the title input is still hidden.
                if (mode.equals("reply")) {
                    if (hintText != null) {
                        hintText.setText(this.originalMessage.getQuoteId() > 0
                                ? R.string.message_editor_hint_quote
                                : R.string.message_editor_hint_reply);
                    }
                } else if (mode.equals("edit")) {
                    if (hintText != null) {
                        hintText.setText(R.string.message_editor_hint_edit);
                    }
                }

                if (hintText != null) {
                    hintText.setVisibility(View.VISIBLE);
                }
                if (titleInput != null) {
                    titleInput.setVisibility(View.GONE);
                }
            }
        }

        // 內容
        if (this.originalMessage != null && this.originalMessage.getId() > 0) {
            String orginalText = TextUtils.isEmpty(this.originalMessage.getContent()) ? "" : this.originalMessage.getContent();

            // trim
            orginalText = orginalText.replaceAll("(<br\\s*>)|(<br\\s*/>)", "\n");
            orginalText = StringsKt.trim(orginalText).toString();

            // 使用 quote 做回覆時
            if (EXTRA_MODE_REPLY_MESSAGE.equals(mode)) {
                if (!TextUtils.isEmpty(orginalText)) {
                    orginalText = Strings.wrap("<blockquote>", orginalText, "</blockquote>");
                }
            }

            // 設定
            if ( this.editorHelper != null ) {
                this.editorHelper.setContent(orginalText);
            }
        }

        else {
            // 設定主旨與內容
            if ( this.editorHelper != null ) {
                // Either extra may be null; both are passed on unchanged.
                this.editorHelper.setTitle(initialTitle);
            }
            if ( this.editorHelper != null ) {
                this.editorHelper.setContent(initialText);
            }
        }

        // 接收
        if (EXTRA_MODE_CREATE_MESSAGE.equals(mode) && receiver != null) {
            if (receiverView != null) {
                receiverView.setVisibility(View.VISIBLE);
            }
            if (receiverView != null) {
                receiverView.setText(
                        getString(
                                R.string.editor_message_receiver, 
                                receiver != null && receiver.getUsername() != null ? receiver.getUsername() : ""));
            }
            if (receiverView != null) {
                receiverView.setHint(R.string.editor_message_receiver_hint);
            }
            if (receiverView != null) {
                receiverView.setOnClickListener(new EditorClickListener(this, 2));
            }
        }

        // 不開啟
        else {
            // Reply and edit screens hide the receiver line and give it no click listener.
            if (receiverView != null) {
                receiverView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Each release step nulls its field after use. An exception stops the remaining steps and
        // is printed instead of propagating.
        try {
            //釋放
            if (pendingRequest != null) {
                pendingRequest.cancel();
            }
            pendingRequest = null;
            // Resets the flag and re-enables the send button if it still exists.
            setSending(false);

            if (recaptchaHelper != null) {
                recaptchaHelper.release();
            }
            recaptchaHelper = null;

            if (exitDialog != null) {
                exitDialog.dismiss();
            }
            exitDialog = null;
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 離開按鈕
     */
    @Override
    public final boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Only the back key is taken over, and it returns whatever confirmExit returns.
        // super.onKeyDown is not called for it, even when that result is false.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return confirmExit();
        }

        //繼續
        return super.onKeyDown(keyCode, event);
    }

    /*
     * Activity 暫停事件(non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    public final void onPause() {
        super.onPause();
        f_2.H(this);
    }

    /**
     * 確定離開編輯器
     */
    public final boolean confirmExit() {
        //如果編輯器未啟動
        if (editorHelper == null) {
            // With no editor helper, returns false without finishing or asking.
            return false;
        }

        //如果沒有內容
        if (TextUtils.isEmpty(editorHelper.getContent())) {
            //返回列表
            setResult(RESULT_OK, new Intent());
            finish();
            return true;
        }

        //確認
        exitDialog = new AlertDialog
                .Builder(this)
                .setMessage(R.string.compose_exit_description)
                .setNegativeButton(R.string.compose_exit_no, null)
                .setPositiveButton(R.string.compose_exit, new DialogClickListener(12, this))
                .create();
        exitDialog.show();

        // True marks the back key as consumed while the dialog is showing.
        return true;
    }

    /**
     * 發出發言
     */
    public final boolean sendMessage(String challengeToken, String action, RecaptchaMode mode) {
        //如果編輯器未啟動
        if (editorHelper == null) {
            return false;
        }

        // A true result only means a request was started; its outcome goes to the
        // SendMessageObserver. Without a sender or a mode nothing is sent and false is returned.
        if (messageSender == null || this.mode == null) {
            return false;
        }

        // Without an original message both ids are 0; without a receiver, receiverId is 0.
        long parentId = this.originalMessage != null ? this.originalMessage.getId() : 0;
        long quoteId = this.originalMessage != null ? this.originalMessage.getQuoteId() : 0;
        long receiverId = receiver != null ? receiver.getId() : 0;

        // The switch uses the string field this.mode. The RecaptchaMode parameter, also named
        // mode, is what each observer receives.
        switch (this.mode) {
            // Replies skip the receiverId check and send no title; they carry the parent and quote
            // ids of the original message.
            case EXTRA_MODE_REPLY_MESSAGE:
                //回覆訊息
                if (pendingRequest != null) {
                    pendingRequest.cancel();
                }
                // The previous observer is cancelled before being replaced, so pendingRequest
                // always refers to the latest send.
                pendingRequest = new SendMessageObserver(this, mode, 0);
                messageSender.replyMessage(
                        receiverId,
                        parentId,
                        quoteId,
                        editorHelper.getContent(),
                        challengeToken,
                        action,
                        pendingRequest);
                return true;

            case EXTRA_MODE_CREATE_MESSAGE:
                //建立訊息
                if (receiverId > 0) {
                    if (pendingRequest != null) {
                        pendingRequest.cancel();
                    }
                    pendingRequest = new SendMessageObserver(this, mode, 0);
                    // A new message passes 0 where the edit case passes parentId. Both go through
                    // the same PmSession.sendMessage, with this.mode as the first argument.
                    messageSender.sendMessage(
                            this.mode,
                            receiverId,
                            editorHelper.getTitle(),
                            editorHelper.getContent(),
                            0,
                            challengeToken,
                            action,
                            pendingRequest);
                    return true;
                }
                break;

            case EXTRA_MODE_EDIT_MESSAGE:
                //編輯訊息
                if (receiverId > 0) {
                    if (pendingRequest != null) {
                        pendingRequest.cancel();
                    }
                    pendingRequest = new SendMessageObserver(this, mode, 0);
                    messageSender.sendMessage(
                            this.mode,
                            receiverId,
                            editorHelper.getTitle(),
                            editorHelper.getContent(),
                            parentId,
                            challengeToken,
                            action,
                            pendingRequest);
                    return true;
                }
                break;
        }

        //失敗
        return false;
    }

    public final boolean retryRecaptcha() {
        // Uses the same tag as showRecaptchaChallenge, so this finds a dialog that method already
        // showed.
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog");
        if (existingFragment instanceof RecaptchaChallengeDialog) {
            ((RecaptchaChallengeDialog) existingFragment).showServerRejected();
            return true;
        }

        return showRecaptchaChallenge(null);
    }

    /**
     * Keeps the sending flag and the send button's enabled state in step: true disables the
     * button.
     */
    public final void setSending(boolean sending) {
        this.sending = sending;
        if (sendButton != null) {
            sendButton.setEnabled(!sending);
        }
    }

    public final boolean showRecaptchaChallenge(String message) {
        // A finishing or destroyed activity shows no dialog, so false is returned.
        if (isFinishing() || isDestroyed()) {
            return false;
        }

        // An existing dialog counts as success, so repeated calls add at most one dialog.
        if (getSupportFragmentManager().findFragmentByTag("RecaptchaChallengeDialog") != null) {
            return true;
        }

        // After state is saved, showing a DialogFragment would throw IllegalStateException, so
        // false is returned instead.
        if (getSupportFragmentManager().isStateSaved()) {
            return false;
        }

        try {
            // A null message falls back to the recaptcha_enterprise_fallback string.
            String content = message != null
                    ? message
                    : getString(R.string.recaptcha_enterprise_fallback);
            RecaptchaChallengeDialog dialog = new RecaptchaChallengeDialog();
            Bundle args = new Bundle();
            // The dialog gets the cancel label for its alternative button, the message, the "PM"
            // action and a flag that hides that button.
            args.putInt("alternative_label", R.string.cancel);
            args.putString("initial_message", content);
            args.putString("action", "PM");
            args.putBoolean("show_alternative_button", false);
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "RecaptchaChallengeDialog");
            return true;
        } catch (IllegalStateException e) {
            Logger2.errorWithCause(e, "顯示 PM reCAPTCHA challenge 失敗");
            return false;
        }
    }

}
