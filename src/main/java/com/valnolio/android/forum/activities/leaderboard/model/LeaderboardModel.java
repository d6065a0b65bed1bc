/*
 * Holds the leaderboard rows for a list. The backing ArrayList is created lazily, so size and
 * getList never see null, and the model keeps its own copy of whatever is passed to setList or
 * addList.
 */
package com.valnolio.android.forum.activities.leaderboard.model;

import com.valnolio.android.forum.bean.LeaderboardItem;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardModel {

    private List < LeaderboardItem > list = null;

    public int size () {
        return getList().size();
    }

    public List < LeaderboardItem > getList () {
        if ( list == null ) {
            list = new ArrayList<>();
        }
        return this.list;
    }

    /**
     * Copies into a fresh ArrayList, so later changes to the caller's list don't reach the model;
     * an empty input resets the model to an empty list.
     */
    public void setList ( List < LeaderboardItem > array ) {
        if ( UtilTools.isEmpty( array ) ) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>( array );
        }
    }

    public LeaderboardItem getItemBean ( int position ) {
        if ( list == null || list.size() <= position ) {
            return null;
        }
        return list.get( position );
    }

    public void addList ( List < LeaderboardItem > array ) {
        if ( UtilTools.isEmpty( array ) ) {
            return;
        }
        list = getList();
        list.addAll( array );
    }

}
