/*
 * Renders a member search screen where the user can look up members and add them as friends or
 * remove them. UserSearchScreen collects the view model's uiState and shows one of five views for
 * it. The typed text is kept locally and reaches viewModel.search only when the search icon or the
 * keyboard search action is used. Each result row is drawn by UserItem, which shows an add or a
 * delete button depending on user.isFriend. Add goes straight to viewModel.addFriend, delete goes
 * to the caller's onDeleteConfirm, and both pass callbacks that discard the result.
 */
package com.valnolio.android.forum.activities.friend.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.friend.viewmodel.UserSearchUiState
import com.valnolio.android.forum.activities.friend.viewmodel.UserSearchViewModel
import com.valnolio.android.forum.bean.User
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.compose.common.swipeToBack

@Composable
fun UserSearchScreen(
    viewModel: UserSearchViewModel,
    onBackClick: () -> Unit,
    onDeleteConfirm: (User, (Boolean, String) -> Unit) -> Unit
) {
    // Each new value from uiState recomposes the screen and reselects the branch in the when block
    // below.
    val state by viewModel.uiState.collectAsState()
    // Held across recompositions only; typing changes this value but never starts a search by
    // itself.
    var searchText by remember { mutableStateOf("") }
    // May be null when no software keyboard controller is available, hence the safe call when
    // hiding the keyboard before a search.
    val focusManager = LocalSoftwareKeyboardController.current
    
    // Theme attribute colors are resolved once here and handed to the toolbar, so the bar and the
    // list share one palette.
    val backgroundColor = colorAttribute(R.attr.background)
    val primaryColor = colorAttribute(R.attr.colorPrimary)
    val iconColor = colorAttribute(R.attr.titleTextColor)

    // Initial search on entry with empty keyword
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs once when the screen enters composition and not on
        // later recompositions, so the list starts from an empty-keyword search.
        viewModel.search("")
    }

    // swipeToBack calls the same onBackClick as the toolbar arrow, so both ways of leaving behave
    // alike.
    Scaffold(
        modifier = Modifier.swipeToBack(onBack = onBackClick),
        containerColor = backgroundColor,
        topBar = {
            SearchToolbar(
                searchText = searchText,
                onSearchTextChange = { searchText = it },
                onSearchClick = { 
                    focusManager?.hide()
                    viewModel.search(searchText)
                },
                onClearClick = { 
                    searchText = ""
                },
                onBackClick = onBackClick,
                primaryColor = primaryColor,
                iconColor = iconColor
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Binding state to a local val lets each branch smart-cast it and read message or
            // users directly.
            when (val uiState = state) {
                is UserSearchUiState.Idle -> {
                    // Idle shows the same hint text as the empty search box, centered in the
                    // content area.
                    Text(
                        text = stringResource(R.string.search_member),
                        color = colorAttribute(R.attr.subtitleTextColor),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                is UserSearchUiState.Loading -> {
                    // The spinner replaces any earlier results while a search is running.
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
                is UserSearchUiState.Error -> {
                    // A null error message falls back to the generic loading-error string.
                    Text(
                        text = uiState.message ?: stringResource(R.string.error_loading_data),
                        color = colorAttribute(R.attr.titleTextColor),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                is UserSearchUiState.Empty -> {
                    // Empty differs from Success with a list: only a centered empty-content
                    // message is shown.
                    Text(
                        text = stringResource(R.string.string_empty_content),
                        color = colorAttribute(R.attr.titleTextColor),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                is UserSearchUiState.Success -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // The key joins index and friend status, so a row whose status flips gets
                        // a new key and is rebuilt; for example, the third row goes from
                        // "user_2_false" to "user_2_true" after an add.
                        itemsIndexed(
                            items = uiState.users,
                            key = { index, user -> "user_${index}_${user.isFriend}" }
                        ) { _, user ->
                            UserItem(
                                user = user,
                                onAddClick = { viewModel.addFriend(user) { _, _ -> } },
                                onDeleteClick = { onDeleteConfirm(user) { _, _ -> } }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stateless bar: the text and every action come from UserSearchScreen, which owns the search text
 * and decides what a search does.
 */
@Composable
private fun SearchToolbar(
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onSearchClick: () -> Unit,
    onClearClick: () -> Unit,
    onBackClick: () -> Unit,
    primaryColor: Color,
    iconColor: Color
) {
    val context = LocalContext.current
    val hintColor = colorAttribute(R.attr.hintTextColor)
    val textColor = colorAttribute(R.attr.titleTextColor)
    // The search box background uses colorOnBackground so the pill stands out against the
    // primary-colored bar.
    val searchBoxColor = colorAttribute(R.attr.colorOnBackground)

    // The Surface supplies the bar color and shadow; the TopAppBar inside is made transparent so
    // this color shows through.
    Surface(
        color = primaryColor,
        shadowElevation = 4.dp
    ) {
        TopAppBar(
            windowInsets = WindowInsets(left = 0.dp),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent
            ),
            title = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(searchBoxColor)
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With ImeAction.Search, the keyboard's search key calls the same
                    // onSearchClick as the toolbar icon, hiding the keyboard and searching.
                    BasicTextField(
                        value = searchText,
                        onValueChange = onSearchTextChange,
                        textStyle = TextStyle(
                            color = textColor,
                            fontSize = 16.sp
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                        keyboardActions = KeyboardActions(onSearch = { onSearchClick() }),
                        singleLine = true,
                        cursorBrush = SolidColor(colorResource(R.color.new_green_color)),
                        modifier = Modifier.weight(1f),
                        decorationBox = { innerTextField ->
                            if (searchText.isEmpty()) {
                                // The hint is drawn only while the text is empty and sits before
                                // the inner field, so the cursor still shows when focused.
                                Text(
                                    text = stringResource(R.string.search_member),
                                    color = hintColor,
                                    fontSize = 16.sp
                                )
                            }
                            innerTextField()
                        }
                    )
                    
                    // The clear icon appears only once text exists; pressing it empties the box
                    // but leaves the current results until the next search.
                    if (searchText.isNotEmpty()) {
                        IconButton(onClick = onClearClick, modifier = Modifier.size(24.dp)) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = stringResource(R.string.label_delete),
                                tint = hintColor
                            )
                        }
                    }
                }
            },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.label_back),
                        tint = iconColor
                    )
                }
            },
            actions = {
                IconButton(onClick = onSearchClick) {
                    // The action icon reuses the search_member string as its content description.
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = stringResource(R.string.search_member),
                        tint = iconColor
                    )
                }
            }
        )
    }
}

/**
 * One result row: avatar, name, id line and optional remark, then a single action button chosen by
 * friend status.
 */
@Composable
private fun UserItem(
    user: User,
    onAddClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    val context = LocalContext.current
    // Text sizes are offsets from this base value; if it were 16, the name would be 14sp and the
    // id, remark and button text 12sp.
    val size = rememberSize(context)
    val textColor = colorAttribute(R.attr.titleTextColor)
    val subtitleColor = colorAttribute(R.attr.subtitleTextColor)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same profile icon is shown while the image loads and when loading fails; the image
        // is cropped into a 48dp circle.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(user.profileImage)
                .crossfade(true)
                .placeholder(R.drawable.profile_icon)
                .error(R.drawable.profile_icon)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))

        // Weight 1 lets the text column take the space between avatar and button, so long names
        // are cut with an ellipsis instead of pushing the button off.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // A null username shows as an empty line, keeping the row's layout unchanged.
            Text(
                text = user.username ?: "",
                color = textColor,
                fontSize = (size - 2).sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The id is inserted into a formatted string resource rather than shown bare.
            Text(
                text = stringResource(R.string.member_userid_hint, user.id),
                color = subtitleColor,
                fontSize = (size - 4).sp,
                maxLines = 1
            )
            // Copying remark into a local val allows the smart cast to non-null inside the check
            // below.
            val remark = user.remark
            // Both null and empty remarks skip the third line entirely, so rows can differ in
            // height.
            if (!remark.isNullOrEmpty()) {
                Text(
                    text = remark,
                    color = subtitleColor,
                    fontSize = (size - 4).sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        // Friends get a red delete button wired to onDeleteClick; everyone else gets a green add
        // button wired to onAddClick.
        if (user.isFriend) {
            // Zero vertical padding with a 32dp minimum height keeps the button compact while
            // leaving it a usable tap area.
            Button(
                onClick = onDeleteClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.color_red2)
                ),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                shape = RoundedCornerShape(4.dp),
                modifier = Modifier.defaultMinSize(minHeight = 32.dp)
            ) {
                Text(
                    text = stringResource(R.string.label_delete),
                    fontSize = (size - 4).sp
                )
            }
        } else {
            Button(
                onClick = onAddClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.new_green_color)
                ),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
                shape = RoundedCornerShape(4.dp),
                modifier = Modifier.defaultMinSize(minHeight = 32.dp)
            ) {
                Text(
                    text = stringResource(R.string.label_members_friend),
                    fontSize = (size - 4).sp
                )
            }
        }
    }
}
