/*
 * Drives a shared error-page view whose layout holds a title, subtitle, button and icon found by
 * id. Each show method looks these up, returns false without changes if the page or any of them is
 * missing, and otherwise fills them and toggles visibility. For the showEmpty,
 * showEmptyWithoutError and showError methods, true means the page is now shown. showNotVerified
 * instead adds a button leading to AppSettings for one server status pair. showDialogFragment
 * shows a dialog in an AppCompatActivity, replacing any earlier one with the same tag.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.settings.AppSettings;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;

import java.util.List;

public class UITools {
    // 顯示未驗證
    public static boolean showNotVerified(final Activity activity, DefaultMetaBean body, View errorPage) {
        if(errorPage == null || errorPage.findViewById(R.id.error_page_button) == null) return false;
        int checkCode = RetrofitToolsV6.getCheckCode(body);
        int errorCode = RetrofitToolsV6.getErrorCode(body);
        // Only check code 403 together with error code 183 gets the verify button; 403 with error
        // code 100, say, returns true and leaves the page untouched, while the button case returns
        // false without changing the page's own visibility.
        if (!(checkCode == 403 && errorCode == 183)) return true;
        TextView errorPageButton = errorPage.findViewById(R.id.error_page_button);
        errorPageButton.setVisibility(View.VISIBLE);
        errorPageButton.setText("驗證您的帳號");
        // The click opens AppSettings with FLAG_ACTIVITY_CLEAR_TOP, which clears activities above
        // an existing AppSettings in the task, then finishes the current one; a null activity
        // makes the click do nothing.
        errorPageButton.setOnClickListener(v -> {
            if (activity == null) return;
            Intent intent = new Intent(activity, AppSettings.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        });
        return false;
    }

    // 顯示錯誤頁面
    public static boolean showEmpty(
            List data,
            DefaultMetaBean body,
            View errorPage,
            int subTitleId) {
        // Uses the default empty-error icon.
        return showEmpty(data, body, errorPage, subTitleId, R.drawable.empty_error_icon);
    }

    // 顯示錯誤頁面
    public static boolean showEmpty(
            List data,
            DefaultMetaBean body,
            View errorPage,
            int subTitleId,
            int iconId) {
        if(errorPage == null) return false;
        TextView errorPageTitle = errorPage.findViewById(R.id.error_page_title);
        TextView errorPageSubtitle = errorPage.findViewById(R.id.error_page_subtitle);
        TextView errorPageButton = errorPage.findViewById(R.id.error_page_button);
        ImageView errorPageIcon = errorPage.findViewById(R.id.error_page_icon);
        if(errorPageTitle == null || errorPageSubtitle == null
                || errorPageButton == null || errorPageIcon == null) return false;
        // For an empty list the body's error message wins over subTitleId, and a null or empty
        // message falls back to the resource; title and button are hidden, leaving icon and
        // subtitle.
        if (UtilTools.isEmpty(data)) {
            errorPage.setVisibility(View.VISIBLE);
            String message = RetrofitToolsV6.getErrorMessage(body);
            if (!TextUtils.isEmpty(message)) errorPageSubtitle.setText(message);
            else errorPageSubtitle.setText(subTitleId);
            errorPageIcon.setImageResource(iconId);
            errorPageTitle.setVisibility(View.GONE);
            errorPageButton.setVisibility(View.GONE);
            return true;
        }
        // Non-empty data hides the whole page and returns false, so the caller shows its content.
        errorPage.setVisibility(View.GONE);
        return false;
    }

    /**
     * Only null counts as empty here, so a non-null empty collection hides the page; the subtitle
     * is always the fixed no-data string.
     */
    public static boolean showEmpty(Object data, View errorPage, int subTitleId, int iconId) {
        if(errorPage == null) return false;
        TextView errorPageTitle = errorPage.findViewById(R.id.error_page_title);
        TextView errorPageSubtitle = errorPage.findViewById(R.id.error_page_subtitle);
        TextView errorPageButton = errorPage.findViewById(R.id.error_page_button);
        ImageView errorPageIcon = errorPage.findViewById(R.id.error_page_icon);
        if(errorPageTitle == null || errorPageSubtitle == null
                || errorPageButton == null || errorPageIcon == null) return false;
        if (data == null) {
            errorPage.setVisibility(View.VISIBLE);
            errorPageSubtitle.setText(R.string.message_load_nodata);
            errorPageIcon.setImageResource(iconId);
            errorPageTitle.setVisibility(View.GONE);
            errorPageButton.setVisibility(View.GONE);
            return true;
        }
        errorPage.setVisibility(View.GONE);
        return false;
    }

    /**
     * Fills the title from subtitleId and the subtitle from message, hiding only the button; the
     * title's visibility is left as it was.
     */
    public static boolean showEmptyWithoutError(List data, View errorPage, int subtitleId, int message, int iconId) {
        if(errorPage == null) return false;
        TextView errorPageTitle = errorPage.findViewById(R.id.error_page_title);
        TextView errorPageSubtitle = errorPage.findViewById(R.id.error_page_subtitle);
        TextView errorPageButton = errorPage.findViewById(R.id.error_page_button);
        ImageView errorPageIcon = errorPage.findViewById(R.id.error_page_icon);
        if(errorPageTitle == null || errorPageSubtitle == null
                || errorPageButton == null || errorPageIcon == null) return false;
        if (UtilTools.isEmpty(data)) {
            errorPage.setVisibility(View.VISIBLE);
            errorPageTitle.setText(subtitleId);
            errorPageSubtitle.setText(message);
            errorPageIcon.setImageResource(iconId);
            errorPageButton.setVisibility(View.GONE);
            return true;
        }
        errorPage.setVisibility(View.GONE);
        return false;
    }

    /**
     * Shows the page unconditionally, returning true whenever all four views are found.
     */
    public static boolean showError(
            View errorPage,
            int subTitleId,
            int iconId) {
        if(errorPage == null) return false;
        TextView errorPageTitle = errorPage.findViewById(R.id.error_page_title);
        TextView errorPageSubtitle = errorPage.findViewById(R.id.error_page_subtitle);
        TextView errorPageButton = errorPage.findViewById(R.id.error_page_button);
        ImageView errorPageIcon = errorPage.findViewById(R.id.error_page_icon);
        if(errorPageTitle == null || errorPageSubtitle == null
                || errorPageButton == null || errorPageIcon == null) return false;
        errorPage.setVisibility(View.VISIBLE);
        errorPageSubtitle.setText(subTitleId);
        errorPageIcon.setImageResource(iconId);
        errorPageTitle.setVisibility(View.GONE);
        errorPageButton.setVisibility(View.GONE);
        return true;
    }

    /**
     * Returns silently for a null or non-AppCompatActivity activity, a null dialog or an empty
     * tag.
     */
    public static void showDialogFragment(Activity activity, DialogFragment dialog, String tag) {
        if(activity == null
                || !(activity instanceof AppCompatActivity)
                || dialog == null
                || TextUtils.isEmpty(tag)) return;

        FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        FragmentTransaction transaction;
        Fragment prev;
        try {
            transaction = fragmentManager != null ?
                    fragmentManager.beginTransaction() : null;
            prev = fragmentManager != null ?
                    fragmentManager.findFragmentByTag(tag) : null;
            if(transaction == null) return;
            // Removing the earlier fragment with this tag in the same transaction keeps two copies
            // of the dialog from stacking.
            if(prev != null) transaction.remove(prev);
            // The transaction is recorded on the back stack, so popping it reverses the add.
            transaction.addToBackStack(null);
            transaction.add(dialog, tag);
            // commitAllowingStateLoss avoids the IllegalStateException that commit throws after
            // the activity saved its state, at the cost of losing this change if that state is
            // restored.
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
