/*
 * Shows hot topics as a Compose view, optionally tied to one category id from the arguments.
 * onCreate reads the id, and onCreateView passes it to a fragment-scoped HotTopicsViewModel that
 * HotTopicsScreen renders from. onResume and loadDataAPI then call into that same view model, so
 * they rely on onCreateView having run.
 */
package com.valnolio.android.forum.activities.topiclist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.activities.topiclist.compose.HotTopicsScreen
import com.valnolio.android.forum.activities.topiclist.viewmodel.HotTopicsViewModel
import com.valnolio.android.forum.tools.ForumControlFragment

/** 熱門話題 Fragment，所有 UI 由 [HotTopicsScreen] 渲染。 */
class HotTopicsFragment : ForumControlFragment() {

    /**
     * Stays null when the fragment was built with the no-argument factory, and init then receives
     * null.
     */
    private var cid: String? = null
    private lateinit var viewModel: HotTopicsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { cid = it.getString(ARG_CID) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel = ViewModelProvider(this)[HotTopicsViewModel::class.java]
        // Runs on every view creation, even when the fragment-scoped view model is handed back
        // again.
        viewModel.init(cid)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                HotTopicsScreen(viewModel = viewModel, adTools = adTools)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshHistoryVersion()
    }

    override fun loadDataAPI() {
        super.loadDataAPI()
        viewModel.loadData(true)
    }

    companion object {
        private const val ARG_CID = "cid"

        @JvmStatic
        fun newInstance(): HotTopicsFragment = HotTopicsFragment()

        @JvmStatic
        fun newInstance(cid: String): HotTopicsFragment =
            HotTopicsFragment().apply {
                arguments = Bundle().apply { putString(ARG_CID, cid) }
            }
    }
}
