/*
 * Forwards the stored text and onChange to one of two filter-row composables chosen by kind, and
 * returns Unit.
 */
package app.home.compose;

import app.market.ui2.QaComposablesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 calls showYearRange and any other kind calls QaComposablesKt.filterRow, both with text
 * and onChange. The third constructor argument is never stored.
 */
public final class TextContentComposable implements Function2 {
    public final String text;
    public final Function1 onChange;
    public final int kind;

    public TextContentComposable(String str, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // obj2 is never read, so the caller's changed flags are ignored and each branch passes the
        // value from j1.s_2.C(1) instead.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            // Only kind 0 reaches YearFilterBar. Every other value, negatives included, falls to
            // filterRow.
            case 0:
                int flags = j1.s_2.C(1);
                com.valnolio.android.forum.activities.topiclist.compose.SelectedTopicsScreenKt.YearFilterBar(this.text, this.onChange, composer, flags);
                break;
            default:
                int flags2 = j1.s_2.C(1);
                QaComposablesKt.filterRow(this.text, this.onChange, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
