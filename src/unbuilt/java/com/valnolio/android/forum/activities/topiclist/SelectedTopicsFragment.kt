/*
 * Shows selected topics filtered by category, subcategory and forum ids, with a title and a back
 * action that finishes the hosting activity. newInstance packs the four strings into arguments,
 * onCreate unpacks them into fields, and onCreateView hands the ids to the view model through
 * setInitialParams before composing. loadDataAPI then calls loadData with no flag.
 */
package com.valnolio.android.forum.activities.topiclist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.activities.topiclist.compose.SelectedTopicsScreen
import com.valnolio.android.forum.activities.topiclist.viewmodel.SelectedTopicsViewModel
import com.valnolio.android.forum.tools.ForumControlFragment

class SelectedTopicsFragment : ForumControlFragment() {

    /**
     * These key names match the extras that ListingFragment puts on its intent.
     */
    private val ARG_TITLE = "title"
    private val ARG_CID = "cid"
    private val ARG_SID = "sid"
    private val ARG_FID = "fid"

    private lateinit var viewModel: SelectedTopicsViewModel
    /**
     * These fields stay empty strings when arguments is null, because onCreate assigns them only
     * inside the let.
     */
    private var title: String = ""
    private var categoryId: String = ""
    private var subCategoryId: String = ""
    private var forumId: String = ""

    companion object {
        @JvmStatic
        fun newInstance(title: String, c: String, s: String, f: String): SelectedTopicsFragment {
            val fragment = SelectedTopicsFragment()
            val bundle = Bundle().apply {
                putString(fragment.ARG_TITLE, title)
                putString(fragment.ARG_CID, c)
                putString(fragment.ARG_SID, s)
                putString(fragment.ARG_FID, f)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The default applies only when a key is missing or maps to null. newInstance always
            // stores all four values, so a call with title "" keeps "".
            title = it.getString(ARG_TITLE, "精選文章")
            categoryId = it.getString(ARG_CID, "")
            subCategoryId = it.getString(ARG_SID, "")
            forumId = it.getString(ARG_FID, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(SelectedTopicsViewModel::class.java)
        // The ids are passed before composing, so the view model holds them before the screen is
        // drawn.
        viewModel.setInitialParams(categoryId, subCategoryId, forumId)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SelectedTopicsScreen(
                    viewModel = viewModel,
                    adTools = adTools,
                    title = title,
                    onBackClick = { activity?.finish() }
                )
            }
        }
    }

    override fun loadDataAPI() {
        super.loadDataAPI()
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
    }
}
