/*
 * Shows the notification list in a single-column recycler with swipe-to-refresh and a loading
 * indicator. onCreateView builds the binding, a NotificationsModel and a NotificationsAdapter that
 * share that model, then init wires up the views. A refresh goes through loadDataAPI to
 * adapter.getList(true). The adapter calls back through UtilDone: startAPI shows the progress bar,
 * and endAPI hides it and picks the empty or error page from the model's items.
 */
package com.valnolio.android.forum.activities.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.notifications.adapter.NotificationsAdapter
import com.valnolio.android.forum.activities.notifications.model.NotificationsModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.common.UtilGA
import com.valnolio.android.forum.databinding.ListingFragmentBinding
import com.valnolio.android.forum.tools.ForumControlFragment
import com.valnolio.android.forum.tools.M01GridLayoutManager
import com.valnolio.android.forum.tools.Mobile01UiTools
import com.valnolio.android.forum.tools.UITools
import com.valnolio.android.forum.tools.UtilDone

/**
 * Implementing UtilDone lets the adapter call startAPI and endAPI around each request.
 */
class NotificationsFragment : ForumControlFragment(), UtilDone, SwipeRefreshLayout.OnRefreshListener {

    private var binding: ListingFragmentBinding? = null
    private var ac: FragmentActivity? = null
    private var model: NotificationsModel? = null
    private var adapter: NotificationsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // No container is passed, so the root is not attached here and the fragment framework
        // attaches the returned view.
        binding = ListingFragmentBinding.inflate(layoutInflater)
        ac = activity
        model = NotificationsModel()
        // The adapter gets this same model instance, so endAPI can read the items that the
        // adapter's response stored there.
        adapter = NotificationsAdapter(ac!!, this, model!!)
        // Must run after the adapter is created, because init hands that adapter to the recycler.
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

    override fun loadDataAPI() {
        super.loadDataAPI()
        // Passing true clears the adapter's done flag before the request starts.
        adapter!!.getList(true)
    }

    override fun startAPI() {
        if (binding == null) return
        binding!!.onloadingProgress.visibility = View.VISIBLE
    }

    override fun endAPI(defaultBean: DefaultMetaBean?) {
        // If either field is unset, it returns without touching any view.
        if (ac == null || model == null) return
        if (binding != null) {
            binding!!.onloadingProgress.visibility = View.GONE
            // Stops the pull-to-refresh spinner whether the request succeeded or failed.
            Mobile01UiTools.updateSwipe(binding!!.swipe, false)
            val list = model!!.items
            // Both the current list and the response bean go to showEmpty, so that call can tell
            // an empty result from an error.
            UITools.showEmpty(list, defaultBean, binding!!.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon)
        }
    }

    private fun init() {
        if (ac == null || binding == null) return
        binding!!.swipe.setOnRefreshListener(this)
        // Span count 1 gives one notification per row.
        val manager = M01GridLayoutManager(ac!!, 1)
        binding!!.recycler.layoutManager = manager
        binding!!.recycler.adapter = adapter
    }

    companion object {
        fun newInstance(): NotificationsFragment {
            val args = Bundle()
            val fragment = NotificationsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
