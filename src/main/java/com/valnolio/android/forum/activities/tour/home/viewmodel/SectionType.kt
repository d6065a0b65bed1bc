/*
 * Labels a content section with one of four fixed kinds.
 */
package com.valnolio.android.forum.activities.tour.home.viewmodel

enum class SectionType {
    HEADLINE, CATEGORY, CONTENT, EVENT
}
