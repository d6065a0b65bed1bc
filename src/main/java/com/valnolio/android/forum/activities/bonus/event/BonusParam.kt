package com.valnolio.android.forum.activities.bonus.event

import com.valnolio.android.forum.bean.Category

/**
 * Gap class: the bonus-topic list filter (category, year, month) that BonusTopicFragment hands to the
 * activity and BonusTopicsAdapter reads when it builds the list request. No first-commit file holds it;
 * written from those two callers (getCategory().getType()/getId(), getYear()/getMonth() as strings
 * for UtilTools.getLong).
 */
class BonusParam(
    var category: Category? = null,
    var year: String? = null,
    var month: String? = null
)
