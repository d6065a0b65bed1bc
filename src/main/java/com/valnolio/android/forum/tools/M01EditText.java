/*
 * EditText subclass that passes all four standard view constructors straight to the platform class
 * and changes only click handling.
 */
package com.valnolio.android.forum.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class M01EditText extends EditText {
    public M01EditText(Context context) {
        super(context);
    }

    public M01EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public M01EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public M01EditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Runs the normal click handling, including any listener, but always reports the click as
     * handled regardless of what the superclass returned.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }
}
