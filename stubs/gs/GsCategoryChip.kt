@file:JvmName("GsCategoryChip")

package gs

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
import com.valnolio.android.forum.compose.common.colorAttribute

/**
 * A copy of CategoryChip's signature for the gs.e_2 facade: Java cannot name CategoryChip's mangled JVM
 * name, so the callers' $changed/$default ints reach this copy, whose defaults are CategoryChip's own.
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
    onClick: ((Category?) -> Unit)? = null,
) = CategoryChip(category, text, modifier, backgroundColor, textColor, fontSize, shape, horizontalPadding, verticalPadding, onClick)
