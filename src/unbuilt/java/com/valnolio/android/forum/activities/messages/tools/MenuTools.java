/*
 * Turns taps on an editor toolbar into markup inserted through ContentTools. init wires all twelve
 * toolbar buttons to onClick, which either inserts a tag pair directly or opens a picker or dialog
 * that reports back through one of the callback interfaces. The image picker returns through
 * pickPhoto. Dialog results arrive through menuEvent or notifyMessage and end in the
 * three-argument menuEvent, which builds the markup for each event type. The Activity and
 * ContentTools passed to the constructor are shared by every path, and most entry points do
 * nothing when either is null.
 */
package com.valnolio.android.forum.activities.messages.tools;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.dialog.ColorsDialog;
import com.valnolio.android.forum.activities.editor.dialog.EmojisDialog;
import com.valnolio.android.forum.activities.editor.dialog.GifDialog;
import com.valnolio.android.forum.activities.editor.dialog.LinkDialog;
import com.valnolio.android.forum.activities.editor.dialog.SettingDialog;
import com.valnolio.android.forum.activities.editor.dialog.VideoDialog;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.activities.editor.tools.ContentTools;
import com.valnolio.android.forum.activities.editor.tools.PickImagesTools;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.M01EventId;

/**
 * One object serves as click listener, dialog interface, photo-pick callback and action callback,
 * so every result returns to this instance.
 */
public class MenuTools implements View.OnClickListener, EditorMenuInterface, PickImagesTools.PickPhoto, callbacks.ActionCallback {

    private final Activity ac;
    private final ContentTools contentTools;
    private final View layout;
    private final PickImagesTools pickImagesTools;

    /**
     * The PickImagesTools is created here with the registry owner, so the constructor must run
     * before the owner's result launchers are needed.
     */
    public MenuTools(Activity ac, ContentTools contentTools, View layout, ActivityResultRegistryOwner owner) {
        this.ac = ac;
        this.contentTools = contentTools;
        this.layout = layout;
        this.pickImagesTools = new PickImagesTools(ac, owner, this);
    }

    @Override
    public void onClick(View view) {
        // Handlers below use the Activity for dialogs, so a null Activity or view ignores the
        // click.
        if(ac == null || view == null) return;

        int id = view.getId();
        // Both menu_video and menu_embed open the same VideoDialog; menu_setting opens a dialog
        // that is given no interface, so it never reports back here.
        if(id == R.id.menu_pic) pic();
        else if(id == R.id.menu_camera) camera();
        else if(id == R.id.menu_emoji) emojis();
        else if(id == R.id.menu_gif) gif();
        else if(id == R.id.menu_colors) colors();
        else if(id == R.id.menu_bold) bold();
        else if(id == R.id.menu_italic) italic();
        else if(id == R.id.menu_underline) underline();
        else if(id == R.id.menu_link) link();
        else if(id == R.id.menu_video) video();
        else if(id == R.id.menu_embed) video();
        else if(id == R.id.menu_setting) setting();
    }

    @Override
    public void pickPhoto(String url) {
        // An empty or null URL from the picker inserts nothing.
        if(ac == null || contentTools == null  || TextUtils.isEmpty(url)) return;
        contentTools.insertContent("<img src=\"" + url + "\" />\n");
    }

    /**
     * Must run before any button reacts. If the layout lacks one of these ids, findViewById
     * returns null and the call throws.
     */
    public void init() {
        layout.findViewById(R.id.menu_pic).setOnClickListener(this);
        layout.findViewById(R.id.menu_camera).setOnClickListener(this);
        layout.findViewById(R.id.menu_emoji).setOnClickListener(this);
        layout.findViewById(R.id.menu_gif).setOnClickListener(this);
        layout.findViewById(R.id.menu_colors).setOnClickListener(this);
        layout.findViewById(R.id.menu_bold).setOnClickListener(this);
        layout.findViewById(R.id.menu_italic).setOnClickListener(this);
        layout.findViewById(R.id.menu_underline).setOnClickListener(this);
        layout.findViewById(R.id.menu_link).setOnClickListener(this);
        layout.findViewById(R.id.menu_video).setOnClickListener(this);
        layout.findViewById(R.id.menu_embed).setOnClickListener(this);
        layout.findViewById(R.id.menu_setting).setOnClickListener(this);
    }

    private void pic() {
        if(pickImagesTools == null) return;
        pickImagesTools.pickImages();
    }

    private void camera() {
        if(pickImagesTools == null) return;
        pickImagesTools.takePicture();
    }

    /**
     * Emoji, colour, link and video dialogs each get this object through setInterface, and their
     * choices come back through menuEvent.
     */
    private void emojis() {
        EmojisDialog mEmojisDialog = EmojisDialog.newInstance();
        mEmojisDialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, mEmojisDialog, EmojisDialog.class.getSimpleName());
    }

    private void gif() {
        // The keyboard is hidden before the GIF dialog opens. That dialog gets this object through
        // its mListener field rather than setInterface.
        BasicTools.hideKeyboard(ac);

        GifDialog mGifDialog = new GifDialog();
        mGifDialog.mListener = this;
        Mobile01UiTools.showDialogFragment(ac, mGifDialog, GifDialog.class.getSimpleName());
    }

    private void colors() {
        ColorsDialog mColorsDialog = ColorsDialog.newInstance();
        mColorsDialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, mColorsDialog, ColorsDialog.class.getSimpleName());
    }

    private void bold() {
        // The second argument, 4, equals the length of the closing tag "</b>", just as 7 equals
        // the length of "</font>" in the colour case.
        contentTools.insertContent("<b></b>", 4);
    }

    private void italic() {
        contentTools.insertContent("<i></i>", 4);
    }

    private void underline() {
        contentTools.insertContent("<u></u>", 4);
    }

    private void link() {
        LinkDialog mLinkDialog = LinkDialog.newInstance();
        mLinkDialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, mLinkDialog, LinkDialog.class.getSimpleName());
    }

    private void video() {
        VideoDialog mVideoDialog = VideoDialog.newInstance();
        mVideoDialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, mVideoDialog, VideoDialog.class.getSimpleName());
    }

    private void setting() {
        SettingDialog mSettingDialog = SettingDialog.newInstance();
        Mobile01UiTools.showDialogFragment(ac, mSettingDialog, SettingDialog.class.getSimpleName());
    }

    /**
     * This overload is empty, so anything sent through notifyResult is dropped.
     */
    @Override
    public void menuEvent(int type, Object object) {}

    /**
     * The later GifDialog reports through callbacks.ActionCallback (notifyMessage(url, 7707, null)),
     * the later shape of menuEvent: both hand on to menuEvent.
     */
    @Override
    public void notifyResult(int cmd, Object res) {
        menuEvent(cmd, res);
    }

    @Override
    public void notifyMessage(String tag, int status, String message) {
        // Status becomes the event type, tag becomes str1 and message becomes str2, so a dialog
        // that passes a URL as its tag reaches the GIF case with that URL in str1.
        menuEvent(status, tag, message);
    }

    @Override
    public void menuEvent(int type, String str1, String str2) {
        // Without the Activity or ContentTools nothing is inserted. Any type that is not listed in
        // the switch is ignored.
        if(ac == null || contentTools == null) return;

        switch (type) {
            // plain text
            case M01EventId.EMOJI:
                contentTools.insertContent(str1);
                break;

            // text colour
            case M01EventId.COLORS:
                // An empty colour inserts nothing rather than a font tag with no colour.
                if(!TextUtils.isEmpty(str1)) {
                    String html = "<font color='" + str1 + "'></font>";
                    contentTools.insertContent(html, 7);
                }
                break;

            // video or embedded content
            case M01EventId.VIDEO:
            case M01EventId.EMBED:
                if(!TextUtils.isEmpty(str1)) {
                    // The address is wrapped in bracket markers, not in an HTML iframe tag.
                    String html = "[iframe]" + str1 + "[/iframe]";
                    contentTools.insertContent(html);
                }
                break;

            // link: str1 is the text, str2 the address
            case M01EventId.LINKS:
                if(!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)) {
                    String html = "<a href=\"" + str2 + "\">" + str1  + "</a>";
                    contentTools.insertContent(html);
                }
                else if(!TextUtils.isEmpty(str2)) {
                    String html = "<a href=\"" + str2 + "\">" + str2  + "</a>";
                    contentTools.insertContent(html);
                }
                break;

            // image
            case M01EventId.GIF:
                // Same markup as pickPhoto: an img tag followed by a newline.
                if(!TextUtils.isEmpty(str1)) {
                    String html = "<img src=\"" + str1 + "\" />\n";
                    contentTools.insertContent(html);
                }
                break;
        }
    }

}
