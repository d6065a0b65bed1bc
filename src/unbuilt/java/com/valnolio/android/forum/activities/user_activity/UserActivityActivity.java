/*
 * Shows a single-page pager holding a YearListingFragment for the current year, with the year
 * shown in the toolbar title. onCreate binds the layout, sets year, and builds a one-entry tab
 * list. Its title is also the key createFragment matches to build the fragment. Toolbar clicks go
 * to UserActivityClickListener with index 0 for the read-all button, which appears only when
 * r0_2.y passes, and 1 for the calendar button. onActivityResult forwards results to the page on
 * screen.
 */
package com.valnolio.android.forum.activities.user_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.r0_2;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.databinding.ToolbarBinding;
import app.base3.BaseActivity;
import com.valnolio.android.forum.databinding.ViewpagerLayoutBinding;
import app.useractivity.UserActivityClickListener;
import app.useractivity.YearListingFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.FragmentFactory;
import com.valnolio.android.forum.tools.TabPagerAdapter;

import java.time.Year;
import java.util.ArrayList;

public class UserActivityActivity extends BaseActivity implements FragmentFactory{
    public ToolbarBinding toolbarBinding;
    public ViewpagerLayoutBinding binding;
    public UserActivityActivity activity = null;
    public ActivityViewBinder toolbarHelper;
    public TabPagerAdapter pagerAdapter;
    public String title = null;

    public YearListingFragment yearFragment = null;
    /**
     * createFragment copies this value into the fragment's "year" argument; onCreate overwrites
     * the initial value before the adapter is built.
     */
    public int year = 2025; // 對外公開


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding = ViewpagerLayoutBinding.inflate(getLayoutInflater());
        toolbarBinding = binding.toolbar;
        setMainLayout(binding.getRoot());
        ////////////////////////////////////////////////////////////////////////////////
        activity = this;
        getIntent().getLongExtra("id", 0L);

        toolbarHelper = new ActivityViewBinder(activity);

        // 從資源檔取得標題
        title = getString(R.string.home_menu_user_activity_title);

        // 初始化 year 為目前的西元年份
        int currentYear;
        // Year.now reads the system clock in the default time zone; if it throws, the same
        // constant as the field's initializer is used instead.
        try {
            currentYear = Year.now().getValue();  // e.g. 2025
        } catch (Exception ex){
            // fallback
            currentYear = 2025;
        }
        year = currentYear;

        // 建立只有一個 tab 的清單
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add(title);

        // 建立自定義的 TabPagerAdapter
        pagerAdapter = new TabPagerAdapter(this, this, getSupportFragmentManager(), tabList);

        // 為 ViewPager 設定 Adapter，不配置實際 TabLayout（傳 null）
        toolbarHelper.setupTabs(binding.pager, pagerAdapter, null);

        // 在 Toolbar 中設定只有一個 Tab 時的標題
        toolbarHelper.setupTitle(toolbarBinding.toolbarBackButton, toolbarBinding.toolbarTitle, title);

        binding.pager.setCurrentItem(1);


        // read all 圖示
        if (r0_2.y(activity)) {
            toolbarBinding.toolbarImageButton.setImageResource(R.drawable.icon_read_all_xml);
            toolbarBinding.toolbarImageButton.setVisibility(View.VISIBLE);
            toolbarBinding.toolbarImageButton.setOnClickListener(new UserActivityClickListener(activity, 0));
        }

        // 年份選單 => 行事曆圖示
        toolbarBinding.toolbarImageButton2.setImageResource(R.drawable.icon_calendar_xml);
        toolbarBinding.toolbarImageButton2.setVisibility(View.VISIBLE);
        toolbarBinding.toolbarImageButton2.setOnClickListener(new UserActivityClickListener(activity, 1));

        // 在 toolbar 標題顯示年份
        if (activity != null && toolbarBinding != null) {
            // 取得字串
            String formatted = activity.getString(
                    R.string.home_menu_user_activity_title_year, year
            );

            // 設定在 TextView
            toolbarBinding.toolbarTitle.setText(formatted);
        }

        // Menu
        initMenu(1000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Bindings are dropped after destruction so no views are held past the activity's life.
        binding = null;
        toolbarBinding = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // 取得當前顯示的 Fragment
        Fragment fragment = Mobile01UiTools.getViewPagerCurrentFragment(binding.pager, pagerAdapter);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final Fragment createFragment(String title) {
        if (TextUtils.isEmpty(title))
            return null;

        // Only the single tab title produces a fragment; any other title returns null. The new
        // fragment is kept in yearFragment, replacing any earlier one.
        if (title.equals(this.title)) {
            int y = year;
            Bundle args = new Bundle();
            args.putInt("year", y);
            Fragment fragment = new YearListingFragment();
            fragment.setArguments(args);
            yearFragment = (YearListingFragment) fragment;
            return fragment ;
        } else {
            return null;
        }
    }

}
