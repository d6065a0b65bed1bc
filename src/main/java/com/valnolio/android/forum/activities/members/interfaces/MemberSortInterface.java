/*
 * Single-method callback that passes a chosen sort position, as a String, to its implementer.
 */
package com.valnolio.android.forum.activities.members.interfaces;

public interface MemberSortInterface {
    void updateSort(String position);
}
