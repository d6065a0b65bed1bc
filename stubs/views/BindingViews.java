// Facade for the renamed static holder views.BindingViews (androidx.viewbinding.ViewBindings, as
// app.ui.binding.ActivityBinding's generated-binding copy calls it). Only the members called in
// src/unbuilt.
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class BindingViews {
    private BindingViews() {}

    /** ViewBindings.findChildViewById: the first child of the view (a ViewGroup) with the id, or null. */
    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
