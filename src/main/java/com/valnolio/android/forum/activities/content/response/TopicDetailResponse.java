/*
 * Callbacks that a topic detail page invokes for navigation, paging, photo viewing, quoting, post
 * menus and progress display. TopicDetailControl implements every one, mostly by starting an
 * activity.
 */
package com.valnolio.android.forum.activities.content.response;

public interface TopicDetailResponse {

    void userinfo(long id);

    void page_all(int page);

    void page_now(int page);

    void tag(String tag);

    void topic_edit(long id);

    void photos(String nowPicUrl, String photoAlbumPicUrls);

    void photos(String nowPicUrl, String photoAlbumPicUrls, boolean extra);

    void action_quote(long id, String userName, String text, String quoteAllUser);

    // type is "forum", "category" or "subcategory"
    void link_forum_cat(String id, String name, String type);

    void link_index(String order);

    void postmenu(String male, String femaleNot);

    void vote_error(String s, String param);

    /**
     * mode is one of the SWIPE_ constants in TopicDetailControl, and other values change nothing.
     */
    void swipe(int mode);

    void link_bonusarticles(String year, String month);

}
