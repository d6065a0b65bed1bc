package com.valnolio.android.forum.entities;

/**
 * Gap class: the legacy API's reply to posting a comment; the post service hands it back to the
 * screen as it came, nothing of it is read here.
 */
public class NewComments extends BaseJSONReader {
}
