/*
 * Shows a modal dialog where the user picks a search sort field and a sort direction, starting
 * from the view model's current search parameters. The choices are kept as local draft state and
 * leave only through onConfirm, so the view model is never written here. SortOption draws each
 * selectable row, and the row, not its radio button, takes the tap. Cancel and taps outside the
 * dialog both go to onDismiss, which drops the draft.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import com.valnolio.android.forum.activities.search.viewmodel.SearchViewModel
import com.valnolio.android.forum.compose.common.colorAttribute

// 排序對話框
@Composable
fun SortDialogContent(
    viewModel: SearchViewModel,
    onDismiss: () -> Unit,
    onConfirm: (String, String) -> Unit
) {
    // Collected as state so the dialog reads the latest search parameters, but only the first
    // value seeds the drafts below.
    val searchParam by viewModel.searchParam.collectAsState()
    // remember has no key, so the draft is set once while the dialog stays composed, and later
    // changes to searchParam do not reset it. A null sort falls back to "replytime". If sort holds
    // a value other than the four options below, no radio shows as selected, yet confirming passes
    // that value through unchanged.
    var sort by remember { mutableStateOf(searchParam.sort ?: "replytime") }
    // A null order falls back to descending. For example, with sort null and order "ASC",
    // confirming without tapping anything calls onConfirm("replytime", "ASC").
    var order by remember { mutableStateOf(searchParam.order ?: "DESC") }

    // 使用 XML 中的顏色
    val backgroundColor = colorAttribute(R.attr.customBackground)
    // The title colour is reused for all plain text and for unselected radios, so they share one
    // look.
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    // The accent colour marks the confirm label and the selected radios.
    val accentColor = colorResource(R.color.new_green_color)

    // The dialog does not close itself after onConfirm receives the draft, so the caller has to
    // hide it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onConfirm(sort, order) }
            ) {
                Text(
                    text = stringResource(android.R.string.ok),
                    color = accentColor
                )
            }
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss
            ) {
                Text(
                    text = stringResource(android.R.string.cancel),
                    color = titleTextColor
                )
            }
        },
        title = {
            Text(
                text = stringResource(R.string.search_filter_order),
                color = titleTextColor
            )
        },
        text = {
            Column {
                // 順序類型
                Text(
                    text = stringResource(R.string.search_filter_order_type),
                    color = titleTextColor,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(8.dp))

                // 四個排序選項
                SortOption(
                    text = stringResource(R.string.search_sort_topictime),
                    selected = sort == "topictime",
                    textColor = titleTextColor,
                    accentColor = accentColor,
                    onClick = { sort = "topictime" }
                )
                // Each option writes its own literal into sort. The string compared in selected
                // must match the one assigned in onClick, or the row never shows as chosen.
                SortOption(
                    text = stringResource(R.string.search_sort_replytime),
                    selected = sort == "replytime",
                    textColor = titleTextColor,
                    accentColor = accentColor,
                    onClick = { sort = "replytime" }
                )
                SortOption(
                    text = stringResource(R.string.search_sort_topicview),
                    selected = sort == "topicview",
                    textColor = titleTextColor,
                    accentColor = accentColor,
                    onClick = { sort = "topicview" }
                )
                SortOption(
                    text = stringResource(R.string.search_sort_replies),
                    selected = sort == "replies",
                    textColor = titleTextColor,
                    accentColor = accentColor,
                    onClick = { sort = "replies" }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // 分隔線
                HorizontalDivider(color = colorAttribute(R.attr.line_color))

                Spacer(modifier = Modifier.height(16.dp))

                // 排序方式
                Text(
                    text = stringResource(R.string.search_filter_order_title),
                    color = titleTextColor,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(8.dp))

                // 兩個排序選項
                SortOption(
                    text = stringResource(R.string.search_filter_order_desc),
                    selected = order == "DESC",
                    textColor = titleTextColor,
                    accentColor = accentColor,
                    onClick = { order = "DESC" }
                )
                // Direction is stored apart from the field, so changing one never resets the
                // other.
                SortOption(
                    text = stringResource(R.string.search_filter_order_asc),
                    selected = order == "ASC",
                    textColor = titleTextColor,
                    accentColor = accentColor,
                    onClick = { order = "ASC" }
                )
            }
        },
        containerColor = backgroundColor
    )
}

/**
 * Draws one full-width choice row with a radio indicator and a label.
 */
@Composable
@JvmName("SortOption") fun SortOption(
    text: String,
    selected: Boolean,
    textColor: androidx.compose.ui.graphics.Color,
    accentColor: androidx.compose.ui.graphics.Color,
    onClick: () -> Unit
) {
    // The whole row is the tap target, with vertical padding to enlarge it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onClick null the radio is only an indicator, so each tap is handled once, by the
        // row's clickable.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = accentColor,
                unselectedColor = textColor
            )
        )
        // The start padding separates the label from the radio.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = textColor,
            fontSize = 14.sp
        )
    }
}
