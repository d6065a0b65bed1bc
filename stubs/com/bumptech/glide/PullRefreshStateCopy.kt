// Part of the facade for the renamed Compose holder com.bumptech.glide.PullRefreshStates (see PullRefreshStates.java):
// a @Composable copy of material rememberPullRefreshState's real signature, so Java passes the Dp slots as floats and
// the caller's $changed/$default ints keep their slots.
@file:JvmName("PullRefreshStateCopy")

package com.bumptech.glide

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("rememberState")
fun rememberPullRefreshStateCopy(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    refreshThreshold: Dp = PullRefreshDefaults.RefreshThreshold,
    refreshingOffset: Dp = PullRefreshDefaults.RefreshingOffset,
): PullRefreshState = rememberPullRefreshState(refreshing, onRefresh, refreshThreshold, refreshingOffset)
