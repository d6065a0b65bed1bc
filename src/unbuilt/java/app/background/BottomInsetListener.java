/*
 * Pushes a view's bottom margin above the system bars: each insets pass sets it to the bar inset
 * plus a fixed extra amount, keeping the other three margins as they are.
 */
package app.background;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.places.widget.internal.placedetails.photoviewer.PlacesLightboxActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.supplier.ExtendedSource;

public final class BottomInsetListener implements OnApplyWindowInsetsListener {

  public final View view;

  public final float bottomMargin;

  public BottomInsetListener(View view, float bottomDp) {
    this.view = view;
    this.bottomMargin = bottomDp;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {

    ExtendedSource[] sources = PlacesLightboxActivity.j;
    view.getClass();
    // The margin is set on the view given to the constructor, not on the view passed in here.
    ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
    layoutParams.getClass();
    // The cast fails if the view's layout params carry no margins. The extra amount is truncated
    // to int, so 12.8 with a 48 inset gives a bottom margin of 60.
    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
    // 519 is the inset type mask for the system bars
    marginLayoutParams.setMargins(
        marginLayoutParams.leftMargin,
        marginLayoutParams.topMargin,
        marginLayoutParams.rightMargin,
        windowInsets.getInsets(519).bottom + ((int) this.bottomMargin));
    // The insets are returned unconsumed, so other handlers still receive them.
    return windowInsets;
  }
}
