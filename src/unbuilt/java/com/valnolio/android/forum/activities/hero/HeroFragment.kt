/*
 * Hosts the hero screen as Compose content inside a fragment, backed by a HeroViewModel scoped to
 * this fragment. Tapping a topic opens TopicDetailActivity with the topic id under the "tid"
 * extra. When the ForumControlFragment base calls loadDataAPI, the base work runs first and then
 * the ViewModel loads its data.
 */
package com.valnolio.android.forum.activities.hero

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.valnolio.android.forum.activities.content.TopicDetailActivity
import com.valnolio.android.forum.activities.hero.compose.HeroRoute
import com.valnolio.android.forum.activities.hero.viewmodel.HeroViewModel
import com.valnolio.android.forum.tools.ForumControlFragment

class HeroFragment : ForumControlFragment() {

    /**
     * Scoped to this fragment, so the same ViewModel outlives configuration changes while the
     * fragment exists.
     */
    private val viewModel: HeroViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach, so it does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    HeroRoute(
                        viewModel = viewModel,
                        onTopicClick = { topicBean ->
                            val intent = Intent(requireContext(), TopicDetailActivity::class.java)
                            intent.putExtra("tid", topicBean.id)
                            startActivity(intent)
                        }
                    )
                }
            }
        }
    }

    override fun loadDataAPI() {
        super.loadDataAPI()
        viewModel.loadData()
    }

    companion object {
        @JvmStatic
        fun newInstance(): HeroFragment {
            return HeroFragment().apply {
                // An empty Bundle keeps arguments non-null for code that reads it.
                arguments = Bundle()
            }
        }
    }
}
