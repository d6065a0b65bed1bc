/*
 * Keeps the store-settings screen state in a StateFlow that the UI observes. loadData fetches the
 * store through MarketGetAPIV6 and maps its payment and delivery entries into item lists inside a
 * Success state. It falls back to Error on a non-200 code, a missing store or a thrown error. The
 * edit and toggle methods act only while the state is Success, each replacing it with a copy that
 * changes one field or the items matching an id. save posts the current Success fields through
 * MarketPostAPIV6, sending only enabled payments and deliveries. It blocks re-entry with isSaving
 * and reports the outcome in a Toast.
 */
package com.valnolio.android.forum.market.setting.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MarketStoreSettingResponse
import com.valnolio.android.forum.common.UtilTools
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StoreSettingViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<StoreSettingUiState>(StoreSettingUiState.Loading)
    val uiState: StateFlow<StoreSettingUiState> = _uiState.asStateFlow()

    /**
     * Stops overlapping loadData requests; both callbacks clear it so a later call can retry.
     */
    private var isLoading = false

    fun loadData() {
        if (isLoading) return
        isLoading = true
        // Replaces any existing Success state, so unsaved edits are discarded on reload.
        _uiState.update { StoreSettingUiState.Loading }

        MarketGetAPIV6(getApplication()).getStoresStore(object : UtilDoUI() {
            override fun onNext(objects: DefaultMetaBean) {
                isLoading = false
                // Needs both a 200 check code and the MarketStoreSettingResponse subtype; any
                // other response becomes an Error with no message.
                if (RetrofitToolsV6.getCheckCode(objects) == 200 && objects is MarketStoreSettingResponse) {
                    val store = objects.response?.store
                    if (store != null) {
                        // Writes each entry's index in the server list back onto the payment
                        // object. A null list yields no items, and a null title becomes an empty
                        // string.
                        val paymentItems = store.payments?.mapIndexed { index, payment ->
                            payment.position = index
                            PaymentItem(
                                id = payment.id,
                                title = payment.title ?: "",
                                enabled = payment.isEnabled
                            )
                        } ?: emptyList()

                        // Maps deliveries the same way as payments; the fee is carried over
                        // unchanged so the UI can edit it.
                        val deliveryItems = store.delivery?.mapIndexed { index, delivery ->
                            delivery.position = index
                            DeliveryItem(
                                id = delivery.id,
                                title = delivery.title ?: "",
                                fee = delivery.fee,
                                enabled = delivery.isEnabled
                            )
                        } ?: emptyList()

                        _uiState.update {
                            StoreSettingUiState.Success(
                                description = store.description ?: "",
                                paymentInfo = store.paymentInfo ?: "",
                                senderName = store.senderName ?: "",
                                senderPhone = store.senderPhone ?: "",
                                payments = paymentItems,
                                deliveries = deliveryItems
                            )
                        }
                    } else {
                        _uiState.update { StoreSettingUiState.Error() }
                    }
                } else {
                    _uiState.update { StoreSettingUiState.Error() }
                }
            }

            override fun onError(throwable: Throwable) {
                isLoading = false
                _uiState.update { StoreSettingUiState.Error(throwable.message) }
            }
        })
    }

    fun updateDescription(text: String) {
        // If the state is Loading or Error the cast fails and the edit is dropped; the same holds
        // for every setter below.
        val current = _uiState.value as? StoreSettingUiState.Success ?: return
        _uiState.update { current.copy(description = text) }
    }

    fun updatePaymentInfo(text: String) {
        val current = _uiState.value as? StoreSettingUiState.Success ?: return
        _uiState.update { current.copy(paymentInfo = text) }
    }

    fun updateSenderName(text: String) {
        val current = _uiState.value as? StoreSettingUiState.Success ?: return
        _uiState.update { current.copy(senderName = text) }
    }

    fun updateSenderPhone(text: String) {
        val current = _uiState.value as? StoreSettingUiState.Success ?: return
        _uiState.update { current.copy(senderPhone = text) }
    }

    fun togglePayment(id: Long) {
        val current = _uiState.value as? StoreSettingUiState.Success ?: return
        // Flips every item whose id matches and leaves the rest unchanged. For example, an enabled
        // payment with id 2 becomes disabled after togglePayment(2).
        val updated = current.payments.map {
            if (it.id == id) it.copy(enabled = !it.enabled) else it
        }
        _uiState.update { current.copy(payments = updated) }
    }

    fun toggleDelivery(id: Long) {
        val current = _uiState.value as? StoreSettingUiState.Success ?: return
        val updated = current.deliveries.map {
            if (it.id == id) it.copy(enabled = !it.enabled) else it
        }
        _uiState.update { current.copy(deliveries = updated) }
    }

    fun updateDeliveryFee(id: Long, fee: String) {
        val current = _uiState.value as? StoreSettingUiState.Success ?: return
        // Parses the typed text with 0L passed as the fallback value, then stores it on the
        // matching delivery.
        val feeLong = UtilTools.getLong(fee, 0L)
        val updated = current.deliveries.map {
            if (it.id == id) it.copy(fee = feeLong) else it
        }
        _uiState.update { current.copy(deliveries = updated) }
    }

    fun save() {
        val app = getApplication<Application>()
        val current = _uiState.value as? StoreSettingUiState.Success ?: return
        // While a save is in flight, further calls return here until a callback clears isSaving.
        if (current.isSaving) return

        _uiState.update { current.copy(isSaving = true) }

        val params = RetrofitToolsV6.getParams(app)
        UtilTools.setParam(params, "desc", current.description)
        UtilTools.setParam(params, "payment_info", current.paymentInfo)
        UtilTools.setParam(params, "sender_name", current.senderName)
        UtilTools.setParam(params, "sender_phone", current.senderPhone)

        // The index counts only enabled items, so keys stay contiguous. For example, if payments
        // 5, 7 and 9 have only 5 and 9 enabled, the params are payment_arr[0]=5 and
        // payment_arr[1]=9.
        current.payments.filter { it.enabled }.forEachIndexed { index, item ->
            params["payment_arr[$index]"] = item.id.toString()
        }
        // shipping_arr and charge_arr use the same index, so each fee lines up with its delivery
        // id.
        current.deliveries.filter { it.enabled }.forEachIndexed { index, item ->
            params["shipping_arr[$index]"] = item.id.toString()
            params["charge_arr[$index]"] = item.fee.toString()
        }

        MarketPostAPIV6(app).postStoresUpdate(params, object : UtilDoUI() {
            override fun onNext(objects: DefaultMetaBean) {
                // Reads the state current at callback time rather than the captured snapshot, so
                // edits made during the save are kept; isSaving is cleared only if the state is
                // still Success.
                _uiState.value.let { s ->
                    if (s is StoreSettingUiState.Success) {
                        _uiState.update { s.copy(isSaving = false) }
                    }
                }
                // On success shows the done label; otherwise shows the server's error message, or
                // the generic failure text when that message is null or empty.
                if (RetrofitToolsV6.getCheckCode(objects) == 200) {
                    Toast.makeText(app, R.string.label_done, Toast.LENGTH_LONG).show()
                } else {
                    val error = RetrofitToolsV6.getErrorMessage(objects)
                    Toast.makeText(
                        app,
                        if (error.isNullOrEmpty()) app.getString(R.string.message_load_failed) else error,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Clears isSaving the same way, then shows the generic failure text for any thrown
            // error.
            override fun onError(throwable: Throwable) {
                _uiState.value.let { s ->
                    if (s is StoreSettingUiState.Success) {
                        _uiState.update { s.copy(isSaving = false) }
                    }
                }
                Toast.makeText(app, R.string.message_load_failed, Toast.LENGTH_LONG).show()
            }
        })
    }
}
