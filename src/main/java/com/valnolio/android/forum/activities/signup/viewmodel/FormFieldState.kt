package com.valnolio.android.forum.activities.signup.viewmodel

/**
 * 表單欄位狀態 - 包含值和錯誤狀態
 */
data class FormFieldState(
    val value: String = "",
    val error: String? = null
)
