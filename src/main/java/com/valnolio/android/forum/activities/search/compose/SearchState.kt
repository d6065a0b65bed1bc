package com.valnolio.android.forum.activities.search.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Gap: the search screen's own state holder, written from its callers (SetToolbarKeyword.kt,
 * SelectAllOnFocusDelay.kt, CollectInteractionSelection.kt): the Google toolbar's text field value
 * and whether that field has focus. No file holds it.
 */
class SearchState(
    val googleToolbarText: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue("")),
    val googleToolbarFocused: MutableState<Boolean> = mutableStateOf(false)
)
