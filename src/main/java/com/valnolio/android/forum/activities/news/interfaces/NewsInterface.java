/*
 * Callback that receives the year and month chosen in the filter dialog, plus a flag that is true
 * for confirm.
 */
package com.valnolio.android.forum.activities.news.interfaces;

public interface NewsInterface {
    //年/月
    public void filterEvent(boolean isRefresh, String pYear, String pMonth);
}
