/*
 * Renders a titled block of category chips laid out in wrapping rows. If the caller passes no
 * categories, it loads the top-level list through CategoryTools and shows nothing when that is
 * empty too. A chip click goes to the caller's handler when one is given, otherwise to
 * navigateToCategoryList.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.common.CategoryTools

/**
 * Mega 分類區：標題 + 多個分類標籤
 * 若未傳入 categories，則從 CategoryTools 取得頂層分類；沒有分類時不顯示。
 */
@Composable
fun MegaCategorySection(
    title: String,
    categories: List<Category> = emptyList(),
    modifier: Modifier = Modifier,
    headerHorizontalPadding: Dp = 12.dp,
    contentHorizontalPadding: Dp = 12.dp,
    onCategoryClick: ((Category) -> Unit)? = null
) {
    val context = LocalContext.current
    // Keyed only on categories, so the top-level lookup reruns when the passed list changes, not
    // on every recomposition.
    val resolvedCategories = remember(categories) {
        if (categories.isEmpty()) {
            // A null result becomes an empty list, which hides the section below.
            CategoryTools(context, false).selectTopCategoryList() ?: emptyList()
        } else {
            categories
        }
    }
    // Returns before emitting anything, so neither the header nor the padded area takes space.
    if (resolvedCategories.isEmpty()) return

    Column(modifier = modifier.fillMaxWidth()) {
        SectionHeader(title = title, horizontalPadding = headerHorizontalPadding)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = contentHorizontalPadding, vertical = 8.dp)
        ) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each chip remembers its own click lambda, rebuilt only when onCategoryClick or
                // context changes.
                resolvedCategories.forEach { category ->
                    val handleClick = remember(onCategoryClick, context) {
                        { c: Category? ->
                            if (onCategoryClick != null && c != null) {
                                // A non-null caller handler takes precedence; a null category is
                                // ignored on both paths.
                                onCategoryClick(c)
                            } else if (c != null) {
                                navigateToCategoryList(context, c)
                            }
                        }
                    }
                    CategoryChip(category = category, onClick = handleClick)
                }
            }
        }
    }
}
