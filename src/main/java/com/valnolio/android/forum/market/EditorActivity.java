package com.valnolio.android.forum.market;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Gap class, so far only the part its callers use: the market commodity editor screen (the
 * screen tracker's "/v6/market/editor", the market menu's "sell" entry). No first-commit file
 * holds it under any name; the screen itself (its pager of post pages, showEditor, selectPhoto,
 * showPage, handleFragmentBack) belongs to the market part and shows no content here.
 * Its post model and store requester (postModel, storeApi) wait for their unbuilt classes.
 */
public class EditorActivity extends AppCompatActivity {
    /** The constant its callers read (R8 kept the read where the class's static init was). */
    public static final int defaultValue = 0;

    /** The host activity; callers do nothing when it is null. */
    public Activity activity;
    /** The pager of post pages and its adapter; null until the editor is shown. */
    public ViewPager pager;
    public FragmentStatePagerAdapter pagerAdapter;
    /** The id of the commodity being modified; 0 for a new one. */
    public long modifyId;

    /** Shows the editor once its post model is ready (the load subscribers call this). */
    public static void showEditor(EditorActivity editorActivity) {
    }

    /** Moves the pager to the post page titled by the given string resource. */
    public void showPage(int titleRes) {
        if (pager == null || pagerAdapter == null) {
            return;
        }
        CharSequence title = getText(titleRes);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            CharSequence pageTitle = pagerAdapter.getPageTitle(i);
            if (pageTitle != null && pageTitle.toString().contentEquals(title)) {
                pager.setCurrentItem(i);
                return;
            }
        }
    }

    /** Back from the page at the given index: the previous page, or leaves the editor from the first. */
    public void handleFragmentBack(int index) {
        if (index > 0 && pager != null) {
            pager.setCurrentItem(index - 1);
        } else {
            finish();
        }
    }

    /** Opens the photo picker under the given title (the post's photo cell). */
    public void selectPhoto(int titleRes) {
    }
}
