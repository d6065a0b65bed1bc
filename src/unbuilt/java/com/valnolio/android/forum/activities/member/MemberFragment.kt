/*
 * Shows one member's content in a Compose screen backed by MemberFragmentViewModel, and sends taps
 * on topics and categories to other activities. newInstance puts the user id and action into the
 * arguments, onCreate reads them back, and onCreateView passes them to the view model before
 * building the screen. The first resume starts the initial load, and loadDataAPI asks for a reset
 * reload. A screen name is sent when the view is created, and the resume that follows skips its
 * own send, so opening the screen reports it once.
 */
package com.valnolio.android.forum.activities.member

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.activities.content.TopicDetailActivity
import com.valnolio.android.forum.activities.member.compose.MemberFragmentScreen
import com.valnolio.android.forum.activities.member.viewmodel.MemberFragmentViewModel
import com.valnolio.android.forum.activities.topiclist.ListingActivity
import com.valnolio.android.forum.activities.tour.TourActivity
import com.valnolio.android.forum.activities.tour.detail.DetailActivity
import com.valnolio.android.forum.bean.ParticipatedPost
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.ForumGA
import com.valnolio.android.forum.common.UtilTools
import com.valnolio.android.forum.tools.ForumControlFragment

class MemberFragment() : ForumControlFragment() {

    /**
     * Set by createScreenName and cleared by resumeScreenName, so the resume right after view
     * creation does not send a second screen name.
     */
    private var fromCreateAnalytics = false
    private var userId: Long = 0
    private lateinit var viewModel: MemberFragmentViewModel
    /**
     * Defaults to "posts" when the argument is missing; only "messages" changes the screen flag,
     * so any other value shows the "users" layout.
     */
    private var action = "posts"
    private var isFirstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getLong("user_id", 0)
            action = it.getString("action", "posts")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is scoped to this fragment, and init runs again each time the view is
        // rebuilt, with the same id and action.
        viewModel = ViewModelProvider(this).get(MemberFragmentViewModel::class.java)
        viewModel.init(userId, action)

        createScreenName()

        val screenType = if (action == "messages") "messages" else "users"

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MemberFragmentScreen(
                    viewModel = viewModel,
                    onTopicClick = ::handleTopicClick,
                    onCategoryClick = ::handleCategoryClick,
                    adTools = adTools,
                    flag = screenType
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume of this fragment instance loads data, with reset false; later
        // resumes keep what is already loaded.
        if (isFirstLoad) {
            isFirstLoad = false
            viewModel.loadData(reset = false)
        }
        resumeScreenName()
    }

    override fun loadDataAPI() {
        super.loadDataAPI()
        viewModel.loadData(reset = true)
    }

    private fun handleTopicClick(item: PopularTopicsTopicsItem) {
        val activity = activity ?: return
        // A tour id that UtilTools.getLong turns into 0 or less opens the topic detail, and a
        // positive one opens the tour detail instead.
        if (UtilTools.getLong(item.tourId, 0L) <= 0) {
            val intent = Intent(activity, TopicDetailActivity::class.java)
            var category = item.category
            val topic = item.topic
            // The nested topic's category, when present, takes precedence over the item's own
            // category.
            if (topic?.category != null) category = topic.category
            // Only a category of type "forum" sends its id as "fid".
            if (category != null && "forum" == category.type) {
                intent.putExtra("fid", category.id)
            }
            // The topic id comes from the nested topic if there is one, otherwise from the item,
            // and it is sent only when positive.
            val topicId = if (topic != null) UtilTools.getLong(topic.id, 0L) else UtilTools.getLong(item.id, 0L)
            if (topicId > 0) intent.putExtra("tid", topicId)
            if (!TextUtils.isEmpty(item.title)) intent.putExtra("title", item.title)
            if (item.replyCount > 0) intent.putExtra("reply", item.replyCount)
            // When the item has participated posts, the first one gives the page, and its id, if
            // not empty, gives the anchor.
            if (item.posts != null && !UtilTools.isEmpty(item.posts.items)) {
                val participatedPost = item.posts.items[0] as ParticipatedPost
                intent.putExtra("page", participatedPost.page)
                if (!TextUtils.isEmpty(participatedPost.id)) intent.putExtra("anchor", participatedPost.id)
            }
            startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            val tourId = UtilTools.getLong(item.tourId, 0L)
            val intent = Intent(activity, DetailActivity::class.java)
            intent.putExtra("content_id", tourId)
            startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private fun handleCategoryClick(topic: PopularTopicsTopicsItem) {
        val activity = activity ?: return
        topic.category?.let { category ->
            if (UtilTools.getInt(topic.tourId, 0) > 0) {
                val intent = Intent(activity, TourActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(activity, ListingActivity::class.java)
                // The id goes under "cid", "fid" or "sid" depending on the category type, and any
                // other type opens the listing with no id.
                when (category.type) {
                    "category" -> intent.putExtra("cid", category.id)
                    "forum" -> intent.putExtra("fid", category.id)
                    "subcategory" -> intent.putExtra("sid", category.id)
                }
                startActivity(intent)
            }
        }
    }

    private fun createScreenName() {
        fromCreateAnalytics = true
        screenName()
    }

    private fun resumeScreenName() {
        // Skips the send once if the view was just created, then clears the flag so later resumes
        // report again.
        if (!fromCreateAnalytics) screenName()
        fromCreateAnalytics = false
    }

    private fun screenName() {
        val activity = activity ?: return
        val gaParams = HashMap<String, String>()
        // The page parameter is always "1", alongside the current action.
        gaParams["p"] = "1"
        gaParams["action"] = action
        ForumGA.SendScreenName(activity, gaParams)
    }

    override fun scrollToTop() {
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: Long, action: String): MemberFragment {
            return MemberFragment().apply {
                arguments = Bundle().apply {
                    putLong("user_id", userId)
                    putString("action", action)
                }
            }
        }
    }

}
