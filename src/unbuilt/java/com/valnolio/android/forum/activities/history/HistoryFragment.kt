/*
 * Shows the browsing-history topic list in a pull-to-refresh recycler with a loading spinner and
 * an empty or error page. onCreateView builds the binding, a new HistoryModel and a HistoryAdapter
 * that gets this fragment as its UtilDone. The adapter calls startAPI before each request and
 * endAPI after each accepted response, and the fragment switches the spinner, swipe state and
 * empty page in answer. A pull goes through loadDataAPI to getList(true), which restarts at page
 * 1. The binding is dropped in onDestroyView, so later callbacks return early.
 */
package com.valnolio.android.forum.activities.history

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.history.adapter.HistoryAdapter
import com.valnolio.android.forum.activities.history.model.HistoryModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.common.ForumGA
import com.valnolio.android.forum.databinding.ListingFragmentBinding
import com.valnolio.android.forum.tools.ForumControlFragment
import com.valnolio.android.forum.tools.M01GridLayoutManager
import com.valnolio.android.forum.tools.Mobile01UiTools
import com.valnolio.android.forum.tools.UITools
import com.valnolio.android.forum.tools.UtilDone

class HistoryFragment : ForumControlFragment(), UtilDone, SwipeRefreshLayout.OnRefreshListener {
    private var binding: ListingFragmentBinding? = null
    private var ac: Activity? = null

    private var model: HistoryModel? = null
    private var adapter: HistoryAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before init runs, because init returns at once on a null binding
        // and would leave the recycler without adapter or layout manager.
        binding = ListingFragmentBinding.inflate(layoutInflater)
        ac = activity

        model = HistoryModel()
        // The inherited adTools is given null categories before it is handed to the adapter, which
        // fills its ad rows from it.
        adTools.setCategories(null)

        // The model was just created, so the let always runs; the adapter builds its first rows
        // from this model when it is constructed.
        adapter = model?.let { HistoryAdapter(ac, this, it, adTools) }
        init()
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        ForumGA.SendScreenName(ac)
    }

    override fun onRefresh() {
        loadDataAPI()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this, endAPI and scrollToTop find no binding and do nothing, so responses that
        // arrive late touch no destroyed views.
        binding = null
    }

    override fun scrollToTop() {
        // Scrolling is skipped when there is no adapter or it has no rows.
        if (binding?.recycler?.adapter != null && (binding?.recycler?.adapter!!.itemCount > 0)
        ) {
            binding?.recycler?.smoothScrollToPosition(0)
        }
    }

    override fun loadDataAPI() {
        super.loadDataAPI()

        // Passing true clears the adapter's done flag and resets it to page 1.
        adapter?.getList(true)
    }

    override fun startAPI() {
        binding?.onloadingProgress?.visibility = View.VISIBLE
    }

    override fun endAPI(defaultBean: DefaultMetaBean?) {
        val binding = binding ?: return
        val model = model ?: return
        if (ac == null) {
            return
        }

        // LoadUI calls endAPI only after it has stored the response in the model, so getList below
        // already holds the new page.
        binding.onloadingProgress.visibility = View.GONE
        // Ends the swipe refresh indicator for both pull-started and paging loads.
        Mobile01UiTools.updateSwipe(binding.swipe, false)
        UITools.showEmpty(
            model.getList(),
            defaultBean,
            binding.errorPage,
            R.string.string_empty_content,
            R.drawable.empty_error_icon
        )
    }


    private fun init() {
        val binding = binding ?: return
        binding.swipe.setOnRefreshListener(this)
        // A span count of 1 makes the grid a single column.
        val manager = M01GridLayoutManager(ac, 1)


        binding.recycler.layoutManager = manager
        binding.recycler.adapter = adapter
    }

    companion object {
        fun newInstance(): HistoryFragment {
            // The arguments bundle stays empty; the fragment reads no arguments.
            val args = Bundle()

            val fragment = HistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
