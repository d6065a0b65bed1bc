/*
 * Sets up the video dialog's web view for embedded playback: black background, no scrollbars, DOM
 * storage and JavaScript on, zoom controls hidden, and the page scaled to fit the view's width.
 */
package com.valnolio.android.forum.activities.video.dialog.tools

import android.app.Activity
import android.graphics.Color
import android.webkit.WebSettings
import com.valnolio.android.forum.databinding.VideoPlayerDialogFragmentBinding

class ContainerTools(private val ac: Activity?, private val binding: VideoPlayerDialogFragmentBinding?) {
    fun initWebView() {
        // Returns without touching any view when either the activity or the binding is null.
        if (ac == null || binding == null) {
            return
        }
        val container = binding.container
        container.setBackgroundColor(Color.BLACK)
        container.isVerticalScrollBarEnabled = false
        container.isHorizontalScrollBarEnabled = false
        val settings: WebSettings = container.settings
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.allowFileAccess = true
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        // Together with useWideViewPort, this zooms a wide page out so that its whole width fits
        // the view.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
    }
}
