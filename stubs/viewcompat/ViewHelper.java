package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * Facade for the renamed static holder viewcompat.ViewHelper (androidx.core.view.ViewCompat statics).
 * animate(view) = ViewCompat.animate(view). viewCache is ViewCompat's map of view animators, private
 * in ViewCompat; the merged callers only read it (the class-init read R8 left where it inlined
 * ViewCompat.requestApplyInsets), so it is a map of its own here.
 */
public final class ViewHelper {
    private ViewHelper() {}

    /**
     * Nothing here ever adds to this map, so any reader finds it empty.
     */
    public static final WeakHashMap viewCache = new WeakHashMap();

    @SuppressWarnings("deprecation")
    public static ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }
}
