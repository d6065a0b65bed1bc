package com.valnolio.android.forum.tools;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function1;

/**
 * Gap class (R8-merged listener; kind 0 is the one used): the home screen's remote-config
 * fetch-and-activate listener. When the fetch completes, whether or not it succeeded, the minimum
 * version ("mini_version", the key RemoteConfigControl reads) is read from what is active and
 * handed to the callback (HomeViewModel's ViewModelCallback, which asks for an update when the app
 * is older). The application is kept as its callers pass it; this kind does not use it.
 */
public final class ConfigCallback implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final Application application;
    public final Function1 callback;
    public final int kind;

    public ConfigCallback(FirebaseRemoteConfig remoteConfig, Application application, Function1 callback, int kind) {
        this.remoteConfig = remoteConfig;
        this.application = application;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        // The task is not inspected, so this also runs after a failed fetch. getLong then returns
        // what is already active, or 0 when the key has no value at all.
        callback.invoke(remoteConfig.getLong("mini_version"));
    }
}
