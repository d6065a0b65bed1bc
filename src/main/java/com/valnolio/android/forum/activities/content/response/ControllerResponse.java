/*
 * Declares five callbacks that a content screen's controller implements for voting, reporting,
 * commenting and related actions, taking string ids and values.
 */
package com.valnolio.android.forum.activities.content.response;

import java.util.List;

public interface ControllerResponse {

    void vote(String vid, List<String> options);

    void report_comment(String rid, String pid);

    void comment(String pid, String uid);

    void popplus(String pid, String message, String actionType);

    void action_vendor(String vendors);
}
