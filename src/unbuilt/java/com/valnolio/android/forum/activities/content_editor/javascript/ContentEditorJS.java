/*
 * Connects the editor web page to the app, and each annotated method is a JavaScript callback
 * carrying the editor's current content. close, html and preview first copy that content into the
 * ContentEditorModel. close finishes the activity when the content is empty and otherwise posts an
 * EditorTaskRunnable to the UI thread. draft saves content to the local "draft" table, inserting
 * one row and then updating it through the remembered draftId, with lastDraft used to skip
 * repeats. html checks the post fields it reads from the EditorHelper, shows the first problem in
 * a dialog, or else builds request parameters and submits them through ForumApi.
 */
package com.valnolio.android.forum.activities.content_editor.javascript;

import app.api.helper.ApiHelper;

import app.editor.controls.EditorTaskRunnable;

import editing.EditorHelper;

import app.log.Logger2;

import app.observer.ResponseObserver;

import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;

import app.account.request.ForumApi;

import app.utils.CollectionUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;

import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editor.PreviewActivity;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.VendorItem;
import com.valnolio.android.forum.tools.HtmlUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ContentEditorJS {

    public final Activity activity;
    public final ContentEditorModel form;
    public final WebView webView;
    /**
     * Its untyped fields supply the activity, view binding, helper and model that html() casts and
     * null-checks before posting.
     */
    public final EditorHelper holder;

    // 草稿：動態更換editor資料時，為確保草稿是該item id才update
    public long draftId = 0;
    // 草稿：動態更換editor資料時，這兩個cursor其中之一會有變化，為確保草稿是新內容才save
    public String lastDraft = "";

    public ContentEditorJS(Activity activity,
                           WebView webView,
                           ContentEditorModel form,
                           EditorHelper holder) {
        this.activity = activity;
        this.webView = webView;
        this.form = form;
        this.holder = holder;
    }

    /**
     * 關閉編輯器
     *
     * @param content - param0: 編輯器內容
     */
    @JavascriptInterface
    public void close(String content) {
        if (activity != null && form != null) {
            form.setContent(content);
            // Empty content ends the editor at once with RESULT_OK and an empty Intent. Otherwise
            // an EditorTaskRunnable is posted to the UI thread and the activity is left open here.
            if (TextUtils.isEmpty(content)) {
                Intent i = new Intent();
                activity.setResult(Activity.RESULT_OK, i);
                activity.finish();
            } else {
                activity.runOnUiThread(new EditorTaskRunnable(4, this));
            }
        }
    }

    /**
     * 編輯器定時儲存草稿
     *
     * @param content - param0: 編輯器內容
     */
    @JavascriptInterface
    public void draft(String content) {
        // 先基本檢查
        if (activity == null
                || form == null
                || TextUtils.isEmpty(content)
                || content.length() < 20
                // 如果未變動，不要存
                || content.equals(lastDraft)
        ) {
            // Content under 20 characters is never saved; for example, a 19-character body returns
            // here, and so does content equal to the last saved text.
            return;
        }
        // This is recorded before the write, so if the write fails, sending the same content again
        // returns early and is not retried.
        lastDraft = content;
        try {
            CacheDao helper = new CacheDao(activity);
            // Once a row exists, later drafts update that row instead of adding new ones.
            if (draftId > 0) {
                helper.updateDraftWithId(draftId, content);
            } else {
                long id;
                SQLiteDatabase database = null;
                try {
                    ContentValues values = new ContentValues();
                    values.put("content", content);
                    database = helper.getWritableDatabase();
                    // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
                    id = database.insert("draft", null, values);
                } catch (Exception e) {
                    Logger2.errorWithCause(e, "CacheDao insertDraftWithId failed");
                    id = -1L;
                } finally {
                    // The database is closed on both the success and failure paths, and errors
                    // from close are ignored.
                    if (database != null) {
                        try {
                            database.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                draftId = id;
            }
        } catch (Exception e) {
            // This outer catch covers building CacheDao and the update path, so a failure in draft
            // saving never reaches the JavaScript caller.
            e.printStackTrace();
        }
    }

    /**
     * 更新編輯器內容，並嘗試發文
     *
     * @param html - param0: 編輯器內容
     */
    @JavascriptInterface
    public void html(String html) {
        if (activity != null && form != null && holder != null) {

            // The content is stored before validation, so the model keeps the latest text even
            // when a check fails below.
            form.setContent(html);

            // 檢查，有任一項目不正確，則提示用戶
            Activity activity = (Activity) holder.activity;
            // This local activity hides the field of the same name; the checks and alert dialogs
            // below use the holder's activity.
            HtmlContentEditorLayoutBinding viewModel = (HtmlContentEditorLayoutBinding) holder.viewModel;
            EditorHelper helper = (EditorHelper) holder.holder;
            ContentEditorModel params = (ContentEditorModel) holder.params;

            if (activity != null && viewModel != null && params != null && helper != null) {
                String title = params.getTitle();
                String content = params.getContent();
                String forceVideoId = params.getForceVideoId();
                String publishId = params.getFid();
                // The ids become strings and are parsed back later, so a tid of 0 becomes "0",
                // which parses to 0 and fails the > 0 checks.
                String topicId = String.valueOf(params.getTid());
                String postId = String.valueOf(params.getPid());
                String action = params.getMode();

                // helper.holder is taken as the chosen categories. When it or its forum is
                // missing, a Category built from the model's fid is used instead, so forum is not
                // null below and the forum check then depends on fid being non-empty.
                Categories categories = (Categories) helper.holder;
                // The checks run in order and cause ends up as the first failing message resource,
                // or 0 when all pass. First, the forum id must be present and the content must be
                // non-empty after removing <br> tags and trimming, so "<br/> " counts as empty. A
                // reply then needs only a positive topic id. Other modes need a title longer than
                // one character and an image in first-floor sale or rent posts. Edit needs
                // positive topic and post ids. Other modes need, for a first-floor sale or rent
                // post, a house record with a positive creation time.
                Category forum = categories != null && categories.getForum() != null
                        ? categories.getForum()
                        : new Category(publishId, "category", "forum");
                //發表前的檢查
                int cause = forum == null || TextUtils.isEmpty(forum.getId()) ? R.string.compose_no_forum
                        : TextUtils.isEmpty(content) || TextUtils.isEmpty(content.replaceAll("(<br\\s*>)|(<br\\s*/>)", "").trim()) ? R.string.compose_no_content
                        : "reply".equals(action) ? (CollectionUtils.parseIntSafe(topicId, 0) > 0 ? 0 : R.string.message_load_nodata)
                        : TextUtils.isEmpty(title) || title.length() <= 1 ? R.string.compose_no_title
                        : ((!"reply".equals(action) && (params.getFloor() <= 1
                        && ("sale".equals(params.getHouseStatus() != null ? params.getHouseStatus().getType() : null) || "rent".equals(params.getHouseStatus() != null ? params.getHouseStatus().getType() : null))
                        && (TextUtils.isEmpty(content) || (!content.contains("[img]") && !content.contains("<img"))))) ? R.string.compose_no_image

//檢查是否有房屋資訊，只有單號才需要檢查
                        : (("edit".equals(action) ?
                        ((CollectionUtils.parseIntSafe(topicId, 0) > 0 && CollectionUtils.parseIntSafe(postId, 0) > 0) ? 0 : R.string.message_load_nodata) :
                        ((!(params.getFloor() <= 1
                                && ("sale".equals(params.getHouseStatus() != null ? params.getHouseStatus().getType() : null) || "rent".equals(params.getHouseStatus() != null ? params.getHouseStatus().getType() : null))
//房屋為空值 ｜｜ 房屋有資料，但無時間資訊
                                && (params.getHouseResponse() == null || (params.getHouseResponse().getCreatedAt() <= 0)))) ? 0 : R.string.compose_no_house))));
                //檢查完成
                if (cause != 0) {
                    // The first failure is shown in a cancelable dialog with one OK button, and
                    // nothing is sent.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setCancelable(true);
                    builder.setMessage(cause);
                    builder.setPositiveButton(R.string.compose_ok, null);
                    AlertDialog alert = builder.create();
                    alert.show();
                    return;
                }

                // The map is keyed by username, so if two tagged users share a username, the later
                // one wins.
                HashMap<String, User> users = new HashMap<>();
                ArrayList<User> receivers = params.getTagUsers();

                //加入user Id,本來只有username
                for (int i = 0; receivers != null && i < receivers.size(); i++) {
                    User user = receivers.get(i);
                    users.put(user.getUsername(), user);
                }

                //轉換內容，增加user id
                for (User user : users.values()) {
                    // Mentions change from username to id; for example, with username "abc" and id
                    // 42, "[@abc]" becomes "[@42]".
                    content = content.replace("[@" + user.getUsername() + "]", "[@" + user.getId() + "]");
                }

                HashMap<String, String> bodyPairs = ApiHelper.buildCommonParams(activity);

                CollectionUtils.putStringIfNotEmpty(bodyPairs, "force_video_id", forceVideoId);
                CollectionUtils.putStringIfNotEmpty(bodyPairs, "forum_id", forum.getId());
                CollectionUtils.putStringIfNotEmpty(bodyPairs, "content", content);
                CollectionUtils.putStringIfNotEmpty(bodyPairs, "title", title);
                CollectionUtils.putStringIfNotEmpty(bodyPairs, "act", action);

                //這裡根據不同的發表動作需要一些特定參數
                switch (action) {
                    // Edit sends both topic and post ids, reply sends only the topic id, and any
                    // other mode adds neither.
                    case "edit": //編輯
                        CollectionUtils.putStringIfNotEmpty(bodyPairs, "topic_id", topicId);
                        CollectionUtils.putStringIfNotEmpty(bodyPairs, "post_id", postId);
                        break;
                    case "reply": //回嘟
                        CollectionUtils.putStringIfNotEmpty(bodyPairs, "topic_id", topicId);
                        break;
                }

                ArrayList<VendorItem> maincats = params.getVendors();

                if (!CollectionUtils.isArrayListEmpty(maincats)) {
                    StringBuffer vendorIds = new StringBuffer();
                    StringBuffer vendorTitles = new StringBuffer();
                    StringBuffer vendorContacts = new StringBuffer();

                    StringBuffer vendorFees = new StringBuffer();
                    StringBuffer vendorSquareFeet = new StringBuffer();

                    for (VendorItem maincat : maincats) {
                        // A vendor missing a company or contact is skipped completely and takes no
                        // slot in any list.
                        if (TextUtils.isEmpty(maincat.getCompany()) || TextUtils.isEmpty(maincat.getContact())) {
                            continue;
                        }

                        // This flag is taken before the id is appended. Fees and square feet use
                        // it instead of their own length, so an empty value still keeps its slot:
                        // fees of "" and "500" give ",500", which stays in line with the ids.
                        boolean firstVendor = vendorIds.length() == 0;
                        if (vendorIds.length() > 0) {
                            vendorIds.append(",");
                        }
                        vendorIds.append(maincat.getId());

                        if (vendorTitles.length() > 0) {
                            vendorTitles.append(",");
                        }
                        // Commas inside values become "&#44;" because commas separate vendors,
                        // e.g. "A,B" is sent as "A&#44;B".
                        vendorTitles.append(maincat.getCompany().replaceAll(",", "&#44;"));

                        if (vendorContacts.length() > 0) {
                            vendorContacts.append(",");
                        }
                        vendorContacts.append(maincat.getContact().replaceAll(",", "&#44;"));

                        if (!firstVendor) {
                            vendorFees.append(",");
                        }
                        if (!TextUtils.isEmpty(maincat.getFee())) {
                            vendorFees.append(maincat.getFee().replaceAll(",", "&#44;"));
                        }

                        if (!firstVendor) {
                            vendorSquareFeet.append(",");
                        }
                        if (!TextUtils.isEmpty(maincat.getSquareFeet())) {
                            vendorSquareFeet.append(maincat.getSquareFeet().replaceAll(",", "&#44;"));
                        }

                    }

                    if (vendorIds.length() > 0 && vendorIds.length() > 0) {
                        bodyPairs.put("vendor_id", vendorIds.toString());
                    }

                    // Titles and contacts are only sent as a pair, and fees and square feet only
                    // go along with them.
                    if (vendorTitles.length() > 0 && vendorContacts.length() > 0) {
                        bodyPairs.put("vendor_title", vendorTitles.toString());
                        bodyPairs.put("vendor_contact", vendorContacts.toString());
//非必要
                        if (vendorFees.length() > 0) {
                            bodyPairs.put("vendor_fee", vendorFees.toString());
                        }
                        if (vendorSquareFeet.length() > 0) {
                            bodyPairs.put("vendor_square_feet", vendorSquareFeet.toString());
                        }
                    }

                }

                HouseResponse house = params.getHouseResponse();
                // The house creation time is only added when a house record is attached to the
                // model.
                if (house != null) {
                    //驗證用參數
                    CollectionUtils.putLongIfAtLeast(bodyPairs, "house_created_at", house.getCreatedAt(), 1L);
                }

                ForumApi apiService = new ForumApi(activity, 1);

                // The submit call does not wait for a reply; ResponseObserver handles the outcome
                // using the activity and action.
                apiService.submitPost(bodyPairs, new ResponseObserver(activity, action));
            }
        }
    }

    /**
     * 將html內容覆寫到編輯器中
     *
     * @param html - param0: html內容
     */
    @JavascriptInterface
    public void overwriteWithHtml(String html) {
        // Only activity is checked here; a null or empty html becomes an empty string, which
        // clears the editor.
        if (activity == null) {
            return;
        }

        if (TextUtils.isEmpty(html)) html = "";
        HtmlUtils.setHtmlContent(webView, html);
    }

    /**
     * 預覽
     *
     * @param content - param0: 編輯器內容
     */
    @JavascriptInterface
    public void preview(String content) {

        if (activity != null && form != null) {
            // The preview always opens in "add" mode with the model's title and the content just
            // stored, whatever mode the model has.
            form.setContent(content);

        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra("title", form.getTitle());
            intent.putExtra("content", form.getContent());
        intent.putExtra("mode", "add");
        activity.startActivity(intent);
        }
    }
}
