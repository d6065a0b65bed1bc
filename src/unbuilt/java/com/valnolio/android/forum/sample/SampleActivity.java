/*
 * Sets up a single-page pager screen whose toolbar offers a dialog and a popup menu. onCreate
 * inflates the view binding, stores the activity and UI helper, and reads the app name as both
 * toolbar title and sole page name before calling init and initMenu. The pager adapter is given
 * this activity as its PagerAdapterInterface, whose newFragment maps a page name to a fragment.
 * The toolbar's text and image buttons route clicks to dialog and popup, which return early if
 * activity is null.
 */
package com.valnolio.android.forum.sample;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.databinding.ToolbarBinding;
import com.valnolio.android.forum.databinding.ViewpagerLayoutBinding;
import com.valnolio.android.forum.sample.dialog.SampleDialog;
import com.valnolio.android.forum.sample.dialog.SamplePopup;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.util.UtilActivity;

import java.util.ArrayList;

public class SampleActivity extends UtilActivity implements ForumPagerAdapter.PagerAdapterInterface {

    /**
     * Binding and toolbar are set in onCreate and cleared in onDestroy.
     */
    private ViewpagerLayoutBinding binding = null;
    private ToolbarBinding toolbar = null;
    private Activity activity = null;
    private M01UiTools uiTools = null;

    private ForumPagerAdapter adapter = null;
    private String title = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 鍵盤不會彈出來
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        binding = ViewpagerLayoutBinding.inflate(getLayoutInflater());
        toolbar = binding.toolbar;
        setMainLayout(binding.getRoot());

        activity = this;
        uiTools = new M01UiTools(activity);

        // The app name doubles as the only page key; newFragment compares page names against this
        // exact string, so changing one without the other leaves the pager without a fragment.
        title = activity.getString(R.string.app_name);

        // init must run after title and uiTools are set, since it builds the page list and toolbar
        // from them.
        init();
        initMenu(1000);
    }

    @Override
    public Fragment newFragment(String names) {
        Fragment fragment = null;
        // Null or empty names return before equals runs; any other name but title also yields
        // null, e.g. the title gives a SampleFragment while "Other" gives null.
        if (TextUtils.isEmpty(names)) return null;
        if(names.equals(title)) {
            fragment = SampleFragment.newInstance();
        }
        return fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        toolbar = null;
    }

    private void init() {
        // pages-----------------------------------------------------------------------------------
        ArrayList<String> pages = new ArrayList<>();
        // The list holds one entry, so the pager has a single page keyed by title.
        pages.add(title);
        adapter = new ForumPagerAdapter(this, this,
                getSupportFragmentManager(), pages);

        // init title------------------------------------------------------------------------------
        uiTools.initViewPager(binding.pager, adapter, null);
        uiTools.initToolbar(toolbar.toolbarBackButton, toolbar.toolbarTitle, title);
        binding.pager.setCurrentItem(1);

        // toolbar right text button---------------------------------------------------------------
        toolbar.toolbarTextButton.setVisibility(View.VISIBLE);
        toolbar.toolbarTextButton.setText(R.string.sample_dialog_title);
        toolbar.toolbarTextButton.setOnClickListener(v -> dialog());

        // toolbar right image button--------------------------------------------------------------
        toolbar.toolbarImageButton.setVisibility(View.VISIBLE);
        toolbar.toolbarImageButton.setImageResource(R.drawable.icon_more_xml);
        toolbar.toolbarImageButton.setOnClickListener(v -> popup());
    }

    private void dialog() {
        if (activity == null) return;

        SampleDialog dialog = SampleDialog.newInstance();
        // The dialog is shown as a fragment under the tag "SampleDialog".
        Mobile01UiTools.showDialogFragment(activity, dialog, "SampleDialog");
    }

    private void popup() {
        if (activity == null) return;

        // A new popup is built on each tap and anchored to the image button.
        new SamplePopup(activity).init(toolbar.toolbarImageButton);
    }
}
