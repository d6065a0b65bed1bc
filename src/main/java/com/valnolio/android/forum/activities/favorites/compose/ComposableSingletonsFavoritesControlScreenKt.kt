/*
 * Keeps the favorites control screen's constant composable pieces as single stored lambdas, so the
 * same instances are reused; strings and theme colors are resolved only while each lambda
 * composes.
 */
package com.valnolio.android.forum.activities.favorites.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.valnolio.android.forum.R
import com.valnolio.android.forum.compose.common.colorAttribute

internal object ComposableSingletonsFavoritesControlScreenKt {

  /**
   * The add icon gets a localized content description for accessibility, and its tint comes from
   * the theme's title text color attribute.
   */
  internal val lambda_1168594911: @Composable () -> Unit =
    {
      Icon(
        imageVector = Icons.Default.Add,
        contentDescription = stringResource(R.string.label_add),
        tint = colorAttribute(R.attr.titleTextColor),
      )
    }

  internal val lambda1007362704: @Composable () -> Unit =
    {
      Text(text = stringResource(R.string.tooltip_menu_title))
    }

  internal val lambda573399023: @Composable () -> Unit =
    {
      Text(text = stringResource(R.string.favorites_control_remove_title))
    }

  /**
   * The RowScope receiver lets this fill a button's row content slot, and the OK label comes from
   * the platform's strings, not the app's.
   */
  internal val lambda1607446903: @Composable RowScope.() -> Unit =
    {
      Text(text = stringResource(android.R.string.ok))
    }

  internal val lambda739519541: @Composable RowScope.() -> Unit =
    {
      Text(text = stringResource(android.R.string.cancel))
    }

  /**
   * A null content description marks this delete icon as decorative.
   */
  internal val lambda169066530: @Composable () -> Unit =
    {
      Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = null,
        tint = colorAttribute(R.attr.subtitleTextColor),
      )
    }
}
