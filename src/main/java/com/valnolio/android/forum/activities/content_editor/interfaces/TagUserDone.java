/*
 * Callbacks for a tag-user search: request started, request ended with its result, user chosen.
 */
package com.valnolio.android.forum.activities.content_editor.interfaces;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.User;

public interface TagUserDone {
    void startAPI();
    void endAPI(DefaultMetaBean defaultMetaBean);
    void selectUser(User user);

}
