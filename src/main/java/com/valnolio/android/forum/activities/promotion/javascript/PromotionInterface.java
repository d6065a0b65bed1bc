/*
 * Declares five callbacks that take a user id, a tag string or a URL.
 */
package com.valnolio.android.forum.activities.promotion.javascript;

public interface PromotionInterface {
    void userinfo(long uid);
    void tag(String tag);
    void linkTourIndex(String url);
    void linkIndex(String url);
    void shareLink(long userId);
}
