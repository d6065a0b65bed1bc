/*
 * Wires the content editor's toolbar buttons to a web-based editor held in binding.container, and
 * takes back the results of the dialogs and image picker it opens. onClick sends each button id to
 * a private action. Simple formatting actions build a JavaScript call directly. Richer ones show a
 * dialog that gets this object as its interface and later calls one of the two menuEvent
 * overloads. Both paths end in javascript(), which runs the script 250 ms later. Vendors, tagged
 * users, house data and votes are also stored on the shared ContentEditorModel, which SendTools
 * reads when posting.
 */
package com.valnolio.android.forum.activities.content_editor.tools;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditGifDialog;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditHouseDialog;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditTagUserDialog;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditVendorDialog;
import com.valnolio.android.forum.activities.content_editor.dialog.ContentEditVoteDialog;
import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.activities.editor.dialog.ColorsDialog;
import com.valnolio.android.forum.activities.editor.dialog.EmbedDialog;
import com.valnolio.android.forum.activities.editor.dialog.EmojisDialog;
import com.valnolio.android.forum.activities.editor.dialog.LinkDialog;
import com.valnolio.android.forum.activities.editor.dialog.SettingDialog;
import com.valnolio.android.forum.activities.editor.dialog.VideoDialog;
import com.valnolio.android.forum.activities.editor.interfaces.EditorMenuInterface;
import com.valnolio.android.forum.activities.editor.tools.PickImagesTools;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.VendorItem;
import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.ArrayList;

/**
 * One instance serves as the click listener for every toolbar view, as the callback for every
 * dialog it opens, and as the photo-pick callback, so all results come back here.
 */
public class MenusTools implements View.OnClickListener, EditorMenuInterface, PickImagesTools.PickPhoto {
    
    private final Activity ac;
    private final HtmlContentEditorLayoutBinding binding;
    private final ContentEditorModel model;
    private final CategoriesTools categoriesTools;
    
    private final HouseTools houseTools;
    private final VoteTools voteTools;
    
    private final PickImagesTools pickImagesTools;
    
    /**
     * Starts false. Each html() call runs overwriteWithText() when this is false and
     * overwriteWithHtml() when it is true, then inverts it, so successive calls alternate between
     * the two scripts.
     */
    private boolean isHtmlMode = false;
    
    public MenusTools(Activity activity, HtmlContentEditorLayoutBinding binding, ContentEditorModel model, CategoriesTools categoriesTools, ActivityResultRegistryOwner owner) {
        
        this.ac = activity;
        this.binding = binding;
        this.model = model;
        this.categoriesTools = categoriesTools;
    
        // Both helpers must be built before init(), which calls start() on each. voteTools also
        // receives this object.
        houseTools = new HouseTools(activity, binding, model, categoriesTools);
        voteTools = new VoteTools(activity, binding, model, this);
        
        // Receives this as its PickPhoto callback, so chosen or captured images arrive in
        // pickPhoto().
        pickImagesTools = new PickImagesTools(ac, owner, this);
    
        // Runs last because init() uses binding, model and the two helper tools assigned above.
        init();
        
    }
    
    @Override
    public void menuEvent(int code, Object object) {
        
        if(ac == null || binding == null || model == null)
            return;
    
        if(code == M01EventId.VENDOR && object instanceof ArrayList) {
            try {
                // The cast is unchecked. Any exception while storing the list is caught and
                // printed, so the editor keeps running.
                model.setVendors((ArrayList<VendorItem>) object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if(code == M01EventId.TAG_USER && object instanceof User) {
            User user = (User) object;
            insertText("[@" + user.getUsername() + "]");
            model.addTagUser(user);
        } else if(code == M01EventId.HOUSE && object instanceof HouseResponse) {
            
            model.setHouseResponse((HouseResponse) object);
            // Called after the new response is stored in the model, so the house button is
            // refreshed from current state.
            houseTools.initButton();
            
        } else if(code == M01EventId.VOTE && object instanceof VoteItem) {
    
            VoteItem vote = (VoteItem) object;
    
            // A vote without a URL is dropped entirely: no iframe is inserted and the model keeps
            // its previous vote.
            if(!TextUtils.isEmpty(vote.getUrl())) {
                StringBuilder builder = new StringBuilder();
                builder.append("[iframe]");
                builder.append(vote.getUrl());
                builder.append("[/iframe]");
    
                insertText(builder.toString());
    
                model.setVote(vote);
    
            }
    
        } else if(code == M01EventId.EMOJI && object instanceof EmojiItem) {
            
            EmojiItem emoji = (EmojiItem) object;
                
            String path = emoji.getLink();
            
            // In night mode the dark variant replaces the normal link before insertion.
            if(KeepParamTools.isNight(ac)) {
                path = emoji.getDark();
            }
            
            insertEmoji(path);
            
        }
        
    }
    
    /**
     * Handles dialogs that return text. A null or empty text1 becomes "" first, so the
     * concatenations below never write "null". text2 is left as it came.
     */
    @Override
    public void menuEvent(int code, String text1, String text2) {
    
        if(ac == null)
            return;
    
        if(TextUtils.isEmpty(text1))
            text1 = "";
    
        switch (code) {
            case M01EventId.LINKS:
             
                // With both label and URL, the label becomes the anchor text. With only a URL, the
                // URL is also its text: text2 "u" gives <a href="u">u</a>. Without a URL nothing
                // is inserted.
                if(!TextUtils.isEmpty(text1) && !TextUtils.isEmpty(text2)) {
                    
                    StringBuilder builder = new StringBuilder();
                    builder.append("<a href=\"");
                    builder.append(text2);
                    builder.append("\">");
                    builder.append(text1);
                    builder.append("</a>");
    
                    insertText(builder.toString());
                    
                } else if(!TextUtils.isEmpty(text2)) {
    
                    StringBuilder builder = new StringBuilder();
                    builder.append("<a href=\"");
                    builder.append(text2);
                    builder.append("\">");
                    builder.append(text2);
                    builder.append("</a>");
                    
                    insertText(builder.toString());
                    
                }
             
                break;
            case M01EventId.EMBED:
             
                insertText(text1);
             
                break;
            case M01EventId.VIDEO:
    
                insertText("[iframe]" + text1 + "[/iframe]");
             
                break;
            case M01EventId.COLORS:
    
                insertMoveText(22, "<font color=\"" + text1 + "\"></font>");
             
                break;
            case M01EventId.GIF:
    
                insertImage(text1);
                
                break;
            default:
                break;
        }
        
    }
    
    /**
     * Called by PickImagesTools with the chosen or captured file. An empty name is ignored;
     * otherwise the name is inserted as an image.
     */
    @Override
    public void pickPhoto(String fileName) {
        
        if(ac == null || TextUtils.isEmpty(fileName)) {
            return;
        }
        
        insertImage(fileName);
        
    }
    
    /**
     * Maps each toolbar view id to its action. Ids not listed here do nothing.
     */
    @Override
    public void onClick(View view) {
    
        if(ac == null || view == null)
            return;
    
        int viewId = view.getId();
    
        if(viewId == R.id.menu_undo) {
            
            undo();
            
        } else if(viewId == R.id.menu_redo) {
         
            redo();
         
        } else if(viewId == R.id.menu_html) {
        
            html();
        
        } else if(viewId == R.id.menu_pic) {
         
            pic();
         
        } else if(viewId == R.id.menu_camera) {
        
            camera();
        
        } else if(viewId == R.id.menu_emoji) {
            
            emojis();
            
        } else if(viewId == R.id.menu_gif) {
        
            gif();
        
        } else if(viewId == R.id.menu_colors) {
            
            colors();
            
        } else if(viewId == R.id.menu_tag) {
         
            tag();
         
        } else if(viewId == R.id.menu_bold) {
            
            bold();
            
        } else if(viewId == R.id.menu_italic) {
            
            italic();
            
        } else if(viewId == R.id.menu_underline) {
            
            underline();
            
        } else if(viewId == R.id.menu_link) {
            
            link();
            
        } else if(viewId == R.id.menu_embed) {
            
            embed();
            
        } else if(viewId == R.id.menu_video) {
            
            video();
            
        } else if(viewId == R.id.menu_vote) {
     
            vote();
     
        } else if(viewId == R.id.menu_vendor) {
            
            vendor();
            
        } else if(viewId == R.id.menu_house) {
         
            house();
         
        } else if(viewId == R.id.menu_setting) {
            
            setting();
            
        }
        
    }
    
    private void init() {
        
        if(ac == null || model == null)
            return;
        
        // Every id here gets this listener and is made visible, except menu_house, whose
        // visibility is left as set elsewhere.
        int[] ids = new int[]{
                R.id.menu_undo,
                R.id.menu_redo,
                
                R.id.menu_html,
                R.id.menu_pic,
                R.id.menu_camera,
                
                R.id.menu_emoji,
                R.id.menu_gif,
                
                R.id.menu_colors,
                
                R.id.menu_tag,
                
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
        
        for (int id : ids) {
    
            View view = binding.menus.getRoot().findViewById(id);
    
            view.setOnClickListener(this);
    
            if (id != R.id.menu_house)
                view.setVisibility(View.VISIBLE);
            
        }
    
        // Both helpers are started once during setup; initHouse() can start the house helper again
        // later.
        houseTools.start();
        voteTools.start();
        
    }
    
    // Makes a value safe to embed inside a single-quoted JavaScript string literal
    private String escapeJs(String value) {
        if(value == null)
            return null;
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
    
    private void insertEmoji(String url) {
        javascript("insertEmoji('" + escapeJs(url) + "');");
    }
    
    private void insertImage(String url) {
        javascript("insertImage('" + escapeJs(url) + "');");
    }
    
    /**
     * Each insert helper escapes its argument and calls the same-named page function inside a
     * single-quoted string. For example, text a'b becomes insertText('a\'b');.
     */
    private void insertText(String text) {
        javascript("insertText('" + escapeJs(text) + "');");
    }
    
    private void insertMoveText(int start, String html) {
        javascript("insertMoveText(" + start + ", '" + escapeJs(html) + "');");
    }
    
    /**
     * Undo and redo call the Quill editor's history object in the page directly, with no argument
     * to escape.
     */
    private void undo() {
        javascript("quill.history.undo();");
    }
    
    private void redo() {
        javascript("quill.history.redo();");
    }
    
    private void html() {
        
        if(!isHtmlMode) {
            javascript("overwriteWithText();");
        } else {
            javascript("overwriteWithHtml();");
        }
        
        isHtmlMode = !isHtmlMode;
        
    }
    
    private void pic() {
        if(pickImagesTools != null) {
            pickImagesTools.pickImages();
        }
    }
    
    private void camera() {
        if(pickImagesTools != null) {
            pickImagesTools.takePicture();
        }
    }
    
    private void emojis() {
        
        EmojisDialog dialog = EmojisDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "EmojisDialog");
        
    }
    
    /**
     * Hides the soft keyboard before showing the GIF dialog, which the other dialog openers here
     * do not do.
     */
    private void gif() {

        BasicTools.hideKeyboard(ac);

        ContentEditGifDialog dialog = ContentEditGifDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "ContentEditGifDialog");

    }
    
    private void colors() {
    
        ColorsDialog dialog = ColorsDialog.newInstance();
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "ColorsDialog");
        
    }
    
    /**
     * Passes TAG_USER as the result code together with the topic id and mode. The selected user
     * comes back through menuEvent under that code.
     */
    private void tag() {
        
        if(model == null)
            return;
        
        ContentEditTagUserDialog dialog = ContentEditTagUserDialog.newInstance(M01EventId.TAG_USER, model.getTid(), model.getMode());
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "ContentEditTagUserDialog");
        
    }
    
    /**
     * The offset passed is the length of the opening tag, 3 for "<b>", which is the position
     * between the opening and closing tags of the inserted pair.
     */
    private void bold() {
        insertMoveText(3, "<b></b>");
    }
    
    private void italic() {
        insertMoveText(3, "<i></i>");
    }
    
    private void underline() {
        insertMoveText(3, "<u></u>");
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
    
    /**
     * Opens with the model's current vote. The result comes back as a VoteItem through menuEvent.
     */
    private void vote() {
    
        if(ac == null || categoriesTools == null || model == null)
            return;
        
        ContentEditVoteDialog dialog = ContentEditVoteDialog.newInstance(model.getVote());
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "ContentEditVoteDialog");
        
    }
    
    private void vendor() {
        
        if(ac == null || categoriesTools == null || model == null)
            return;
        
        // Receives the loaded categories and the vendors already chosen. The returned list
        // replaces the model's vendors in menuEvent.
        ContentEditVendorDialog dialog = ContentEditVendorDialog.newInstance(categoriesTools.getCategories(), model.getVendors());
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "ContentEditVendorDialog");
        
    }
    
    /**
     * When no forum category is loaded, an empty forum id is passed instead, so the dialog still
     * opens with a non-null id.
     */
    private void house() {

        if(ac == null || categoriesTools == null || model == null)
            return;

        HouseStatus houseStatus = model.getHouseStatus();
        HouseResponse houseResponse = model.getHouseResponse();
    
        Categories categories = categoriesTools.getCategories();
    
        Category forum = null;

        if(categories != null && categories.getForum() != null) {
            forum = categories.getForum();
        }

        ContentEditHouseDialog dialog = ContentEditHouseDialog.newInstance(forum != null ? forum.getId() : "", houseStatus, houseResponse);
        dialog.setInterface(this);
        Mobile01UiTools.showDialogFragment(ac, dialog, "ContentEditHouseDialog");

    }
    
    /**
     * The settings dialog gets no interface, so it sends nothing back to this class.
     */
    private void setting() {
        
        SettingDialog dialog = SettingDialog.newInstance();
        Mobile01UiTools.showDialogFragment(ac, dialog, "SettingDialog");
        
    }
    
    /**
     * Public entry point that starts houseTools again after construction.
     */
    public void initHouse() {
        if(houseTools != null) {
            houseTools.start();
        }
    }
    
    /**
     * Posts the script to a Handler on the calling thread's looper to run 250 ms later. Any
     * exception while running it is printed, not thrown. Because every call uses the same delay,
     * calls made in sequence run in that sequence.
     */
    private void javascript(String js) {
        
        if(ac == null || binding == null) {
            return;
        }
        
        new android.os.Handler()
                .postDelayed(() -> {
            
                    try {
                        Mobile01UiTools.runSingleScript(binding.container, js);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            
                }, 250);
        
    }
    
}
