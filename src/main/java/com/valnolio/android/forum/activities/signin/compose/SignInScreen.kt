/*
 * Renders the sign-in flow as one composable that switches on the ViewModel's state flow: a
 * spinner while initializing, an email-or-phone login form, and a six-digit two-factor entry.
 * Typed text (email, phone, password, code) and small UI toggles live in local remembered state.
 * The mode, country codes, selected phone code and loading flag come from the state object, and
 * user choices go back through ViewModel calls. Success and Error are handled as side effects
 * rather than drawn: success hands the Auth to the caller, and errors go to the caller's callback
 * before clearError is called. The login button does not call the ViewModel; it passes the raw
 * fields to onRecaptchaRequest, while two private helpers supply the back toolbar and the
 * underlined text field.
 */
package com.valnolio.android.forum.activities.signin.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.signin.viewmodel.SignInUiState
import com.valnolio.android.forum.activities.signin.viewmodel.SignInViewModel
import com.valnolio.android.forum.bean.Auth
import com.valnolio.android.forum.common.BasicTools
import com.valnolio.android.forum.compose.common.colorAttribute

/**
 * Sign-in screen backed by [SignInViewModel]. Shows, depending on [SignInUiState]:
 *  - [SignInUiState.Initializing] - a progress indicator.
 *  - [SignInUiState.Input] - email or phone login form with password visibility toggle,
 *    clear-email button, country code dropdown, login button and links.
 *  - [SignInUiState.TwoFactor] - 6-digit two-factor code entry.
 *
 * On [SignInUiState.Success] calls [onLoginSuccess]; on [SignInUiState.Error] calls [onShowError]
 * and clears the error.
 *
 * @param viewModel The ViewModel backing this screen.
 * @param onBackClick Navigate back.
 * @param onSignupClick Navigate to the account sign-up screen.
 * @param onQuickSignupClick Navigate to the quick sign-up screen.
 * @param onRecoveryClick Open account recovery.
 * @param onLoginSuccess Called when the user is authenticated successfully.
 * @param onRecaptchaRequest Start the login request (email, phone, password).
 * @param onOpenAuthenticator Open the authenticator app.
 * @param onShowError Show an error message with a flag for the recovery option.
 */
@Composable
fun SignInScreen(
    viewModel: SignInViewModel,
    onBackClick: () -> Unit,
    onSignupClick: () -> Unit,
    onQuickSignupClick: () -> Unit,
    onRecoveryClick: () -> Unit,
    onLoginSuccess: (Auth) -> Unit,
    onRecaptchaRequest: (String, String, String) -> Unit,
    onOpenAuthenticator: () -> Unit,
    onShowError: (String, Boolean) -> Unit
) {
    // Collects the ViewModel's state flow; each new value recomposes the screen and also restarts
    // the effect keyed on it below.
    val uiState by viewModel.uiState.collectAsState()
    // Field contents are kept here rather than in the ViewModel and are remembered for the whole
    // screen, so the email and phone values both survive a mode toggle, and both are passed to
    // onRecaptchaRequest whatever the mode.
    var email by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // Only changes how the password field is drawn; the stored password is the same either way.
    var passwordVisible by remember { mutableStateOf(false) }
    // Holds at most six digits, enforced by the two-factor field's change filter, and is not reset
    // when the state moves into or out of TwoFactor.
    var twoFactorCode by remember { mutableStateOf("") }
    // Opens the country code menu; set by tapping the shown code and cleared on dismiss or on
    // picking an item.
    var countryMenuExpanded by remember { mutableStateOf(false) }

    // backgroundColor is also used as the label and spinner color on the filled login button, so
    // the two colors must contrast in both directions.
    val backgroundColor = colorAttribute(R.attr.background)
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val hintTextColor = colorAttribute(R.attr.hintTextColor)
    val context = LocalContext.current
    // Read once per composition of this screen because remember has no keys; a later change to the
    // value returned by getFontSize is not seen until the screen is composed anew.
    val fontSize = remember {
        BasicTools.getFontSize(context)
    }
    val fontSizeSp = fontSize.sp
    // Smaller size for dropdown items, three units below the base: a base of 16 gives 13sp.
    val fontSizeSmallSp = (fontSize - 3).sp

    // Keyed on Unit, so initialize runs once when the screen enters composition, not on every
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.initialize()
    }

    // Restarts whenever uiState changes, so each new Success or Error value is handled once as a
    // side effect instead of during drawing.
    LaunchedEffect(uiState) {
        when (val state = uiState) {
            is SignInUiState.Success -> onLoginSuccess(state.auth!!)
            is SignInUiState.Error -> {
                // The error is passed out with its recovery flag, then clearError is called so the
                // ViewModel can move the state off Error; the effect then fires again for whatever
                // state follows.
                onShowError(state.message, state.showRecoveryOption)
                viewModel.clearError()
            }
            else -> {}
        }
    }

    // The background fills the whole screen in every state, including those that draw nothing
    // else.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // Success and Error fall to the empty branch at the end, so only the background shows
        // while those side effects run.
        when (val state = uiState) {
            is SignInUiState.Initializing -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = titleTextColor
                )
            }

            is SignInUiState.Input -> {
                // Scrolls vertically, so the form can still be reached when its content is taller
                // than the space left.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                ) {
                    SignInToolbar(onBackClick = onBackClick)

                    Spacer(modifier = Modifier.height(8.dp))

                    Image(
                        painter = painterResource(R.drawable.mobile01_logo_with_title),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(200.dp)
                            .height(34.dp)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The mode flag comes from the ViewModel; switching it swaps this input
                    // between email and phone without clearing either stored value.
                    if (state.isEmailMode) {
                        // The clear button appears only while the email is non-empty and empties
                        // just the email.
                        SignInTextField(
                            value = email,
                            onValueChange = { email = it },
                            hint = stringResource(R.string.title_email),
                            keyboardType = KeyboardType.Email,
                            modifier = Modifier.padding(horizontal = 32.dp),
                            showClearButton = email.isNotEmpty(),
                            onClearClick = { email = "" }
                        )
                    } else {
                        // Phone mode puts the country code picker to the left of a number field
                        // that takes the remaining width.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // This wrapper Box is the parent that anchors the DropdownMenu to the
                            // shown code.
                            Box(modifier = Modifier) {
                                Box(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(8.dp))
                                        .background(Color.Transparent)
                                        .clickable { countryMenuExpanded = true }
                                        .padding(12.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Shows the code from the state with a plus prefix, so a
                                    // selectedPhoneCode of 44 reads +44; it changes only after the
                                    // ViewModel updates the state.
                                    Text(
                                        text = "+${state.selectedPhoneCode}",
                                        color = titleTextColor,
                                        fontSize = fontSizeSp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }

                                // Visibility is driven only by countryMenuExpanded; a tap outside
                                // the menu calls onDismissRequest, which resets it.
                                DropdownMenu(
                                    expanded = countryMenuExpanded,
                                    onDismissRequest = { countryMenuExpanded = false }
                                ) {
                                    // Every entry in countryCodes becomes one item; picking one
                                    // sends its id as a string along with its phone code to the
                                    // ViewModel and closes the menu.
                                    state.countryCodes.forEach { code ->
                                        DropdownMenuItem(
                                            text = {
                                                Text(
                                                    text = "+${code.phoneCode} (${code.name})",
                                                    fontSize = fontSizeSmallSp
                                                )
                                            },
                                            onClick = {
                                                viewModel.selectCountryCode(
                                                    code.countryId.toString(),
                                                    code.phoneCode
                                                )
                                                countryMenuExpanded = false
                                            }
                                        )
                                    }
                                }
                            }

                            Spacer(modifier = Modifier.width(8.dp))

                            // No clear button is passed here, so the phone field only offers
                            // typing.
                            SignInTextField(
                                value = phone,
                                onValueChange = { phone = it },
                                hint = stringResource(R.string.account_setting_phone_number),
                                keyboardType = KeyboardType.Phone,
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }

                    // The password field is shared by both modes; the toggle flips
                    // passwordVisible, which SignInTextField turns into masking or plain text.
                    SignInTextField(
                        value = password,
                        onValueChange = { password = it },
                        hint = stringResource(R.string.label_password),
                        keyboardType = KeyboardType.Password,
                        isPassword = true,
                        isPasswordVisible = passwordVisible,
                        onPasswordVisibilityToggle = { passwordVisible = !passwordVisible },
                        modifier = Modifier.padding(horizontal = 32.dp).padding(bottom = 12.dp)
                    )

                    // Login button drawn with inverted colors: titleTextColor fills it, and
                    // backgroundColor is used for its label and spinner.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(titleTextColor)
                            .clickable(enabled = !state.isLoading) {
                                // Hands the raw field values to the caller rather than the
                                // ViewModel; taps are ignored while the state reports isLoading,
                                // so the button cannot start another request during a pending one.
                                onRecaptchaRequest(email, phone, password)
                            }
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // While loading, a 24dp spinner replaces the label inside the same box.
                        if (state.isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = backgroundColor,
                                strokeWidth = 2.dp
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.label_login),
                                color = backgroundColor,
                                fontSize = fontSizeSp
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // The label names the other mode, since tapping it calls toggleLoginMode: in
                    // email mode it offers phone login, and in phone mode it offers email login.
                    Text(
                        text = if (state.isEmailMode) {
                            stringResource(R.string.account_login_type_phone)
                        } else {
                            stringResource(R.string.account_login_type_email)
                        },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickable { viewModel.toggleLoginMode() }
                            .padding(8.dp),
                        color = titleTextColor,
                        fontSize = fontSizeSp,
                        fontWeight = FontWeight.Bold
                    )

                    // Each of the three links has weight 1, so they split the row width into equal
                    // thirds regardless of text length.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.account_login_signup),
                            modifier = Modifier
                                .weight(1f)
                                .clickable { onSignupClick() }
                                .padding(8.dp),
                            color = titleTextColor,
                            fontSize = fontSizeSp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )

                        Text(
                            text = stringResource(R.string.account_login_quick_signup),
                            modifier = Modifier
                                .weight(1f)
                                .clickable { onQuickSignupClick() }
                                .padding(8.dp),
                            color = titleTextColor,
                            fontSize = fontSizeSp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )

                        // Recovery link; calls onRecoveryClick only, with no field values.
                        Text(
                            text = stringResource(R.string.account_email_recall_prompt_title),
                            modifier = Modifier
                                .weight(1f)
                                .clickable { onRecoveryClick() }
                                .padding(8.dp),
                            color = titleTextColor,
                            fontSize = fontSizeSp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            is SignInUiState.TwoFactor -> {
                // The two-factor form uses its own layout, centred horizontally, and draws no back
                // toolbar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(top = 48.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.mobile01_logo_with_title),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .width(300.dp)
                    )

                    Text(
                        text = stringResource(R.string.label_two_auth_description_hint_empty),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp, vertical = 12.dp),
                        color = titleTextColor,
                        fontSize = fontSizeSp,
                        textAlign = TextAlign.Center
                    )

                    // One size serves both the typed digits and the placeholder, so the hint lines
                    // up with the code it stands for.
                    val codeFontSize = 56.sp

                    BasicTextField(
                        value = twoFactorCode,
                        onValueChange = { newValue ->
                            // Accept up to 6 digits; submit automatically once complete
                            if (newValue.length <= 6 && newValue.all { it.isDigit() }) {
                                // Any change that fails the check is dropped and the field keeps
                                // its old value: typing "12a" leaves "12", and pasting "1234567"
                                // is refused outright for being seven characters.
                                twoFactorCode = newValue
                                if (newValue.length == 6) {
                                    // Submission happens here, in the change callback, so it
                                    // follows a user edit that reaches six digits; deleting a
                                    // digit and typing it again submits the same code once more.
                                    viewModel.submitTwoFactorCode(newValue)
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp, vertical = 24.dp),
                        textStyle = TextStyle(
                            color = titleTextColor,
                            fontSize = codeFontSize,
                            letterSpacing = 12.sp,
                            textAlign = TextAlign.Center
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        cursorBrush = SolidColor(titleTextColor),
                        decorationBox = { innerTextField ->
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                // The hint is drawn in the same centred Box beneath the real field
                                // and disappears as soon as one digit is entered.
                                if (twoFactorCode.isEmpty()) {
                                    Text(
                                        text = stringResource(R.string.label_two_auth_hint),
                                        color = hintTextColor,
                                        fontSize = codeFontSize,
                                        textAlign = TextAlign.Center
                                    )
                                }
                                innerTextField()
                            }
                        }
                    )

                    // Shown below the code field while the state reports loading; the field itself
                    // stays editable.
                    if (state.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.padding(16.dp),
                            color = titleTextColor
                        )
                    }

                    // Tapping this description calls onOpenAuthenticator; apart from the code
                    // field, it is the only interactive element in this state.
                    Text(
                        text = stringResource(R.string.label_two_auth_description),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onOpenAuthenticator() }
                            .padding(horizontal = 32.dp, vertical = 12.dp),
                        color = titleTextColor,
                        fontSize = fontSizeSp,
                        textAlign = TextAlign.Center
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Back-only toolbar: a single icon button aligned to the start of a full-width row.
 */
@Composable
private fun SignInToolbar(onBackClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBackClick) {
            // The 22dp icon plus 11dp padding on each side gives a 44dp drawn area inside the
            // IconButton.
            Icon(
                painter = painterResource(R.drawable.white_navi_back),
                contentDescription = null,
                modifier = Modifier.padding(11.dp).size(22.dp),
                tint = colorAttribute(R.attr.titleTextColor)
            )
        }
    }
}

/**
 * Stateless underlined text field: the caller owns the value and every flag, and this function
 * only draws them and reports edits and clicks back through the callbacks.
 */
@Composable
private fun SignInTextField(
    value: String,
    onValueChange: (String) -> Unit,
    hint: String,
    keyboardType: KeyboardType,
    modifier: Modifier = Modifier,
    isPassword: Boolean = false,
    isPasswordVisible: Boolean = false,
    onPasswordVisibilityToggle: (() -> Unit)? = null,
    showClearButton: Boolean = false,
    onClearClick: (() -> Unit)? = null
) {
    val titleTextColor = colorAttribute(R.attr.titleTextColor)
    val hintTextColor = colorAttribute(R.attr.hintTextColor)
    val context = LocalContext.current
    // Same remembered font size as the screen, read once per composition of each field.
    val fontSize = remember {
        BasicTools.getFontSize(context)
    }
    val fontSizeSp = fontSize.sp

    // The caller's modifier, such as padding or weight, is applied before fillMaxWidth, so the
    // field fills whatever width is left inside it.
    Box(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes weight 1 so the trailing icon buttons keep their fixed 48dp and the text gets
            // the rest.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(
                    color = titleTextColor,
                    fontSize = fontSizeSp
                ),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                visualTransformation = if (isPassword && !isPasswordVisible) {
                    // Masking happens only when the field is a password and visibility is off;
                    // other fields and a revealed password are drawn as typed.
                    PasswordVisualTransformation()
                } else {
                    VisualTransformation.None
                },
                cursorBrush = SolidColor(titleTextColor),
                decorationBox = { innerTextField ->
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp)
                    ) {
                        // The hint is shown only for empty text and sits under the real field in
                        // the same box.
                        if (value.isEmpty()) {
                            Text(
                                text = hint,
                                color = hintTextColor,
                                fontSize = fontSizeSp
                            )
                        }
                        innerTextField()
                    }
                }
            )

            // Both the flag and a callback are required; passing only one shows no button.
            if (showClearButton && onClearClick != null) {
                IconButton(
                    onClick = onClearClick,
                    modifier = Modifier.size(48.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.cancel_while),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = titleTextColor
                    )
                }
            }

            // The toggle appears only for password fields that also get a callback, and its icon
            // switches with the current visibility.
            if (isPassword && onPasswordVisibilityToggle != null) {
                IconButton(
                    onClick = onPasswordVisibilityToggle,
                    modifier = Modifier.size(48.dp)
                ) {
                    Icon(
                        painter = painterResource(
                            if (isPasswordVisible) R.drawable.password_reveal_white
                            else R.drawable.password_hide_white
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = titleTextColor
                    )
                }
            }
        }

        // A 1dp line at half opacity, laid over the bottom of the outer Box beneath the text row,
        // serves as the field's underline.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(1.dp)
                .background(titleTextColor.copy(alpha = 0.5f))
        )
    }
}
