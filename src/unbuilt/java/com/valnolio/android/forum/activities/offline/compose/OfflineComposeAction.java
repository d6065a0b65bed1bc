/*
 * Composable lambda that, when Compose invokes it, calls one of three composables with arguments
 * captured at construction. The constructor chosen sets kind: kind 0 calls
 * OfflinePageUi.PageSelectionSheet, kind 1 calls UiHelpers.LabelRow, and kind 2 calls
 * WishComposeKt.ColoredLabel. key and extra hold either a callback and a modifier or a string and
 * padding, and they are cast back by kind. The incoming change mask is only null-checked and is
 * not passed on.
 */
package com.valnolio.android.forum.activities.offline.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.composables.ads.UiHelpers;
import app.forum.camera.WishComposeKt;

public final class OfflineComposeAction implements Function2 {
    public final int kind;
    public final int index;
    public final Object key;
    public final Object extra;
    public final int flags;

    /**
     * In the kind 2 form, index is or-ed with 1 and mapped through j1.s_2.C when invoked, while
     * flags is passed unchanged as the last argument.
     */
    public OfflineComposeAction(String str, androidx.compose.foundation.layout.PaddingValues composeScope, int index, int flags) {
        this.kind = 2;
        this.key = str;
        this.extra = composeScope;
        this.index = index;
        this.flags = flags;
    }

    /**
     * The trailing int is not stored; this form sets kind 0.
     */
    public OfflineComposeAction(int index, int flags, Function0 function0, androidx.compose.ui.Modifier modifier, int ignored) {
        this.kind = 0;
        this.index = index;
        this.flags = flags;
        this.key = function0;
        this.extra = modifier;
    }

    /**
     * This form stores the same fields as the kind 0 form and is told apart only by parameter
     * order; the fourth int is not stored.
     */
    public OfflineComposeAction(int index, Function0 function0, androidx.compose.ui.Modifier modifier, int ignored, int flags) {
        this.kind = 1;
        this.index = index;
        this.key = function0;
        this.extra = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedRaw) {
        Composer composer = (Composer) obj;
        ((Integer) changedRaw).getClass();
        switch (this.kind) {
            case 0: {
                Function0 callback = (Function0) this.key;
                androidx.compose.ui.Modifier ut = (androidx.compose.ui.Modifier) this.extra;
                // Kind 0 passes a fixed value mapped through j1.s_2.C rather than anything derived
                // from the caller's mask.
                int changed = j1.s_2.C(385);
                OfflinePageUi.PageSelectionSheet(index, flags, changed, composer, callback, ut);
                break;
            }
            case 1: {
                Function0 callback = (Function0) this.key;
                androidx.compose.ui.Modifier ut = (androidx.compose.ui.Modifier) this.extra;
                // Kind 1 likewise passes a constant through j1.s_2.C, and flags goes in as a
                // separate argument.
                int bit = j1.s_2.C(1);
                UiHelpers.LabelRow(index, bit, flags, composer, callback, ut);
                break;
            }
            default: {
                String text = (String) this.key;
                androidx.compose.foundation.layout.PaddingValues composeScope = (androidx.compose.foundation.layout.PaddingValues) this.extra;
                // Example: index 4 becomes 5 before the mapping, and index 5 stays 5.
                int bit2 = j1.s_2.C(index | 1);
                WishComposeKt.ColoredLabel(text, composeScope, composer, bit2, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
