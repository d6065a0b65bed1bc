/*
 * Shows a keyword search dialog driven by SearchViewModel, with a single-line text field seeded
 * from the current search parameter and a wrapping group of popular keyword chips. The view
 * model's two flows are collected into Compose state, and popular keywords are requested once when
 * the dialog enters composition. A search starts either from the confirm button, using the typed
 * text, or from a chip tap, which puts that keyword in the field and searches at once. Colors come
 * from theme attributes resolved during composition.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.search.viewmodel.SearchViewModel
import com.valnolio.android.forum.compose.common.colorAttribute

@Composable
fun SearchDialogContent(
    viewModel: SearchViewModel,
    onDismiss: () -> Unit,
    onSearch: (String) -> Unit
) {
    // Collected as state, so each new search parameter or keyword list emitted by the view model
    // recomposes the dialog.
    val searchParam by viewModel.searchParam.collectAsState()
    val popularKeywords by viewModel.popularKeywords.collectAsState()
    // Seeded only on first composition. Because remember has no key, later searchParam changes
    // never overwrite what the user typed. A null keyword starts the field empty.
    var text by remember { mutableStateOf(searchParam.keyword ?: "") }
    // Remembered so the same requester survives recomposition and stays attached to the text field
    // below.
    val requester = remember { FocusRequester() }

    val customBackground = colorAttribute(R.attr.customBackground)
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val hintTextColor = colorAttribute(R.attr.hintTextColor)

    // The Unit key runs this once per entry into composition, not on each recomposition. The
    // result arrives through popularKeywords.
    LaunchedEffect(Unit) {
        viewModel.loadPopularKeywords()
    }

    // Back presses and taps outside call onDismiss. Neither search path closes the dialog here, so
    // the caller decides whether it stays open.
    AlertDialog(
        onDismissRequest = onDismiss,
        // Blank input is ignored
        confirmButton = { TextButton(onClick = { if (text.isNotBlank()) onSearch(text) }) { Text(stringResource(android.R.string.search_go)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel), color = titleTextColor) } },
        title = { Text(stringResource(R.string.search_keyword_hint), color = titleTextColor) },
        text = {
            // Focus is requested from the dialog's own content, once its window has composed and
            // attached the text field carrying the requester; from the body above it would have no
            // node to focus.
            LaunchedEffect(Unit) {
                requester.requestFocus()
            }
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.fillMaxWidth().focusRequester(requester),
                    singleLine = true,
                    placeholder = { Text(stringResource(R.string.search_keyword_hint), color = hintTextColor) },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = titleTextColor,
                        unfocusedTextColor = titleTextColor,
                        focusedBorderColor = colorResource(R.color.new_green_color),
                        unfocusedBorderColor = hintTextColor
                    )
                )

                // The heading and chips are hidden while the list is empty, for example before
                // loading finishes or when no keywords exist.
                if (popularKeywords.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(stringResource(R.string.search_for_topics), color = titleTextColor, fontSize = 14.sp)
                    Spacer(modifier = Modifier.height(8.dp))
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Renders one chip per entry, in list order. Duplicate keywords give
                        // duplicate chips.
                        popularKeywords.forEach {
                            Surface(
                                modifier = Modifier.clickable { 
                                    // The field is updated first, so it shows the chosen keyword
                                    // if the dialog stays open. Unlike the confirm button, no
                                    // blank check is made here.
                                    text = it
                                    onSearch(it) 
                                },
                                shape = RoundedCornerShape(16.dp),
                                color = colorAttribute(R.attr.colorOnBackground)
                            ) { Text(it, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = titleTextColor, fontSize = 12.sp) }
                        }
                    }
                }
            }
        },
        containerColor = customBackground
    )
}
