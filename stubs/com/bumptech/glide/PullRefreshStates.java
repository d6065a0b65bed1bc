package com.bumptech.glide;

import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed Compose holder com.bumptech.glide.PullRefreshStates: rememberPullRefreshState is R8's copy
 * of material rememberPullRefreshState(refreshing, onRefresh, refreshThreshold, refreshingOffset) with both Dp slots
 * and the $default int dropped (the one int left is $changed). The Dp slots go back as defaulted (mask 0b1100) to a
 * Kotlin copy of the real signature (PullRefreshStateCopy.kt).
 */
@SuppressWarnings("rawtypes")
public final class PullRefreshStates {
    private PullRefreshStates() {}

    public static PullRefreshState rememberPullRefreshState(boolean refreshing, Function0 onRefresh, Composer composer,
            int changed) {
        return PullRefreshStateCopy.rememberState(refreshing, onRefresh, 0f, 0f, composer, changed, 0b1100);
    }
}
