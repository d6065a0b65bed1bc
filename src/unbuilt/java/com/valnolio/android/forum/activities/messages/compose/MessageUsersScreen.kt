/*
 * Shows a searchable list of users for starting a private message. MessageUsersScreen collects the
 * view model's users, loading flag, keyword, status and error flows and passes them down as plain
 * values. MessageUsersToolbar edits the keyword, UserItem draws each row, and
 * MessageUsersErrorView replaces the list when the status is nonzero and no users are loaded.
 * Typing calls updateKeyword, while the search key, the search icon, clearing the field and
 * pulling down all call search. Tapping a row or its send button calls joinMsg on the hosting
 * BaseActivity.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.valnolio.android.forum.activities.messages.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.messages.viewmodel.MessageUsersViewModel
import com.valnolio.android.forum.bean.User
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.swipeToBack
import com.valnolio.android.forum.tools.KeepParamTools

@Composable
fun MessageUsersScreen(
    viewModel: MessageUsersViewModel,
    onBackClick: () -> Unit
) {
    // Each collected flow triggers recomposition when it changes, so the list, the spinner and the
    // toolbar text follow the view model directly.
    val users by viewModel.users.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val keyword by viewModel.keyword.collectAsState()
    val status by viewModel.status.collectAsState()
    val error by viewModel.errorMessage.collectAsState()

    val context = LocalContext.current

    val backgroundColor = colorAttribute(R.attr.customBackground)
    // The night check picks between two fixed colour resources here and for the divider below.
    // Theme attributes resolve the remaining colours.
    val contentBackgroundColor = if (KeepParamTools.isNight(context)) {
        colorResource(R.color.mockup_black_background5)
    } else {
        colorResource(R.color.mockup_light_background5)
    }
    val contentColor = colorAttribute(R.attr.titleTextColor)
    val colorPrimary = colorAttribute(R.attr.colorPrimary)
    val driverColor = if (KeepParamTools.isNight(context)) {
        colorResource(R.color.mockup_black_driver)
    } else {
        colorResource(R.color.mockup_light_driver)
    }

    // refreshing is tied to isLoading, so the indicator also shows for loads that a pull did not
    // start. A pull reruns search with whatever keyword the view model holds.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoading,
        onRefresh = { viewModel.search() }
    )

    // swipeToBack is on the outer column, so the back gesture works over the toolbar, the list and
    // the error view alike.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .swipeToBack { onBackClick() }
    ) {
        // Clearing empties the keyword first and only then searches, so the search runs after the
        // keyword is reset rather than before.
        MessageUsersToolbar(
            keyword = keyword,
            onKeywordChange = viewModel::updateKeyword,
            onSearchCmd = viewModel::search,
            onClearClick = { 
                viewModel.updateKeyword("")
                viewModel.search()
            },
            onBackClick = onBackClick,
            backgroundColor = colorPrimary,
            contentColor = contentColor
        )

        // weight(1f) gives this box all the height left below the 50dp toolbar. pullRefresh sits
        // on the box so both branches below share one gesture and one indicator.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(contentBackgroundColor)
                .pullRefresh(pullRefreshState)
        ) {
            // The error view needs a nonzero status and an empty list. If users are already
            // loaded, a nonzero status still leaves the list on screen.
            if (status != 0 && users.isEmpty()) {
                // Error view
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The error view is placed inside a LazyColumn so the pull gesture has a
                    // scrollable child that feeds nested scroll to pullRefresh. fillParentMaxSize
                    // lets the view fill and centre in the viewport.
                    item {
                        Box(modifier = Modifier.fillParentMaxSize()) {
                            // A null error message becomes an empty string, so only the image
                            // shows.
                            MessageUsersErrorView(
                                message = error ?: "",
                                status = status,
                                isNight = KeepParamTools.isNight(context)
                            )
                        }
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Keying rows by id keeps row state tied to the user across reloads.
                    // LazyColumn rejects duplicate keys, so two users with the same id in one list
                    // would fail.
                    items(users, key = { it.id }) { user ->
                        UserItem(
                            user = user,
                            dividerColor = driverColor,
                            contentColor = contentColor,
                            onUserClick = {
                                if (context is com.valnolio.android.forum.activities.BaseActivity) {
                                    // Both callbacks call joinMsg with the id as a string. If the
                                    // context is not a BaseActivity, the tap does nothing.
                                    context.joinMsg(user.id.toString())
                                }
                            },
                            onSendClick = {
                                if (context is com.valnolio.android.forum.activities.BaseActivity) {
                                    context.joinMsg(user.id.toString())
                                }
                            }
                        )
                    }
                }
            }

            // The indicator is declared after the list so it draws on top, pinned to the top
            // centre.
            PullRefreshIndicator(
                refreshing = isLoading,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

@Composable
fun UserItem(
    user: User,
    dividerColor: Color,
    contentColor: Color,
    onUserClick: () -> Unit,
    onSendClick: () -> Unit
) {
    // The whole row is clickable. The send box below has its own clickable, which handles taps
    // inside it instead of the row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onUserClick)
            .background(colorAttribute(R.attr.customBackground))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            // A new request is built on every recomposition of the row. The same profile icon
            // shows while loading and when the image fails.
            val imageRequest = ImageRequest.Builder(context)
                .data(user.profileImage)
                .crossfade(true)
                .error(R.drawable.profile_icon)
                .placeholder(R.drawable.profile_icon)
                .build()

            AsyncImage(
                model = imageRequest,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(44.dp)
                    .clip(CircleShape)
            )
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the name all width not taken by the avatar and the button, so a
            // long name is cut to one ellipsized line instead of pushing the button off the row.
            Text(
                text = user.username,
                color = contentColor,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
            
            // Modifier order matters here. The clip comes before the background and clickable, so
            // the fill and ripple keep the rounded corners. The padding comes last, so it lies
            // inside the green area and the tap target.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(R.color.new_green_color))
                    .clickable(onClick = onSendClick)
                    .padding(horizontal = 12.dp, vertical = 10.dp)
            ) {
                Text(
                    text = stringResource(R.string.title_send_pm),
                    color = colorResource(R.color.color_white),
                    fontSize = 13.sp
                )
            }
        }
        Divider(thickness = 0.5.dp, color = dividerColor)
    }
}

@Composable
fun MessageUsersErrorView(message: String, status: Int, isNight: Boolean) {
    // A status of 1 picks one image, and any other value picks the other. This view is only
    // reached with a nonzero status.
    val imageRes = if (status == 1) {
        R.drawable.error_image_017
    } else {
        R.drawable.error_image_019
    }
    
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The text colour is one of two fixed colours chosen by isNight.
        Text(
            text = message,
            color = Color(if (isNight) 0xFFAAAAAA else 0xFF444444),
            fontSize = 16.sp
        )
    }
}

@Composable
fun MessageUsersToolbar(
    keyword: String,
    onKeywordChange: (String) -> Unit,
    onSearchCmd: () -> Unit,
    onClearClick: () -> Unit,
    onBackClick: () -> Unit,
    backgroundColor: Color,
    contentColor: Color
) {
    // The toolbar has a fixed 50dp height, and the 36dp search box is centred vertically inside
    // it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        color = backgroundColor,
        shadowElevation = 4.dp
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBackClick) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_return),
                    contentDescription = stringResource(R.string.label_back),
                    modifier = Modifier.size(20.dp),
                    tint = contentColor
                )
            }

            // The search box background is the content colour at 10% alpha, so it adapts to either
            // theme.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .background(
                        color = contentColor.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // A local TextFieldValue holds the cursor position alongside the text, which the
                // keyword string alone cannot carry. It is remembered without a key, so the
                // keyword seeds it only once.
                var textFieldValue by remember { 
                    mutableStateOf(TextFieldValue(keyword, selection = TextRange(keyword.length))) 
                }

                // Sync with external keyword changes
                LaunchedEffect(keyword) {
                    // Changes to the keyword made outside the field, such as the clear button
                    // setting "", differ from the local text and replace it, with the cursor
                    // placed at the end. Changes that came from typing already match, so the
                    // user's cursor is left alone.
                    if (textFieldValue.text != keyword) {
                        textFieldValue = textFieldValue.copy(
                            text = keyword,
                            selection = TextRange(keyword.length)
                        )
                    }
                }

                val interactionSource = remember { MutableInteractionSource() }
                val isFocused by interactionSource.collectIsFocusedAsState()

                // Keep the cursor at the end when the field is tapped
                LaunchedEffect(interactionSource) {
                    // This collector lives as long as the remembered interaction source. After
                    // each tap release it moves the cursor to the end: for "alice" the selection
                    // becomes TextRange(5).
                    interactionSource.interactions.collect { interaction ->
                        if (interaction is PressInteraction.Release) {
                            textFieldValue = textFieldValue.copy(
                                selection = TextRange(textFieldValue.text.length)
                            )
                        }
                    }
                }

                // Move the cursor to the end on focus
                LaunchedEffect(isFocused) {
                    // Gaining focus also moves the cursor to the end. Losing focus changes
                    // nothing.
                    if (isFocused) {
                        textFieldValue = textFieldValue.copy(
                            selection = TextRange(textFieldValue.text.length)
                        )
                    }
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each edit stores the whole value, including the cursor, locally. It is
                    // forwarded to the view model only when the text differs from the current
                    // keyword, so cursor-only moves send no update.
                    BasicTextField(
                        value = textFieldValue,
                        onValueChange = { newValue ->
                            textFieldValue = newValue
                            if (newValue.text != keyword) {
                                onKeywordChange(newValue.text)
                            }
                        },
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(
                            color = contentColor,
                            fontSize = 14.sp
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { onSearchCmd() }),
                        singleLine = true,
                        interactionSource = interactionSource,
                        cursorBrush = SolidColor(contentColor),
                        decorationBox = { innerTextField ->
                            if (keyword.isEmpty()) {
                                Text(
                                    text = stringResource(id = R.string.message_search_user),
                                    color = contentColor.copy(alpha = 0.6f),
                                    fontSize = 14.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                            innerTextField()
                        }
                    )

                    // Clear and search buttons appear only for a nonempty keyword. Otherwise a
                    // dimmed, non-clickable search icon takes their place.
                    if (keyword.isNotEmpty()) {
                        IconButton(
                            onClick = onClearClick,
                            modifier = Modifier.size(28.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Default.Close,
                                contentDescription = "Clear",
                                modifier = Modifier.size(16.dp),
                                tint = contentColor.copy(alpha = 0.6f)
                            )
                        }
                        
                        IconButton(
                            onClick = onSearchCmd,
                            modifier = Modifier.size(28.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Default.Search,
                                contentDescription = "Search",
                                modifier = Modifier.size(18.dp),
                                tint = contentColor
                            )
                        }
                    } else {
                         Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = contentColor.copy(alpha = 0.5f)
                        )
                    }
                }
            }
            
            // A fixed gap keeps the search box off the toolbar's right edge.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
