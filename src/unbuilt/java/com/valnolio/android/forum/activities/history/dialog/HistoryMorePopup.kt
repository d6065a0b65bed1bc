/*
 * Shows a drop-down menu under a given view. Its clear item asks for confirmation and then asks
 * the server to clear the topic history. init builds and shows the PopupWindow and stores it so
 * that the confirm handler can dismiss it later. OnClearClick builds the confirm dialog, and
 * ClearDoUI handles the server reply: on success it reopens HistoryActivity, and otherwise it
 * shows a failure toast.
 */
package com.valnolio.android.forum.activities.history.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.history.HistoryActivity
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6
import com.valnolio.android.forum.tools.UtilDoUI

class HistoryMorePopup(private val ac: Activity?) {
    private val popupLayout = R.layout.history_more_popwindow
    private val inflater: LayoutInflater? = if (ac != null) LayoutInflater.from(ac) else null
    private var popup: PopupWindow? = null

    /**
     * Does nothing without an activity. Each call inflates a fresh layout and replaces the stored
     * popup.
     */
    fun init(view: View) {
        if (ac == null) return
        if (inflater == null) return

        // The parent is null because the popup's content is not attached to any view group.
        val layout: View = inflater.inflate(popupLayout, null)

        val clear: TextView = layout.findViewById(R.id.clear)
        clear.setOnClickListener(OnClearClick())

        try {
            val color: Int = ContextCompat.getColor(ac, android.R.color.transparent)

            val p = PopupWindow(ac)
            popup = p
            p.width = ViewGroup.LayoutParams.WRAP_CONTENT
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            p.contentView = layout
            p.setBackgroundDrawable(ColorDrawable(color))
            p.isOutsideTouchable = false
            // Focusable, so the popup takes input, including the back key, while it is shown.
            p.isFocusable = true
            p.showAsDropDown(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the outer popup field, which is why it is an inner class.
     */
    private inner class OnClearClick: View.OnClickListener {
        override fun onClick(view: View?) {
            if (ac == null) return

            val dialog = AlertDialog.Builder(ac)
            dialog.setCancelable(true)
            dialog.setTitle(R.string.history_clear_confirm)

            // The clear request is sent before the popup and dialog are dismissed; its result
            // arrives later in ClearDoUI.
            dialog.setPositiveButton(android.R.string.ok) { d: DialogInterface, _: Int ->
                val doUI = ClearDoUI(ac)
                val api = ForumPostAPIV6(ac)
                api.postClearTopicHistory(doUI)

                try {
                    popup?.dismiss()
                    popup = null
                    d.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            dialog.setNegativeButton(android.R.string.cancel
            ) { d: DialogInterface, _: Int ->
                d.dismiss()
            }

            dialog.create().show()
        }
    }

    /**
     * Nested rather than inner, so it keeps its own activity reference to show toasts and start
     * the activity.
     */
    private class ClearDoUI(private val ac: Activity?): UtilDoUI() {
        override fun onNext(defaultBean: DefaultMetaBean?) {
            if (ac == null) return

            val code = RetrofitToolsV6.getCheckCode(defaultBean)

            // Both 200 and 204 count as success, since a clear may return no body. Any other code,
            // such as 500, falls through to the failure toast.
            if (code == 200 || code == 204) {
                Toast.makeText(ac, R.string.history_clear_success, Toast.LENGTH_LONG).show()
                val intent = Intent(ac, HistoryActivity::class.java)
                // CLEAR_TOP finishes any activities above an existing HistoryActivity instead of
                // stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ac.startActivity(intent)
                return
            }

            Toast.makeText(ac, R.string.history_clear_failed, Toast.LENGTH_LONG).show()
        }
    }
}
