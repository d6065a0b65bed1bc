/*
 * Replaces the toolbar text with a keyword and puts the cursor at its end; for example, "dog"
 * gives a collapsed range at 3.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.ui.text.TextRange

internal suspend fun SearchState.setToolbarKeyword(keyword: String) {
    // When the keyword is equal to the current text, the user's current selection is kept.
    if (googleToolbarText.value.text != keyword) {
        googleToolbarText.value = googleToolbarText.value.copy(
                text = keyword,
                selection = TextRange(keyword.length)
        )
    }
}
