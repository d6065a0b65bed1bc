/*
 * Autosaves a forum post draft each time the subscribed stream emits, and ignores the emitted
 * value. Each save reads the title and content from ContentTools, the thread id, post id and mode
 * from EditorBean, and the forum id from the categories held by ForumTools. The first save inserts
 * a row and later saves update that row. The remembered row id is the only state kept between
 * emissions, so one instance owns one draft. Exceptions are printed and swallowed so that one
 * failed save does not end the subscription.
 */
package com.valnolio.android.forum.activities.editor.subscriber;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.editor.bean.EditorBean;
import com.valnolio.android.forum.activities.editor.tools.ContentTools;
import com.valnolio.android.forum.activities.editor.tools.ForumTools;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.daos.CacheDao;

import rx.Subscriber;

/**
 * The type parameter is named Long, so inside this class Long is a generic type variable and not
 * java.lang.Long.
 */
public class ForumDraftSubscriber<Long> extends Subscriber<Long> {

    private final Activity ac;
    private final CacheDao dao;
    private final ContentTools contentTools;
    private final ForumTools forumTools;
    private final EditorBean editorBean;
    /**
     * Row id of this draft. Zero or below means nothing has been stored yet, and the value is set
     * from the id that the insert returns.
     */
    private long draft = 0;

    public ForumDraftSubscriber(Activity ac, ContentTools contentTools, ForumTools forumTools, EditorBean editorBean) {
        this.ac = ac;
        this.contentTools = contentTools;
        this.forumTools = forumTools;
        this.editorBean = editorBean;
        this.dao = new CacheDao(ac);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(Long aLong) {
        try {
            draft();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void draft() {

        // forumTools is not part of this check. If it is null, the call below throws and the catch
        // ends that save.
        if(ac == null || contentTools == null || editorBean == null || dao == null) {
            return;
        }

        try {
            String title, content, tid, pid, fid;
            title = contentTools.getTitle();
            content = contentTools.getContent();
            tid = editorBean.getTid();
            pid = editorBean.getPid();
            String mode = editorBean.getMode();

            Categories c = forumTools.getCategories();
            Category f = null;
            if(c != null && c.getForum() != null) {
                f = c.getForum();
            }

            if(f != null) {
                fid = f.getId();
            } else {
                // When no forum has been chosen, the draft is saved with the forum id "0".
                fid = "0";
            }

            // Empty content skips the save even when a title exists, and an already stored draft
            // row is left as it was.
            if (TextUtils.isEmpty(content)) {
                return;
            }

            // If the insert returns 0 or below, the next emission tries to insert again instead of
            // updating.
            if(draft <= 0) {
                draft = dao.insertDraftWithId(title, content, fid, tid, pid, mode);
            } else {
                dao.updateDraftWithId(draft, title, content, fid, tid, pid, mode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
