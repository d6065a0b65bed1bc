/*
 * Wraps small deferred operations as Function0 values selected by kind. Three kinds emit a show
 * event on a menu view model's flow, one computes an eased color, one groups pending keys, and one
 * allocates an array sized to a Flow array. target is cast to the type the chosen branch expects.
 * The result is Unit.INSTANCE for the event kinds and the computed value otherwise.
 */
package app.actions;

import animation.Easings;

import androidx.collection.internal.ContainerHelpersKt;
import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.runtime.JoinedKey;
import compose.PendingKeys;


import kotlin.jvm.functions.Function0;

import graphics.ColorMath;
import graphics.ColorValue;

import grouping.GroupedKeys;

import menu.MenuShowRequested;

import java.util.ArrayList;

import kotlin.Unit;

import marketmenu.MarketShowRequested;
import market.menu.MarketMenuViewModel;

import material.ColorRange;
import material.ColorTransition;

import slidemenu.MenuEvent;

import androidx.compose.runtime.KeyInfo;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final Object target;

    public StateUpdateAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1 and the default only tryEmit a singleton event; invoke ignores the
            // Boolean that tryEmit returns.
            case 0:
                ((slidemenu.MenuViewModel) this.target).events.tryEmit(MenuEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((homemenu.MenuViewModel) this.target).updateEvents.tryEmit(MenuShowRequested.INSTANCE);
                return Unit.INSTANCE;
            case 2: {
                ColorRange colors = ((ColorTransition) this.target).colors;
                float fraction = 0.0f > 0.01f ? 1.0f : 0.0f;
                // The color is interpolated from colors.start to colors.end with the fraction
                // passed through Easings.STANDARD, then wrapped in a ColorValue.
                long color = ColorMath.lerp(colors.start, colors.end, Easings.STANDARD.transform(fraction));
                return new ColorValue(color);
            }
            case 3: {
                // Groups the entries by key; entries sharing a key are collected in a list.
                ArrayList entries = ((PendingKeys) this.target).entries;
                int size = entries.size();
                MutableScatterMap grouped = new MutableScatterMap(size);
                int size2 = entries.size();
                for (int i = 0; i < size2; i++) {
                    KeyInfo info = (KeyInfo) entries.get(i);
                    Object value = info;
                    int key = info.getKey();
                    // Entries with an object key are keyed by a JoinedKey of both keys, so equal
                    // int keys with different object keys stay apart; without an object key, the
                    // boxed int is the key.
                    Object mapKey = info.getObjectKey() != null ? new JoinedKey(key, info.getObjectKey()) : Integer.valueOf(key);
                    // A negative slot means the key is absent, and ~slot is the free index to
                    // write; for example, -4 gives index 3.
                    int slot = grouped.findInsertIndex(mapKey);
                    Object existing = slot < 0 ? null : grouped.values[slot];
                    // The first entry for a key is stored bare, a second turns it into a
                    // two-element list, and later ones are appended. So keys 5, 5, 7 map 5 to a
                    // list of two and 7 to a single KeyInfo.
                    if (existing != null) {
                        if (existing instanceof MutableObjectList) {
                            MutableObjectList list = (MutableObjectList) existing;
                            list.add(value);
                            value = list;
                        } else {
                            Object[] empty = ContainerHelpersKt.EMPTY_OBJECTS;
                            MutableObjectList list2 = new MutableObjectList(2);
                            list2.add(existing);
                            list2.add(value);
                            value = list2;
                        }
                    }
                    if (slot < 0) {
                        int insertAt = ~slot;
                        grouped.keys[insertAt] = mapKey;
                        grouped.values[insertAt] = value;
                    } else {
                        grouped.values[slot] = value;
                    }
                }
                return new GroupedKeys(grouped);
            }
            case 4:
                // Returns an array of the same length as the Flow array, with every element null.
                return new Object[((Flow[]) this.target).length];
            default:
                ((MarketMenuViewModel) this.target).menuEvents.tryEmit(MarketShowRequested.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
