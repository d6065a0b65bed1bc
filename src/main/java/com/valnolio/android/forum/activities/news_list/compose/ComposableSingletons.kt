package com.valnolio.android.forum.activities.news_list.compose

import androidx.compose.runtime.Composable

/**
 * Each slot is built once and reused, so callers passing it never see a new lambda between
 * recompositions.
 */
internal object `ComposableSingletons$NewsListScreenKt` {
    // Empty composable content slots shared by the news list screen
    val `lambda$-1827849458`: @Composable () -> Unit = {}

    val `lambda$-207078936`: @Composable () -> Unit = {}

    val `lambda$1509632785`: @Composable () -> Unit = {}
}
