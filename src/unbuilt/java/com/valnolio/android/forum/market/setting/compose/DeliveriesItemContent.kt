/*
 * Draws one delivery row of a lazy list: it looks up the item by index, builds its toggle and fee
 * actions, and passes them with the shared colors and size to DeliveryRow.
 */
package com.valnolio.android.forum.market.setting.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.valnolio.android.forum.market.setting.viewmodel.DeliveryItem

internal class DeliveriesItemContent(
    private val items: List<DeliveryItem>,
    private val onDeliveryToggle: (Long) -> Unit,
    private val onDeliveryFeeChange: (Long, String) -> Unit,
    private val titleTextColor: Color,
    private val textFieldColors: TextFieldColors,
    private val checkboxCheckedColor: Color,
    private val subtitleTextColor: Color,
    private val size: Dp
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val delivery = items[index]
        // Keyed on the callback and the item, so the action object is kept across recompositions
        // and is rebuilt only when either of them changes.
        val onToggle = remember(onDeliveryToggle, delivery) { DeliveryToggleAction(onDeliveryToggle, delivery) }
        // Uses the same keying as the toggle action, on the fee callback and the item.
        val onFeeChange = remember(onDeliveryFeeChange, delivery) {
            DeliveryFeeChangeAction(onDeliveryFeeChange, delivery)
        }
        DeliveryRow(
            delivery,
            onToggle,
            onFeeChange,
            titleTextColor,
            textFieldColors,
            checkboxCheckedColor,
            subtitleTextColor,
            size
        )
    }
}
