/*
 * Stops the web view from opening links itself by passing each one to the app's link handling. On
 * a load error, it shows a bundled error page chosen for night or light mode.
 */
package com.valnolio.android.forum.activities.search.compose

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valnolio.android.forum.firebase.LinkTools
import com.valnolio.android.forum.tools.KeepParamTools

internal class GoogleWebViewClient(private val context: Context) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view != null && !TextUtils.isEmpty(url)) {
            context.findActivity()?.let {
                LinkTools.link(it, url)
            }
        }
        // True is returned even when nothing was opened, such as a null view, an empty url or no
        // activity.
        return true
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // ERROR_UNKNOWN leaves the current page as it is; any other code loads the local error
        // page that matches the theme.
        if (errorCode != ERROR_UNKNOWN) {
            val path = if (KeepParamTools.isNight(context)) {
                "file:///android_asset/black_error.html"
            } else {
                "file:///android_asset/light_error.html"
            }
            view?.loadUrl(path)
        }
    }
}
