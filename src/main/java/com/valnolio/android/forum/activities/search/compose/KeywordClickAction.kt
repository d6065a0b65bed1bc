/*
 * Click handler for a suggested keyword: it puts the keyword in the search field, closes the
 * suggestions, hides the keyboard, then runs the search with it.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeywordClickAction(
    private val keyword: String,
    private val keyboardController: SoftwareKeyboardController?,
    private val onSearch: (String) -> Unit,
    private val searchText: MutableState<String>,
    private val showSuggestions: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        searchText.value = keyword
        showSuggestions.value = false
        keyboardController?.hide()
        // Runs last, after the visible state has been updated.
        onSearch(keyword)
    }
}
