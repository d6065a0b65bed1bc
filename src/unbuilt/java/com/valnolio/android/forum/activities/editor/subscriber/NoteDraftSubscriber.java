/*
 * Autosaves a note draft each time the subscribed stream emits, and ignores the emitted value. The
 * title and content are read from ContentTools. The first save inserts a row, and later saves
 * update the same row through its remembered id. Failures are printed and dropped.
 */
package com.valnolio.android.forum.activities.editor.subscriber;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.editor.tools.ContentTools;
import com.valnolio.android.forum.daos.CacheDao;

import rx.Subscriber;

public class NoteDraftSubscriber<Long> extends Subscriber<Long> {

    private final Activity ac;
    private final CacheDao dao;
    private final ContentTools contentTools;
    /**
     * Row id of the saved note draft. Zero or below means nothing has been stored yet.
     */
    private long draftId = 0;

    public NoteDraftSubscriber(Activity ac, ContentTools contentTools) {
        this.ac = ac;
        this.contentTools = contentTools;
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

        if(ac == null || contentTools == null || dao == null) {
            return;
        }

        try {
            String title, content;
            title = contentTools.getTitle();
            content = contentTools.getContent();

            // A note draft needs both a title and content. If either is cleared, the stored draft
            // stays as it last was.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                return;
            }

            // An insert that returns 0 or below leaves draftId unset, so the next emission inserts
            // again.
            if(draftId <= 0) {
                draftId = dao.insertNoteDrafts(title, content);
            } else {
                dao.updateNoteDraft(draftId, title, content);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
