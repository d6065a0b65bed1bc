/*
 * Handles a tap on a favorite's category label. If the item has a positive tour id, it opens
 * TourActivity; otherwise it opens ListingActivity with the category id under an extra key picked
 * by the category type. Both launches use a fade transition. A null Activity, item or category, or
 * an empty category type, makes the tap do nothing.
 */
package com.valnolio.android.forum.activities.favorites.click

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.valnolio.android.forum.activities.topiclist.ListingActivity
import com.valnolio.android.forum.activities.tour.TourActivity
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.UtilTools

class CategoryClick(
    private val ac: Activity?,
    private val itemBean: PopularTopicsTopicsItem?,
    private val category: Category?
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ac == null) {
            return
        }
        if (itemBean == null) {
            return
        }
        if (category == null) {
            return
        }
        if (TextUtils.isEmpty(category.type)) {
            return
        }
        val binding = category.type
        val id = category.id

        // The tour check comes before the category type: any tourId that reads as positive opens
        // the tour, and a missing one falls back to 0L and goes to the listing.
        val tourId = UtilTools.getLong(itemBean.tourId, 0L)
        if (tourId > 0) {
            startTour()
            return
        }
        startForum(binding, id)
    }

    private fun startForum(binding: String?, id: String?) {
        val intent = Intent(ac!!, ListingActivity::class.java)
        // "category" sends "cid", "forum" sends "fid" and "subcategory" sends "sid". Any other
        // type, or an empty id, still opens ListingActivity but with no id extra.
        if (!TextUtils.isEmpty(id) && binding != null) {
            when (binding) {
                "category" -> {
                    intent.putExtra("cid", id)
                }
                "forum" -> {
                    intent.putExtra("fid", id)
                }
                "subcategory" -> {
                    intent.putExtra("sid", id)
                }
            }
        }
        // The ac!! in the line above smart-casts ac to non-null for these calls.
        ac.startActivity(intent)
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun startTour() {
        val intent = Intent(ac!!, TourActivity::class.java)
        ac.startActivity(intent)
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
