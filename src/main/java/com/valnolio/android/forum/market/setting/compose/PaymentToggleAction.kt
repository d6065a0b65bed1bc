/*
 * Binds one payment's id to a toggle callback as a no-argument action for its row.
 */
package com.valnolio.android.forum.market.setting.compose

import com.valnolio.android.forum.market.setting.viewmodel.PaymentItem

internal class PaymentToggleAction(
    private val onPaymentToggle: (Long) -> Unit,
    private val payment: PaymentItem
) : () -> Unit {
    override fun invoke() {
        onPaymentToggle(payment.id)
    }
}
