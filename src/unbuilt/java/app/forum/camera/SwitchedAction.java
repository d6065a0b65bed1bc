/*
 * Replays one of three wish-form composables when Compose restarts a scope, using the arguments
 * captured when the lambda was built. The composer comes from the first invoke argument, and the
 * second argument is never read. The kind field chooses the layout to re-run, and every layout
 * gets the same flags value derived from the stored changed bits.
 */
package app.forum.camera;

import androidx.compose.runtime.Composer;

import app.welvevan.WishFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap class, written from its caller WishComposeKt: the restart lambda (ScopeUpdateScope block) of its three
 * wish-form layouts, which hands the same arguments back with the caller's changed flags plus the force bit.
 * kind 0 restarts WishComposeLayout, 1 PortraitWishLayout, 2 LandscapeWishLayout (the kinds the three
 * updateScope calls pass).
 */
public final class SwitchedAction implements Function2 {
    /**
     * These are set once in the constructor and passed unchanged on every restart, so a re-run
     * sees the same state and callbacks as the original call.
     */
    public final WishFormState formState;
    public final boolean flag;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function1 onFourth;
    public final Function1 onFifth;
    public final Function0 onAction;
    public final int changed;
    public final int kind;

    public SwitchedAction(WishFormState formState, boolean flag, Function1 onFirst, Function1 onSecond, Function1 onThird,
            Function1 onFourth, Function1 onFifth, Function0 onAction, int changed, int kind) {
        this.formState = formState;
        this.flag = flag;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object ignored) {
        Composer composer = (Composer) composerObject;
        // The low bit is ORed into changed before j1.s_2.C is applied. The result is computed
        // once, before the switch, so whichever layout runs gets identical flags.
        int flags = j1.s_2.C(this.changed | 1);
        switch (this.kind) {
            case 0:
                WishComposeKt.WishComposeLayout(this.formState, this.flag, this.onFirst, this.onSecond, this.onThird, this.onFourth,
                        this.onFifth, this.onAction, composer, flags);
                break;
            case 1:
                WishComposeKt.PortraitWishLayout(this.formState, this.flag, this.onFirst, this.onSecond, this.onThird, this.onFourth,
                        this.onFifth, this.onAction, composer, flags);
                break;
            // This branch catches kind 2 and any other value, so an unexpected kind runs
            // LandscapeWishLayout instead of throwing.
            default:
                WishComposeKt.LandscapeWishLayout(this.formState, this.flag, this.onFirst, this.onSecond, this.onThird, this.onFourth,
                        this.onFifth, this.onAction, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
