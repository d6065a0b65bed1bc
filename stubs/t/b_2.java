// Stand-in for t.b_2, androidx.cardview's RoundRectDrawableWithShadow constants under their shrunk
// name (package-private in androidx.cardview.widget): a = cos 45 degrees, b = the shadow
// multiplier's whole part.
package t;

public final class b_2 {
    public static final double a = Math.cos(Math.toRadians(45));
    public static final int b = 1;
}
