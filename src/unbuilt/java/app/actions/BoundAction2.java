/*
 * Wraps a menu-item render call as a Compose Function2 so it can be run again with a new Composer.
 * The constructor captures every argument, and invoke forwards them unchanged to one of three
 * menu-item composables chosen by kind. Only the Composer comes from the call itself.
 */
package app.actions;

import compose.ComposeStates;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import actions.HomeScreenComposablesKt;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontWeight;

import app.market.menu.ProfileComposables;

public final class BoundAction2 implements Function2 {
    public final int index;
    public final String title;
    public final long timestamp;
    public final FontWeight payload;
    public final Function0 onDone;
    /**
     * Change flags of the enclosing call; invoke sets bit 0 and passes the result through
     * ComposeStates.updateChangedFlags before forwarding it.
     */
    public final int changedFlags;
    public final int count;
    public final int kind;

    /**
     * The last argument is the kind selector: 0 and 1 pick specific composables, and any other
     * value falls through to the profile menu item.
     */
    public BoundAction2(int i, String str, long l, FontWeight menuPayload, Function0 function0, int i2, int i3, int i4) {
        kind = i4;
        index = i;
        title = str;
        timestamp = l;
        payload = menuPayload;
        onDone = function0;
        changedFlags = i2;
        count = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                // The Integer argument is only cast and null-checked by getClass; the forwarded
                // flags come from the captured changedFlags instead.
                Composer c = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposeStates.updateChangedFlags(this.changedFlags | 1);
                MenuComposables.MenuItem(this.index, this.title, this.timestamp, this.payload, this.onDone, c, changed, this.count);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposeStates.updateChangedFlags(this.changedFlags | 1);
                HomeScreenComposablesKt.showMenuEntry(this.index, this.title, this.timestamp, this.payload, this.onDone, c, changed, this.count);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = ComposeStates.updateChangedFlags(this.changedFlags | 1);
                ProfileComposables.MenuItem(this.index, this.title, this.timestamp, this.payload, this.onDone, composer, changed, this.count);
                return Unit.INSTANCE;
            }
        }
    }
}
