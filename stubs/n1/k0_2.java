// Stand-in for n1.k0_2, androidx.cardview's CardViewDelegate (the CardView's own delegate) under
// its shrunk name; the real one is package-private in androidx.cardview.widget. b = the card
// background drawable, c = the CardView, v(...) = set the shadow padding (the view's padding).
package n1;

import android.view.View;

public final class k0_2 {
    public Object b;
    public Object c;

    public k0_2(Object background, Object cardView) {
        this.b = background;
        this.c = cardView;
    }

    /**
     * Sets the padding as given; the real delegate also adds the card's content padding to each
     * side.
     */
    public void v(int left, int top, int right, int bottom) {
        ((View) c).setPadding(left, top, right, bottom);
    }
}
