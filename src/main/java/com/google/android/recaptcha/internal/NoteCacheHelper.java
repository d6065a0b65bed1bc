package com.google.android.recaptcha.internal;

import android.content.Context;

import com.valnolio.android.forum.bean.ContentHistory;
import com.valnolio.android.forum.daos.CacheDao;

import java.util.HashMap;

/**
 * Gap: the cache database (CacheDao) under the name its callers use; readAll is its content history
 * map, as KeepParamTools reads it.
 */
public class NoteCacheHelper extends CacheDao {

    public NoteCacheHelper(Context context) {
        super(context);
    }

    public HashMap<String, ContentHistory> readAll() {
        return selectContentHistory();
    }
}
