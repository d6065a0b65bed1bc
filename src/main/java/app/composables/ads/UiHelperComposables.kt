@file:JvmName("UiHelperComposables")

package app.composables.ads

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.compose.common.CategoryChip
import com.valnolio.android.forum.compose.common.HorizontalCardItem
import com.valnolio.android.forum.compose.common.HorizontalScrollSection
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.SectionHeader
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.swipeToBack

/**
 * UiHelpers' composable members are R8's merged name for the compose/common composables. Those
 * taking Dp, Color or TextUnit have mangled JVM names that Java cannot name, so UiHelpers hands on
 * to these copies of their signatures (same parameters, same defaults, so the callers'
 * $changed/$default ints keep their slots); each calls the real composable.
 */
@Composable
@JvmName("horizontalCardItem")
fun horizontalCardItem(
    imageUrl: String?,
    title: String?,
    modifier: Modifier = Modifier,
    cardWidth: Dp = 200.dp,
    aspectRatio: Float = 16f / 9f,
    maxLines: Int = 2,
    onClick: () -> Unit
) = HorizontalCardItem(imageUrl, title, modifier, cardWidth, aspectRatio, maxLines, onClick)

/**
 * The defaults must stay identical to SectionHeader's, because Java callers pick them through the
 * positional $default bit mask.
 */
@Composable
@JvmName("sectionHeader")
fun sectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 12.dp,
    onShowAllClick: (() -> Unit)? = null
) = SectionHeader(title, modifier, horizontalPadding, onShowAllClick)

@Composable
@JvmName("horizontalScrollSection")
fun <T> horizontalScrollSection(
    title: String,
    items: List<T>,
    modifier: Modifier = Modifier,
    onShowAllClick: (() -> Unit)? = null,
    horizontalPadding: Dp = 12.dp,
    itemSpacing: Dp = 12.dp,
    itemContent: @Composable (T) -> Unit
) = HorizontalScrollSection(title, items, modifier, onShowAllClick, horizontalPadding, itemSpacing, itemContent)

/**
 * The colour defaults are read from theme attributes during composition, so they follow the
 * current theme.
 */
@Composable
@JvmName("categoryChip")
fun categoryChip(
    category: Category? = null,
    text: String? = null,
    modifier: Modifier = Modifier,
    backgroundColor: Color = colorAttribute(R.attr.colorOnBackground),
    textColor: Color = colorAttribute(R.attr.titleTextColor),
    fontSize: TextUnit = 14.sp,
    shape: Shape = RoundedCornerShape(8.dp),
    horizontalPadding: Dp = 14.dp,
    verticalPadding: Dp = 8.dp,
    onClick: ((Category?) -> Unit)? = null
) = CategoryChip(category, text, modifier, backgroundColor, textColor, fontSize, shape, horizontalPadding, verticalPadding, onClick)

/**
 * The two colours have no defaults, so every caller passes both packed Color values.
 */
@Composable
@JvmName("m01Toolbar")
fun m01Toolbar(
    title: String,
    onBackClick: () -> Unit,
    scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior,
    backgroundColor: Color,
    contentColor: Color,
    showShadow: Boolean = true,
    menuContent: (@Composable () -> Unit)? = null,
) = M01Toolbar(title, onBackClick, scrollBehavior, backgroundColor, contentColor, showShadow, menuContent)

/**
 * UiHelpers' back-swipe outline (withClickPlain, withClickTracked, withAction, withBackHandler,
 * tapModifier: one R8 outline under the cleaner's names): the screen modifier with swipeToBack at
 * its defaults, as the compose/common screens write `.swipeToBack(onBack = onBackClick)`.
 */
@JvmName("swipeToBack")
fun swipeToBackOutline(modifier: Modifier, onBack: () -> Unit): Modifier = modifier.swipeToBack(onBack = onBack)

/**
 * UiHelpers.isTopicInHistory: whether the topic is in the reading history, as compose/common's
 * rememberIsTopicRead(item, historyVersion) (NavigationHelpers.kt, not built yet) decides it: the
 * nested topic's id and category win over the item's own, HistoryTools needs an Activity, and the
 * answer is kept until tid, fid or historyVersion change.
 */
@Composable
@JvmName("isTopicRead")
fun isTopicRead(item: com.valnolio.android.forum.bean.PopularTopicsTopicsItem?, historyVersion: Int): Boolean {
    // The context is read during composition, so it is the one of the host showing this item.
    val context = androidx.compose.ui.platform.LocalContext.current
    // The item's own id is used only when there is no nested topic or the nested topic has no id.
    val tid = item?.getTopic()?.id ?: item?.getId()
    val fid = item?.getTopic()?.getCategory()?.getId() ?: item?.getCategory()?.getId()
    // The result is cached for these keys only. Bumping historyVersion forces a fresh history
    // lookup for the same topic.
    return androidx.compose.runtime.remember(tid, fid, historyVersion) {
        // A null or empty id gives false without reading the history.
        if (tid.isNullOrEmpty() || fid.isNullOrEmpty()) false
        else {
            // A context that is not itself an Activity gives false.
            val activity = context as? android.app.Activity
            activity != null && com.valnolio.android.forum.activities.topiclist.tools.HistoryTools.getHistory(activity, tid, fid) != null
        }
    }
}
