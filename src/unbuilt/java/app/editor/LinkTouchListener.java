/*
 * A touch listener for a TextView that turns a short tap into a click on the ImageLinkSpan under
 * the finger. It records the press time on ACTION_DOWN and on ACTION_UP maps the touch point to a
 * text offset; it returns false on every path, so the touch is never consumed.
 */
package app.editor;

import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LinkTouchListener implements View.OnTouchListener {

    /**
     * Set on each ACTION_DOWN and read on the next ACTION_UP.
     */
    public long lastTapTime;

    @Override
    public final boolean onTouch(@NonNull final View view, @NonNull final MotionEvent event) {

        final int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            lastTapTime = System.currentTimeMillis();
        }

        TextView tv = (TextView) view;
        if (!TextUtils.isEmpty(tv.getText().toString())) {
            switch (action) {
                case MotionEvent.ACTION_UP: {
                    long pressTime = System.currentTimeMillis() - lastTapTime;
                    // Presses held longer than 300 ms are not treated as taps.
                    if (pressTime > 300) {
                        return false;
                    }

                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // Moves the point into the text's coordinates: a touch at x 50 with 10 of left
                    // padding and no scroll gives 40.
                    x -= tv.getTotalPaddingLeft();
                    y -= tv.getTotalPaddingTop();

                    x += tv.getScrollX();
                    y += tv.getScrollY();

                    Layout layout = tv.getLayout();
                    int line = layout.getLineForVertical(y);
                    // The character offset nearest the touch on that line; spans covering it are
                    // searched next.
                    int offset = layout.getOffsetForHorizontal(line, x);

                    try {
                        SpannableString strValue = SpannableString.valueOf(tv.getText());
                        ImageLinkSpan[] link = strValue.getSpans(offset, offset, ImageLinkSpan.class);
                        // When spans overlap, only the first returned is clicked.
                        if (link.length != 0) {
                            link[0].onClick(tv);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                }

            }
        }

        return false;
    }
}
