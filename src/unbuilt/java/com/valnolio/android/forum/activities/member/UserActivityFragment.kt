/*
 * Shows one user's activity in a Compose screen backed by UserActivityFragmentViewModel.
 * newInstance stores the uid in the arguments, onCreate reads it back (0 if missing), and
 * onCreateView passes it to the view model's init each time the view is built. The first resume
 * starts the initial load, and loadDataAPI asks for a reset reload.
 */
package com.valnolio.android.forum.activities.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.activities.member.compose.UserActivityScreen
import com.valnolio.android.forum.activities.member.viewmodel.UserActivityFragmentViewModel
import com.valnolio.android.forum.common.ForumGA
import com.valnolio.android.forum.tools.ForumControlFragment

class UserActivityFragment() : ForumControlFragment() {

    private var uid: Long = 0
    private lateinit var viewModel: UserActivityFragmentViewModel
    private var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uid = it.getLong("uid", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(UserActivityFragmentViewModel::class.java)
        viewModel.init(uid)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UserActivityScreen(viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume of this instance loads data, with reset false.
        if (isFirstLoad) {
            isFirstLoad = false
            viewModel.loadData(reset = false)
        }
        // Unlike MemberFragment, the screen name is sent on every resume, with no extra
        // parameters.
        activity?.let { ForumGA.SendScreenName(it) }
    }

    override fun loadDataAPI() {
        super.loadDataAPI()
        // Unlike the first load, this reload passes reset true to the view model.
        viewModel.loadData(reset = true)
    }

    override fun scrollToTop() {
    }

    companion object {
        @JvmStatic
        fun newInstance(uid: Long): UserActivityFragment {
            return UserActivityFragment().apply {
                arguments = Bundle().apply {
                    putLong("uid", uid)
                }
            }
        }
    }
}
