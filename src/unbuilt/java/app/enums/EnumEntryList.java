/*
 * Exposes an array of enum constants as a fixed, random-access List, reading straight from the
 * stored array. Membership and position lookups use a constant's ordinal as the index, so they
 * take constant time instead of scanning.
 */
package app.enums;

import kotlin.collections.AbstractList;

import com.valnolio.android.forum.tools.recaptcha.CallbackDispatcher;

import java.io.Serializable;
import java.util.RandomAccess;

import strings.StringResUtils;

public final class EnumEntryList extends AbstractList implements EnumEntries, RandomAccess, Serializable {

    /**
     * Kept as passed in, so changes to the caller's array show through the list.
     */
    public final Enum[] entries;

    public EnumEntryList(Enum[] entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    // an enum constant is contained only if the entry at its ordinal is that same constant
    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Enum) {
            Enum entry = (Enum) obj;
            Enum[] array = entries;
            int ordinal = entry.ordinal();
            return (ordinal >= 0 && ordinal < array.length ? array[ordinal] : null) == entry;
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        Enum[] array = entries;
        int length = array.length;
        // An out-of-range index, e.g. 5 on a three-entry list, goes to
        // CallbackDispatcher.throwIndexOutOfBounds with the index and size in the message.
        if (i >= 0 && i < length) {
            return array[i];
        }
        CallbackDispatcher.throwIndexOutOfBounds(StringResUtils.format("index: ", i, length, ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        // Example: with entries {A, B, C}, B has ordinal 1 and entries[1] == B, giving 1; a
        // constant of another enum with ordinal 1 fails the identity check and gives -1.
        if (obj instanceof Enum) {
            Enum entry = (Enum) obj;
            Enum[] array = entries;
            int ordinal = entry.ordinal();
            if ((ordinal >= 0 && ordinal < array.length ? array[ordinal] : null) == entry) {
                return ordinal;
            }
        }
        return -1;
    }

    /**
     * Gives the same answer as indexOf, since only the slot at the constant's ordinal is ever
     * checked.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Enum) {
            Enum entry = (Enum) obj;
            Enum[] array = entries;
            int ordinal = entry.ordinal();
            if ((ordinal >= 0 && ordinal < array.length ? array[ordinal] : null) == entry) {
                return ordinal;
            }
        }
        return -1;
    }
}
