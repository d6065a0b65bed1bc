/*
 * Declares callbacks that pass ids, page counts, photo links and user ids to the implementer;
 * PostMoreListener calls topic_edit with the selected post id.
 */
package com.valnolio.android.forum.activities.tour.detail.response;

public interface TopicDetailResponse {

    void link_forum_cat(String fid, String mid, String cid);

    void link_index(String random_number);

    void topic_edit(long pid);

    void action_quote(long pid, String id, String at, String msg);

    void swipe(int swipe);

    void page_all(int pa);

    void page_now(int pn);

    void photos(String url, String tid);

    void photos(String url, String tid, boolean is_video);

    void postmenu(String ads, String uid);

    void userinfo(long uid);

}
