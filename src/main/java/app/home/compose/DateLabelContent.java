/*
 * Draws one numeric label whose colour shows whether its value matches a current selection:
 * selectedColor on a match, otherColor otherwise. kind is fixed when the object is built and picks
 * one of six branches in invoke. Kinds 0 to 4 read the selection from a MutableState payload, and
 * the default branch compares against a String payload. Each branch checks the Compose changed
 * flags, then either emits one text composable or skips to the end of its group, and it returns
 * Unit either way.
 */
package app.home.compose;

import com.google.android.recaptcha.internal.g1_2;

import app.background2.TextComposable;

// Renders a year, month or day label; kind picks the variant.
public final class DateLabelContent implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke. The MutableState constructor takes 0 to 4 from its caller, and
     * the String constructor stores 5, which the switch sends to default.
     */
    public final int kind;

    /**
     * Builds the variant that compares text: kind is fixed at 5, and payload holds a String that
     * invoke compares with the decimal text of value.
     */
    public DateLabelContent(int value, String payload, long selectedColor, long otherColor) {
        this.kind = 5;
        this.value = value;
        this.payload = payload;
        this.selectedColor = selectedColor;
        this.otherColor = otherColor;
    }

    /**
     * Precondition: kind must be 0 to 4. Any other value reaches the default branch, which casts
     * payload to String and throws ClassCastException on this MutableState. The state must hold a
     * Number, because every branch reads it through intValue.
     */
    public DateLabelContent(int value, long selectedColor, long otherColor, androidx.compose.runtime.MutableState payload, int kind) {
        this.kind = kind;
        this.value = value;
        this.selectedColor = selectedColor;
        this.otherColor = otherColor;
        this.payload = payload;
    }

    public final int value;

    public final long selectedColor;

    public final long otherColor;

    /**
     * Holds a MutableState with a Number for kinds 0 to 4, or a String for kind 5; invoke casts it
     * according to kind.
     */
    public final Object payload;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the boxed changed flags. In every branch, active is true
        // unless the low two flag bits equal 2, and bit 0 goes to shouldExecute as its second
        // argument. Example: flags 2 give active false, so the body is skipped when the composer
        // allows it, while flags 0 or 3 give true.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.payload;
                androidx.compose.runtime.Composer rawComposer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean active = (changedFlags & 3) != 2;
                int i = 1 & changedFlags;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) rawComposer;
                if (composer.shouldExecute(active, i)) {
                    int i2 = this.value;
                    // Reading mutableState here subscribes this scope to it, so a new selection
                    // recomposes the label. Example: value 7 with the state holding 7 picks
                    // selectedColor, and holding 8 picks otherColor.
                    TextComposable.show(g1_2.withSuffix(i2, "年"), null, i2 == ((Number) mutableState.getValue()).intValue() ? this.selectedColor : this.otherColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.payload;
                androidx.compose.runtime.Composer rawComposer2 = (androidx.compose.runtime.Composer) obj;
                int changedFlags2 = (Integer) obj2;
                boolean active2 = (changedFlags2 & 3) != 2;
                int i3 = 1 & changedFlags2;
                androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) rawComposer2;
                if (composer2.shouldExecute(active2, i3)) {
                    int i4 = this.value;
                    // Uses the same colour rule as case 0 but passes d_2.r(14) as the fourth
                    // argument where case 0 passes 0L, and the trailing flag arguments differ to
                    // match.
                    TextComposable.show(g1_2.withSuffix(i4, "月"), null, ((Number) mutableState2.getValue()).intValue() == i4 ? this.selectedColor : this.otherColor, com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.payload;
                androidx.compose.runtime.Composer rawComposer3 = (androidx.compose.runtime.Composer) obj;
                int changedFlags3 = (Integer) obj2;
                boolean active3 = (changedFlags3 & 3) != 2;
                int i5 = 1 & changedFlags3;
                androidx.compose.runtime.ComposerImpl composer3 = (androidx.compose.runtime.ComposerImpl) rawComposer3;
                if (composer3.shouldExecute(active3, i5)) {
                    int i6 = this.value;
                    // Shows the bare number with no suffix, with the same colour comparison as the
                    // cases above.
                    TextComposable.show(String.valueOf(i6), null, ((Number) mutableState3.getValue()).intValue() == i6 ? this.selectedColor : this.otherColor, com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.payload;
                androidx.compose.runtime.Composer rawComposer4 = (androidx.compose.runtime.Composer) obj;
                int changedFlags4 = (Integer) obj2;
                boolean active4 = (changedFlags4 & 3) != 2;
                int i7 = changedFlags4 & 1;
                androidx.compose.runtime.ComposerImpl composer4 = (androidx.compose.runtime.ComposerImpl) rawComposer4;
                if (composer4.shouldExecute(active4, i7)) {
                    int i8 = this.value;
                    // Cases 3 and 4 call TextStyledComposable.show, which takes a shorter argument
                    // list than TextComposable.show.
                    app.compose2.TextStyledComposable.show(String.valueOf(i8), null, ((Number) mutableState4.getValue()).intValue() == i8 ? this.selectedColor : this.otherColor, com.bumptech.glide.d_2.r(14), null, 0L, 0L, 0, false, 0, 0, null, composer4, 3072, 0, 131058);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) this.payload;
                androidx.compose.runtime.Composer rawComposer5 = (androidx.compose.runtime.Composer) obj;
                int changedFlags5 = (Integer) obj2;
                boolean active5 = (changedFlags5 & 3) != 2;
                int i9 = 1 & changedFlags5;
                androidx.compose.runtime.ComposerImpl composer5 = (androidx.compose.runtime.ComposerImpl) rawComposer5;
                if (composer5.shouldExecute(active5, i9)) {
                    int i10 = this.value;
                    app.compose2.TextStyledComposable.show(g1_2.withSuffix(i10, "月"), null, ((Number) mutableState5.getValue()).intValue() == i10 ? this.selectedColor : this.otherColor, com.bumptech.glide.d_2.r(14), null, 0L, 0L, 0, false, 0, 0, null, composer5, 3072, 0, 131058);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                String str = (String) this.payload;
                androidx.compose.runtime.Composer rawComposer6 = (androidx.compose.runtime.Composer) obj;
                int changedFlags6 = (Integer) obj2;
                boolean active6 = (changedFlags6 & 3) != 2;
                int i11 = changedFlags6 & 1;
                androidx.compose.runtime.ComposerImpl composer6 = (androidx.compose.runtime.ComposerImpl) rawComposer6;
                if (composer6.shouldExecute(active6, i11)) {
                    int i12 = this.value;
                    // Compares text, not numbers. Value 12 with payload "12" is selected, but
                    // payload "012" gives otherColor. A null payload also gives otherColor,
                    // because Intrinsics.areEqual accepts null.
                    TextComposable.show(g1_2.withSuffix(i12, "年"), null, kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(i12), str) ? this.selectedColor : this.otherColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }


}
