package com.valnolio.android.forum.activities.signup.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.signup.viewmodel.FormFieldState
import com.valnolio.android.forum.activities.signup.viewmodel.SignUpUiState
import com.valnolio.android.forum.activities.signup.viewmodel.SignUpViewModel
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.M01Toolbar
import com.valnolio.android.forum.compose.common.rememberSize

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SignUpScreen(
    viewModel: SignUpViewModel,
    onBackClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onTosClick: () -> Unit,
    onPrivacyClick: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    // Pinned behavior keeps the top bar in place. The nestedScroll connection on the Scaffold lets
    // the bar react to the form's scrolling, for example by changing colour, without collapsing.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // These colours come from theme attributes, so they follow the active theme rather than fixed
    // values.
    val backgroundColor = colorAttribute(R.attr.customBackground)
    val titleColor = colorAttribute(R.attr.titleTextColor)
    val subtitleColor = colorAttribute(R.attr.subtitleTextColor)
    val accentColor = colorResource(R.color.new_green_color)

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            M01Toolbar(
                title = stringResource(R.string.signup),
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
                true,
            )
        },
        containerColor = backgroundColor,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            // uiState is a delegated property, so it cannot be smart-cast. Binding it to a local
            // val lets each branch read its subtype's fields, such as message and isSubmitting.
            when (val state = uiState) {
                is SignUpUiState.Loading -> {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = accentColor,
                    )
                }

                is SignUpUiState.Success -> {
                    // Nothing to draw
                }

                is SignUpUiState.Error -> {
                    Text(
                        text = state.message,
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colorScheme.error,
                    )
                }

                is SignUpUiState.Form -> {
                    // The view model is passed down so that the fields can read and update its
                    // flows directly, while form supplies the country list, submit state and
                    // form-level error.
                    SignUpFormContent(
                        viewModel = viewModel,
                        form = state,
                        onSubmitClick = onSubmitClick,
                        onTosClick = onTosClick,
                        onPrivacyClick = onPrivacyClick,
                        titleColor = titleColor,
                        subtitleColor = subtitleColor,
                        accentColor = accentColor,
                    )
                    // The overlay is declared after the form, so it draws on top of it inside the
                    // Box. Its fillMaxSize layer covers the whole form while a submit is in
                    // flight. At alpha 0.7 the fields stay faintly visible beneath the spinner.
                    if (state.isSubmitting) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(backgroundColor.copy(alpha = 0.7f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(color = accentColor)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out the whole form top to bottom in one vertically scrolling column with 24dp side padding,
 * so every field and the button stay reachable above the keyboard.
 */
@Composable
private fun SignUpFormContent(
    viewModel: SignUpViewModel,
    form: SignUpUiState.Form,
    onSubmitClick: () -> Unit,
    onTosClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    titleColor: Color,
    subtitleColor: Color,
    accentColor: Color,
) {
    val context = LocalContext.current
    val fontSize = rememberSize(context)
    val scrollState = rememberScrollState()

    // Each field is collected on its own, so a keystroke recomposes this content without going
    // through the Form state object. Field errors come from these flows, not from form.
    val username by viewModel.username.collectAsState()
    val email by viewModel.email.collectAsState()
    val password by viewModel.password.collectAsState()
    val passwordConfirm by viewModel.passwordConfirm.collectAsState()
    val phone by viewModel.phone.collectAsState()

    val colorScheme = MaterialTheme.colorScheme
    val textFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = titleColor,
        unfocusedTextColor = titleColor,
        cursorColor = accentColor,
        focusedBorderColor = accentColor,
        unfocusedBorderColor = subtitleColor,
        errorBorderColor = colorScheme.error,
        focusedLabelColor = accentColor,
        unfocusedLabelColor = subtitleColor,
        errorLabelColor = colorScheme.error,
    )

    // Computed once per composition. When it is false, only the password, confirmation and phone
    // inputs are shown, and the username and email rows are left out along with their spacers.
    val isFullSignup = form.isFullSignup

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (isFullSignup) {
            SignUpTextField(
                value = username.value,
                onValueChange = { viewModel.updateUsername(it) },
                label = stringResource(R.string.new_member_register_username),
                error = username.error,
                keyboardType = KeyboardType.Text,
                colors = textFieldColors,
            )
            // The spacer sits inside the same branch as its field, so hiding the field leaves no
            // stray 12dp gap.
            Spacer(Modifier.height(12.dp))
        }

        if (isFullSignup) {
            SignUpTextField(
                value = email.value,
                onValueChange = { viewModel.updateEmail(it) },
                label = stringResource(R.string.new_member_register_email),
                error = email.error,
                keyboardType = KeyboardType.Email,
                colors = textFieldColors,
            )
            Spacer(Modifier.height(12.dp))
        }

        SignUpPasswordField(
            value = password.value,
            onValueChange = { viewModel.updatePassword(it) },
            label = stringResource(R.string.new_member_register_password),
            error = password.error,
            colors = textFieldColors,
        )
        Spacer(Modifier.height(12.dp))

        SignUpPasswordField(
            value = passwordConfirm.value,
            onValueChange = { viewModel.updatePasswordConfirm(it) },
            label = stringResource(R.string.new_member_register_password_confirm),
            error = passwordConfirm.error,
            colors = textFieldColors,
        )
        Spacer(Modifier.height(12.dp))

        PhoneInputRow(
            viewModel = viewModel,
            form = form,
            phone = phone,
            colors = textFieldColors,
            subtitleColor = subtitleColor,
        )

        Spacer(Modifier.height(24.dp))

        // This form-level message is separate from the per-field errors. It is placed just above
        // the button and drawn only while errorMessage is non-null.
        form.errorMessage?.let { error ->
            Text(
                text = error,
                modifier = Modifier.padding(bottom = 12.dp),
                color = colorScheme.error,
                fontSize = (fontSize - 2).toInt().sp,
            )
        }

        // The button is disabled for as long as isSubmitting is true. Together with the overlay
        // above, this keeps a second tap from reaching onSubmitClick before the first request
        // settles.
        Button(
            onClick = onSubmitClick,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = !form.isSubmitting,
            colors = ButtonDefaults.buttonColors(
                containerColor = accentColor,
            ),
        ) {
            Text(
                text = stringResource(R.string.signup),
                fontSize = fontSize.toInt().sp,
            )
        }

        Spacer(Modifier.height(16.dp))

        // The links use the same reduced size as the error text.
        TosPrivacyLinks(
            onTosClick = onTosClick,
            onPrivacyClick = onPrivacyClick,
            subtitleColor = subtitleColor,
            accentColor = accentColor,
            fontSize = (fontSize - 2).toInt(),
        )
    }
}

@Composable
private fun SignUpTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    error: String?,
    keyboardType: KeyboardType,
    colors: androidx.compose.material3.TextFieldColors,
    modifier: Modifier = Modifier,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
        singleLine = true,
        colors = colors,
    )
}

@Composable
private fun SignUpPasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    error: String?,
    colors: androidx.compose.material3.TextFieldColors,
    modifier: Modifier = Modifier,
) {
    // Each password field remembers its own visibility flag. Toggling the password does not reveal
    // the confirmation, and the flag resets to hidden when the field leaves composition.
    var visible by remember { mutableStateOf(false) }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        visualTransformation = if (visible) VisualTransformation.None
        else PasswordVisualTransformation(),
        trailingIcon = {
            IconButton(onClick = { visible = !visible }) {
                // The icon shows the current state: an open eye when the text is visible and a
                // crossed eye when it is masked.
                Icon(
                    imageVector = if (visible) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                    contentDescription = null,
                )
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
        colors = colors,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("PhoneInputRow")
fun PhoneInputRow(
    viewModel: SignUpViewModel,
    form: SignUpUiState.Form,
    phone: FormFieldState,
    colors: androidx.compose.material3.TextFieldColors,
    subtitleColor: Color,
) {
    var expanded by remember { mutableStateOf(false) }
    // Both flags are read from the view model on every recomposition of this row, so they reflect
    // its current state each time the row is drawn.
    val codeEditable = viewModel.isCountryCodeEditable()
    val phoneEditable = viewModel.isPhoneEditable()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { if (codeEditable) expanded = it },
        ) {
            // The field is read-only and its onValueChange does nothing, so the code can change
            // only through updateCountry in the menu below. menuAnchor ties the menu's position to
            // this field.
            OutlinedTextField(
                modifier = Modifier.width(120.dp).menuAnchor(),
                value = "+${form.selectedPhoneCode}",
                onValueChange = { },
                readOnly = true,
                label = { Text(stringResource(R.string.new_phone_country)) },
                trailingIcon = {
                    if (codeEditable) {
                        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                    }
                },
                colors = colors,
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // Menu items appear in the order of form.countryCodes. An empty list opens an
                // empty menu.
                form.countryCodes.forEach { code ->
                    DropdownMenuItem(
                        text = { Text("${code.name} (+${code.phoneCode})", color = subtitleColor) },
                        onClick = {
                            viewModel.updateCountry(code.countryId.toString(), code.phoneCode)
                            expanded = false
                        },
                    )
                }
            }
        }
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the phone field all the row width left after the fixed 120dp code field
        // and the 12dp spacer.
        OutlinedTextField(
            modifier = Modifier.weight(1f),
            value = phone.value,
            onValueChange = { viewModel.updatePhone(it) },
            enabled = phoneEditable,
            label = { Text(stringResource(R.string.new_member_register_phone)) },
            isError = phone.error != null,
            supportingText = phone.error?.let { { Text(it) } },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
            colors = colors,
        )
    }
}

@Composable
private fun TosPrivacyLinks(
    onTosClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    subtitleColor: Color,
    accentColor: Color,
    fontSize: Int,
) {
    val annotatedText = buildAnnotatedString {
        withStyle(SpanStyle(color = subtitleColor)) {
            append(stringResource(R.string.signup_tos_prefix))
        }
        pushStringAnnotation(tag = "TOS", annotation = "tos")
        withStyle(SpanStyle(color = accentColor, textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.signup_tos))
        }
        pop()
        withStyle(SpanStyle(color = subtitleColor)) {
            append(stringResource(R.string.signup_and))
        }
        pushStringAnnotation(tag = "PRIVACY", annotation = "privacy")
        withStyle(SpanStyle(color = accentColor, textDecoration = TextDecoration.Underline)) {
            append(stringResource(R.string.signup_privacy))
        }
        pop()
    }

    // Each segment is a separate Text, so only the two underlined words carry a click target. The
    // prefix and the joining word do not react to taps.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The segments are laid out in a single Row without wrapping, so long translated strings
        // are squeezed by width rather than flowing onto a new line.
        Text(
            text = stringResource(R.string.signup_tos_prefix),
            color = subtitleColor,
            fontSize = fontSize.sp,
        )
        Text(
            text = stringResource(R.string.signup_tos),
            color = accentColor,
            fontSize = fontSize.sp,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable(onClick = onTosClick),
        )
        Text(
            text = stringResource(R.string.signup_and),
            color = subtitleColor,
            fontSize = fontSize.sp,
        )
        Text(
            text = stringResource(R.string.signup_privacy),
            color = accentColor,
            fontSize = fontSize.sp,
            textDecoration = TextDecoration.Underline,
            modifier = Modifier.clickable(onClick = onPrivacyClick),
        )
    }
}
