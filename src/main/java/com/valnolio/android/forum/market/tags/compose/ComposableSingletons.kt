/*
 * Holds two composable lambdas for lazy grid cells, each created once and shared. The error lambda
 * shows a string-resource message across the full cell width with 16 dp padding. The loading
 * lambda centers a progress spinner in a box with the same width and padding.
 */
package com.valnolio.android.forum.market.tags.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valnolio.android.forum.R

internal object ComposableSingletons {
    @JvmField
    val errorItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.error_loading_data),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }

    @JvmField
    val loadingItemLambda: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Called with no arguments, the indicator spins until the cell is removed.
            CircularProgressIndicator()
        }
    }
}
