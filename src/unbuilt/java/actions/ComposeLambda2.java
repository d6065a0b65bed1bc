/*
 * Wraps one of two composable calls as a function of a Composer and a changed-flags Integer, so
 * either can be stored and run later as composable content. The first constructor sets type 0, and
 * invoke then calls showFavoriteManagerRow with the stored modifier. The second sets type 1, and
 * invoke then calls PageDropdownMenu with the stored callback. Both kinds share the number, flag,
 * action and extra fields but pass them in different orders.
 */
package actions;

import com.valnolio.android.forum.activities.photo.compose.UnifiedPhotoScreenKt;

public final class ComposeLambda2 implements kotlin.jvm.functions.Function2 {
    // Selects which composable this lambda renders.
    public final int type;
    public final int number;
    public final boolean flag;
    public final kotlin.jvm.functions.Function0 action;
    // A modifier for the first kind, a callback for the second.
    public final Object target;
    /**
     * For type 0 extra is ORed with 1 before going through j1.s_2.C; for type 1 it is passed to
     * PageDropdownMenu as a plain argument.
     */
    public final int extra;

    public ComposeLambda2(int number, boolean flag, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, int extra) {
        this.type = 0;
        this.number = number;
        this.flag = flag;
        this.action = action;
        this.target = modifier;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is not forwarded; getClass only makes a null throw,
                // and this call passes extra | 1 instead.
                HomeScreenComposablesKt.showFavoriteManagerRow(this.number, this.flag, this.action, modifier, composer, j1.s_2.C(this.extra | 1));
                break;
            }
            default: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Flag comes before number here, the reverse of the type 0 call, and j1.s_2.C gets
                // a fixed 1 rather than extra.
                UnifiedPhotoScreenKt.PageDropdownMenu(this.flag, this.number, this.extra, this.action, callback, composer, j1.s_2.C(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets type 1, so invoke casts target to a Function1 rather than a Modifier.
     */
    public ComposeLambda2(boolean flag, int number, int extra, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 callback, int flags) {
        this.type = 1;
        this.flag = flag;
        this.number = number;
        this.extra = extra;
        this.action = action;
        this.target = callback;
    }
}
