/*
 * A single-method contract that passes one int, named bookmark, to the implementer.
 */
package com.valnolio.android.forum.activities.forum;

public interface ToolsInterface {
    public void changeFollowTopic(int bookmark);
}
