package com.valnolio.android.forum.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * An image view that shows its image clipped to a circle (avatars, colour swatches), with an
 * optional ring around it: the member screens set its width (px) and colour.
 */
public class CircleImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth = 0;

    public CircleImageView(Context context) {
        super(context);
        // The stroke style draws the ring as an outline, not as a filled disc over the image.
        border.setStyle(Paint.Style.STROKE);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
    }

    /** Width of the ring in pixels; 0 draws none. */
    public void setBorderWidth(int width) {
        borderWidth = Math.max(0, width);
        border.setStrokeWidth(borderWidth);
        invalidate();
    }

    public void setBorderColorResource(int colorRes) {
        border.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The smaller side decides. For example, 100x60 px gives radius 30, centred at (50, 30).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the whole ring inside the circle. For example, radius 30 with width 4 draws at 28.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - borderWidth / 2f, border);
        }
    }
}
