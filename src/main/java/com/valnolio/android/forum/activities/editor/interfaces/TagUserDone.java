/*
 * Callback that a tag-user picker uses to report that the API call started, the API result, and
 * the user that was chosen.
 */
package com.valnolio.android.forum.activities.editor.interfaces;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;

public interface TagUserDone {

    void startAPI();
    void endAPI(DefaultMetaBean d);
    void selectUser(User user);

}
