/*
 * Connects the whisper editor screen to a script-driven editor page. bindToolbar must run after
 * construction to attach this object as click listener for each toolbar button found. onClick then
 * either posts a script or opens a dialog, and dialogs report back through notifyResult or
 * notifyMessage. Inserted text is escaped for a single-quoted script string, and every script is
 * posted to the main looper after 250 ms. The draft is shared state: image ids are appended to its
 * tags list, tagged users to its images list, and its body and signature fields decide the marker
 * icon.
 */
package app.whisper.editor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.dialog.MapDialog;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.AppConfig;

import callbacks.ActionCallback;
import app.compose.dialogs.EmbedDialog;
import app.compose.dialogs.EmojiDialog;
import app.compose.dialogs.LinkDialog;
import app.compose.dialogs.SettingDialogFragment;
import app.compose.dialogs.VideoDialogFragment;
import app.editor.TextInsertListener;
import com.valnolio.android.forum.databinding.UserWhisperEditorBinding;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;
import whisper2.PhotoAdapter;
import app.core.AppController;
import whisper.DraftDeleteAction;
import app.dialog3.TagUserDialogFragment;
import com.valnolio.android.forum.databinding.UserWhisperEditorMenusBinding;
import com.valnolio.android.forum.tools.M01EventId;
import whisper3.WhisperDraft;

import java.util.ArrayList;

/**
 * 編輯器控制器。
 * 管理工具列設定、照片插入與各種對話窗的詳細邏輯。
 */
public final class WhisperEditorController implements View.OnClickListener,
        ActionCallback, TextInsertListener {

    //WebView 編輯器工具列的config
    public final UserWhisperEditorBinding editorConfig;
    //圖片列表的 adapter
    public final PhotoAdapter webBridge;
    //含地圖標記圖示的 binding
    public final UserWhisperEditorMenusBinding toolbarViews;

    //編輯對象
    public final WhisperDraft draft;
    public final Activity activity;
    public final AppController mediaPicker;

    /**
     * Starts false and flips on every HTML button press; it decides which overwrite script the
     * next press sends.
     */
    public boolean htmlMode;

    /**
     * The first activity becomes the activity field, while host goes only to the picker. A null
     * binding leaves toolbarViews null, which later makes bindToolbar return early.
     */
    public WhisperEditorController(UserWhisperEditorActivity activity, UserWhisperEditorBinding editorConfig,
                                   WhisperDraft whisper, PhotoAdapter webBridge, UserWhisperEditorActivity host) {
        this.activity = activity;
        this.editorConfig = editorConfig;
        this.draft = whisper;
        this.webBridge = webBridge;
        this.toolbarViews = editorConfig != null ? editorConfig.menus : null;

        // 建立功能專用挑選器（建構時綁定目標 Activity、模組 key 與回呼）
        this.mediaPicker = new AppController(activity, host, this, "user_whisper_editor");
    }

    /**
     * 初始化編輯器工具列。
     * 為每個按鈕綁定監聽器，並根據位置資料更新地圖按鈕圖示。
     */
    public void bindToolbar() {
        // With any of these missing, no button gets a listener and the toolbar stays inert.
        if (activity == null || draft == null || editorConfig == null || toolbarViews == null) return;

        ImageView markerView = toolbarViews.menuMarkerAlert;
        int[] buttonIds = {
                R.id.menu_undo, R.id.menu_redo, R.id.menu_html,
                R.id.menu_pic, R.id.menu_camera, R.id.menu_emoji,
                R.id.menu_marker, R.id.menu_tag, R.id.menu_link,
                R.id.menu_embed, R.id.menu_video, R.id.menu_setting
        };

        for (int id : buttonIds) {
            // Ids absent from the layout are skipped silently; each one found is made visible
            // whatever its previous state.
            View v = editorConfig.getRoot().findViewById(id);
            if (v != null) {
                v.setOnClickListener(this);
                v.setVisibility(View.VISIBLE);

                if (id == R.id.menu_marker && v instanceof ImageView) {
                    double lat = CollectionUtils.parseDoubleSafe(draft.body);
                    double lng = CollectionUtils.parseDoubleSafe(draft.signature);
                    // A coordinate of exactly 0.0 counts as absent, so both must be non-zero. For
                    // example, latitude 25.0 with longitude 0.0 shows the plain marker and hides
                    // markerView.
                    boolean hasLoc = lat != 0.0 && lng != 0.0;
                    ((ImageView) v).setImageResource(hasLoc ? R.drawable.compose_marker_on : R.drawable.compose_marker);
                    markerView.setVisibility(hasLoc ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * 插入圖片回呼。將圖片 ID 加入草稿列並觸發 UI 更新。
     */
    @Override
    public void insertImage2(String id) {
        // An empty id, or a missing activity, draft or adapter, drops the image without any
        // change.
        if (activity == null || TextUtils.isEmpty(id) || draft == null || webBridge == null) return;

        if (draft.tags == null) draft.tags = new ArrayList<>();
        // Ids are appended without a duplicate check, so the same id picked twice appears twice.
        if (!TextUtils.isEmpty(id) && draft.tags != null) draft.tags.add(id);

        // The draft's editor refreshes its list visibility before the adapter redraws the rows.
        if (draft.editor != null) draft.editor.updateListVisibility();
        webBridge.notifyDataSetChanged();
    }

    /**
     * 在編輯器插入文字。
     */
    public void insertText3(String text) {
        // 跳脫字元，避免文字破壞 JavaScript 字串
        String escaped = String.valueOf(text).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        runScript("insertText('" + escaped + "');");
    }

    /**
     * 延遲 250 毫秒後在主執行緒執行 JavaScript。
     */
    public void runScript(String script) {
        if (activity == null || editorConfig == null) return;

        // Using the main looper lets callers post from any thread; DraftDeleteAction receives the
        // script and this controller.
        new Handler(Looper.getMainLooper()).postDelayed(new DraftDeleteAction(14, script, this), 250L);
    }

    /**
     * 處理對話窗回傳的結果（如：使用者/表情符號）。
     */
    @Override
    public void notifyResult(int requestType, Object data) {
        if (activity == null || editorConfig == null || draft == null) return;

        // A tagged user is inserted as [@username] and also kept in draft.images, again with no
        // duplicate check.
        if (requestType == M01EventId.TAG_USER && data instanceof User) {
            User selected = (User) data;
            insertText3("[@" + selected.getUsername() + "]");
            if (draft.images == null) draft.images = new ArrayList<>();
            if (draft.images != null) draft.images.add(selected);
        } else if (requestType == M01EventId.EMOJI && data instanceof EmojiItem) {
            // The dark theme uses the emoji's dark image link; any other theme uses its normal
            // link.
            boolean isDark = AppConfig.isThemeBlack(activity);
            EmojiItem item = (EmojiItem) data;
            runScript("insertEmoji('" + (isDark ? item.getDark() : item.getLink()) + "');");
        }
    }

    /**
     * 處理對話窗傳回的資訊，將其格式化為 HTML 標籤並插入編輯器。
     */
    @Override
    public void notifyMessage(String message, int type, String url) {
        if (activity == null) return;

        // A null message becomes an empty string, so video and embed insert empty content rather
        // than null.
        String msg = TextUtils.isEmpty(message) ? "" : message;

        // Types other than video, links and embed are ignored.
        switch (type) {
            case M01EventId.VIDEO:
                insertText3("[iframe]" + msg + "[/iframe]");
                break;
            case M01EventId.LINKS:
                // With both text and URL, the anchor shows the text. With only a URL, for example
                // message empty and url x, it shows x. Without a URL nothing is inserted.
                if (!TextUtils.isEmpty(msg) && !TextUtils.isEmpty(url)) {
                    insertText3("<a href=\"" + url + "\">" + msg + "</a>");
                } else if (!TextUtils.isEmpty(url)) {
                    insertText3("<a href=\"" + url + "\">" + url + "</a>");
                }
                break;
            case M01EventId.EMBED:
                insertText3(msg);
                break;
        }
    }

    /**
     * 點擊監聽器：根據按鈕 ID 執行編輯操作或顯示對話窗。
     */
    @Override
    public void onClick(View v) {
        if (activity == null || v == null) return;
        int id = v.getId();

        if (id == R.id.menu_undo) {
            runScript("quill.history.undo();");
        } else if (id == R.id.menu_redo) {
            runScript("quill.history.redo();");
        } else if (id == R.id.menu_html) {
            // With htmlMode false the page switches to overwriteWithText and the flag then becomes
            // true, so the next press sends overwriteWithHtml.
            if (!htmlMode) runScript("overwriteWithText();");
            else runScript("overwriteWithHtml();");
            htmlMode = !htmlMode;
        } else if (id == R.id.menu_pic) {
            // Gallery picking goes through the static triggerPick with the picker; the camera goes
            // through the picker's instance method.
            AppController.triggerPick(mediaPicker);
        } else if (id == R.id.menu_camera) {
            mediaPicker.launchCamera();
        } else if (id == R.id.menu_emoji) {
            // Every dialog gets an empty Bundle and a distinct fragment tag. The emoji, link,
            // embed and video dialogs hold this controller as their listener; the settings dialog
            // holds none.
            EmojiDialog emojiDialog = new EmojiDialog();
            emojiDialog.setArguments(new Bundle());
            emojiDialog.setListener(this);
            Mobile01UiTools.showDialogFragment(activity, emojiDialog, "EmojisDialog");
        } else if (id == R.id.menu_tag && draft != null) {
            TagUserDialogFragment tagUserDialogFragment = TagUserDialogFragment.newInstance(0L, "add");
            tagUserDialogFragment.extra = this;
            Mobile01UiTools.showDialogFragment(activity, tagUserDialogFragment, "ContentEditTagUserDialog");
        } else if (id == R.id.menu_link) {
            LinkDialog linkDialog = new LinkDialog();
            linkDialog.setArguments(new Bundle());
            linkDialog.editor = this;
            Mobile01UiTools.showDialogFragment(activity, linkDialog, "LinkDialog");
        } else if (id == R.id.menu_marker) {
            Bundle args = new Bundle();
            MapDialog mapDialog = new MapDialog();
            mapDialog.setArguments(args);
            // The map dialog receives the draft object itself rather than values read from it.
            mapDialog.whisperLocation = draft;
            Mobile01UiTools.showDialogFragment(activity, mapDialog, "MapDialog");
        } else if (id == R.id.menu_embed) {
            EmbedDialog embedDialog = new EmbedDialog();
            embedDialog.setArguments(new Bundle());
            embedDialog.listener = this;
            Mobile01UiTools.showDialogFragment(activity, embedDialog, "EmbedDialog");
        } else if (id == R.id.menu_video) {
            VideoDialogFragment videoDialogFragment = new VideoDialogFragment();
            videoDialogFragment.setArguments(new Bundle());
            videoDialogFragment.listener = this;
            Mobile01UiTools.showDialogFragment(activity, videoDialogFragment, "VideoDialog");
        } else if (id == R.id.menu_setting) {
            SettingDialogFragment settingDialogFragment = new SettingDialogFragment();
            settingDialogFragment.setArguments(new Bundle());
            Mobile01UiTools.showDialogFragment(activity, settingDialogFragment, "SettingDialog");
        }
    }
}
