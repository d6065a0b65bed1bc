/*
 * Drives the editor toolbar. init attaches this object as the click listener of each menu button
 * and sets the marker icon from the model's coordinates. A click either opens a dialog, starts an
 * image pick or capture, or sends an editor command. Dialogs answer through the two menuEvent
 * callbacks, and picked images arrive through pickPhoto. Text, emoji and editor commands become
 * JavaScript strings that javascript() posts 250 ms later against binding.container. Picked images
 * go into the EditorModel and the PhotoAdapter instead of the WebView. isHtmlMode is the only
 * state this class keeps of its own, and it records which of the two editor views was last
 * requested.
 */
package com.valnolio.android.forum.activities.user_whisper_editor.tools;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditTagUserDialog;
import com.valnolio.android.forum.activities.editor.dialog.EmbedDialog;
import com.valnolio.android.forum.activities.editor.dialog.EmojisDialog;
import com.valnolio.android.forum.activities.editor.dialog.LinkDialog;
import com.valnolio.android.forum.activities.editor.dialog.SettingDialog;
import com.valnolio.android.forum.activities.editor.dialog.VideoDialog;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.activities.editor.tools.PickImagesTools;
import com.valnolio.android.forum.activities.user_whisper_editor.adapter.PhotoAdapter;
import com.valnolio.android.forum.activities.user_whisper_editor.dialog.MapDialog;
import com.valnolio.android.forum.activities.user_whisper_editor.model.EditorModel;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.UserWhisperEditorBinding;
import com.valnolio.android.forum.databinding.UserWhisperEditorMenusBinding;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.orhanobut.logger.Logger;
import com.valnolio.android.forum.tools.M01EventId;

public class MenusTools implements View.OnClickListener, EditorMenuInterface, PickImagesTools.PickPhoto {

    private final Activity ac;
    private final UserWhisperEditorBinding binding;
    private final UserWhisperEditorMenusBinding menusBinding;
    private final EditorModel model;
    private final PhotoAdapter adapter;
    private final PickImagesTools pickImagesTools;

    public MenusTools(Activity ac, UserWhisperEditorBinding binding, EditorModel model, PhotoAdapter adapter, ActivityResultRegistryOwner caller){
        this.ac = ac;
        this.binding = binding;
        this.menusBinding = binding.menus;
        this.model = model;
        this.adapter = adapter;
        // Passing this as the PickPhoto callback is what routes picked or captured image paths
        // back into pickPhoto.
        pickImagesTools = new PickImagesTools(ac, caller, this);
    }

    /* delegate */

    //處理彈出頁回傳
    @Override
    public void menuEvent(int action, Object object) {
        if(ac==null || binding==null || model==null){return;}
        // Example: tagging a user named amy inserts "[@amy]" at the cursor and also records the
        // full User object in the model.
        if(action==M01EventId.TAG_USER && object instanceof User){
            User user = (User) object;
            insertText("[@" + user.getUsername() + "]");
            model.addTagUser((User)object);
        } else if(action==M01EventId.EMOJI && object instanceof EmojiItem){
            EmojiItem item = (EmojiItem)object;
            // In night mode the emoji's dark variant is inserted, otherwise its normal link.
            String emoji = KeepParamTools.isNight(ac)? item.getDark(): item.getLink();
            insertEmoji(emoji);
        }
    }

    // 處理彈出頁回傳
    @Override
    public void menuEvent(int action, String value1, String value2){
        if(ac==null){return;}
        // value1 is normalized to "" so that the string concatenations below never embed the word
        // null; any action not listed in the switch is ignored.
        if(TextUtils.isEmpty(value1)){value1="";}
        switch (action){
            case M01EventId.VIDEO:
                insertText("[iframe]"+value1+"[/iframe]");
                break;
            case M01EventId.LINKS:
                // When both text and URL are given, this yields <a href="URL">text</a>. A URL
                // alone is reused as the link text, and a missing URL inserts nothing.
                if(!TextUtils.isEmpty(value1) && !TextUtils.isEmpty(value2)) {
                    insertText("<a href=\"" + value2 + "\">" + value1 + "</a>");
                } else if(!TextUtils.isEmpty(value2)){
                    insertText("<a href=\"" + value2 + "\">" + value2 + "</a>");
                }
                break;
            case M01EventId.EMBED:
                insertText(value1);
                break;
        }
    }

    // OnClick
    @Override
    public void onClick(View view) {
        if(ac==null || view==null){return;}
        int viewId = view.getId();
        // Views whose id matches none of these branches are ignored.
        if(viewId== R.id.menu_undo){undo();}
        else if(viewId== R.id.menu_redo){redo();}
        else if(viewId== R.id.menu_html){html();}
        else if(viewId== R.id.menu_pic){pic();}
        else if(viewId== R.id.menu_camera){camera();}
        else if(viewId== R.id.menu_emoji){emojis();}
        else if(viewId== R.id.menu_tag){tag();}
        else if(viewId== R.id.menu_link){link();}
        else if(viewId== R.id.menu_marker){marker();}
        else if(viewId== R.id.menu_embed){embed();}
        else if(viewId== R.id.menu_video){video();}
        else if(viewId== R.id.menu_setting){setting();}
    }

    // 選圖結果
    @Override
    public void pickPhoto(String path){
        if(ac==null || TextUtils.isEmpty(path)){return;}
        insertImage(path);
    }
    /* end of delegate */

    public void init(){
        if(ac==null || model==null || binding==null || menusBinding ==null){return;}
        int[] ids = new int[]{
                R.id.menu_undo, R.id.menu_redo, R.id.menu_html, R.id.menu_pic,
                R.id.menu_camera, R.id.menu_emoji, R.id.menu_marker, R.id.menu_tag,
                R.id.menu_link, R.id.menu_embed, R.id.menu_video, R.id.menu_setting
        };
        for(int id : ids){
            // The found view is used without a null check, so all twelve listed ids must exist in
            // the inflated layout.
            View view = binding.getRoot().findViewById(id);
            view.setOnClickListener(this);
            view.setVisibility(View.VISIBLE);
            if(id==R.id.menu_marker && view instanceof ImageView){
                ImageView imageView = (ImageView) view;
                // Unparseable or missing coordinates default to 0. Example: lat "25.03" with an
                // empty lng gives lng 0, so the plain icon shows and the alert is hidden. Only two
                // nonzero values switch on the marker icon and show the alert.
                double lat = UtilTools.getDouble(model.getLat(), 0);
                double lng = UtilTools.getDouble(model.getLng(), 0);
                if(lat==0 || lng==0){
                    imageView.setImageResource(R.drawable.compose_marker);
                    menusBinding.menuMarkerAlert.setVisibility(View.GONE);
                } else {
                    imageView.setImageResource(R.drawable.compose_marker_on);
                    menusBinding.menuMarkerAlert.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /*
        ---------------------
           insert to editor
        ---------------------
     */

    private void insertEmoji(String emojiPath){
        // The path is placed inside a single-quoted JavaScript string literal.
        javascript("insertEmoji('" + emojiPath + "');");
    }

    private void insertImage(String imagePath){
        if(model!=null && adapter!=null){
            // The image never enters the WebView here: it is appended to the model and the whole
            // adapter is refreshed.
            model.addImage(imagePath);
            adapter.notifyDataSetChanged();
        }
    }

    private void insertText(String content){
        // 轉義成 JavaScript 字串常值
        String escaped = content.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        javascript("insertText('" + escaped + "');");
    }

    /*
        ---------------------
             menu action
        ---------------------
     */

    private boolean isHtmlMode = false;

    private void undo(){
        javascript("quill.history.undo();");
    }

    private void redo(){
        javascript("quill.history.redo();");
    }

    private void html(){
        // Each click alternates: the first call posts overwriteWithText and sets the flag, and the
        // second posts overwriteWithHtml and clears it. The flag flips as soon as the script is
        // queued, before it runs.
        if(!isHtmlMode){javascript("overwriteWithText();");}
        else {javascript("overwriteWithHtml();");}
        isHtmlMode = !isHtmlMode;
    }

    private void pic(){
        pickImagesTools.pickImages();
    }

    private void camera(){
        pickImagesTools.takePicture();
    }

    private void emojis(){
        EmojisDialog dialog = EmojisDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "EmojisDialog");
    }

    private void tag(){
        if(model==null){return;}
        // The dialog reports the chosen user through menuEvent(int, Object) with the TAG_USER
        // action.
        ContentEditTagUserDialog dialog = ContentEditTagUserDialog.newInstance(M01EventId.TAG_USER, 0L, "add");
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "ContentEditTagUserDialog");
    }

    private void link(){
        LinkDialog linkDialog = LinkDialog.newInstance();
        linkDialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, linkDialog, "LinkDialog");
    }

    private void marker(){
        MapDialog dialog = MapDialog.newInstance();
        // The map dialog receives the shared model but no callback, so the marker icon only
        // reflects new coordinates when init runs again.
        dialog.setModel(model);
        Mobile01UiTools.showDialogFragment(ac, dialog, "MapDialog");
    }

    private void embed(){
        EmbedDialog dialog = EmbedDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "EmbedDialog");
    }

    private void video(){
        VideoDialog dialog = VideoDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "VideoDialog");
    }

    private void setting(){
        SettingDialog settingDialog = SettingDialog.newInstance();
        // No interface is set, so this dialog never calls back into this class.
        Mobile01UiTools.showDialogFragment(ac, settingDialog, "SettingDialog");
    }

    // 統一執行
    private void javascript(String script){
        if(ac==null || binding==null){return;}
        // Each call creates a Handler on the current thread's looper with the same 250 ms delay,
        // so scripts posted one after another run in the order they were posted. Exceptions thrown
        // while running a script are printed rather than propagated.
        new Handler().postDelayed(() -> {
            try {
                // Every script is logged under the same overwriteWithText prefix, whatever command
                // it actually holds.
                Logger.w("overwriteWithText:"+script);
                Mobile01UiTools.runSingleScript(binding.container, script);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 250);
    }

}
