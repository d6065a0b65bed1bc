/*
 * Maps a click position to an element of a held list. invoke unboxes its argument as a Number,
 * takes its int value and reads that index from items. Every case, default included, does the same
 * lookup. The element read is not kept, and invoke always returns null.
 */
package app.ui3;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1 so it can be passed to Kotlin code as a one-argument callback.
 * index and items are set once at construction.
 */
public final class ItemClickHandler implements Function1 {
    /**
     * Picks the case in invoke. Values 0 to 28 have their own case. Any other value, negative ones
     * included, falls to default, which does the same lookup.
     */
    public final int index;
    public final List items;

    /**
     * Stores the list reference as given, so invoke sees any later changes made to that list.
     */
    public ItemClickHandler(int i, List list) {
        this.index = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object position) {
        switch (this.index) {
            case 0: {
                // List.get throws IndexOutOfBoundsException for a negative index or one at or past
                // items.size(). For example, position 5 on a 5-element list throws.
                int intValue = ((Number) position).intValue();
                this.items.get(intValue);
                break;
            }
            case 1: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 2: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 3: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 4: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 5: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 6: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 7: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 8: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 9: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 10: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 11: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 12: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 13: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 14: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 15: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 16: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 17: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 18: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 19: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 20: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 21: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 22: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 23: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 24: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 25: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 26: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 27: {
                this.items.get(((Number) position).intValue());
                break;
            }
            case 28: {
                this.items.get(((Number) position).intValue());
                break;
            }
            default: {
                this.items.get(((Number) position).intValue());
                break;
            }
        }
        // Returns null rather than Unit, so the caller gets no value from the click.
        return null;
    }
}
