/*
 * Hosts the notifications screen. onCreate obtains the NotificationsViewModel, wraps
 * NotificationsScreen in a ComposeView and hands it to the base activity's main layout. onResume
 * reports the screen name for analytics each time the screen comes to the front.
 */
package com.valnolio.android.forum.activities.notifications

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.activities.notifications.compose.NotificationsScreen
import com.valnolio.android.forum.activities.notifications.viewmodel.NotificationsViewModel
import com.valnolio.android.forum.common.UtilGA
import com.valnolio.android.forum.util.UtilActivity

class NotificationsActivity : UtilActivity() {

    private lateinit var ac: Activity
    /**
     * Obtained through ViewModelProvider, so it survives configuration changes and its
     * constructor's first load runs once per instance, not on every recreate.
     */
    private lateinit var viewModel: NotificationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        ac = this

        // Initialize ViewModel
        viewModel = ViewModelProvider(this)[NotificationsViewModel::class.java]

        // 使用 ComposeView 建立容器，並設定隨 View Tree Lifecycle 銷毀時釋放組合
        val composeView = ComposeView(this).apply {
            // Releases the composition when the activity's view tree is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                MaterialTheme {
                    // The back action from the screen simply finishes this activity.
                    NotificationsScreen(
                        viewModel = viewModel,
                        onBack = { finish() }
                    )
                }
            }
        }

        // ✅ 注入到 UtilActivity 的 Main Layout
        setMainLayout(composeView)

        // Menu
        initMenu(1000)
    }

    override fun onResume() {
        super.onResume()

        // ✅ Send Google Analytics Screen Name
        UtilGA.SendScreenName(ac)
    }
}
