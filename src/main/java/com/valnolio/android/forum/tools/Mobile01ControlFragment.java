/*
 * Base fragment that holds one RxJava subscription and one Retrofit call for subclasses and
 * releases both when the fragment is destroyed. Subclasses assign loadDataSubscribe and
 * loadAPICall and can override loadDataAPI. They may also call closeAll themselves before starting
 * a new load.
 */
package com.valnolio.android.forum.tools;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import okhttp3.ResponseBody;

import retrofit2.Call;

import rx.Subscription;

public class Mobile01ControlFragment extends Fragment {
    protected Subscription loadDataSubscribe = null;
    protected Call<ResponseBody> loadAPICall = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeAll();
    }

    protected void closeAll(){
        if (loadDataSubscribe != null){
            try {
                loadDataSubscribe.unsubscribe();
                loadDataSubscribe = null;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The call reference is cleared in finally even if cancel throws, whereas the subscription
        // reference stays set when unsubscribe throws.
        try {
            if (loadAPICall != null){
                loadAPICall.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            loadAPICall = null;
        }
    }

    protected void loadDataAPI(){
    }
}
