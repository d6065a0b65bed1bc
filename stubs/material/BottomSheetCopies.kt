@file:JvmName("BottomSheetCopies")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Part of the material.BottomSheets facade (renamed R8 holder of material3's bottom-sheet calls): Kotlin calls of
 * the real material3 functions in the shapes R8 left, so that the Java shim can hand the callers' $changed and
 * $default ints on in the same slots.
 */

/** rememberModalBottomSheetState(skipPartiallyExpanded), confirmValueChange at its default. */
@Composable
@JvmName("rememberSheetState")
fun rememberSheetState(skipPartiallyExpanded: Boolean = false): SheetState =
    rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)

/** ModalBottomSheet(onDismissRequest, sheetState, containerColor, content), everything else at its default. */
@Composable
@JvmName("modalBottomSheet")
fun modalBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    containerColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState, containerColor = containerColor,
    content = content)

/** ModalBottomSheet(onDismissRequest, modifier, sheetState, content), the rest at its defaults. */
@Composable
@JvmName("modalBottomSheetDefault")
fun modalBottomSheetDefault(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(onDismissRequest = onDismissRequest, modifier = modifier, sheetState = sheetState, content = content)
