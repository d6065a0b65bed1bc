/*
 * Hosts the push-notification settings screen as a pager with a single tab, titled with the
 * push-notification title string. onCreate inflates the layout and resolves that title, then init
 * builds the pager adapter, sets up the toolbar and asks for notification permission. The pager
 * adapter calls back into newFragment to get the page content for each tab title.
 */
package com.valnolio.android.forum.activities.settings.notifications;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.databinding.ToolbarBinding;
import com.valnolio.android.forum.databinding.ViewpagerLayoutBinding;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.NotificationPermissionRequester;
import com.valnolio.android.forum.util.UtilActivity;

import java.util.ArrayList;

public class NotificationsActivity extends UtilActivity implements ForumPagerAdapter.PagerAdapterInterface
{
    private ViewpagerLayoutBinding binding;
    private ToolbarBinding toolbar;
    private Activity activity;

    private ForumPagerAdapter adapter;
    private NotificationPermissionRequester permissionRequester;
    private M01UiTools uiTools;

    /**
     * Shared by init and newFragment: the tab list holds only this title, and newFragment creates
     * a page only when the title matches it exactly.
     */
    private String title = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding = ViewpagerLayoutBinding.inflate(getLayoutInflater());
        toolbar = binding.toolbar;
        setMainLayout(binding.getRoot());

        activity = NotificationsActivity.this;
        uiTools = new M01UiTools(activity);
        // The title must be resolved before init runs, because init puts it into the pager's tab
        // list.
        title = activity.getString(R.string.title_push_notification);
        init();
        initMenu(1000);
    }

    @Override
    public Fragment newFragment(String title)
    {
        // An empty or different title yields null, so only the single tab built in init gets a
        // NotificationsFragment.
        if (TextUtils.isEmpty(title) || !title.equals(this.title)) return null;
        return NotificationsFragment.newInstance();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        permissionRequester = null;
        binding = null;
        toolbar = null;
    }

    private void init()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(title);
        adapter = new ForumPagerAdapter(this, this, getSupportFragmentManager(), list);
        uiTools.initViewPager(binding.pager, adapter, null);
        uiTools.initToolbar(toolbar.toolbarBackButton, toolbar.toolbarTitle, title);
        binding.pager.setCurrentItem(1);
        permissionRequester = new NotificationPermissionRequester(this);
        permissionRequester.requestPermission();
    }
}
