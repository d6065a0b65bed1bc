package com.valnolio.android.forum.compose.common.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Gap class of the app's own code, written from its callers (the Google search and promotion detail
 * screens): a WebView that reports each scroll step as a (dX, dY) delta to the listener set with
 * setOnScrollChange, which the screens use to slide their toolbar.
 */
class ScrollAwareWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle,
) : WebView(context, attrs, defStyleAttr) {

    /**
     * Only one listener is held; setting another replaces it.
     */
    private var onScrollChange: ((Int, Int) -> Unit)? = null

    /**
     * Passing null stops the reports.
     */
    fun setOnScrollChange(listener: ((Int, Int) -> Unit)?) {
        onScrollChange = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The delta is the new position minus the old one. Moving from y=100 to y=130 reports
        // dY=30.
        onScrollChange?.invoke(l - oldl, t - oldt)
    }
}
