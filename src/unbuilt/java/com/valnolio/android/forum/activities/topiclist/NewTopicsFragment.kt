/*
 * Hosts the new-topics list as a Compose screen backed by NewTopicsViewModel and the inherited
 * adTools. The view model is fetched in onCreateView, and onResume and loadDataAPI both call it,
 * so they depend on the view having been created first.
 */
package com.valnolio.android.forum.activities.topiclist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.activities.topiclist.compose.NewTopicsScreen
import com.valnolio.android.forum.activities.topiclist.viewmodel.NewTopicsViewModel
import com.valnolio.android.forum.tools.ForumControlFragment

class NewTopicsFragment : ForumControlFragment() {

    private lateinit var viewModel: NewTopicsViewModel

    companion object {
        @JvmStatic
        fun newInstance(): NewTopicsFragment {
            return NewTopicsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so recreating the view reuses the same
        // instance and the state it has loaded.
        viewModel = ViewModelProvider(this).get(NewTopicsViewModel::class.java)

        return ComposeView(requireContext()).apply {
            // Disposing on view-tree lifecycle destruction keeps the composition alive across
            // detach and reattach, and ends it together with the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                NewTopicsScreen(viewModel = viewModel, adTools = adTools)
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
