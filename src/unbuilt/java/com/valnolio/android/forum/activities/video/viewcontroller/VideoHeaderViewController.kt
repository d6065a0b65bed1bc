/*
 * Fills the category label in the video list header and opens a category filter dialog when the
 * label is tapped. fillData stores the filter interface and reads its current category once.
 * initCategory sets the label text and installs the click handler. The handler passes the same
 * stored interface to FilterCategoryDialog.
 */
package com.valnolio.android.forum.activities.video.viewcontroller

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.video.viewholder.VideoHeaderViewHolder
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.dialog.FilterCategoryDialog
import com.valnolio.android.forum.dialog.interfaces.FilterCategoryInterface
import com.valnolio.android.forum.tools.Mobile01UiTools

class VideoHeaderViewController(private val ac: Activity?, private val holder: VideoHeaderViewHolder?) {
    private var category: Category? = null
    private var filterInterface: FilterCategoryInterface? = null
    private var done = false

    fun fillData(filterInterface: FilterCategoryInterface?) {
        // The interface is stored before the null checks, so a later click uses the newest one
        // even when the label is not filled again.
        this.filterInterface = filterInterface
        if (ac == null || holder == null) {
            return
        }
        // Because of done, the label is set only on the first call with a non-null interface;
        // later category changes do not update the text.
        if (filterInterface == null || done) {
            return
        }
        done = true

        category = filterInterface.category

        initCategory()
    }

    private fun initCategory() {
        // Falls back to the "all categories" string when there is no category or its name is
        // empty.
        var text = ac!!.getString(R.string.search_select_categories_all)
        if (category != null && !TextUtils.isEmpty(category!!.name)) {
            text = category!!.name
        }

        if (holder != null && holder.category != null) {
            holder.category!!.text = text
        }

        if (holder != null && holder.category != null) {
            holder.category!!.setOnClickListener(OnClick())
        }
    }

    private inner class OnClick : View.OnClickListener {
        override fun onClick(v: View) {
            val dialog = FilterCategoryDialog.newInstance()
            dialog.setFilterInterface(filterInterface)
            Mobile01UiTools.showDialogFragment(ac, dialog, "FilterCategoryDialog")
        }
    }
}
