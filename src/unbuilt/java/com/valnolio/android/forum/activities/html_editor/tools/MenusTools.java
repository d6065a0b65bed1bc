/*
 * Handles the HTML editor's toolbar. onClick maps each menu view id to an action, and each action
 * either runs a script in the editor WebView or opens a dialog that reports back through
 * menuEvent. Every script goes through javascript, which runs it on the binding's WebView 100 ms
 * later. Picking or shooting photos hands the results to SelectPic, which starts one upload per
 * file; each AfterUpload inserts its image once its URL arrives. init must be called first,
 * because it is what attaches this listener to the menu views.
 */
package com.valnolio.android.forum.activities.html_editor.tools;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.dialog.ColorsDialog;
import com.valnolio.android.forum.activities.editor.dialog.EmbedDialog;
import com.valnolio.android.forum.activities.editor.dialog.EmojisDialog;
import com.valnolio.android.forum.activities.editor.dialog.GifDialog;
import com.valnolio.android.forum.activities.editor.dialog.LinkDialog;
import com.valnolio.android.forum.activities.editor.dialog.SettingDialog;
import com.valnolio.android.forum.activities.editor.dialog.VideoDialog;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.activities.editor.tools.GlideEngine;
import com.valnolio.android.forum.activities.html_editor.model.EditorModel;
import com.valnolio.android.forum.bean.UploadBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.databinding.HtmlEditorLayoutBinding;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoObjUI;
import com.valnolio.android.forum.upload.UploadTools;

import java.util.ArrayList;
import java.util.HashMap;

public class MenusTools implements View.OnClickListener,
        EditorMenuInterface {

    /**
     * Codes that menuEvent matches against its type argument to decide what to insert.
     */
    private final static int EMOJI = 1001;
    private final static int COLORS = 1002;
    /** 視訊 */
    private final static int VIDEO = 1003;
    private final static int LINKS = 1004;
    private final static int VENDOR = 1005;
    private final static int VOTE = 1006;
    private final static int HOUSE = 1007;
    private final static int GIF = 1008;
    /** 嵌入 */
    private final static int EMBED = 1009;

    private final EditorModel model;

    private final Activity ac;

    private final HtmlEditorLayoutBinding binding;

    /** 上傳照片 */
    private HashMap<Integer, String> uploadPhoto = null;

    /** 是否進入 HTML 模式 */
    private boolean isHtmlMode = false;

    public MenusTools(@Nullable Activity ac,
                      @Nullable HtmlEditorLayoutBinding binding,
                      @Nullable EditorModel model) {

        this.ac = ac;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public void menuEvent(int type, Object object) {
    }

    @Override
    public void menuEvent(int type, String param1, String param2) {
        if (this.ac == null) return;

        // param1 is set to an empty string so the string building below never inserts "null";
        // param2 is not, and only the link case reads it, through isEmpty checks.
        if (TextUtils.isEmpty(param1)) param1 = "";

        switch (type) {

            case GIF:
                this.insertImage(param1);
                break;
            case EMOJI:
                this.insertText(param1);
                break;
            case COLORS:
                // Wraps the chosen value in an empty font tag, e.g. #ff0000 gives <font
                // color="#ff0000"></font>, and passes it with 22 as the move index to the page's
                // insertMoveText.
                this.insertMoveText(22, "<font color=\"" + param1 + "\"></font>");
                break;
            case VIDEO:
                this.insertText("[iframe]" + param1 + "[/iframe]");
                break;
            case LINKS:
                // Text plus URL gives an anchor with that text; a URL alone is used as its own
                // text; text without a URL inserts nothing.
                if (!TextUtils.isEmpty(param1) && !TextUtils.isEmpty(param2)) {
                    this.insertText("<a href=\"" + param2 + "\">" + param1 + "</a>");
                } else if (!TextUtils.isEmpty(param2)) {
                    this.insertText("<a href=\"" + param2 + "\">" + param2 + "</a>");
                }
                break;
            case VENDOR:
                break;
            case VOTE:
                break;
            case HOUSE:
                break;
            case EMBED:
                this.insertText(param1);
                break;
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        if (this.ac == null) return;
        if (v == null) return;

        // Ids not listed here are ignored.
        switch (v.getId()) {
            case R.id.menu_undo:
                this.undo();
                break;
            case R.id.menu_redo:
                this.redo();
                break;
            case R.id.menu_html:
                this.html();
                break;
            case R.id.menu_pic:
                this.pic();
                break;
            case R.id.menu_camera:
                this.camera();
                break;
            case R.id.menu_emoji:
                this.emojis();
                break;
            case R.id.menu_gif:
                this.gif();
                break;
            case R.id.menu_colors:
                this.colors();
                break;
            case R.id.menu_bold:
                this.bold();
                break;
            case R.id.menu_italic:
                this.italic();
                break;
            case R.id.menu_underline:
                this.underline();
                break;
            case R.id.menu_link:
                this.link();
                break;
            case R.id.menu_embed:
                this.embed();
                break;
            case R.id.menu_video:
                this.video();
                break;
            case R.id.menu_vote:
                this.vote();
                break;
            case R.id.menu_vendor:
                this.vendor();
                break;
            case R.id.menu_house:
                this.house();
                break;
            case R.id.menu_setting:
                this.setting();
                break;
        }
    }

    public void init() {
        if (this.ac == null) return;
        if (this.model == null) return;

        int[] ids;
        // Note and message editors get 15 buttons, without vote, vendor and house; any other type
        // gets 18.
        int type = this.model.getType();
        if (type == EditorModel.EDITOR_TYPE_NOTE ||
                type == EditorModel.EDITOR_TYPE_MESSAGE) {
            ids = new int[]{
                    R.id.menu_undo,
                    R.id.menu_redo,
                    R.id.menu_html,
                    R.id.menu_pic,
                    R.id.menu_camera,
                    R.id.menu_emoji,
                    R.id.menu_gif,
                    R.id.menu_colors,
                    R.id.menu_bold,
                    R.id.menu_italic,
                    R.id.menu_underline,
                    R.id.menu_link,
                    R.id.menu_embed,
                    R.id.menu_video,
                    R.id.menu_setting
            };
        } else {
            ids = new int[]{
                    R.id.menu_undo,
                    R.id.menu_redo,
                    R.id.menu_html,
                    R.id.menu_pic,
                    R.id.menu_camera,
                    R.id.menu_emoji,
                    R.id.menu_gif,
                    R.id.menu_colors,
                    R.id.menu_bold,
                    R.id.menu_italic,
                    R.id.menu_underline,
                    R.id.menu_link,
                    R.id.menu_embed,
                    R.id.menu_video,
                    R.id.menu_vote,
                    R.id.menu_vendor,
                    R.id.menu_house,
                    R.id.menu_setting
            };
        }
        // Assumes binding is non-null and every listed id exists in its layout. Each button gets
        // this class as its listener, but menu_house keeps its layout visibility while the rest
        // are made visible.
        for (int i = 0; i < ids.length; i++) {
            View view = this.binding.getRoot().findViewById(ids[i]);
            view.setOnClickListener(this);
            if (ids[i] == R.id.menu_house) continue;
            view.setVisibility(View.VISIBLE);
        }
    }

    private void insertImage(@NonNull String url) {
        this.javascript("insertImage('" + escapeJs(url) + "');");
    }

    private void insertText(@NonNull String insertValue) {
        this.javascript("insertText('" + escapeJs(insertValue) + "');");
    }

    /**
     * Escapes text for a single-quoted JavaScript literal, backslashes first so the ones added
     * later are not doubled; for example, it's plus a newline becomes it\'s\n. U+2028 and U+2029
     * are escaped because they end a line inside a JavaScript string.
     */
    private static String escapeJs(@NonNull String value) {
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace(String.valueOf((char) 0x2028), "\\u2028")
                .replace(String.valueOf((char) 0x2029), "\\u2029");
    }

    /**
     * moveIndex is written into the script unquoted, as a number; only the text is escaped.
     */
    private void insertMoveText(int moveIndex, @NonNull String insertValue) {
        this.javascript("insertMoveText(" + moveIndex + ", '" + escapeJs(insertValue) + "');");
    }

    private void undo() {
        this.javascript("quill.history.undo();");
    }

    private void redo() {
        this.javascript("quill.history.redo();");
    }

    private void html() {
        // Calls overwriteWithHtml() when leaving HTML mode and overwriteWithText() when entering
        // it, then flips the flag. The flag therefore tracks taps, not whether the script ran.
        if (this.isHtmlMode) this.javascript("overwriteWithHtml();");
        else this.javascript("overwriteWithText();");
        this.isHtmlMode = !this.isHtmlMode;
    }

    /**
     * Gallery picking allows up to 8 images, each uploaded separately by SelectPic.
     */
    private void pic() {
        PictureSelector.create(this.ac)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(8)
                .forResult(new SelectPic());
    }

    private void camera() {
        PictureSelector.create(this.ac)
                .openCamera(SelectMimeType.ofImage())
                .forResult(new SelectPic());
    }

    private void house() {

    }

    private void emojis() {
        EmojisDialog dialog = EmojisDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(this.ac, dialog, "EmojisDialog");
    }

    private void gif() {
        BasicTools.hideKeyboard(this.ac);
        GifDialog dialog = GifDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(this.ac, dialog, "GifDialog");
    }

    private void colors() {
        ColorsDialog dialog = ColorsDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(this.ac, dialog, "ColorsDialog");
    }

    private void vendor() {

    }

    private void vote() {

    }

    private void bold() {
        this.insertMoveText(3, "<b></b>");
    }

    private void italic() {
        this.insertMoveText(3, "<i></i>");
    }

    private void underline() {
        this.insertMoveText(3, "<u></u>");
    }

    private void link() {
        LinkDialog dialog = LinkDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(this.ac, dialog, "LinkDialog");
    }

    private void embed() {
        EmbedDialog dialog = EmbedDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(this.ac, dialog, "EmbedDialog");
    }

    private void video() {
        VideoDialog dialog = VideoDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(this.ac, dialog, "VideoDialog");
    }

    private void setting() {
        SettingDialog dialog = SettingDialog.newInstance();
        // Unlike the other dialogs, the settings dialog gets no callback, so menuEvent never hears
        // from it.
        Mobile01UiTools.showDialogFragment(this.ac, dialog, "SettingDialog");
    }

    private void javascript(@NonNull String execute) {
        if (this.ac == null) return;
        if (this.binding == null) return;
        // The ac and binding checks happen when the script is posted, not when it runs. The
        // no-argument Handler binds to the calling thread's looper, so this must be called from a
        // thread that has one. The script runs 100 ms later, and any exception is printed and
        // otherwise ignored.
        new Handler().postDelayed(() -> {
            try {
                Mobile01UiTools.runSingleScript(this.binding.container, execute);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 100L);
    }

    /**
     * Receives the picker's result for both gallery and camera; cancelling does nothing.
     */
    private class SelectPic implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // A new map on each selection drops earlier URLs; a null result starts no uploads but
            // still resets the map.
            uploadPhoto = new HashMap<>();
            for (int i = 0; result != null && i < result.size(); i++) {
                String available = result.get(i).getAvailablePath();
                Uri uri = Uri.parse(available);
                UploadTools tools = new UploadTools(ac);
                // Index i is carried into AfterUpload so each URL is recorded under its position
                // in the selection.
                tools.start(uri, "forum", new AfterUpload(i));
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Receives one upload's outcome; number is that file's position in the selection.
     */
    private class AfterUpload extends UtilDoObjUI {
        private final int number;

        public AfterUpload(int number) {
            this.number = number;
        }

        @Override
        public void onNext(@Nullable Object object) {
            super.onNext(object);

            if (ac == null) return;

            // An UploadBean with an empty URL is ignored silently, and any other object shows the
            // failure toast. Images are inserted as each upload reports, so their order in the
            // text follows the reports, not the selection.
            if (object instanceof UploadBean) {
                String url = ((UploadBean) object).getUrl();
                if (!TextUtils.isEmpty(url)) {
                    uploadPhoto.put(number, url);
                    insertImage(url);
                }
            } else {
                Toast.makeText(ac, R.string.upload_image_failed, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (ac == null) return;
            // The exception's message is formatted into the failure string shown to the user.
            String format = ac.getString(R.string.upload_image_failed_desc, e.getMessage());
            Toast.makeText(ac, format, Toast.LENGTH_LONG).show();
        }
    }
}
