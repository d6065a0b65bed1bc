/*
 * Shows one Google Ad Manager ad inside Compose by inflating an XML ad layout through AndroidView
 * and handing its AdManagerAdView to AdTools for loading. getAdLayoutId picks that layout from the
 * ad type and the night-mode setting.
 */
package com.valnolio.android.forum.compose.common

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.tools.KeepParamTools

/**
 * 廣告項目 Composable
 * 使用 AndroidView 包裝 XML layout 以整合 Google Ad Manager
 */
@Composable
fun AdItem(
    type: Int,
    adTools: AdTools?
) {
    // Without AdTools nothing is composed at all, not even an empty slot.
    if (adTools == null) return

    // The factory runs once when the view enters composition and update is empty, so a later
    // change of type does not re-inflate the layout or reload the ad.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { ctx ->
            val layoutId = getAdLayoutId(ctx as? Activity, type)
            val view = LayoutInflater.from(ctx).inflate(layoutId, null)
            val adView: AdManagerAdView? = view.findViewById(R.id.adView)
            val driver: View? = view.findViewById(R.id.driver)
            driver?.visibility = View.VISIBLE
            if (adView != null && "done" != adView.tag) {
                // Scheduled only when the ad view is not tagged "done"; the third argument is
                // passed as null.
                adTools.scheduleAdLoad(type, adView, null)
            }
            view
        },
        update = { }
    )
}

/**
 * 根據廣告類型和夜間模式取得對應的 layout resource ID。
 */
private fun getAdLayoutId(ac: Activity?, adUnitId: Int): Int {
    // A context that is not an Activity is not checked for night mode, so the light large layout
    // is used.
    if (ac == null) {
        return R.layout.light_ad_item1_large
    }
    val isNight = KeepParamTools.isNight(ac)
    // Unknown types fall back to the type-1 large layout in the current theme.
    return when (adUnitId) {
        AdTools.TYPE_AD_TYPE1 -> if (isNight) R.layout.black_ad_item1_large else R.layout.light_ad_item1_large
        AdTools.TYPE_AD_TYPE2 -> if (isNight) R.layout.black_ad_item2 else R.layout.light_ad_item2
        AdTools.TYPE_AD_TYPE3 -> if (isNight) R.layout.black_ad_item3 else R.layout.light_ad_item3
        AdTools.TYPE_AD_TYPE4 -> if (isNight) R.layout.black_ad_item4 else R.layout.light_ad_item4
        else -> if (isNight) R.layout.black_ad_item1_large else R.layout.light_ad_item1_large
    }
}
