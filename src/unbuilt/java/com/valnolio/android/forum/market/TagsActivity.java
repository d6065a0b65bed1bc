/*
 * Shows the items for one tag on a single pager page. The tag comes from the "tag" Intent extra,
 * and the page title comes from the label_exclude_list string. ForumPagerAdapter asks newFragment
 * for a fragment per title, and only the page whose name equals that title gets a TagsFragment for
 * the tag. onDestroy drops the binding references.
 */
package com.valnolio.android.forum.market;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.databinding.ToolbarBinding;
import com.valnolio.android.forum.databinding.ViewpagerLayoutBinding;
import com.valnolio.android.forum.market.tags.TagsFragment;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.util.UtilActivity;

import java.util.ArrayList;

public class TagsActivity extends UtilActivity implements ForumPagerAdapter.PagerAdapterInterface {
    private ViewpagerLayoutBinding binding;
    private ToolbarBinding toolbar;

    private Activity ac;
    private String title = null, tag = null;
    private M01UiTools uiTools;
    private ForumPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding = ViewpagerLayoutBinding.inflate(getLayoutInflater());
        toolbar = binding.toolbar;
        setMainLayout(binding.getRoot());

        ac = TagsActivity.this;
        uiTools = new M01UiTools(ac);
        title = ac.getString(R.string.label_exclude_list);
        // The tag may be null when the extra is absent. It is passed to TagsFragment as it stands.
        tag = getIntent().getStringExtra("tag");

        init();

        initMenu(1001);
    }

    @Override
    public Fragment newFragment(String s) {
        // Matching by title ties the page to the one name added in init. Any other name gets no
        // fragment.
        if (!TextUtils.isEmpty(s) && s.equals(title))
            return TagsFragment.newInstance(tag);
        else
            return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
        toolbar = null;
    }

    private void init() {
        // The page name list doubles as the tab title and as the key that newFragment checks.
        ArrayList<String> list = new ArrayList<>();
        list.add(title);
        adapter = new ForumPagerAdapter(TagsActivity.this, this, getSupportFragmentManager(), list);
        uiTools.initViewPager(binding.pager, adapter, null);
        uiTools.initToolbar(toolbar.toolbarBackButton, toolbar.toolbarTitle, title);

        binding.pager.setCurrentItem(1);
    }
}
