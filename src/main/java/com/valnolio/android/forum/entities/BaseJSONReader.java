package com.valnolio.android.forum.entities;

/**
 * Gap class: the base of the legacy JSON replies (Forum extends it; the report call parses its
 * reply into it and reads nothing from it).
 */
public class BaseJSONReader {
}
