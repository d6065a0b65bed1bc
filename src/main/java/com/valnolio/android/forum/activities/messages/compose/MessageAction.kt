package com.valnolio.android.forum.activities.messages.compose

/**
 * Actions that can be applied to a message.
 */
enum class MessageAction { DELETE, TOGGLE_READ }
