/*
 * Shows a set of photos in a swipeable pager, with a position counter in the toolbar's text
 * button. onCreate inflates the layout and reads an image string and an images array from the
 * Intent. When the array is absent or empty, it falls back to a one-element array built from
 * image. init then builds a ForumPagerAdapter that is handed this activity as its
 * PagerAdapterInterface, and adds a page-change listener that keeps the counter in step with the
 * pager. A permission result under PERMISSION_CODE shows a success toast when write storage
 * permission is held.
 */
package com.valnolio.android.forum.activities.user_whisper;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.PhotoToolbarBinding;
import com.valnolio.android.forum.databinding.PhotoViewpagerLayoutBinding;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.UtilPageChange;
import com.valnolio.android.forum.util.UtilActivity;

import java.util.ArrayList;

public class UserWhisperPhotoActivity extends UtilActivity implements ForumPagerAdapter.PagerAdapterInterface {
    /**
     * Request code passed to initMenu and matched in onRequestPermissionsResult; both must use the
     * same value.
     */
    private final int PERMISSION_CODE = 1000;
    private Activity activity;
    private M01UiTools uiTools;
    private PhotoViewpagerLayoutBinding binding;
    private PhotoToolbarBinding toolbar;
    private ForumPagerAdapter adapter;

    private String title = null, image = null;
    private String[] images = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        this.binding = PhotoViewpagerLayoutBinding.inflate(getLayoutInflater());
        this.toolbar = binding.toolbar;
        setMainLayout(binding.getRoot());

        this.activity = this;
        this.uiTools = new M01UiTools(this.activity);

        this.title = this.activity.getString(R.string.user_whisper_photos);
        this.image = getIntent().getStringExtra("image");
        this.images = getIntent().getStringArrayExtra("images");
        // With only image supplied, the pager gets a single page; with neither, images stays null
        // and init builds an empty tab list.
        if ((images == null || images.length == 0) && !TextUtils.isEmpty(image)) {
            images = new String[]{image};
        }

        init();
        initMenu(PERMISSION_CODE);
    }

    /**
     * Implements PagerAdapterInterface; the string received is forwarded unchanged to
     * UserWhisperPhotoFragment.newInstance.
     */
    @Override
    public Fragment newFragment(String photo) {
        return UserWhisperPhotoFragment.newInstance(photo);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current permission state rather than grantResults, so the toast appears
        // whenever write access is held when this request code returns.
        if (requestCode == PERMISSION_CODE && UtilTools.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this.activity, R.string.title_success, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With binding set to null, showCount returns early, so a page-change callback arriving
        // after destruction does not touch the views.
        this.binding = null;
        this.toolbar = null;
    }

    private void init() {
        int curIndex = 1;
        ArrayList<String> tabs = new ArrayList<String>();
        // The null test in the loop condition makes a null images array produce an empty tab list
        // rather than an exception.
        for (int i = 0; images != null && i < images.length; i++) {
            String photo = images[i];
            tabs.add(photo);
            // The loop keeps going after a match, so if image occurs more than once, the last
            // matching position wins.
            if (!TextUtils.isEmpty(photo) && photo.equals(image)) {
                curIndex = i + 1;
            }
        }
        adapter = new ForumPagerAdapter(this, this, getSupportFragmentManager(), tabs);
        uiTools.initViewPager(binding.pager, adapter, null);
        uiTools.initToolbarAttr(toolbar.backButton, toolbar.title, title);
        binding.pager.setCurrentItem(curIndex);
        showCount(curIndex, tabs.size() - 1);
        toolbar.textButton.setVisibility(View.VISIBLE);
        final ArrayList<String> finalTabs = tabs;
        // The listener captures finalTabs, so the max shown after each swipe stays fixed at the
        // size computed here.
        binding.pager.addOnPageChangeListener(new UtilPageChange() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (activity != null && finalTabs != null)
                    showCount(position, finalTabs.size() - 1);
            }
        });
    }

    private void showCount(int curIndex, int max) {
        if (activity == null || binding == null) return;
        // Builds the text as curIndex/max; for example, showCount(2, 5) sets the button text to
        // 2/5.
        StringBuffer count = new StringBuffer();
        count.append(curIndex).append("/").append(max);
        toolbar.textButton.setText(count);
    }

}
