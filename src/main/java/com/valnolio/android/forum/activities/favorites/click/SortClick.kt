/*
 * Lets the user choose how favorite articles are sorted. A click on the view with id subtitle
 * builds a three-option menu in order(), and dialog() shows it. Picking an option stores a
 * two-letter sort key through KeepParamTools, then sends "reset" to the UtilTextDoUI observer on
 * the main thread. The Activity and the observer are fixed at construction; if either is null, no
 * dialog is shown.
 */
package com.valnolio.android.forum.activities.favorites.click

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.valnolio.android.forum.R
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilTextDoUI

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 *
 * 按下的排序
 * 取最愛的文章
 *
 * */
class SortClick(
    val ac: Activity?,
    private val doUI: UtilTextDoUI?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (ac == null) {
            return
        }
        if (v == null) {
            return
        }
        val id = v.id
        // Only R.id.subtitle opens the menu; a click from a view with any other id falls through
        // and does nothing.
        when (id) {
            R.id.subtitle -> {
                order()
                return
            }
        }
    }

    /**
     * 排序方式的選單
     * */
    private fun order() {
        // 選項
        val menus = arrayOf(
            R.string.favorites_sort_topictime, R.string.favorites_sort_replytime, R.string.favorites_sort_addtime
        )
        // dialog的設定
        val adapter = object : ArrayAdapter<Int>(ac!!, R.layout.dialog_menu_item, R.id.title, menus) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)
                if (ac == null) {
                    return view
                }
                // 隱藏icon
                view.findViewById<View>(R.id.icon).visibility = View.GONE
                // 標題
                val title = view.findViewById<TextView>(R.id.title)
                // Menu text is two sizes below the stored font setting; for example, a stored font
                // of 18 gives 16.
                val font = KeepParamTools.font(ac) - 2
                title.textSize = font.toFloat()
                // 字型顏色
                val is_night = KeepParamTools.isNight(ac)
                val color = if (is_night) {
                    R.color.mockup_black_font_title
                } else {
                    R.color.mockup_light_font_title
                }
                title.setTextColor(ContextCompat.getColor(ac, color))
                // 內容
                title.setText(menus[position])
                return view
            }
        }
        dialog(adapter)
    }

    /**
     * 跳出一個對話框
     * */
    private fun dialog(adapter: ListAdapter) {
        if (ac == null) {
            return
        }
        if (doUI == null) {
            return
        }
        val builder = AlertDialog.Builder(ac)
        builder.setCancelable(true)
        builder.setAdapter(adapter) { di, which ->
            if (ac == null) {
                return@setAdapter
            }
            // which is the tapped position, so getItem returns the resource id stored at that
            // position.
            val item = adapter.getItem(which)
            // Topic time stores "pt", reply time "rt" and add time "at", and each then emits
            // "reset" to doUI on the main thread. An item matching none of the three is only
            // dismissed.
            when (item) {
                R.string.favorites_sort_topictime -> {
                    KeepParamTools.setFavoriteSortBy(ac, "pt")
                    Observable.just("reset").observeOn(AndroidSchedulers.mainThread()).subscribe(doUI)
                }
                R.string.favorites_sort_replytime -> {
                    KeepParamTools.setFavoriteSortBy(ac, "rt")
                    Observable.just("reset").observeOn(AndroidSchedulers.mainThread()).subscribe(doUI)
                }
                R.string.favorites_sort_addtime -> {
                    KeepParamTools.setFavoriteSortBy(ac, "at")
                    Observable.just("reset").observeOn(AndroidSchedulers.mainThread()).subscribe(doUI)
                }
            }
            // The dialog is dismissed after each selection, whether or not the item matched a
            // case.
            di?.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }
}
