// Stand-in for the Yozio SDK's callback interface (com.yozio.android), which no registry serves:
// only the one method the app implements. Nothing in the build calls it.
package com.yozio.android.interfaces;

import android.content.Context;

import java.util.HashMap;

public interface YozioMetaDataCallbackable {

    void onCallback(Context context, String s, HashMap<String, Object> hashMap);
}
