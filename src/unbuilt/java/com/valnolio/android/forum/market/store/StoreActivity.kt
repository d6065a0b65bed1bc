/*
 * Shows one seller's store as a Compose screen inside the market base activity's layout. onCreate
 * reads the seller id from the launch intent, gives it to StoreViewModel and builds StoreScreen
 * around that same view model. The first onResume then starts the initial load, so the seller is
 * always set before any data is requested. Back closes the activity, and tapping a commodity opens
 * ContentActivity with its id.
 */
package com.valnolio.android.forum.market.store

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.bean.MarketCommodity
import com.valnolio.android.forum.common.MarketGA
import com.valnolio.android.forum.market.ContentActivity
import com.valnolio.android.forum.market.MarketBasicActivity
import com.valnolio.android.forum.market.store.compose.StoreScreen
import com.valnolio.android.forum.market.store.viewmodel.StoreViewModel

class StoreActivity : MarketBasicActivity() {
    private lateinit var viewModel: StoreViewModel
    private var sellerId: Long = 0L
    private var isFirstLoadResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // A missing extra falls back to 0L, which is still passed to initializeSeller.
        sellerId = intent.getLongExtra(EXTRA_SELLER_ID, 0L)

        viewModel = ViewModelProvider(this)[StoreViewModel::class.java]
        viewModel.initializeSeller(sellerId)

        val composeView = ComposeView(this).apply {
            // Disposing when the view tree's lifecycle is destroyed ties composition cleanup to
            // this activity.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                StoreScreen(
                    viewModel = viewModel,
                    onBackClick = ::finish,
                    onCommodityClick = ::openCommodity
                )
            }
        }

        setMainLayout(composeView)
    }

    override fun onResume() {
        super.onResume()
        MarketGA.SendScreenName(this, null, null)
        // Only the first resume loads, so coming back from a commodity page keeps the current
        // list.
        if (isFirstLoadResume) {
            isFirstLoadResume = false
            viewModel.loadData(true, false)
        }
    }

    private fun openCommodity(commodity: MarketCommodity) {
        val intent = Intent(this, ContentActivity::class.java).apply {
            putExtra("id", commodity.id)
        }
        startActivity(intent)
    }

    companion object {
        private const val EXTRA_SELLER_ID = "seller_id"
    }
}
