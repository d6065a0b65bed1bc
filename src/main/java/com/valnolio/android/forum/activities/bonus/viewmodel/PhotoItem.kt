package com.valnolio.android.forum.activities.bonus.viewmodel

/**
 * Either URL may be an empty string when the source photo has none.
 */
data class PhotoItem(
    val displayUrl: String,  // Shown on screen (medium or original)
    val downloadUrl: String  // Used for download (original or medium)
)
