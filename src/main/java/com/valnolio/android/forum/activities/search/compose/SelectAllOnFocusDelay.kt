/*
 * After a 200 ms wait, selects all the toolbar text, but only if the toolbar is focused and its
 * text is not empty.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.delay

internal suspend fun SearchState.selectAllOnFocusDelay() {
    if (googleToolbarFocused.value &&
            googleToolbarText.value.text.isNotEmpty()) {
        // Focus and emptiness are checked only before the wait, while the range uses the text as
        // it is after the wait.
        delay(200)
        googleToolbarText.value = googleToolbarText.value.copy(
                selection = TextRange(0, googleToolbarText.value.text.length)
        )
    }
}
