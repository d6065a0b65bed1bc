/*
 * Suspending wrapper that invokes the load callback once, without itself suspending.
 */
package com.valnolio.android.forum.activities.video.compose

suspend fun loadMore(onLoadMore: () -> Unit) { onLoadMore() }
