package com.valnolio.android.forum.entities;

/**
 * Gap class: the legacy API's reply to the section-list call (and the bundled section.json it
 * stands in for); nothing of it is read yet.
 */
public class CategoryJsonReader extends BaseJSONReader {
}
