package com.valnolio.android.forum.activities.messages;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.base3.BaseActivity;
import com.valnolio.android.forum.databinding.ViewpagerLayoutBinding;
import app.messages.fragment.WebViewMessagesFragment;
import com.valnolio.android.forum.databinding.ToolbarBinding;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.FragmentFactory;
import com.valnolio.android.forum.tools.TabPagerAdapter;

import java.util.ArrayList;

import sz.k;

/**
 * 私訊內容畫面
 */
public final class MessagesDetailActivity extends BaseActivity implements FragmentFactory {

    /**
     * define value
     */
    public boolean readOnly;
    /**
     * These fields are read once in onCreate, with 0 or false when an extra is absent, and copied
     * into each fragment that createFragment builds.
     */
    public long userId;
    public long messageId;
    /**
     * Never empty after onCreate, because an empty or missing extra becomes the app name. It is
     * also the only page title and what createFragment checks keys against.
     */
    public String title;
    public String location;

    /**
     * define ui
     */
    public ToolbarBinding headerBinding;
    /**
     * Cleared together with headerBinding in onDestroy; code that uses either one checks for null
     * first.
     */
    public ViewpagerLayoutBinding binding;

    /**
     * define object
     */
    public ActivityViewBinder pagerHelper;                                                        //功能夾

    /**
     * 建立分頁工具
     *
     * @see FragmentFactory#createFragment(String)
     */
    @Override
    public final Fragment createFragment(String key) {
        //選擇工具
        if (title == null || TextUtils.isEmpty(key) || !k.b(key, title)) {
            // Returns null for an empty key, a null title, or any key that k.b does not accept
            // against title. Only a key matching the title gets a fragment.
            return null;
        }

        // Each call builds a new fragment, and the argument keys match the intent extra names read
        // in onCreate.
        WebViewMessagesFragment fragment = new WebViewMessagesFragment();
        Bundle args = new Bundle();
        args.putString("location", location);
        args.putString("title", title);
        args.putLong("uid", userId);
        args.putLong("mid", messageId);
        args.putBoolean("read_only", readOnly);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 重整畫面
     *
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with request code 2025 triggers activityReload; every other combination
        // just passes through super.
        switch (resultCode) {
            case RESULT_OK:
                //操作執行完成
                switch (requestCode) {
                    case 2025:
                        //重整畫面
                        activityReload();
                        break;
                }
                break;
        }
    }

    /**
     * 主畫面
     *
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //預設隱藏鍵盤
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //init content view
        ViewpagerLayoutBinding activityBinding = ViewpagerLayoutBinding.inflate(getLayoutInflater());
        // Kept in a field so onDestroy can release it.
        binding = activityBinding;
        headerBinding = activityBinding.toolbar;
        setMainLayout(binding.getRoot());

        //init tool
        pagerHelper = new ActivityViewBinder(this);

        //param
        this.title = getIntent().getStringExtra("title");
        // An empty or missing title is replaced with the app name before the adapter and the
        // header use it.
        this.title = !TextUtils.isEmpty(this.title) ? this.title : getString(R.string.app_name);
        this.location = getIntent().getStringExtra("location");
        this.userId = getIntent().getLongExtra("uid", 0);
        this.messageId = getIntent().getLongExtra("mid", 0);
        this.readOnly = getIntent().getBooleanExtra("read_only", false);

        //功能
        ArrayList titles = f_2.b(new String[]{title});
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, this, getSupportFragmentManager(), titles);
        // pagerHelper was just assigned with new, so these null checks always pass here.
        if (pagerHelper != null) {
            pagerHelper.setupTabs(binding != null ? binding.pager : null, pagerAdapter, null);
        }

        //初始化標題
        if (pagerHelper != null) {
            pagerHelper.setupTitle(
                    headerBinding != null ? headerBinding.toolbarBackButton : null,
                    headerBinding != null ? headerBinding.toolbarTitle : null,
                    title);
        }

        //切換至索引 1 的頁面
        if (binding != null) {
            // ViewPager clamps an index past the adapter's last page to that last page.
            binding.pager.setCurrentItem(1);
        }

        //Menu
        initMenu(1000);
    }

    /**
     * 清除
     *
     * @see android.app.Activity#onDestroy()
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The views are dropped after super.onDestroy has run.
        binding = null;
        headerBinding = null;
    }

    /**
     * 進入畫面
     *
     * @see android.app.Activity#onResume()
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the value is refreshed whenever this screen returns to the
        // foreground.
        AppConfig.setLastUrl(this, "m01://pm?");
    }
}
