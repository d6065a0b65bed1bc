/*
 * Callback that receives a new sort value.
 */
package com.valnolio.android.forum.activities.member.interfaces;

public interface MemberSortInterface {
    void updateSort(String sort);
}
