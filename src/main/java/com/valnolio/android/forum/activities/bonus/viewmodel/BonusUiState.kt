/*
 * Screen states: loading, success with grid items and a flat photo list, or an error message with
 * a VIP flag.
 */
package com.valnolio.android.forum.activities.bonus.viewmodel

import com.valnolio.android.forum.bean.NewPhoto
import java.util.ArrayList

// UI State
sealed interface BonusUiState
{
	data object Loading : BonusUiState
	data class Success(val items: List<BonusGridItem>, val allPhotos: ArrayList<NewPhoto>) : BonusUiState
	// isVipError is false unless given.
	data class Error(val message: String, val isVipError: Boolean = false) : BonusUiState
}
