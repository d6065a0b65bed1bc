/*
 * Hosts the market home screen as a Compose view inside a fragment. onCreateView gets the view
 * model and passes it, with adTools, to HomeScreen. loadDataAPI then asks that same view model to
 * load its data.
 */
package com.valnolio.android.forum.market.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.market.home.compose.HomeScreen
import com.valnolio.android.forum.market.home.viewmodel.HomeViewModel
import com.valnolio.android.forum.tools.ForumControlFragment

class HomeFragment : ForumControlFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Set in onCreateView and read by loadDataAPI, so loadDataAPI must run after the view is
     * created.
     */
    private lateinit var viewModel: HomeViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

        adTools.setCategories(null)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                HomeScreen(viewModel, adTools)
            }
        }
    }

    override fun loadDataAPI() {
        super.loadDataAPI()

        viewModel.loadData(true)
    }
}
