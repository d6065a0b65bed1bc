/*
 * Shows a store settings page whose body follows the view model's UI state: a spinner while
 * loading, an error view with retry, or an editable form once loaded. StoreSettingScreen collects
 * the state flow and routes every edit, checkbox toggle and fee entry straight to view-model
 * methods. The form keeps no local state, so each keystroke goes out through a callback and is
 * displayed only when it returns in the next Success state. The toolbar's save action calls save.
 * The form is a LazyColumn of keyed items: four text fields, the payment checkboxes and the
 * delivery rows with fee fields, grouped under bold section titles.
 */
package com.valnolio.android.forum.market.setting.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.ErrorView
import com.valnolio.android.forum.compose.common.M01ToolbarFixed
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack
import com.valnolio.android.forum.market.setting.viewmodel.DeliveryItem
import com.valnolio.android.forum.market.setting.viewmodel.PaymentItem
import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingUiState
import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel

/**
 * Hosts the toolbar and picks the body from the current state; onBackClick is reached both from
 * the toolbar arrow and from the swipe gesture on the Scaffold.
 */
@Composable
fun StoreSettingScreen(
    viewModel: StoreSettingViewModel,
    onBackClick: () -> Unit
) {
    // Each emission of uiState triggers recomposition; the screen reads everything from this value
    // and holds nothing else between frames.
    val uiState by viewModel.uiState.collectAsState()
    val backgroundColor = colorAttribute(R.attr.customBackground)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    // The as? cast yields null for Loading and Error, and == true turns that null into false, so
    // isSaving is true only for a loaded state that reports a save in progress.
    val isSaving = (uiState as? StoreSettingUiState.Success)?.isSaving == true

    // The save button below is enabled only in Success with isSaving false, so it cannot be
    // pressed before data has loaded or while a save is already running.
    Scaffold(
        modifier = Modifier.swipeToBack { onBackClick() },
        topBar = {
            M01ToolbarFixed(
                title = stringResource(R.string.market_store_setting_title),
                onBackClick = onBackClick,
                showShadow = false,
                menuContent = {
                    TextButton(
                        onClick = { viewModel.save() },
                        enabled = uiState is StoreSettingUiState.Success && !isSaving
                    ) {
                        Text(
                            text = stringResource(R.string.label_save),
                            color = titleColor
                        )
                    }
                }
            )
        },
        containerColor = backgroundColor
    ) { innerPadding ->
        Box(
            modifier =
                Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // uiState is a delegated property, which Kotlin cannot smart-cast, so it is bound to a
            // local val here to let each branch read state.message or pass state as a Success.
            when (val state = uiState) {
                is StoreSettingUiState.Loading -> {
                    // The spinner overrides the Box's TopStart alignment so it sits in the middle
                    // while the form and error view start at the top.
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

                is StoreSettingUiState.Error -> {
                    // A null message falls back to the generic load-failed string, so the error
                    // view always has text to show.
                    val errorMsg = state.message ?: stringResource(R.string.message_load_failed)
                    // Retry calls loadData on the same view model; the screen only changes when
                    // uiState emits again.
                    ErrorView(
                        message = errorMsg,
                        onRetry = { viewModel.loadData() }
                    )
                }

                is StoreSettingUiState.Success -> {
                    // The method references pass each value through unchanged; the form shows an
                    // edit only after the view model emits a new Success holding it.
                    StoreSettingForm(
                        state = state,
                        onDescriptionChange = viewModel::updateDescription,
                        onPaymentInfoChange = viewModel::updatePaymentInfo,
                        onSenderNameChange = viewModel::updateSenderName,
                        onSenderPhoneChange = viewModel::updateSenderPhone,
                        onPaymentToggle = viewModel::togglePayment,
                        onDeliveryToggle = viewModel::toggleDelivery,
                        onDeliveryFeeChange = viewModel::updateDeliveryFee
                    )
                }
            }
        }
    }
}

/**
 * Draws the loaded settings with no state of its own: text values come from state, and changes go
 * out through callbacks. Toggles identify a row by its Long id, and a fee change sends the id
 * together with the raw typed text, leaving any parsing to the callback.
 */
@Composable
fun StoreSettingForm(
    state: StoreSettingUiState.Success,
    onDescriptionChange: (String) -> Unit,
    onPaymentInfoChange: (String) -> Unit,
    onSenderNameChange: (String) -> Unit,
    onSenderPhoneChange: (String) -> Unit,
    onPaymentToggle: (Long) -> Unit,
    onDeliveryToggle: (Long) -> Unit,
    onDeliveryFeeChange: (Long, String) -> Unit
) {
    val context = LocalContext.current
    // size is a Float treated as sp: section titles use it directly and the payment and delivery
    // labels use it minus 2.
    val size = rememberSize(context)

    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val subtitleTextColor = colorAttribute(R.attr.subtitleTextColor)
    val lineColor = colorAttribute(R.attr.line_color)
    val greenColor = colorResource(R.color.new_green_color)

    // One color set is shared by the four text fields here and by the fee field in every delivery
    // row, so changing it restyles all of them together.
    val textFieldColors =
        OutlinedTextFieldDefaults.colors(
            focusedTextColor = titleTextColor,
            unfocusedTextColor = titleTextColor,
            cursorColor = titleTextColor,
            focusedBorderColor = titleTextColor,
            unfocusedBorderColor = subtitleTextColor,
            focusedLabelColor = titleTextColor,
            unfocusedLabelColor = subtitleTextColor,
        )

    // Every item has a key, which lets Compose keep each field's composition and focus attached to
    // the right entry as the list recomposes.
    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
    ) {
        // --- Store Info Section ---
        item(key = "title_info") {
            SectionTitle(
                text = stringResource(R.string.market_store_setting_title),
                fontSize = size,
                color = titleTextColor
            )
        }
        // The description box is at least 3 lines tall and grows to 6, after which its text
        // scrolls inside the field.
        item(key = "field_description") {
            OutlinedTextField(
                value = state.description,
                onValueChange = onDescriptionChange,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                label = { Text(stringResource(R.string.market_store_description)) },
                maxLines = 6,
                minLines = 3,
                colors = textFieldColors,
            )
        }
        item(key = "field_payment_info") {
            OutlinedTextField(
                value = state.paymentInfo,
                onValueChange = onPaymentInfoChange,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                label = { Text(stringResource(R.string.market_payment_info)) },
                maxLines = 6,
                minLines = 3,
                colors = textFieldColors,
            )
        }
        item(key = "field_sender_name") {
            OutlinedTextField(
                value = state.senderName,
                onValueChange = onSenderNameChange,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                label = { Text(stringResource(R.string.market_sender_name)) },
                singleLine = true,
                colors = textFieldColors,
            )
        }
        // KeyboardType.Phone only selects the on-screen keyboard; any text still reaches
        // onSenderPhoneChange without filtering.
        item(key = "field_sender_phone") {
            OutlinedTextField(
                value = state.senderPhone,
                onValueChange = onSenderPhoneChange,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                label = { Text(stringResource(R.string.market_sender_phone)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                colors = textFieldColors,
            )
        }

        // --- Separator ---
        item(key = "divider_1") {
            // This separator is preceded by 8dp of space, while the one before the delivery
            // section uses 4dp.
            Spacer(modifier = Modifier.height(8.dp))
            HorizontalDivider(thickness = 0.5.dp, color = lineColor)
        }

        // --- Payment Methods Section ---
        item(key = "title_payments") {
            SectionTitle(
                text = stringResource(R.string.market_payment_methods),
                fontSize = size,
                color = titleTextColor
            )
        }
        // Keys combine position and id, so two payments sharing an id still get distinct keys: id
        // 5 at indexes 0 and 3 gives "payment_0_5" and "payment_3_5". LazyColumn fails on
        // duplicate keys, so the id alone would not be enough.
        itemsIndexed(
            items = state.payments,
            key = { index, item -> "payment_${index}_${item.id}" }
        ) { _, item ->
            PaymentRow(
                item = item,
                onToggle = { onPaymentToggle(item.id) },
                textColor = titleTextColor,
                checkedColor = greenColor,
                uncheckedColor = subtitleTextColor,
                fontSize = size
            )
        }

        // --- Separator ---
        item(key = "divider_2") {
            Spacer(modifier = Modifier.height(4.dp))
            HorizontalDivider(thickness = 0.5.dp, color = lineColor)
        }

        // --- Delivery Methods Section ---
        item(key = "title_shipping") {
            SectionTitle(
                text = stringResource(R.string.market_shipping_methods),
                fontSize = size,
                color = titleTextColor
            )
        }
        // Deliveries use the same index-plus-id keys; both callbacks capture item.id, so a toggle
        // or fee edit targets the delivery by id rather than by its position.
        itemsIndexed(
            items = state.deliveries,
            key = { index, item -> "delivery_${index}_${item.id}" }
        ) { _, item ->
            DeliveryRow(
                item = item,
                onToggle = { onDeliveryToggle(item.id) },
                onFeeChange = { onDeliveryFeeChange(item.id, it) },
                textColor = titleTextColor,
                textFieldColors = textFieldColors,
                checkedColor = greenColor,
                uncheckedColor = subtitleTextColor,
                fontSize = size
            )
        }

        // Leaves 16dp below the last delivery row so its fee field does not sit against the bottom
        // edge.
        item(key = "bottom_spacer") {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Bold section heading whose Float size is applied as sp, with 16dp side padding matching the text
 * fields above.
 */
@Composable
private fun SectionTitle(
    text: String,
    fontSize: Float,
    color: Color
) {
    Text(
        text = text,
        modifier =
            Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp),
        color = color,
        fontSize = fontSize.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * One checkbox row per payment method. The checkbox shows item.enabled, and its callback ignores
 * the new Boolean and just calls onToggle, so the resulting value is decided by the toggle handler
 * and shown once it comes back in state. The label is 2sp smaller than the section titles: a size
 * of 16 gives 14sp.
 */
@Composable
private fun PaymentRow(
    item: PaymentItem,
    onToggle: () -> Unit,
    textColor: Color,
    checkedColor: Color,
    uncheckedColor: Color,
    fontSize: Float
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = item.enabled,
            onCheckedChange = { onToggle() },
            colors =
                CheckboxDefaults.colors(
                    checkedColor = checkedColor,
                    uncheckedColor = uncheckedColor,
                    checkmarkColor = Color.White
                )
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = item.title,
            color = textColor,
            fontSize = (fontSize - 2).sp
        )
    }
}

/**
 * A delivery row holds a checkbox, a title and a fee field on one line. The title has weight 1f,
 * so it takes whatever width is left between the checkbox and the fixed 120dp fee field. The
 * toggle works as in PaymentRow.
 */
@Composable
private fun DeliveryRow(
    item: DeliveryItem,
    onToggle: () -> Unit,
    onFeeChange: (String) -> Unit,
    textColor: Color,
    textFieldColors: TextFieldColors,
    checkedColor: Color,
    uncheckedColor: Color,
    fontSize: Float
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = item.enabled,
                onCheckedChange = { onToggle() },
                colors =
                    CheckboxDefaults.colors(
                        checkedColor = checkedColor,
                        uncheckedColor = uncheckedColor,
                        checkmarkColor = Color.White,
                    )
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = item.title,
                modifier = Modifier.weight(1f),
                color = textColor,
                fontSize = (fontSize - 2).sp
            )
            // A fee of zero or less is shown as an empty field so the label shows instead of "0":
            // fee 0 gives "", fee 2500 gives "2500". Typed text goes to onFeeChange unparsed, and
            // the field only ever shows what item.fee holds, so input appears only once it is
            // reflected in the state.
            OutlinedTextField(
                value = if (item.fee > 0) item.fee.toString() else "",
                onValueChange = onFeeChange,
                modifier = Modifier.width(120.dp),
                label = { Text(stringResource(R.string.market_delivery_fee)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                colors = textFieldColors,
            )
        }
    }
}
