/*
 * Shows FollowingScreen as a Compose view backed by a fragment-scoped FollowingViewModel created
 * in onCreateView. The view model gets refreshHistoryVersion on every resume and loadData through
 * loadDataAPI, so both depend on onCreateView having assigned it first.
 */
package com.valnolio.android.forum.activities.topiclist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.activities.topiclist.compose.FollowingScreen
import com.valnolio.android.forum.activities.topiclist.viewmodel.FollowingViewModel
import com.valnolio.android.forum.tools.ForumControlFragment

/** 我的收藏 Fragment，所有 UI 由 [FollowingScreen] 渲染。 */
class FollowingFragment : ForumControlFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FollowingViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewModel = ViewModelProvider(this)[FollowingViewModel::class.java]
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not
            // merely when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                FollowingScreen(viewModel = viewModel, adTools = adTools)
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
        @JvmStatic
        fun newInstance(): FollowingFragment = FollowingFragment()
    }
}
