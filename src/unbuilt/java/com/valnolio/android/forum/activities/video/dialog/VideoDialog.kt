/*
 * Shows a video link inside a dialog by embedding it in an iframe in a web view. newInstance
 * stores the link in the fragment arguments, and onCreate reads it back. onCreateView inflates the
 * layout, has ContainerTools configure the web view and starts loading. Loading passes the link
 * through an RxJava chain that moves to an IO thread and back to the main thread before the iframe
 * HTML is written into the web view. onStart then makes the window full width, centred and
 * transparent behind the content.
 */
package com.valnolio.android.forum.activities.video.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.valnolio.android.forum.activities.video.dialog.tools.ContainerTools
import com.valnolio.android.forum.common.UtilGA
import com.valnolio.android.forum.databinding.VideoPlayerDialogFragmentBinding
import com.valnolio.android.forum.tools.UtilDoTextUI
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

class VideoDialog : DialogFragment() {
    private var link: String? = null
    private var ac: Activity? = null
    private var dialog: Dialog? = null
    private var binding: VideoPlayerDialogFragmentBinding? = null
    private var containerTools: ContainerTools? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            link = bundle.getString("link")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is kept in a field because onCreateView uses it. The no-title feature has to
        // be requested before any content is set on the window.
        dialog = super.onCreateDialog(savedInstanceState)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This relies on onCreateDialog having run first, which DialogFragment does before
        // onCreateView; otherwise the !! would throw.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = VideoPlayerDialogFragmentBinding.inflate(layoutInflater)
        ac = activity
        // ContainerTools is given the activity and binding that were just assigned, so it has to
        // be built after both of them and before init.
        containerTools = ContainerTools(ac, binding)
        init()
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog = dialog
        var window: Window? = null
        if (dialog != null) {
            window = dialog!!.window
        }
        if (dialog != null && window != null) {
            window.setGravity(Gravity.CENTER)
            // The window spans the full width and wraps its content's height. The transparent
            // background lets the layout's own background show instead of the default dialog
            // frame.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onResume() {
        super.onResume()
        UtilGA.SendScreenName(ac, "/dialog/video_player", null)
    }

    private fun init() {
        if (ac == null || containerTools == null) {
            return
        }
        containerTools!!.initWebView()
        initContent()
    }

    private fun initContent() {
        // Emits a single dummy value. LoadHtml runs on an IO thread, and its result reaches
        // LoadWeb on the main thread, where the web view can be touched.
        Observable.just(0).observeOn(Schedulers.io()).map(LoadHtml()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoadWeb())
    }

    private inner class LoadHtml : Function<Int, String> {
        /**
         * Returns the stored link, or an empty string when the activity or the link is missing;
         * LoadWeb treats an empty string as nothing to load.
         */
        override fun apply(index: Int): String {
            if (ac == null) {
                return ""
            }
            if (link == null) {
                return ""
            }
            return link!!
        }
    }

    private inner class LoadWeb : UtilDoTextUI() {
        override fun onNext(link: String) {
            if (ac == null || binding == null) {
                return
            }
            if (TextUtils.isEmpty(link)) {
                return
            }
            // The link is HTML-escaped so that quotes in it stay inside the src attribute. The
            // iframe fills the web view and allows fullscreen.
            val html = "<iframe src='${TextUtils.htmlEncode(link)}' frameborder='0' style='border: none; width: 100%; height: 100%' allowfullscreen></iframe>"
            binding!!.container.loadData(html, "text/html", "UTF-8")
        }
    }

    companion object {
        /**
         * A null link is stored as is, and the dialog then loads nothing.
         */
        fun newInstance(link: String?): VideoDialog {
            val bundle = Bundle()
            bundle.putString("link", link)
            val f = VideoDialog()
            f.arguments = bundle
            return f
        }
    }
}
