/*
 * Validates the compose state held in ContentEditorModel and, if it passes, posts it to the forum
 * API. send() reads title, content, ids and mode from the model and the forum from
 * CategoriesTools, then runs checkCompose. A non-zero result is shown as an alert instead of
 * posting. Otherwise it rewrites tagged usernames to user ids and builds the request parameters,
 * including mode-specific topic and post ids, comma-joined vendor lists and the house creation
 * time. It then hands them to ForumPostAPIV6 with a PostResponse for the mode.
 */
package com.valnolio.android.forum.activities.content_editor.tools;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.activities.content_editor.response.PostResponse;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.VendorItem;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;

import java.util.ArrayList;
import java.util.HashMap;

public class SendTools {
    
    private final Activity ac;
    private final HtmlContentEditorLayoutBinding binding;
    private final ContentEditorModel model;
    private final CategoriesTools categoriesTools;
    private final MenusTools menusTools;
    
    /**
     * Holds the latest error alert. Each showError call replaces it.
     */
    private Dialog dialog;
    
    public SendTools(Activity activity, HtmlContentEditorLayoutBinding binding, ContentEditorModel model, CategoriesTools categoriesTools, MenusTools menusTools, Dialog dialog) {
        
        this.ac = activity;
        this.binding = binding;
        this.model = model;
        this.categoriesTools = categoriesTools;
        this.menusTools = menusTools;
        this.dialog = dialog;
        
    }
    
    public void send() {
        
        if(ac == null || binding == null || model == null || categoriesTools == null || menusTools == null)
            return;
        
        String title = model.getTitle();
        String content = model.getContent();
    
        String videoId = model.getForceVideoId();
        
        String fid = model.getFid();
        String tid = String.valueOf(model.getTid());
        String pid = String.valueOf(model.getPid());
    
        String mode = model.getMode();
        
        Categories categories = categoriesTools.getCategories();
        
        // Fallback forum built from the model's fid. A non-null forum loaded in CategoriesTools
        // takes its place.
        Category forum = new Category(fid, "category", "forum");
        
        if(categories != null && categories.getForum() != null) {
            forum = categories.getForum();
        }
    
        // 0 means the post is valid; any other value is a string resource id for the error to
        // show.
        int state = checkCompose(mode, title, content, forum, tid, pid);
    
        if(state != 0) {
            
            showError(state);
            
            return;
            
        }
        
        // Tags are rewritten only after the checks pass, just before the content goes into the
        // parameters.
        content = updateTagUsers(content);
        
        HashMap<String, String> params = RetrofitToolsV6.getParams(ac);
        UtilTools.setParam(params, "force_video_id", videoId);
        UtilTools.setParam(params, "forum_id", forum.getId());
        UtilTools.setParam(params, "content", content);
        UtilTools.setParam(params, "title", title);
        UtilTools.setParam(params, "act", mode);
        
        // Replies add the topic id; edits add topic and post ids. Any other mode sends neither.
        switch (mode) {
            case "reply":
                UtilTools.setParam(params, "topic_id", tid);
                break;
            case "edit":
                UtilTools.setParam(params, "topic_id", tid);
                UtilTools.setParam(params, "post_id", pid);
                break;
        }
        
        params = initVendors(params);
    
        HouseResponse houseResponse = model.getHouseResponse();
        
        if(houseResponse != null) {
            // Added only when the model holds a house response.
            UtilTools.setParam(params, "house_created_at", houseResponse.getCreatedAt(), 1L);
        }
    
        ForumPostAPIV6 api = new ForumPostAPIV6(ac);
        api.postPost(params, new PostResponse(ac, mode));
        
    }
    
    /**
     * Returns the first failing check's message id, in this order: forum, content, then the mode
     * rules. Replies need only a positive topic id. Edits need a title of two or more characters,
     * the image rule, and positive topic and post ids. Any other mode needs the title, the image
     * rule and the house rule.
     */
    private int checkCompose(String mode, String title, String content, Category forum, String tid, String pid) {
        
        if(forum == null || TextUtils.isEmpty(forum.getId())) {
            return R.string.compose_no_forum;
        }
        
        if(TextUtils.isEmpty(content)) {
            return R.string.compose_no_content;
        }
    
        // Removes <br>, <br >, <br/> and <br /> tags, so content made only of line breaks counts
        // as empty. Example: "<br/> <br>" strips to "" and yields compose_no_content.
        String contentRe = content.replaceAll("(<br\\s*>)|(<br\\s*/>)", "").trim();
    
        if(TextUtils.isEmpty(contentRe)) {
            return R.string.compose_no_content;
        }
        
        if("reply".equals(mode)) {
            
            if(UtilTools.getInt(tid, 0) <= 0) {
                return R.string.message_load_nodata;
            }
            
            return 0;
            
        }
        
        if(TextUtils.isEmpty(title) || title.length() <= 1) {
            return R.string.compose_no_title;
        }
        
        if(!isImagePass(mode, content)) {
            return R.string.compose_no_image;
        }
        
        if("edit".equals(mode)) {
            
            if(UtilTools.getInt(tid, 0) <= 0 || UtilTools.getInt(pid, 0) <= 0) {
                return R.string.message_load_nodata;
            }
            
            return 0;
            
        }
    
        if(!isAddHousePass()) {
            return R.string.compose_no_house;
        }
        
        return 0;
        
    }
    
    /**
     * An image is required only on the first floor of a sale or rent post. The check passes for
     * replies, when floor is above 1, for any other house type, or when content holds "<img" or
     * "[img]".
     */
    private boolean isImagePass(String mode, String content) {
        
        if("reply".equals(mode)) {
            return true;
        }
    
        int floor = model.getFloor();
    
        HouseStatus houseStatus = model.getHouseStatus();
    
        String responseType = null;
    
        if(houseStatus != null) {
            responseType = houseStatus.getType();
        }
    
        return (
                floor > 1 ||
                !("sale".equals(responseType) || "rent".equals(responseType)) ||
                (!TextUtils.isEmpty(content) && (content.contains("<img") || content.contains("[img]")))
        );

    }
    
    /**
     * Same floor and type exemptions as isImagePass. Otherwise a house response with a positive
     * creation time must be present.
     */
    private boolean isAddHousePass() {
    
        int floor = model.getFloor();
        
        HouseStatus houseStatus = model.getHouseStatus();
        HouseResponse houseResponse = model.getHouseResponse();
        
        String responseType = null;
        
        if(houseStatus != null) {
            responseType = houseStatus.getType();
        }
    
        if(
                floor > 1 ||
                !("sale".equals(responseType) || "rent".equals(responseType))
        ) {
            return true;
        }
        
        return (houseResponse != null && houseResponse.getCreatedAt() > 0);
        
    }
    
    private String updateTagUsers(String content) {
    
        HashMap<String, User> tmp = new HashMap<>();
    
        ArrayList<User> users = model.getTagUsers();
        
        for (int i = 0; users != null && i < users.size(); i++) {
            
            User user = users.get(i);
            
            tmp.put(user.getUsername(), user);
            
        }
    
        for (User user : tmp.values()) {
            content = content.replace("[@" + user.getUsername() + "]", "[@" + user.getId() + "]");
        }
        
        return content;
        
    }
    
    /**
     * Builds parallel comma-joined lists over vendors that have both a company and a contact;
     * other vendors are skipped. ids, titles and contacts get a comma only before entries after
     * the first. Fees and square feet get the comma after the first kept vendor even when the
     * value is empty, so positions stay aligned. Example: kept fees "10" and empty give vendor_fee
     * "10,".
     */
    private HashMap<String, String> initVendors(HashMap<String, String> params) {
    
        ArrayList<VendorItem> vendors = null;
        
        if(model != null) {
            vendors = model.getVendors();
        }
        
        if(!UtilTools.isEmpty(vendors)) {
            
            StringBuffer ids = new StringBuffer();
            StringBuffer titles = new StringBuffer();
            StringBuffer contacts = new StringBuffer();
            
            StringBuffer fees = new StringBuffer();
            StringBuffer squareFeet = new StringBuffer();
            
            for (VendorItem vendor : vendors) {
    
                if(!TextUtils.isEmpty(vendor.getCompany()) && !TextUtils.isEmpty(vendor.getContact())) {
                    
                    // Read before ids is appended, because ids gains an entry for each kept vendor
                    // and so shows whether one was kept already.
                    boolean firstKept = ids.length() == 0;
                    
                    if(ids.length() > 0)
                        ids.append(",");
                    
                    ids.append(vendor.getId());
    
                    if(titles.length() > 0)
                        titles.append(",");
                    
                    // Commas inside values become &#44; so they cannot split the comma-joined
                    // list.
                    String title = vendor.getCompany().replaceAll(",", "&#44;");
                    
                    titles.append(title);
                    
                    if(contacts.length() > 0)
                        contacts.append(",");
                    
                    String contact = vendor.getContact().replaceAll(",", "&#44;");
    
                    contacts.append(contact);
                    
                    if(!firstKept)
                        fees.append(",");
    
                    if(!TextUtils.isEmpty(vendor.getFee())) {
                        fees.append(vendor.getFee().replaceAll(",", "&#44;"));
                    }
                    
                    if(!firstKept)
                        squareFeet.append(",");
    
                    if(!TextUtils.isEmpty(vendor.getSquareFeet())) {
                        squareFeet.append(vendor.getSquareFeet().replaceAll(",", "&#44;"));
                    }
                    
                }
                
            }
            
            if(ids.length() > 0 && ids.length() > 0) {
                params.put("vendor_id", ids.toString());
            }
            
            // Fee and square-feet lists are sent only together with titles and contacts, and only
            // when non-empty. With one kept vendor and no fee, vendor_fee is omitted.
            if(titles.length() > 0 && contacts.length() > 0) {
                
                params.put("vendor_title", titles.toString());
                params.put("vendor_contact", contacts.toString());
                
                if(fees.length() > 0)
                    params.put("vendor_fee", fees.toString());
    
                if(squareFeet.length() > 0)
                    params.put("vendor_square_feet", squareFeet.toString());
                
            }
            
        }
        
        return params;

    }
    
    /**
     * Takes the string resource id from checkCompose. The alert can be cancelled, and its OK
     * button has no listener, so it only dismisses.
     */
    private void showError(int text) {
    
        AlertDialog.Builder ab = new AlertDialog.Builder(ac);
    
        ab.setCancelable(true);
        ab.setMessage(text);
        ab.setPositiveButton(R.string.compose_ok, null);
    
        dialog = ab.create();
        dialog.show();
    
    }
    
}
