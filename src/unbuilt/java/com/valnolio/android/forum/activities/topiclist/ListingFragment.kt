/*
 * Shows one category's topic list as a Compose screen. The category travels as a parcelable
 * fragment argument, is read back in onCreate, and is passed to the view model's init in
 * onCreateView before anything is composed. onResume refreshes the view model's history version,
 * and the loadDataAPI hook calls loadData(true), so both need onCreateView to have assigned the
 * lateinit view model first.
 */
package com.valnolio.android.forum.activities.topiclist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.compose.ListingScreen
import com.valnolio.android.forum.activities.topiclist.viewmodel.ListingViewModel
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.tools.ForumControlFragment

class ListingFragment : ForumControlFragment() {

    /**
     * This key is an instance property, so newInstance reads it through the fresh fragment, and
     * onCreate must read with the same key.
     */
    private val ARG_CATEGORY = "category"
    /**
     * Null when no arguments were set. The click handler then sends the favorites label as the
     * title and adds no id extra.
     */
    private var category: Category? = null

    private lateinit var viewModel: ListingViewModel

    companion object {
        @JvmStatic
        fun newInstance(category: Category): ListingFragment {
            val fragment = ListingFragment()
            val bundle = Bundle().apply {
                putParcelable(fragment.ARG_CATEGORY, category)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            category = it.getParcelable(ARG_CATEGORY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize ViewModel
        viewModel = ViewModelProvider(this).get(ListingViewModel::class.java)
        // ViewModelProvider returns the same view model for this fragment each time the view is
        // rebuilt, so init runs again on that instance.
        viewModel.init(category)

        // Hand the categories to the ad tools
        adTools.setCategories(viewModel.getCategories())

        // Create ComposeView
        val composeView = ComposeView(requireContext()).apply {
            // This frees the composition when the fragment's view lifecycle is destroyed, not
            // merely when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The click handler writes extras under the same key names that
                // SelectedTopicsFragment reads. A "forum" category puts its id under fid. Any
                // other or null type adds no id.
                ListingScreen(
                    viewModel = viewModel,
                    adTools = adTools,
                    onSelectedClick = {
                        val intent = Intent(requireContext(), SelectedTopicsActivity::class.java)
                        intent.putExtra("title", category?.name ?: getString(R.string.label_favorites))
                        when (category?.type) {
                            "category" -> intent.putExtra("cid", category?.id)
                            "forum" -> intent.putExtra("fid", category?.id)
                            "subcategory" -> intent.putExtra("sid", category?.id)
                        }
                        startActivity(intent)
                    }
                )
            }
        }

        return composeView
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshHistoryVersion()
    }

    override fun loadDataAPI() {
        super.loadDataAPI()
        viewModel.loadData(true)
    }
}
