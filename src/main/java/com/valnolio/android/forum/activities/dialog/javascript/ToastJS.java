/*
 * Callback contract a toast dialog uses to report cancel and confirm button taps and its own
 * dismissal.
 */
package com.valnolio.android.forum.activities.dialog.javascript;

public interface ToastJS {
    // ==========================================
    // public
    // ==========================================

    /**
     * 取消
     */
    void toastCancel();

    /**
     * 確認
     */
    void toastConfirm();

    /**
     * 關閉
     */
    void toastDismiss();

}
