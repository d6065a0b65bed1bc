package com.valnolio.android.forum.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view that the whisper and offline pages scroll inside their nested-scrolling parents. */
public class NestedScrollWebView extends WebView {
    public NestedScrollWebView(Context context) {
        super(context);
        // Lets a nested-scrolling parent receive this view's scrolls. It is set in both
        // constructors.
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
