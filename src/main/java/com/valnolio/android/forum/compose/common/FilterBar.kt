/*
 * Draws a single row: the label on the left and, on the right, an optional link followed by the
 * sort control. Only the menu's open flag is held here, in remember state. The current sort and
 * the reaction to a pick both come from the caller, so the label and highlight change only after
 * the caller passes a new sortBy back in.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.viewmodel.SortType

// Gap of the project's own (no first-commit file holds it), written from its caller ListingScreen:
// a row above the topic list with the list's label (fid), an optional "featured topics" link
// (onSelectedClick: ListingFragment opens SelectedTopicsActivity) and a sort menu over SortType
// that reports the chosen entry through onSortChange.

@Composable
fun FilterBar(
    fid: String,
    sortBy: SortType,
    onSortChange: (SortType) -> Unit,
    onSelectedClick: (() -> Unit)? = null
) {
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val greenColor = colorResource(R.color.new_green_color)
    // Kept with remember, so it survives recomposition but starts closed again when the composable
    // leaves and re-enters the composition.
    var sortExpanded by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // fid is shown as given, with no lookup or formatting.
        Text(
            text = fid,
            color = titleColor,
            fontSize = 14.sp
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Passing no onSelectedClick hides both the link and its 16dp spacer, so the sort
            // control then stands alone at the row's end.
            if (onSelectedClick != null) {
                Text(
                    text = stringResource(R.string.featured_topics),
                    modifier = Modifier.clickable(onClick = onSelectedClick),
                    color = greenColor,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(16.dp))
            }

            // The Box is the anchor the DropdownMenu opens against, so the menu appears at the
            // sort control rather than elsewhere in the row.
            Box {
                // Tapping the label or its arrow opens the menu; the Row makes both one click
                // target.
                Row(
                    modifier = Modifier.clickable { sortExpanded = true },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(sortBy.labelResId),
                        color = greenColor,
                        fontSize = 14.sp
                    )
                    Icon(
                        Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        tint = greenColor
                    )
                }

                DropdownMenu(
                    expanded = sortExpanded,
                    onDismissRequest = { sortExpanded = false }
                ) {
                    // Lists every SortType in declaration order; the entry equal to sortBy is
                    // tinted green and the rest use the title color. Choosing one closes the menu
                    // before reporting it, so choosing the current type still calls onSortChange
                    // with it.
                    SortType.entries.forEach { type ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    stringResource(type.labelResId),
                                    color = if (type == sortBy) greenColor else titleColor
                                )
                            },
                            onClick = {
                                sortExpanded = false
                                onSortChange(type)
                            }
                        )
                    }
                }
            }
        }
    }
}
