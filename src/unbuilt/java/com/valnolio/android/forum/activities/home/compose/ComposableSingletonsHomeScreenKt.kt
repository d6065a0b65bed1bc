/*
 * Holds one reusable composable lambda for a lazy list item that shows the mega category section
 * with its localized label.
 */
package com.valnolio.android.forum.activities.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valnolio.android.forum.R
import com.valnolio.android.forum.compose.common.MegaCategorySection

/**
 * As an object, its lambda is created once and shared by every use instead of being rebuilt.
 */
internal object ComposableSingletonsHomeScreenKt {
    // List item showing the mega category section with its label
    val megaCategoryItem: @Composable LazyItemScope.() -> Unit = {
        MegaCategorySection(stringResource(R.string.label_mega_category))
    }
}
