package com.valnolio.android.forum.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The app's spinner, as its layouts and bindings name it. */
public class M01Spinner extends AppCompatSpinner {
    /**
     * Both constructors pass straight through. Layout inflation uses the two-argument one.
     */
    public M01Spinner(Context context) {
        super(context);
    }

    public M01Spinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
