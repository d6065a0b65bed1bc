/*
 * Hosts the recommended-topics list as a Compose screen, with the same structure as the new-topics
 * fragment but using RecommendationsViewModel. onCreateView fetches the view model before
 * composing. onResume refreshes its history version and the loadDataAPI hook calls loadData(true),
 * so both require the view to exist first, or the lateinit access throws.
 */
package com.valnolio.android.forum.activities.topiclist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.activities.topiclist.compose.RecommendationsScreen
import com.valnolio.android.forum.activities.topiclist.viewmodel.RecommendationsViewModel
import com.valnolio.android.forum.tools.ForumControlFragment

class RecommendationsFragment : ForumControlFragment() {

    private lateinit var viewModel: RecommendationsViewModel

    companion object {
        @JvmStatic
        fun newInstance(): RecommendationsFragment {
            return RecommendationsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Looking the view model up through this fragment returns the existing instance after a
        // view rebuild instead of creating a new one.
        viewModel = ViewModelProvider(this).get(RecommendationsViewModel::class.java)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                RecommendationsScreen(viewModel = viewModel, adTools = adTools)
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
}
