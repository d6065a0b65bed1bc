// Stand-in (not first-commit code) for appcompat's AppCompatDelegateImpl in the role R8 gave the renamed
// delegate.ActionLambda: the action-mode state that AppCompatDelegateImpl.ActionModeCallbackWrapperV9 (merged
// into app.forum.popup.RequestWrapper) reads and clears. The real fields (mSubDecor, mActionModePopup, mWindow,
// mShowActionModePopup, mActionModeView, mFadeAnim, mAppCompatCallback, mActionMode) and
// updateBackInvokedCallbackState() are package-private in appcompat, so no public member reaches them; only
// what RequestWrapper and delegate.ListenerAdapter use is here. Nothing in the app creates one: AppCompat's own
// delegate runs its action modes.
package delegate;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ActionLambda {
    public ViewGroup subDecor;
    public PopupWindow actionModePopup;
    public Window window;
    public Runnable showActionModePopup;
    public ActionBarContextView actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public Object callback;
    public ActionMode actionMode;

    /** updateBackInvokedCallbackState: no back callback is registered for a stand-in's modes, so nothing changes. */
    public void updateBackCallback() {
    }
}
