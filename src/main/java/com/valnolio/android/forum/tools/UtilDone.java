/*
 * Two callbacks: startAPI takes nothing, endAPI receives a DefaultMetaBean.
 */
package com.valnolio.android.forum.tools;

import com.valnolio.android.forum.bean.DefaultMetaBean;

public interface UtilDone {
    void endAPI(DefaultMetaBean body);
    void startAPI();
}
