package com.valnolio.android.forum.bean;

/**
 * Gap written from its callers (FeaturedFragment, NewHeadlinesFragment): the placeholder row put in a
 * list when no items came back; the adapters tell it apart with instanceof and show their empty row.
 */
public class EmptyItem {
}
