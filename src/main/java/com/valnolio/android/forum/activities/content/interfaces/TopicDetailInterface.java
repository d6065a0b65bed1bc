/*
 * Declares one method, scrollToPB, with no arguments and no result.
 */
package com.valnolio.android.forum.activities.content.interfaces;

public interface TopicDetailInterface {

    void scrollToPB();
}
