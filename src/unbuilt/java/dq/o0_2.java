package dq;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.room.r0_2;

import app.promotion.list.PromotionListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own, written from its one caller androidx/room/r0_2.g (the promotion
 * list screen): the restart lambda g stores in its recompose scope. It holds the same arguments
 * and the caller's changed flags and calls g again with them, with bit 0 set
 * (updateChangedFlags(changed | 1)) as every restart lambda does. Stays in src/unbuilt/java
 * beside its caller.
 */
public final class o0_2 implements Function2<Composer, Integer, Unit> {
    /**
     * scope is the view model the call received. threadId, maxLevel and the three callbacks are
     * kept as given, so the replay matches that call.
     */
    public final PromotionListViewModel scope;
    public final String threadId;
    public final boolean maxLevel;
    public final Function1 onAction;
    public final Function0 onBackPressed;
    public final Function0 onSettingPressed;
    public final int changed;

    public o0_2(PromotionListViewModel scope, String threadId, boolean maxLevel, Function1 onAction,
            Function0 onBackPressed, Function0 onSettingPressed, int changed) {
        this.scope = scope;
        this.threadId = threadId;
        this.maxLevel = maxLevel;
        this.onAction = onAction;
        this.onBackPressed = onBackPressed;
        this.onSettingPressed = onSettingPressed;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // The force argument is ignored. The replay uses only the stored arguments and the stored
        // flags with bit 0 added.
        r0_2.g(this.scope, this.threadId, this.maxLevel, this.onAction, this.onBackPressed, this.onSettingPressed,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
