package com.valnolio.android.forum.activities.api;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Function;

public class EmojisRes implements Function<Object,Boolean> {

    private final Activity ac;

    public EmojisRes(Activity pAc){
        ac = pAc;
    }

    @Override
    public Boolean apply(Object result) {
        // dao 會自動存入，所以這邊沒有其他動作。
        return true;
    }
}
