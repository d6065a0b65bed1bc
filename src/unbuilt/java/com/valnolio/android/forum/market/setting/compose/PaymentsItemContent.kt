/*
 * Draws one payment row of a lazy list: it takes the item at the index, wraps its toggle action,
 * and hands both with the shared colors and size to PaymentRow.
 */
package com.valnolio.android.forum.market.setting.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.valnolio.android.forum.market.setting.viewmodel.PaymentItem

internal class PaymentsItemContent(
    private val items: List<PaymentItem>,
    private val onPaymentToggle: (Long) -> Unit,
    private val titleTextColor: Color,
    private val checkboxCheckedColor: Color,
    private val subtitleTextColor: Color,
    private val size: Dp
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val payment = items[index]
        // Remembered on the callback and the payment, so the row gets the same action object until
        // one of them changes.
        val onToggle = remember(onPaymentToggle, payment) { PaymentToggleAction(onPaymentToggle, payment) }
        PaymentRow(
            payment,
            onToggle,
            titleTextColor,
            checkboxCheckedColor,
            subtitleTextColor,
            size
        )
    }
}
