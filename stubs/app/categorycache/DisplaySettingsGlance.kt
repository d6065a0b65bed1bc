@file:JvmName("DisplaySettingsGlance")

package app.categorycache

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope

/**
 * Facade part for the renamed holder app.categorycache.DisplaySettings (see DisplaySettings.java):
 * glance `Column(modifier, verticalAlignment, horizontalAlignment, content)` (JVM name `Column-K4GKKTE`)
 * with the same 4 parameters and defaults, so the callers' `$changed`/`$default` ints mean the same here;
 * `@JvmName` lets Java pass the alignments as ints.
 */
@Composable
@JvmName("column")
fun column(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = Column(modifier, verticalAlignment, horizontalAlignment, content)
