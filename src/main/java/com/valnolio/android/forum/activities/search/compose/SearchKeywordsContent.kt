/*
 * Draws one suggested keyword row in a lazy list: a search icon, a gap and the keyword text, with
 * the whole row clickable. A click runs a KeywordClickAction built from the row's keyword and the
 * shared search text and suggestion visibility states. Tapping a row therefore fills the field,
 * closes the suggestion list, hides the keyboard and starts the search.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valnolio.android.forum.R
import com.valnolio.android.forum.compose.common.colorAttribute

class SearchKeywordsContent(
    private val items: List<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val onSearch: (String) -> Unit,
    private val searchText: MutableState<String>,
    private val showSuggestions: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie inside items, or this throws.
        val keyword = items[index]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(keyword, keyboardController, onSearch) {
                        KeywordClickAction(
                            keyword = keyword,
                            keyboardController = keyboardController,
                            onSearch = onSearch,
                            searchText = searchText,
                            showSuggestions = showSuggestions
                        )
                    }
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative, so no content description is read out.
            Icon(imageVector = Icons.Default.Search, contentDescription = null, modifier = Modifier.size(18.dp), tint = colorAttribute(R.attr.subtitleTextColor))
            Spacer(Modifier.size(12.dp))
            Text(text = keyword, color = colorAttribute(R.attr.titleTextColor), fontSize = 14.sp)
        }
    }
}
