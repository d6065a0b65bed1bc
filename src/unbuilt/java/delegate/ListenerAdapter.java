// Gap (not first-commit code): the R8-merged animator listener delegate.ListenerAdapter, with the one
// kind its caller uses: kind 2 = AppCompatDelegateImpl.ActionModeCallbackWrapperV9's fade-out listener, which
// app.forum.popup.RequestWrapper (the wrapper) sets when the action mode is destroyed. When the fade ends the
// context bar is hidden, the popup dismissed (or the parent asked for insets), the mode killed and the animator
// dropped, as in appcompat. Waits beside RequestWrapper and comes into the build with it.
package delegate;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.forum.popup.RequestWrapper;

public class ListenerAdapter extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public ListenerAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Only kind 2 has a body; any other kind ignores the end of the animation.
        if (kind != 2) {
            return;
        }
        // The owner must be a RequestWrapper whose secondary is an ActionLambda, or this cast
        // throws.
        ActionLambda state = (ActionLambda) ((RequestWrapper) owner).secondary;
        state.actionModeView.setVisibility(View.GONE);
        if (state.actionModePopup != null) {
            state.actionModePopup.dismiss();
        } else if (state.actionModeView.getParent() instanceof View) {
            ((View) state.actionModeView.getParent()).requestApplyInsets();
        }
        state.actionModeView.killMode();
        // The listener is cleared before the animator is dropped, so the finished animator no
        // longer calls back here.
        if (state.fadeAnimator != null) {
            state.fadeAnimator.setListener(null);
        }
        state.fadeAnimator = null;
        if (state.subDecor != null) {
            state.subDecor.requestApplyInsets();
        }
    }
}
