/*
 * Callback contract for reporting a page count and a forum/topic id pair.
 */
package com.valnolio.android.forum.activities.tour.content;

public interface ContentInterface {
    void page(int totalPage);

    void topic(String fid, String tid);
}
