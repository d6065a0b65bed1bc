/*
 * Inflates the welcome layout with the soft keyboard hidden. It replaces Logger's adapters with
 * one Android log adapter, writes a single warning line and calls finish inside onCreate, so the
 * activity closes right after it is created.
 */
package com.valnolio.android.forum.activities;

import android.os.Bundle;
import android.view.WindowManager;

import com.valnolio.android.forum.databinding.WelcomeBinding;
import com.valnolio.android.forum.util.UtilActivity;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class FilterActivity extends UtilActivity {

    private WelcomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding = WelcomeBinding.inflate(getLayoutInflater());
        setMainLayout(binding.getRoot());

        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        Logger.w("Shopee Blocker");

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding so its views are not held after destruction.
        binding = null;
    }
}
