/*
 * Shows the home screen as Compose content inside a fragment. onCreateView gets a fragment-scoped
 * HomeViewModel, sets its load-complete callback to log a "/home" screen view, and passes the view
 * model and the inherited adTools to HomeScreen. loadDataAPI forces a reload through the same view
 * model, so it must not run before onCreateView has set viewModel.
 */
package com.valnolio.android.forum.activities.topiclist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.activities.home.compose.HomeScreen
import com.valnolio.android.forum.activities.home.viewmodel.HomeViewModel
import com.valnolio.android.forum.common.ForumGA
import com.valnolio.android.forum.tools.ForumControlFragment

/**
 * 首頁 Fragment - 使用 Jetpack Compose
 */
class HomeFragment : ForumControlFragment() {

    private lateinit var viewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the fragment, so the same instance survives view re-creation; onDataLoaded is
        // simply reassigned each time.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        
        // 設置資料載入完成的回調
        viewModel.onDataLoaded = {
            sendScreenName()
        }
        
        // 初始化廣告工具
        adTools.categories = null
        
        // 創建 Compose View
        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the hosting view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeScreen(
                    viewModel = viewModel,
                    adTools = adTools
                )
            }
        }
        
        return composeView
    }

    override fun loadDataAPI() {
        super.loadDataAPI()
        // 載入資料，強制刷新
        viewModel.loadData(true)
    }

    private fun sendScreenName() {
        // A detached fragment has no activity, so no event is sent.
        val activity = activity ?: return
        val custom_variable = HashMap<String, String>()
        ForumGA.SendScreenName(activity, "/home", custom_variable)
    }

    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            return HomeFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
