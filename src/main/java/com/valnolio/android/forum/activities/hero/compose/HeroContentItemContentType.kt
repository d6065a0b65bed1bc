/*
 * Turns a grid index into the content type computed for that entry of items.
 */
package com.valnolio.android.forum.activities.hero.compose

internal class HeroContentItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<@JvmSuppressWildcards Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
