/*
 * Packs a two-argument callback, a parcelable item and a list position into a no-argument
 * function, so the callback can run later with those values. The kind fixed at construction
 * decides how invoke casts the item before passing it and the boxed position to the callback.
 */
package app.ui.lambdas;

import android.os.Parcelable;

import com.valnolio.android.forum.bean.Note;
import com.valnolio.android.forum.bean.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileItemAction implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final Parcelable parcel;
    public final int position;

    /**
     * The third argument is the position and the fourth is the kind.
     */
    public ProfileItemAction(Function2 function2, Parcelable parcelable, int position, int n) {
        this.kind = n;
        this.callback = function2;
        this.parcel = parcelable;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both cast the item to User and any other kind casts it to Note, so a
        // mismatched item throws ClassCastException at invoke. For example, kind 1 with a Note
        // fails only when invoked.
        switch (this.kind) {
            default: {
                Note note = (Note) this.parcel;
                Integer integer = this.position;
                this.callback.invoke(note, integer);
                return Unit.INSTANCE;
            }
            case 1: {
                User user = (User) this.parcel;
                Integer integer = this.position;
                this.callback.invoke(user, integer);
                return Unit.INSTANCE;
            }
            case 0: {
                User user = (User) this.parcel;
                Integer integer = this.position;
                this.callback.invoke(user, integer);
                return Unit.INSTANCE;
            }
        }
    }
}
