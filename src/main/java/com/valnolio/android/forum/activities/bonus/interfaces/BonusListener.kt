package com.valnolio.android.forum.activities.bonus.interfaces

import com.valnolio.android.forum.activities.bonus.event.BonusParam

/**
 * Gap interface: who holds the bonus-topic filter. BonusTopicFragment implements it (passing reads and
 * writes on to its activity) and BonusTopicsAdapter reads the filter through it. No first-commit file
 * holds it; written from those callers.
 */
interface BonusListener {
    /**
     * A null filter is allowed, so readers of getBonusParam check for null before using its
     * fields.
     */
    fun setBonusParam(param: BonusParam?)
    fun getBonusParam(): BonusParam?
}
