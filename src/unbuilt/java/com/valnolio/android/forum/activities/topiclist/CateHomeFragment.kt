/*
 * Hosts a category page as a Compose view. onCreate reads the Category from the arguments.
 * onCreateView then initializes a fragment-scoped CateHomeViewModel with it, routes the view
 * model's load callback to screen reporting and gives its categories to adTools. CateHomeScreen
 * draws everything from that view model. loadDataAPI reads viewModel, so it must not run before
 * onCreateView has assigned it.
 */
package com.valnolio.android.forum.activities.topiclist

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.activities.HomeActivity
import com.valnolio.android.forum.activities.topiclist.compose.CateHomeScreen
import com.valnolio.android.forum.activities.topiclist.viewmodel.CateHomeViewModel
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.common.ForumGA
import com.valnolio.android.forum.tools.ForumControlFragment

/** 類別首頁 Fragment，所有 UI 由 [CateHomeScreen] 渲染。 */
class CateHomeFragment : ForumControlFragment() {

    /**
     * Null when there are no arguments or newInstance got null. The screen title then becomes an
     * empty string.
     */
    private var category: Category? = null
    private lateinit var viewModel: CateHomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and up uses the typed lookup, and older versions use the deprecated
                // untyped call.
                args.getParcelable(ARG_CATEGORY, Category::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable(ARG_CATEGORY)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Scoped to this fragment, so a recreated view can get the same view model back. init is
        // still called again each time.
        viewModel = ViewModelProvider(this)[CateHomeViewModel::class.java]
        viewModel.init(category)

        // Replaces any callback set by an earlier view of this fragment.
        viewModel.onDataLoaded = { sendScreenName() }
            viewModel.categories?.let { cats ->
        adTools.setCategories(cats)
        }

        // Also true when the fragment is detached and activity is null, because null is not a
        // HomeActivity.
        val isInCategoryActivity = activity !is HomeActivity

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Keyed on the fragment so the lambda stays the same across recompositions. The
                // activity is looked up only when back is clicked.
                val onBack = remember(this@CateHomeFragment) {
                    { activity?.onBackPressedDispatcher?.onBackPressed(); Unit }
                }
                CateHomeScreen(
                    viewModel = viewModel,
                    title = category?.name ?: "",
                    adTools = adTools,
                    enableSwipeToBack = isInCategoryActivity,
                    onBackClick = onBack,
                )
            }
        }
    }

    override fun loadDataAPI() {
        super.loadDataAPI()
        viewModel.loadData(true)
    }

    private fun sendScreenName() {
        // Skips reporting when detached. Ids the view model lacks are left out, so the map may be
        // empty.
        val act = activity ?: return
        val attach = HashMap<String, String>()
        viewModel.cid?.let { attach["cid"] = it }
        viewModel.sid?.let { attach["sid"] = it }
        viewModel.fid?.let { attach["fid"] = it }
        ForumGA.SendScreenName(act, "/category_home", attach)
    }

    companion object {
        private const val ARG_CATEGORY = "category"

        @JvmStatic
        fun newInstance(category: Category?): CateHomeFragment =
            CateHomeFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_CATEGORY, category) }
            }
    }
}
