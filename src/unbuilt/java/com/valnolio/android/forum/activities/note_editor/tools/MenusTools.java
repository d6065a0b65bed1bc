/*
 * Drives the note editor's toolbar. init attaches this click listener to each menu view. A click
 * either runs editor JavaScript directly (undo, redo, bold, italic, underline, HTML toggle),
 * starts image picking, or opens a dialog whose result comes back through one of the two menuEvent
 * callbacks. Every edit reaches the page through javascript(), which runs a script 250 ms later on
 * a Handler, with values escaped into single-quoted JS strings. Picked image paths arrive through
 * pickPhoto and are inserted as images. The only mutable state is the HTML-mode flag flipped by
 * the HTML button.
 */
package com.valnolio.android.forum.activities.note_editor.tools;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditTagUserDialog;
import com.valnolio.android.forum.activities.editor.dialog.ColorsDialog;
import com.valnolio.android.forum.activities.editor.dialog.EmbedDialog;
import com.valnolio.android.forum.activities.editor.dialog.EmojisDialog;
import com.valnolio.android.forum.activities.editor.dialog.GifDialog;
import com.valnolio.android.forum.activities.editor.dialog.LinkDialog;
import com.valnolio.android.forum.activities.editor.dialog.SettingDialog;
import com.valnolio.android.forum.activities.editor.dialog.VideoDialog;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.activities.editor.tools.PickImagesTools;
import app.note.model.NoteEditorModel;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.databinding.HtmlNoteEditorLayoutBinding;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.M01EventId;

public class MenusTools implements View.OnClickListener, EditorMenuInterface, PickImagesTools.PickPhoto {
    private final Activity ac;
    /**
     * Gives access to the layout root for finding menu views, and to the WebView container that
     * scripts run in.
     */
    private final HtmlNoteEditorLayoutBinding binding;
    private final NoteEditorModel model;

    // pick image
    private final PickImagesTools pickImagesTools;

    // is html mode ?
    private boolean isHtmlMode = false;

    /**
     * The image picker is created with this object as its PickPhoto callback, so picked paths come
     * back to pickPhoto.
     */
    public MenusTools(final Activity activity, final HtmlNoteEditorLayoutBinding noteEditorLayoutBinding, final NoteEditorModel noteEditorModel, final ActivityResultRegistryOwner activityResultRegistryOwner) {
        ac = activity;
        binding = noteEditorLayoutBinding;
        model = noteEditorModel;
        pickImagesTools = new PickImagesTools(activity, activityResultRegistryOwner, this);
    }

    @Override
    public void menuEvent(final int action, final Object result) {
        if (ac == null || binding == null || model == null) {
            return;
        }

        // tag user
        if (action == M01EventId.TAG_USER && result instanceof User) {
            final User user = (User) result;
            // A tagged user is inserted as text such as [@alice] and is also recorded on the
            // model.
            insertText("[@" + user.getUsername() + "]");
            model.addTagUser(user);
            return;
        }

        // emoji item
        if (action == M01EventId.EMOJI && result instanceof EmojiItem) {
            final EmojiItem emojiItem = (EmojiItem) result;
            final String emoji = KeepParamTools.isNight(ac)
                    ? emojiItem.getDark()
                    : emojiItem.getLink();

            insertEmoji(emoji);
        }
    }

    @Override
    public void menuEvent(final int action, final String result, final String chick) {
        if (ac == null) {
            return;
        }

        final String result_str = (TextUtils.isEmpty(result)) ? "" : result;

        // parse action
        switch (action) {
            case M01EventId.COLORS: // color
                // A color result of #ff0000 inserts <font color="#ff0000"></font> with the move
                // count 22.
                insertMoveText(22, "<font color=\"" + result_str + "\"></font>");
                break;
            case M01EventId.VIDEO: // video
                insertText("[iframe]" + result_str + "[/iframe]");
                break;
            case M01EventId.LINKS: // link
                // If both label text and URL are given, the text becomes the link label. If only
                // the URL is given, the URL serves as its own label. With no URL, nothing is
                // inserted.
                if (!TextUtils.isEmpty(result_str) && !TextUtils.isEmpty(chick)) {
                    insertText("<a href=\"" + chick + "\">" + result_str + "</a>");
                    break;
                }

                if (!TextUtils.isEmpty(chick)) {
                    insertText("<a href=\"" + chick + "\">" + chick + "</a>");
                }
                break;
            case M01EventId.EMBED: // embed
                // Embed code is inserted as given; it is only escaped for the JS string literal.
                insertText(result_str);
                break;
            case M01EventId.GIF: // picture
                // The GIF dialog's result goes through the same image insertion that picked photos
                // use.
                insertImage(result_str);
                break;
        }
    }

    @Override
    public void onClick(final View v) {
        if (ac == null || v == null) {
            return;
        }

        // get id
        final int id = v.getId();

        if (id == R.id.menu_undo) {
            undo();
            return;
        }

        if (id == R.id.menu_redo) {
            redo();
            return;
        }

        if (id == R.id.menu_html) {
            html();
            return;
        }

        if (id == R.id.menu_pic) {
            pic();
            return;
        }

        if (id == R.id.menu_camera) {
            camera();
            return;
        }

        if (id == R.id.menu_emoji) {
            emojis();
            return;
        }

        if (id == R.id.menu_gif) {
            gif();
            return;
        }

        if (id == R.id.menu_colors) {
            colors();
            return;
        }

        if (id == R.id.menu_tag) {
            tag();
            return;
        }

        if (id == R.id.menu_bold) {
            bold();
            return;
        }

        if (id == R.id.menu_italic) {
            italic();
            return;
        }

        if (id == R.id.menu_underline) {
            underline();
            return;
        }

        if (id == R.id.menu_link) {
            link();
            return;
        }

        if (id == R.id.menu_embed) {
            embed();
            return;
        }

        if (id == R.id.menu_video) {
            video();
            return;
        }

        if (id == R.id.menu_setting) {
            setting();
        }
    }

    @Override
    public void pickPhoto(final String path) {
        if (ac == null || TextUtils.isEmpty(path)) {
            return;
        }

        insertImage(path);
    }

    /**
     * Must run after the layout is bound. It sets this object as the click listener on every menu
     * view in the list below and makes each one visible.
     */
    public void init() {
        if (ac == null || model == null) {
            return;
        }

        // menu
        final int[] menuIds = {
                R.id.menu_undo, R.id.menu_redo, R.id.menu_html, R.id.menu_pic,
                R.id.menu_camera, R.id.menu_emoji, R.id.menu_gif, R.id.menu_colors,
                R.id.menu_tag, R.id.menu_bold, R.id.menu_italic, R.id.menu_underline,
                R.id.menu_link, R.id.menu_embed, R.id.menu_video, R.id.menu_setting,
        };

        // process menu
        for (int menuId : menuIds) {
            // Each id is looked up under the binding's root view.
            final View menu = binding.getRoot().findViewById(menuId);

            // click event
            menu.setOnClickListener(this);

            // visibility
            if (menuId != R.id.menu_house) {
                menu.setVisibility(View.VISIBLE);
            }
        }
    }

    // escape text for a single-quoted javascript string
    private static String escapeJs(final String text) {
        // Backslashes are doubled first, so the backslashes added later for quotes and line breaks
        // are not doubled again. For example, O'Neil becomes O\'Neil, and a real newline becomes
        // the two characters \n.
        if (text == null) {
            return null;
        }
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    // easy function
    private void insertEmoji(final String emoji) {
        javascript("insertEmoji('" + escapeJs(emoji) + "');");
    }

    private void insertImage(final String path) {
        javascript("insertImage('" + escapeJs(path) + "');");
    }

    private void insertText(final String text) {
        javascript("insertText('" + escapeJs(text) + "');");
    }

    /**
     * For example, bold() produces the script insertMoveText(3, '<b></b>');.
     */
    private void insertMoveText(final int count, final String text) {
        javascript("insertMoveText(" + count + ", '" + escapeJs(text) + "');");
    }

    private void undo() {
        // Relies on the page exposing a Quill editor as the global quill.
        javascript("quill.history.undo();");
    }

    private void redo() {
        javascript("quill.history.redo();");
    }

    private void html() {
        // The first press runs overwriteWithText, the next runs overwriteWithHtml, and so on
        // alternately. The flag flips at once, even though each script runs 250 ms later.
        if (!isHtmlMode) {
            javascript("overwriteWithText();");
        } else {
            javascript("overwriteWithHtml();");
        }

        isHtmlMode = !isHtmlMode;
    }

    private void pic() {
        // Picked or captured images return through pickPhoto.
        if (pickImagesTools != null) {
            pickImagesTools.pickImages();
        }
    }

    private void camera() {
        if (pickImagesTools != null) {
            pickImagesTools.takePicture();
        }
    }

    private void emojis() {
        final EmojisDialog emojisDialog = EmojisDialog.newInstance();
        emojisDialog.setInterface(this);

        Mobile01UiTools.showDialogFragment(ac, emojisDialog, "EmojisDialog");
    }

    private void gif() {
        // Only the GIF dialog hides the keyboard before it opens.
        BasicTools.hideKeyboard(ac);

        final GifDialog gifDialog = GifDialog.newInstance();
        gifDialog.setInterface(this);

        Mobile01UiTools.showDialogFragment(ac, gifDialog, "GifDialog");
    }

    private void colors() {
        final ColorsDialog colorsDialog = ColorsDialog.newInstance();
        colorsDialog.setInterface(this);

        Mobile01UiTools.showDialogFragment(ac, colorsDialog, "ColorsDialog");
    }

    private void tag() {
        if (model == null) {
            return;
        }

        // The chosen User comes back to menuEvent(int, Object) under TAG_USER.
        final ContentEditTagUserDialog tagUserDialog = ContentEditTagUserDialog.newInstance(M01EventId.TAG_USER, 0L, "ad");
        tagUserDialog.setInterface(this);

        Mobile01UiTools.showDialogFragment(ac, tagUserDialog, "ContentEditTagUserDialog");
    }

    private void bold() {
        // The count 3 is the length of the opening tag <b>; italic and underline use the same
        // count for <i> and <u>.
        insertMoveText(3, "<b></b>");
    }

    private void italic() {
        insertMoveText(3, "<i></i>");
    }

    private void underline() {
        insertMoveText(3, "<u></u>");
    }

    private void link() {
        final LinkDialog linkDialog = LinkDialog.newInstance();
        linkDialog.setInterface(this);

        Mobile01UiTools.showDialogFragment(ac, linkDialog, "LinkDialog");
    }

    private void embed() {
        final EmbedDialog embedDialog = EmbedDialog.newInstance();
        embedDialog.setInterface(this);

        Mobile01UiTools.showDialogFragment(ac, embedDialog, "EmbedDialog");
    }

    private void video() {
        final VideoDialog videoDialog = VideoDialog.newInstance();
        videoDialog.setInterface(this);

        Mobile01UiTools.showDialogFragment(ac, videoDialog, "VideoDialog");
    }

    private void setting() {
        // No interface is set, so this dialog sends no result back to this class.
        final SettingDialog settingDialog = SettingDialog.newInstance();
        Mobile01UiTools.showDialogFragment(ac, settingDialog, "SettingDialog");
    }

    /**
     * Each call posts its own 250 ms delayed run on a new Handler bound to the calling thread's
     * looper. Calls made one after another therefore run in the same order. Exceptions thrown
     * while running the script are printed and swallowed.
     */
    private void javascript(final String javascript) {
        if (ac == null || binding == null) {
            return;
        }

        // handler
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            try {
                Mobile01UiTools.runSingleScript(binding.container, javascript);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 250);
    }
}
