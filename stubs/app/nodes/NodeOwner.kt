@file:JvmName("NodeOwner")

package app.nodes

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Facade for Compose's internal FocusOwner.moveFocus(direction, true) that R8 inlined into
 * app.profile.MultiCaseLambda's D-pad handler (the release copy of foundation's
 * TextFieldFocusModifier interceptDPadAndMoveFocus): FocusManager.moveFocus(FocusDirection) is
 * that same call (JVM `moveFocus-3ESFkO8`, which Java can't name). The direction is the
 * FocusDirection's int (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit); every
 * caller passes wrapAround = true, which is what moveFocus does.
 */
@JvmName("dispatchDirection")
fun dispatchDirection(focusManager: FocusManager, direction: Int, wrapAround: Boolean): Boolean =
    focusManager.moveFocus(
        when (direction) {
            // Any int outside 1 to 7, 0 included, goes out as Exit rather than unchanged.
            1 -> FocusDirection.Next
            2 -> FocusDirection.Previous
            3 -> FocusDirection.Left
            4 -> FocusDirection.Right
            5 -> FocusDirection.Up
            6 -> FocusDirection.Down
            7 -> FocusDirection.Enter
            else -> FocusDirection.Exit
        }
    )
