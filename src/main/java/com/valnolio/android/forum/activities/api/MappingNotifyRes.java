/*
 * Handles the update-token reply by logging only its meta code; it always returns true, so a
 * failed registration never stops the chain.
 */
package com.valnolio.android.forum.activities.api;

import android.app.Activity;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.functions.Function;

public class MappingNotifyRes implements Function<Object,Boolean> {

    private final Activity ac;

    public MappingNotifyRes(Activity pAc){
        ac = pAc;
    }

    @Override
    public Boolean apply(Object o) {
        // Anything that is not a DefaultMetaBean, or a missing activity, is skipped without
        // logging.
        if (ac != null && o instanceof  DefaultMetaBean){
            init(o);
        }
        return true;
    }

    private void init(Object o){
        int code = RetrofitToolsV6.getCheckCode((DefaultMetaBean) o);
        Logger.d("Mapping Notify:"+code);
    }
}
