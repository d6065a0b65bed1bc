/*
 * Registers an activity-result launcher under a fixed key when its owner is created. The launcher
 * passes the caller's Intent through unchanged and hands the returned extras Bundle to the
 * callback it was given. selectMyPairList starts that launch, so it has to be called after
 * onCreate.
 */
package com.valnolio.android.forum.market.exchangemanagement.observer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class ForMyPairListLifecycleObserver implements DefaultLifecycleObserver {
    public final String KEY = "FOR_MY_PAIR_LIST";
    private final ActivityResultRegistry mRegistry;
    private final ActivityResultCallback<Bundle> callback;
    private ActivityResultLauncher<Intent> mGetContent;

    public ForMyPairListLifecycleObserver(ActivityResultRegistry registry, ActivityResultCallback<Bundle> callback) {
        mRegistry = registry;
        this.callback = callback;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Registering with the owner ties the launcher to that owner's lifecycle, and the registry
        // drops it when the owner is destroyed.
        mGetContent = mRegistry.register(KEY, owner, new ActivityResultContract<Intent, Bundle>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, @NonNull Intent input) {
                return input;
            }

            @Override
            public Bundle parseResult(int resultCode, @Nullable Intent intent) {
                // The result code is not checked. A result with no intent gives an empty Bundle; a
                // result with an intent passes on its extras as they are.
                if (intent != null) {
                    return intent.getExtras();
                }
                return new Bundle();
            }
        }, callback);
    }

    public void selectMyPairList(Intent intent) {
        // mGetContent is set only in onCreate, so this call depends on the observer having been
        // added to a lifecycle that has reached creation.
        mGetContent.launch(intent);
    }
}
