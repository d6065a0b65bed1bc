package com.valnolio.android.forum.entities;

/**
 * Gap class: the legacy API's member-info reply; nothing of it is read yet.
 */
public class UserInfo extends BaseJSONReader {
}
