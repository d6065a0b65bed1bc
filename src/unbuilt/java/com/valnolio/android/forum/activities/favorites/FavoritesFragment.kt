/*
 * Shows the user's favorite topics in a list with pull-to-refresh, a loading spinner and an empty
 * page. onCreateView inflates a dark or light layout based on night mode and keeps references to
 * the views both layouts share. It then builds a FavoritesModel and a FavoritesAdapter over it.
 * Loading runs through the adapter: loadDataAPI and onRefresh call getList(true). The adapter
 * reports back through startAPI and endAPI, which show or hide the spinner, stop the refresh
 * animation and decide on the empty page using the model's list.
 */
package com.valnolio.android.forum.activities.favorites

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.favorites.adapter.FavoritesAdapter
import com.valnolio.android.forum.activities.favorites.adapter.FavoritesAdapter.APIDone
import com.valnolio.android.forum.activities.favorites.model.FavoritesModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.databinding.BlackForumListingFragmentBinding
import com.valnolio.android.forum.databinding.LightForumListingFragmentBinding
import com.valnolio.android.forum.tools.ForumControlFragment
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.M01GridLayoutManager
import com.valnolio.android.forum.tools.Mobile01UiTools
import com.valnolio.android.forum.tools.UITools

class FavoritesFragment : ForumControlFragment(), APIDone, OnRefreshListener {

    companion object {
        fun newInstance(): FavoritesFragment {
            val args = Bundle()
            val fragment = FavoritesFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    private var ac: Activity? = null
    private var adapter: FavoritesAdapter? = null
    private var model: FavoritesModel? = null
    private var recycler: RecyclerView? = null
    private var swipe: SwipeRefreshLayout? = null
    private var onLoadingProgress: ProgressBar? = null
    private var errorPage: FrameLayout? = null
    /**
     * Only one of these two bindings is set per view, chosen by the night-mode check, and
     * onDestroyView clears both.
     */
    private var lightBinding: LightForumListingFragmentBinding? = null
    private var blackBinding: BlackForumListingFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View
        if (KeepParamTools.isNight(activity)) {
            blackBinding = BlackForumListingFragmentBinding.inflate(inflater, container, false)
            recycler = blackBinding!!.recycler
            swipe = blackBinding!!.swipe
            errorPage = blackBinding!!.errorPage
            onLoadingProgress = blackBinding!!.onloadingProgress
            view = blackBinding!!.root
        } else {
            lightBinding = LightForumListingFragmentBinding.inflate(inflater, container, false)
            recycler = lightBinding!!.recycler
            swipe = lightBinding!!.swipe
            errorPage = lightBinding!!.errorPage
            onLoadingProgress = lightBinding!!.onloadingProgress
            view = lightBinding!!.root
        }

        // endAPI does nothing while this is null, so the adapter's callbacks have no effect until
        // the view has been created.
        ac = activity as Activity?
        model = FavoritesModel()
        // The fragment passes itself as the APIDone callback, so each page load calls startAPI and
        // endAPI below. The model is shared, so endAPI reads the same list the adapter fills.
        adapter = FavoritesAdapter(requireActivity() as Activity, this, model!!)
        // init has to run after the adapter exists, because it attaches the adapter to the
        // recycler.
        init()
        return view
    }

    override fun onRefresh() {
        loadDataAPI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        blackBinding = null
        lightBinding = null
    }

    override fun scrollToTop() {
        recycler?.run {
            // Inside run, a bare adapter resolves to the RecyclerView's own adapter property, not
            // the fragment field; init set that property to the same object.
            if (adapter == null) {
                return
            }
            if (adapter!!.itemCount > 0) {
                recycler!!.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Each reload starts again from page 1, and getList(true) makes the adapter ignore responses
     * to earlier requests.
     */
    override fun loadDataAPI() {
        super.loadDataAPI()
        adapter?.getList(true)
    }

    override fun startAPI(offset: Int) {
        // The spinner appears only for the first page (offset 1); later pages, which are fetched
        // while scrolling, load without it.
        if (offset == 1) {
            onLoadingProgress?.run{
                visibility = View.VISIBLE
            }
        }
    }

    override fun endAPI(metaBean: DefaultMetaBean?) {
        if (ac == null) {
            return
        }

        onLoadingProgress?.run{
            visibility = View.GONE
        }

        Mobile01UiTools.updateSwipe(swipe, false)
        // The empty-page decision uses the model's current list after the adapter has already
        // replaced or extended it.
        UITools.showEmpty(model?.list, metaBean, errorPage,
                R.string.string_empty_content, R.drawable.error_image_002)
    }

    private fun init() {
        if (swipe != null) {
            swipe!!.setOnRefreshListener(this)
        }

        val manager: RecyclerView.LayoutManager = M01GridLayoutManager(ac, 1)

        recycler?.run{
            layoutManager = manager
        }

        recycler?.run{
            // The this@FavoritesFragment qualifier is needed because a bare adapter here would
            // mean the RecyclerView's own property and assign it to itself.
            adapter = this@FavoritesFragment.adapter
        }

        // The background follows the same night-mode check used to pick the layout in
        // onCreateView.
        if (KeepParamTools.isNight(ac)) {
            recycler?.run{
                setBackgroundResource(R.color.mockup_black_background5)
            }
        } else {
            recycler?.run{
                setBackgroundResource(R.color.mockup_light_background5)
            }
        }
    }

}
