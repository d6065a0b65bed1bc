/*
 * Builds the market home screen in Jetpack Compose: MarketScreen wraps a Scaffold whose top bar is
 * the private MarketToolbar and whose body is HomeScreen, driven by the passed HomeViewModel and
 * AdTools. The three click callbacks pass straight through to toolbar icon buttons, so navigation
 * is left to the caller. Colors come from theme attributes through colorAttribute, and the title
 * size from rememberSize.
 */
package com.valnolio.android.forum.market

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.market.home.compose.HomeScreen
import com.valnolio.android.forum.market.home.viewmodel.HomeViewModel

/**
 * Market home screen: a toolbar on top and the home content below it.
 */
@Composable
fun MarketScreen(
    title: String,
    model: HomeViewModel,
    tools: AdTools,
    onMenuClick: () -> Unit,
    onSearchClick: () -> Unit,
    onCartClick: () -> Unit
) {

    // Scaffold reports the top bar's height as innerPadding; HomeScreen applies it after
    // fillMaxSize, so its content starts below the 50dp toolbar instead of being drawn under it.
    Scaffold(
        topBar = {
            MarketToolbar(
                title = title,
                onMenuClick = onMenuClick,
                onSearchClick = onSearchClick,
                onCartClick = onCartClick
            )
        },
        containerColor = colorAttribute(R.attr.customBackground)
    ) { innerPadding ->
        HomeScreen(viewModel = model, adTools = tools, modifier = Modifier.fillMaxSize().padding(innerPadding))
    }

}
/**
 * Lays out one fixed 50dp row: menu button, title, search button and cart button, each icon 20dp
 * and tinted with the same content color.
 */
@Composable
private fun MarketToolbar(
    title: String,
    onMenuClick: () -> Unit,
    onSearchClick: () -> Unit,
    onCartClick: () -> Unit,
) {
    val context = LocalContext.current
    // The returned value is used as an sp size for the title text only; the icons keep their fixed
    // dp size.
    val fontSize = rememberSize(context)

    // 1. Resolve Theme colors once
    val containerColor = colorAttribute(R.attr.colorPrimary)
    // One color tints the title and all three icons, so they always match against the
    // primary-colored bar.
    val contentColor = colorAttribute(R.attr.titleTextColor)

    // The 4dp shadow elevation separates the bar visually from the screen content below it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        color = containerColor,
        shadowElevation = 4.dp,
    ) {
        // The Row fills the Surface so vertical centering works across the full 50dp; the title's
        // weight(1f) takes all width left after the three buttons, keeping the buttons at the
        // edges and cutting long titles to one ellipsized line.
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 2. Navigation Icon
            IconButton(onClick = onMenuClick) {
                // The menu icon's accessibility description is the app name string.
                Icon(
                    imageVector = Icons.Default.Menu,
                    contentDescription = stringResource(R.string.app_name),
                    modifier = Modifier.size(20.dp),
                    tint = contentColor
                )
            }

            // 3. Expanding Title
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = contentColor,
                fontSize = fontSize.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // 4. Search Action
            IconButton(onClick = onSearchClick) {
                // The search hint string doubles as the search button's accessibility description.
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = stringResource(R.string.search_keyword_hint),
                    modifier = Modifier.size(20.dp),
                    tint = contentColor
                )
            }

            // 5. Cart (always visible)
            IconButton(onClick = onCartClick) {
                Icon(
                    imageVector = Icons.Default.ShoppingCart,
                    contentDescription = "Cart",
                    modifier = Modifier.size(20.dp),
                    tint = contentColor
                )
            }
        }
    }
}
