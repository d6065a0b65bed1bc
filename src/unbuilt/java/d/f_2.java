package d;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Gap of the project's own, written kind by kind from its callers in functions/DispatchLambda (kinds 18,
 * 20, 21 and 22, the DisposableEffect blocks of Compose animation-core that the release build copied): the
 * onDispose result each block returns, handing on to the public animation-core call its dispose stands for.
 * Kind 4: InfiniteTransition.animateValue's effect removes the animation it added;
 * kind 5: Transition.createChildTransition's effect removes the child transition it added;
 * kind 6: Transition.createDeferredAnimation's effect removes the deferred animation;
 * kind 7: Transition.createTransitionAnimation's effect removes the animation it added.
 */
public final class f_2 implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object item;

    public f_2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 4:
                ((InfiniteTransition) this.owner).removeAnimation$animation_core(
                        (InfiniteTransition.TransitionAnimationState) this.item);
                return;
            case 5:
                ((Transition) this.owner).removeTransition$animation_core((Transition) this.item);
                return;
            case 6:
                ((Transition) this.owner).removeAnimation$animation_core((Transition.DeferredAnimation) this.item);
                return;
            default:
                ((Transition) this.owner).removeAnimation$animation_core((Transition.TransitionAnimationState) this.item);
                return;
        }
    }
}
