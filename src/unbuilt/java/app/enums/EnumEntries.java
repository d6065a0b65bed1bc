/*
 * Combines List with EntryCollection into one type, implemented by EnumEntryList.
 */
package app.enums;

import java.util.List;

import markers.EntryCollection;

public interface EnumEntries extends List, EntryCollection {
}
