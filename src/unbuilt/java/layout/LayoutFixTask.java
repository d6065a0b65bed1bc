package layout;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.ActivityBinding;

import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its one caller: app/ui/binding/ActivityBinding's
 * kind-13 constructor (the View one), a copy of Compose's InputMethodManagerImpl(view), which keeps a
 * SoftwareKeyboardControllerCompat of the view and reads the system InputMethodManager lazily
 * (LazyThreadSafetyMode.NONE) through this initializer. Kind 7: the view's InputMethodManager.
 */
public final class LayoutFixTask implements Function0 {
    public final int kind;
    public final ActivityBinding binding;

    public LayoutFixTask(int kind, ActivityBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    /**
     * kind is not consulted, so every instance answers with the service.
     */
    @Override
    public final Object invoke() {
        // The only kind its caller builds is 7: the service looked up from the view's context.
        View view = (View) this.binding.second;
        // The cast assumes the binding's second slot holds the View. A null from getSystemService
        // is returned as null, not thrown.
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
