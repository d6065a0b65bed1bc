/*
 * Shows a dialog for picking a forum by walking a category tree. It starts with the top categories
 * from CategoryTools. Tapping a chip whose type is not "forum" pushes it onto a breadcrumb stack
 * and reloads its children into the same list. Tapping a "forum" chip reports its id and name,
 * then dismisses the dialog. The back arrow pops the stack and reloads the parent level. The
 * categories list, the loading flag, the selected category and the breadcrumb stack live in
 * composition state, and loadCategories changes the first two through its callbacks.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.common.CategoryTools
import com.valnolio.android.forum.tools.KeepParamTools

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CategoryDialogContent(
    onDismiss: () -> Unit,
    onCategorySelected: (String, String) -> Unit  // (categoryId, categoryName)
) {
    val context = LocalContext.current
    // Remembered so one CategoryTools instance serves every load made while the dialog stays in
    // composition.
    val categoryTools = remember { CategoryTools(context, false) }
    
    var isLoading by remember { mutableStateOf(true) }
    // The same snapshot list is passed to every loadCategories call, which clears and refills it
    // in place, so the chip row recomposes when the callback adds items.
    var categories = remember { mutableStateListOf<Category>() }
    var selectedCategory by remember { mutableStateOf<Category?>(null) }
    // Holds the path of categories the user has entered. Its last entry always matches
    // selectedCategory, and an empty stack means the top level is showing.
    val breadcrumbStack = remember { mutableStateListOf<Category>() }

    // Chooses between the night and light colour resources for background, title and subtitle
    // text.
    val isNight = KeepParamTools.isNight(context)
    val dialogBgColor = colorResource(
        if (isNight) R.color.mockup_black_background1 else R.color.mockup_light_background1
    )
    val textTitleColor = colorResource(
        if (isNight) R.color.mockup_black_font_title else R.color.mockup_light_font_title
    )
    val textSubtitleColor = colorResource(
        if (isNight) R.color.mockup_black_font_subtitle else R.color.mockup_light_font_subtitle
    )
    val accentColor = colorResource(R.color.new_green_color)

    // Load categories on first launch
    LaunchedEffect(Unit) {
        // Runs once when the dialog enters composition. A null parent asks for the top-level
        // categories.
        loadCategories(categories, categoryTools, { isLoading = it }, null)
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = stringResource(R.string.cancel),
                    color = accentColor
                )
            }
        },
        title = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back arrow appears only after drilling in. For example, a stack of [A, B]
                // pops to [A], selects A and reloads A's children, while a stack of [A] pops to
                // empty, clears the selection and reloads the top categories.
                if (breadcrumbStack.isNotEmpty()) {
                    IconButton(
                        onClick = {
                            breadcrumbStack.removeLastOrNull()
                            selectedCategory = breadcrumbStack.lastOrNull()
                            loadCategories(categories, categoryTools, { isLoading = it }, selectedCategory)
                        }
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back",
                            tint = textTitleColor
                        )
                    }
                }
                // The title shows the current category's name, or the generic filter title at the
                // top level.
                Text(
                    text = selectedCategory?.name ?: stringResource(R.string.search_filter_categories),
                    modifier = Modifier.weight(1f),
                    color = textTitleColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        },
        text = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(350.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // loadCategories sets loading to true and clears the list before each request, so
                // the spinner replaces old chips until the callback arrives. A response with no
                // usable items leaves the empty message.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = accentColor
                    )
                } else if (categories.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.string_empty_content),
                            color = textSubtitleColor,
                            fontSize = 16.sp
                        )
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        FlowRow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Each chip either ends the selection or drills one level deeper,
                            // depending on whether its type is "forum".
                            categories.forEach { category ->
                                CategoryChip(
                                    category = category,
                                    textColor = textTitleColor,
                                    subtitleColor = textSubtitleColor,
                                    accentColor = accentColor,
                                    onClick = {
                                        if (category.type == "forum") {
                                            // A forum with a null name is reported with an empty
                                            // string as its name.
                                            onCategorySelected(category.id, category.name ?: "")
                                            // The caller is notified before the dialog is
                                            // dismissed.
                                            onDismiss()
                                        } else {
                                            // The stack and the selection are updated before
                                            // loading, so the back arrow and title already match
                                            // the level being fetched.
                                            breadcrumbStack.add(category)
                                            selectedCategory = category
                                            loadCategories(categories, categoryTools, { isLoading = it }, selectedCategory)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        },
        containerColor = dialogBgColor
    )
}

@Composable
private fun CategoryChip(
    category: Category,
    textColor: Color,
    subtitleColor: Color,
    accentColor: Color,
    onClick: () -> Unit
) {
    // The tint depends on the type. "category" gets 15% accent, "subcategory" gets 10% accent, and
    // any other type, including "forum", gets 10% of the subtitle colour.
    val backgroundColor = when (category.type) {
        "category" -> accentColor.copy(alpha = 0.15f)
        "subcategory" -> accentColor.copy(alpha = 0.1f)
        else -> subtitleColor.copy(alpha = 0.1f)
    }
    // Only "category" chips use accent text. Every other type uses the normal title colour.
    val chipTextColor = if (category.type == "category") accentColor else textColor

    Surface(
        modifier = Modifier
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        color = backgroundColor
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = category.name ?: "",
                color = chipTextColor,
                fontSize = 14.sp
            )
            // The chevron marks the chips that drill down instead of selecting, which is the same
            // non-"forum" test used by the chip click handler.
            if (category.type != "forum") {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "›",
                    color = chipTextColor.copy(alpha = 0.6f),
                    fontSize = 14.sp
                )
            }
        }
    }
}

/**
 * Load categories from CategoryTools.
 */
fun loadCategories(
    result: MutableList<Category>,
    categoryTools: CategoryTools,
    setLoading: (Boolean) -> Unit,
    parentCategory: Category?
) {
    // Shows the spinner and empties the shared list before the request, so a slow response never
    // sits beside the previous level's items.
    setLoading(true)
    result.clear()
    if (parentCategory == null) {
        // With no parent, the top categories are requested. Otherwise, the full list under the
        // given parent is requested. In both branches the callback turns loading off first, then
        // adds items only when the result is a non-empty ArrayList. Any other result leaves the
        // list empty, and the dialog shows its empty-content text.
        categoryTools.runSelectTopCategories { list ->
            setLoading(false)
            (list as? ArrayList<Category>)?.let { if (it.isNotEmpty()) result.addAll(it) }
        }
    } else {
        categoryTools.runSelectFullCategoryListByCategory(parentCategory) { list ->
            setLoading(false)
            (list as? ArrayList<Category>)?.let { if (it.isNotEmpty()) result.addAll(it) }
        }
    }
}
