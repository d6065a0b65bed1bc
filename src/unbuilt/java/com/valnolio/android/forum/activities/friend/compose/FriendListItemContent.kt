/*
 * Renders one row of a friend list, followed by a thin divider. The click handlers for the row are
 * built from the user at index. Each handler is remembered against the values it captures, so it
 * is rebuilt only when one of them changes. The remark-open handler goes through the view model,
 * while delete and add-remark pass mode, user and position to the caller's callbacks.
 */
package com.valnolio.android.forum.activities.friend.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel
import com.valnolio.android.forum.bean.User
import com.valnolio.android.forum.compose.common.colorAttribute

@Composable
fun FriendListItemContent(
  scope: LazyItemScope,
  index: Int,
  items: List<User>,
  viewModel: FriendViewModel,
  mode: String,
  onDeleteConfirm: (String, User, Int) -> Unit,
  onEditRemark: (String, User, Int) -> Unit
) {
  // index must lie within items, or this throws.
  val user = items[index]
  // Item clicks do nothing; the empty lambda is remembered once so it keeps the same instance
  // across recompositions.
  val onTagClick = remember { {} }
  val onRemarkEdit = remember(
    viewModel,
    mode,
    user,
    index
  ) {
    {
      openUserRemark(
        viewModel = viewModel,
        friendMode = mode,
        user = user,
        position = index
      )
    }
  }

  val onDelete = remember(
    onDeleteConfirm,
    mode,
    user,
    index
  ) {
    {
      deleteUserConfirm(
        onDeleteConfirm = onDeleteConfirm,
        friendMode = mode,
        user = user,
        position = index
      )
    }
  }

  val onAddRemark = remember(
    onEditRemark,
    mode,
    user,
    index
  ) {
    {
      editUserRemark(
        onEditRemark = onEditRemark,
        friendMode = mode,
        user = user,
        position = index
      )
    }
  }

  FriendItem(
    user = user,
    showEditButton = true,
    onItemClick = onTagClick,
    onAddClick = onRemarkEdit,
    onDeleteClick = onDelete,
    onEditClick = onAddRemark
  )
  val lineColor = colorAttribute(R.attr.line_color)
  HorizontalDivider(
    thickness = 0.5.dp,
    color = lineColor
  )
}
