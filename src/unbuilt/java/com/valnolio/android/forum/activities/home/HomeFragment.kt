/*
 * Builds the home screen as a Compose view backed by a HomeViewModel scoped to this fragment, and
 * reports the "/home" screen name to analytics whenever the view model invokes its onDataLoaded
 * callback. Reload requests from the base class pass through loadDataAPI to the view model, which
 * must already exist, so onCreateView has to run first.
 */
package com.valnolio.android.forum.activities.home

import android.app.Activity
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
 * HomeFragment — Thin shell.
 */
class HomeFragment : ForumControlFragment() {

    private lateinit var viewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the fragment, so the same view model survives view recreation; loadDataAPI
        // reads this lateinit field and throws if it runs before this assignment.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        // Reassigned on each view creation so the callback always points at this fragment.
        viewModel.onDataLoaded = {
            sendScreenName()
        }

        // Setup ad categories
        adTools.setCategories(null)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying
            // HomeScreen to the fragment's view lifecycle rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeScreen(
                    viewModel = viewModel,
                    adTools = adTools,
                )
            }
        }
    }

    override fun loadDataAPI() {
        super.loadDataAPI()
        viewModel.loadData(true)
    }

    private fun sendScreenName() {
        // When the fragment is detached, activity is null and no screen name is sent.
        activity?.let {
            val params = hashMapOf<String, String>()
            ForumGA.SendScreenName(it as Activity, "/home", params)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment().apply {
            arguments = Bundle()
        }
    }
}
