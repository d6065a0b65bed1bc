/*
 * Stores the arguments of one of three composable calls and replays that call each time it is
 * invoked with a composer. The constructor that runs fills `kind`, `target`, `content`, `enabled`
 * and `changedFlags` once, and `invoke` reads them back. It casts `target` and `content` to the
 * types that `kind` implies and forwards the stored flags. The changed value passed to `invoke` is
 * unboxed but never used. `invoke` always returns Unit.
 */
package app.market.compose3;

import helpers.ComposeHelpers;
import controls.ControlState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import input.InputState;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.Modifier;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

import scrolling.ListScrollbar;

/**
 * This re-invokes a composable with stored arguments. The constructor that was used fixes `kind`:
 * 0 draws a ListScrollbar, 1 calls ComposeHelpers.render, and 2 calls renderWithState.
 */
public final class ComposeInvoker implements Function2 {
    /**
     * Holds a LazyListState for kind 0, a Modifier for kind 1 and an InputState for kind 2.
     */
    public final Object target;
    /**
     * Holds a Function0 for kinds 0 and 1 and a ControlState for kind 2.
     */
    public final Object content;
    public final boolean enabled;
    /**
     * These flags are fixed at construction, and every `invoke` derives its flags from them rather
     * than from the caller's changed value.
     */
    public final int changedFlags;
    public final int kind;

    /**
     * The parameter order differs between the constructors, so the argument types, not positions,
     * decide which kind is built.
     */
    public ComposeInvoker(LazyListState target, boolean enabled, Function0 content, int changedFlags) {
        this.kind = 0;
        this.target = target;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ComposeInvoker(boolean enabled, InputState target, ControlState content, int changedFlags) {
        this.kind = 2;
        this.enabled = enabled;
        this.target = target;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    public ComposeInvoker(Modifier target, Function0 content, boolean enabled, int changedFlags) {
        this.kind = 1;
        this.target = target;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The constructors only set kind to 0, 1 or 2, and kind 2 reaches the default branch.
        switch (this.kind) {
            case 0: {
                LazyListState scrollState = (LazyListState) this.target;
                Function0 onAction = (Function0) this.content;
                Composer composerInstance = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is set on the stored flags before they pass through updateChangedFlags.
                // All three branches do the same.
                int flags = ComposeStates.updateChangedFlags(this.changedFlags | 1);
                ListScrollbar.render(
                        scrollState,
                        this.enabled,
                        onAction,
                        composerInstance,
                        flags);
                break;
            }
            case 1: {
                Modifier uiModifier = (Modifier) this.target;
                Function0 draggingContent = (Function0) this.content;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The OR only sets bit 0. For example, stored flags of 6 become 7, while flags of
                // 7 stay 7.
                int flags = ComposeStates.updateChangedFlags(this.changedFlags | 1);
                ComposeHelpers.render(uiModifier, draggingContent, this.enabled, composer2, flags);
                break;
            }
            // The casts here throw ClassCastException unless `target` is an InputState and
            // `content` is a ControlState, which only the second constructor guarantees.
            default: {
                InputState inputState = (InputState) this.target;
                ControlState controlState = (ControlState) this.content;
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int flags = ComposeStates.updateChangedFlags(this.changedFlags | 1);
                ComposeHelpers.renderWithState(
                        this.enabled,
                        inputState,
                        controlState,
                        composer3, flags);
                break;
            }
        }
        // Unit is returned because the Function2 interface requires an Object result.
        return Unit.INSTANCE;
    }
}
