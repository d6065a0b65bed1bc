/*
 * A function reference with two behaviors chosen by mode, each acting on the bound receiver. Mode
 * 0 takes a delivery id and replaces the StoreViewModel's settings state with a delivery list in
 * which matching entries are toggled. Any other mode takes a Boolean for a z.g_2 receiver. True
 * calls b1(). False, when q is set, launches a coroutine for each element of b0_3 and one for d0;
 * either way it then clears the set, resets d0 and calls c1().
 */
package app.checkout;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;

import market.store.DeliveryItem;
import market.store.StoreSettings;
import market.store.StoreViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.collection.MutableScatterSet;

public final class ToggleSheetAction extends FunctionReferenceImpl implements Function1 {
    /**
     * The receiver's type must match the mode: 0 casts it to StoreViewModel, anything else to
     * z.g_2, and a mismatch throws ClassCastException.
     */
    public final int mode;

    public ToggleSheetAction(int count, Object target, Class targetClass, String name, String descriptor, int flags, int extraFlags, int mode) {
        // flags and extraFlags are summed before being handed to FunctionReferenceImpl.
        super(count, target, targetClass, name, descriptor, flags + extraFlags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                long longValue = ((Number) arg).longValue();
                MutableStateFlow stateFlow = ((StoreViewModel) this.receiver)._state;
                Object value = stateFlow.getValue();
                StoreSettings storeSettings = value instanceof StoreSettings ? (StoreSettings) value : null;
                // A state that is not a StoreSettings is left alone, so the toggle does nothing
                // before settings load.
                if (storeSettings != null) {
                    Iterable iterable = storeSettings.deliveries;
                    // The new list keeps the original order and size, and every entry whose id
                    // matches is replaced by a copy built with the negated enabled value, so
                    // duplicate ids all flip; with no match the state is still swapped for an
                    // equal list.
                    ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        DeliveryItem deliveryItem = (DeliveryItem) it.next();
                        if (deliveryItem.id == longValue) {
                            deliveryItem = DeliveryItem.copy$default(deliveryItem, 0L, !deliveryItem.enabled, 7);
                        }
                        updated.add(deliveryItem);
                    }
                    Object value2 = stateFlow.getValue();
                    while (true) {
                        // Retries the swap against the latest value until it lands; the copy
                        // carries the rebuilt deliveries list.
                        if (stateFlow.compareAndSet(value2, StoreSettings.copy$default(storeSettings, null, null, null, null, null, updated, false, 95))) {
                            break;
                        }
                        value2 = stateFlow.getValue();
                    }
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                z.g_2 node = (z.g_2) this.receiver;
                MutableScatterSet itemSet = node.b0_3;
                if (booleanValue) {
                    node.b1();
                } else {
                    // With q null no coroutines start, but the set, d0 and c1() below are still
                    // cleared and called.
                    if (node.q != null) {
                        // Walk the set's slot groups and launch for every occupied slot
                        Object[] elements = itemSet.elements;
                        long[] metadata = itemSet.metadata;
                        // Each metadata long covers eight slots; with fewer than two longs,
                        // lastGroup is negative and the walk is skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int groupIndex = 0;
                            while (true) {
                                long group = metadata[groupIndex];
                                // Groups that fail this constant mask test are skipped without
                                // visiting their eight slots.
                                if ((((~group) << 7) & group & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    // Worked: below the last group, groupIndex - lastGroup is
                                    // negative, its complement is non-negative and the shift gives
                                    // 0, so 8 slots; at the last group the complement of 0 is -1,
                                    // the shift gives 1, so 7.
                                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // The low byte of group describes the current slot, and
                                        // below 128 means an element is stored there at groupIndex
                                        // * 8 + slot, so group 2 slot 3 reads elements[19]; the
                                        // shift then moves on to the next byte.
                                        if ((255 & group) < 128) {
                                            d0.l_2 element = (d0.l_2) elements[(groupIndex << 3) + slot];
                                            BuildersKt.launch(node.E0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new z.e_2(node, element, null, 0));
                                        }
                                        group >>= 8;
                                    }
                                    // Only the last group has a count below 8, so this ends the
                                    // walk after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastGroup) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                        // d0 is launched separately with a last argument of 1, where set elements
                        // get 0.
                        d0.l_2 current = node.d0;
                        if (current != null) {
                            BuildersKt.launch(node.E0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new z.e_2(node, current, null, 1));
                        }
                    }
                    // Clearing comes after the launches, which already hold their elements, so
                    // every stored entry is handed out before the set and d0 are emptied.
                    itemSet.clear();
                    node.d0 = null;
                    node.c1();
                }
                return Unit.INSTANCE;
        }
    }
}
