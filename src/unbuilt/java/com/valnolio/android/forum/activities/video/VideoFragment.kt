/*
 * Shows a paged grid of videos for one category, inside a swipe-to-refresh list. newInstance puts
 * the category in the arguments and onCreate reads it back. onCreateView then creates a VideoModel
 * and a VideoAdapter that shares it, and wires up the grid. Refresh, filter changes and
 * loadDataAPI all call adapter.getList(true, this), which restarts from the first page. The
 * adapter reports back through startAPI, which shows the progress bar, and endAPI, which hides it,
 * stops the swipe spinner and shows the empty page from the model's videos. binding is cleared in
 * onDestroyView, so these callbacks return early after that.
 */
package com.valnolio.android.forum.activities.video

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.video.adapter.VideoAdapter
import com.valnolio.android.forum.activities.video.model.VideoModel
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.common.UtilGA
import com.valnolio.android.forum.databinding.ListingFragmentBinding
import com.valnolio.android.forum.dialog.interfaces.FilterCategoryInterface
import com.valnolio.android.forum.tools.ForumControlFragment
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.M01GridLayoutManager
import com.valnolio.android.forum.tools.Mobile01UiTools
import com.valnolio.android.forum.tools.UITools
import com.valnolio.android.forum.tools.UtilDone

class VideoFragment : ForumControlFragment(), UtilDone, SwipeRefreshLayout.OnRefreshListener, FilterCategoryInterface {

    private var binding: ListingFragmentBinding? = null
    private var ac: Activity? = null
    private var adapter: VideoAdapter? = null
    private var category: Category? = null
    /**
     * The adapter reads the category through this getter each time it requests a page.
     */
    override fun getCategory(): Category? = category
    override fun setCategory(category: Category?) { this.category = category }
    private var model: VideoModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            category = args.getParcelable("category")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListingFragmentBinding.inflate(layoutInflater)
        ac = activity
        model = VideoModel()
        // The adapter writes into this same model instance, and endAPI reads its videos back from
        // it.
        adapter = VideoAdapter(ac, this, model!!)
        init()
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        UtilGA.SendScreenName(ac)
    }

    override fun onRefresh() {
        loadDataAPI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun scrollToTop() {
        binding?.let {
            // Scrolling is skipped while there is no adapter or no rows.
            if (it.recycler.adapter != null && it.recycler.adapter!!.itemCount > 0) {
                it.recycler.smoothScrollToPosition(0)
            }
        }
    }

    override fun loadDataAPI() {
        super.loadDataAPI()
        // Passing true resets paging to page 1. Passing this fragment as the filter source makes
        // the current category apply.
        adapter!!.getList(true, this)
    }

    override fun startAPI() {
        val binding = this.binding ?: return
        binding.onloadingProgress.visibility = View.VISIBLE
    }

    override fun endAPI(bean: DefaultMetaBean?) {
        // A response can arrive after the view is gone, and all three values are needed below.
        if (ac == null || model == null || binding == null){
            return 
        }
        binding!!.onloadingProgress.visibility = View.GONE
        Mobile01UiTools.updateSwipe(binding!!.swipe, false)
        val list = model!!.videos
        UITools.showEmpty(list, bean, binding!!.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon)
    }

    override fun changeFilter() {
        // A changed filter reloads from the first page, just like a pull to refresh.
        onRefresh()
    }

    private fun init() {
        val binding = this.binding ?: return
        binding.swipe.setOnRefreshListener(this)
        // Tablets get four columns and phones get two.
        val columnCount = if (KeepParamTools.isTablet(ac)) 4 else 2
        val layoutManager = M01GridLayoutManager(ac, columnCount)
        // Header rows take the full width, video items one column each
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Until the adapter exists, every position spans the full width. On a phone with
                // two columns, the header spans both and videos take one each, so two videos fit
                // per row.
                return if (ac == null || adapter == null) {
                    columnCount
                } else if (adapter!!.getItemViewType(position) == VideoAdapter.TYPE_HEADER) {
                    columnCount
                } else {
                    1
                }
            }
        }
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = adapter
    }

    companion object {
        /**
         * The category goes into the arguments, so it is restored when the system recreates the
         * fragment.
         */
        fun newInstance(c: Category?): VideoFragment {
            val b = Bundle()
            b.putParcelable("category", c)
            val f = VideoFragment()
            f.arguments = b
            return f
        }
    }
}
