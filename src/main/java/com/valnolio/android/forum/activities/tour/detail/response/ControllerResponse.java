/*
 * Declares three callbacks that pass string identifiers, one of them with a list of chosen
 * strings.
 */
package com.valnolio.android.forum.activities.tour.detail.response;

import java.util.List;

public interface ControllerResponse {
    void action_vendor(String link);

    void popplus(String tid, String fid, String pid);

    void vote(String ids, List<String> choosed_array);
}
