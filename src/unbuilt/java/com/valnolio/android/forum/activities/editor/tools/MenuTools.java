/*
 * Connects the editor's toolbar buttons in layout to handlers that change the text held by
 * contentTools. Bold, italic and underline insert an empty tag pair at once. Emoji, GIF, colour,
 * link, embed and video open a dialog fragment that is given this object and sends its choice back
 * through menuEvent. Picture and camera go through pickImagesTools, which is built with this
 * object as its callback, so a picked image returns through pickPhoto. All insertion goes through
 * contentTools.insertContent, with an optional caret offset.
 */
package com.valnolio.android.forum.activities.editor.tools;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.dialog.ColorsDialog;
import com.valnolio.android.forum.activities.editor.dialog.EmbedDialog;
import com.valnolio.android.forum.activities.editor.dialog.EmojisDialog;
import com.valnolio.android.forum.activities.editor.dialog.GifDialog;
import com.valnolio.android.forum.activities.editor.dialog.LinkDialog;
import com.valnolio.android.forum.activities.editor.dialog.SettingDialog;
import com.valnolio.android.forum.activities.editor.dialog.VideoDialog;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.orhanobut.logger.Logger;
import com.valnolio.android.forum.tools.M01EventId;

/**
 * Maps toolbar buttons and dialog results to HTML or bracket markup inserted at the caret.
 */
public class MenuTools implements View.OnClickListener, EditorMenuInterface, PickImagesTools.PickPhoto {
    private final Activity ac;
    private final ContentTools contentTools;
    private final View layout;
    private final PickImagesTools pickImagesTools;

    public MenuTools(Activity ac, ContentTools contentTools, View layout, ActivityResultRegistryOwner registryOwner) {
        this.ac = ac;
        this.contentTools = contentTools;
        this.layout = layout;
        // Passing this as the PickPhoto callback is what routes image URLs from the picker into
        // pickPhoto.
        pickImagesTools = new PickImagesTools(ac, registryOwner, this);

        // Listeners are attached only after every field is assigned, so no handler can run while
        // contentTools or pickImagesTools is still unset.
        init();
    }

    @Override
    public void menuEvent(int te, String text1, String text2) {
        if (ac == null || contentTools == null) {
            return;
        }

        // te is matched against M01EventId constants. An id with no case here inserts nothing.
        switch (te) {
            // Raw text is inserted as is; empty text is dropped by insertContent.
            case M01EventId.EMOJI:
                contentTools.insertContent(text1);
                break;

            // 字體顏色 tag，游標移到 tag 內
            case M01EventId.COLORS:
                if (!TextUtils.isEmpty(text1)) {
                    // The colour is placed between single quotes as given. For example, "#ff0000"
                    // gives "<font color='#ff0000'></font>".
                    String tag = "<font color='" + text1 + "'></font>";
                    // 7 is the length of "'></font>" minus "'>", leaving the caret between the
                    // opening and closing tag.
                    contentTools.insertContent(tag, 7);
                }

                break;

            case M01EventId.VIDEO:
                if (!TextUtils.isEmpty(text1)) {
                    // Embed URLs use bracket markup, so they get no tag colouring.
                    String tag = "[iframe]" + text1 + "[/iframe]";
                    contentTools.insertContent(tag);
                }

                break;

            // 連結：沒有文字時以網址為文字
            case M01EventId.LINKS:
                // With text and URL the text is shown; with only a URL the URL doubles as text;
                // with no URL nothing is inserted.
                if (!TextUtils.isEmpty(text1) && !TextUtils.isEmpty(text2)) {
                    // text2 is the URL and text1 the label. For example, text1 "home" and text2
                    // "u" give <a href="u">home</a>, and text2 "u" alone gives <a href="u">u</a>.
                    String tag = "<a href=\"" + text2 + "\">" + text1 + "</a>";
                    contentTools.insertContent(tag);
                } else if (!TextUtils.isEmpty(text2)) {
                    String tag = "<a href=\"" + text2 + "\">" + text2 + "</a>";
                    contentTools.insertContent(tag);
                }

                break;

            case M01EventId.EMBED:
                // The raw text is logged before the empty check, so empty input is logged too.
                Logger.e("text1:" + text1);
                if (!TextUtils.isEmpty(text1)) {
                    // The embed text is inserted verbatim with no wrapping markup, so whatever
                    // EmbedDialog returns becomes the final markup.
                    contentTools.insertContent(text1);
                }

                break;

            case M01EventId.GIF:
                if (!TextUtils.isEmpty(text1)) {
                    // Trailing newline puts each image on its own line, matching pickPhoto.
                    String tag = "<img src=\"" + text1 + "\" />\n";
                    contentTools.insertContent(tag);
                }

                break;
        }
    }

    /**
     * The Object form of menuEvent does nothing, so a dialog that reports through it has no effect
     * on the content.
     */
    @Override
    public void menuEvent(int te, Object message) {

    }

    @Override
    public void onClick(View v) {
        if (ac == null || v == null) {
            return;
        }

        // Clicks from views whose id matches none of the branches below are ignored.
        int id = v.getId();
        if (id == R.id.menu_pic) {
            pic();
        } else if (id == R.id.menu_camera) {
            camera();
        } else if (id == R.id.menu_emoji) {
            emojis();
        } else if (id == R.id.menu_gif) {
            gif();
        } else if (id == R.id.menu_colors) {
            colors();
        } else if (id == R.id.menu_bold) {
            bold();
        } else if (id == R.id.menu_italic) {
            italic();
        } else if (id == R.id.menu_underline) {
            underline();
        } else if (id == R.id.menu_link) {
            link();
        } else if (id == R.id.menu_embed) {
            embed();
        } else if (id == R.id.menu_video) {
            video();
        } else if (id == R.id.menu_setting) {
            setting();
        }
    }

    @Override
    public void pickPhoto(String url) {
        // An empty URL inserts nothing, so no empty img tag is added.
        if (ac == null || contentTools == null || TextUtils.isEmpty(url)) {
            return;
        }

        // This builds the same markup as the GIF case, so picked photos and GIFs look alike in the
        // content.
        String tag = "<img src=\"" + url + "\" />\n";
        contentTools.insertContent(tag);
    }

    private void init() {
        initIds();
    }

    private void initIds() {
        // menu_embed and menu_video are not in this list, so those handlers fire only if the
        // layout wires them itself.
        int[] ids = {R.id.menu_pic, R.id.menu_camera, R.id.menu_emoji, R.id.menu_gif, R.id.menu_colors,
                R.id.menu_bold, R.id.menu_italic, R.id.menu_underline, R.id.menu_link, R.id.menu_setting};
        // Each listed button is also made visible, so a button hidden in the layout appears only
        // if its id is in this list.
        for (int id : ids) {
            View v1 = layout.findViewById(id);
            // Throws if the layout lacks any of these ids.
            v1.setOnClickListener(this);
            v1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 圖片上傳
     */
    private void pic() {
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
        EmojisDialog dialog = EmojisDialog.newInstance();
        dialog.setInterface(this);
        // Each dialog is given this object through setInterface, so its result comes back to
        // menuEvent. The tag string is the name passed to showDialogFragment.
        Mobile01UiTools.showDialogFragment(ac, dialog, "EmojisDialog");
    }

    private void gif() {
        // Keyboard is hidden before the GIF dialog opens, unlike the other dialogs.
        BasicTools.hideKeyboard(ac);

        GifDialog dialog = GifDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "GifDialog");
    }

    private void colors() {
        ColorsDialog dialog = ColorsDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "ColorsDialog");
    }

    private void bold() {
        // 4 is the length of "</b>". The same offset fits "</i>" and "</u>" in italic and
        // underline.
        contentTools.insertContent("<b></b>", 4);
    }

    private void italic() {
        contentTools.insertContent("<i></i>", 4);
    }

    private void underline() {
        contentTools.insertContent("<u></u>", 4);
    }

    private void link() {
        LinkDialog dialog = LinkDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "LinkDialog");
    }

    private void embed() {
        EmbedDialog dialog = EmbedDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "EmbedDialog");
    }

    private void video() {
        VideoDialog dialog = VideoDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "VideoDialog");
    }

    private void setting() {
        SettingDialog dialog = SettingDialog.newInstance();
        // No interface is set, so this dialog cannot insert content.
        Mobile01UiTools.showDialogFragment(ac, dialog, "SettingDialog");
    }
}
