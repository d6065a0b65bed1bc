package com.valnolio.android.forum.activities.video.compose

import com.valnolio.android.forum.bean.Video

/**
 * 預設值：對任何 item 一律回傳 null。
 */
internal object DefaultItemKey : (Video) -> Any? { override fun invoke(item: Video): Any? = null }
