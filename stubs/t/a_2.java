// Stand-in for t.a_2, androidx.cardview's RoundRectDrawable under its shrunk name. The real class
// is package-private in androidx.cardview.widget, so code outside that package cannot name it;
// this holds the members the card padding code reads: a = corner radius, e = shadow padding,
// f = inset for padding, g = inset for radius, b(bounds) = recompute the drawn rect.
package t;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {
    public float a;
    public float e;
    public boolean f;
    public boolean g;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();

    public void b(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if (f) {
            float vertical = (float) ((g ? (1.0d - b_2.a) * a : 0) + e * 1.5f);
            float horizontal = (float) ((g ? (1.0d - b_2.a) * a : 0) + e);
            boundsF.inset((float) Math.ceil(horizontal), (float) Math.ceil(vertical));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, a, a, paint);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        b(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always opaque in this stub, unlike androidx.cardview's RoundRectDrawable, which reports
        // PixelFormat.TRANSLUCENT.
        return PixelFormat.OPAQUE;
    }
}
