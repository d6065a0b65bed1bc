/*
 * Turns a short tap in the content view into a click on the ImageURLSpan under the finger, while
 * leaving normal EditText touch handling in place.
 */
package com.valnolio.android.forum.activities.editor.tools;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ContentTouchListener implements View.OnTouchListener {
    /**
     * Time of the latest ACTION_DOWN, compared on ACTION_UP.
     */
    private long startTime = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            startTime = System.currentTimeMillis();
        }

        TextView widget = (TextView) v;
        if (!TextUtils.isEmpty(widget.getText().toString()) && (action == MotionEvent.ACTION_UP)) {
            long holdTime = System.currentTimeMillis() - startTime;
            // Presses longer than 300 ms, such as long-press selection, are left alone.
            if (holdTime > 300) {
                return false;
            }

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Maps the touch into layout coordinates before finding the character offset; for
            // example, x 120 with 16 px of left padding and no scroll becomes 104.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            try {
                CharSequence text = widget.getText();
                Spannable s_text = SpannableString.valueOf(text);
                // getSpans(off, off) returns spans touching that offset; only the first one is
                // clicked.
                ImageURLSpan[] link = s_text.getSpans(off, off, ImageURLSpan.class);
                if (link.length != 0) {
                    link[0].onClick(widget);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Always false, so the EditText still places the cursor and handles the gesture itself.
        return false;
    }
}
