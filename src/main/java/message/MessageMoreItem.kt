package message

/**
 * Gap: the type of the message action picked in the message "more" menu (edit, reply, revoke, report,
 * delete), as PreferenceHelper.renderMessageMore casts the selected value. No first-commit file holds
 * it; the five action objects in app.ui.message implement it.
 */
interface MessageMoreItem
