package dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.phone.code.PhoneVerifyScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its caller app/phone/code/PhoneVerifyScreens: the
 * restart lambda that countryPickerDialog stores in its recompose scope. It holds the same
 * arguments and the caller's changed flags and calls countryPickerDialog again with them, with
 * bit 0 set (updateChangedFlags(changed | 1)) as every restart lambda does. Stays in
 * src/unbuilt/java beside its caller.
 */
public final class CountryPickerRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The fields keep the exact arguments of the call that made the scope, so a restart draws the
     * same picker; changed is that call's flag word.
     */
    public final List countries;
    public final float textSize;
    public final long textColor;
    public final long backgroundColor;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changed;

    public CountryPickerRestart(List countries, float textSize, long textColor, long backgroundColor,
            Function1 onSelect, Function0 onDismiss, int changed) {
        this.countries = countries;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // The force argument is ignored. The replay uses only the stored arguments and the stored
        // flags with bit 0 added.
        PhoneVerifyScreens.countryPickerDialog(this.countries, this.textSize, this.textColor, this.backgroundColor,
                this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
