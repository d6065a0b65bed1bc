/*
 * Store settings screen that picks a night or light layout binding and copies its toolbar, tab
 * strip, pager and floating button into fields so later code works the same for either theme.
 * Unless login is needed, init builds a one-page pager; the adapter asks newFragment for each tab
 * title, which creates and stores the StoreSettingFragment. The Save text button then calls save
 * on that stored fragment. When the field is still null, the button first looks for the fragment
 * among the fragment manager's fragments.
 */
package com.valnolio.android.forum.market;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.databinding.BlackMarketLayoutBinding;
import com.valnolio.android.forum.databinding.LightMarketLayoutBinding;
import com.valnolio.android.forum.market.setting.StoreSettingFragment;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;

import java.util.ArrayList;

/**
 * Store settings screen with a single hidden tab and a Save button in the toolbar.
 */
public class StoreSettingActivity extends MarketBasicActivity implements ForumPagerAdapter.PagerAdapterInterface {
    /**
     * Only one of the two bindings is ever set, chosen by night mode, and both are cleared in
     * onDestroy.
     */
    private BlackMarketLayoutBinding blackBinding = null;
    private LightMarketLayoutBinding lightBinding = null;
    private ImageView toolbarBackButton;
    private TextView toolbarTitle, toolbarTextButton;
    private TabLayout tab;
    private ViewPager pager;
    private FloatingActionButton fab;

    private Activity ac;
    private String title = null;
    private M01UiTools uiTools;
    private ForumPagerAdapter adapter;
    /**
     * Stays null until newFragment creates it or OnClick finds it in the fragment manager.
     */
    private StoreSettingFragment fragment = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (KeepParamTools.isNight(StoreSettingActivity.this)) {
            blackBinding = BlackMarketLayoutBinding.inflate(getLayoutInflater());
            toolbarBackButton = blackBinding.toolbar.toolbarBackButton;
            toolbarTitle = blackBinding.toolbar.toolbarTitle;
            toolbarTextButton = blackBinding.toolbar.toolbarTextButton;
            tab = blackBinding.tab;
            pager = blackBinding.pager;
            fab = blackBinding.actionButton;
            setMainLayout(blackBinding.getRoot());
        } else {
            lightBinding = LightMarketLayoutBinding.inflate(getLayoutInflater());
            toolbarBackButton = lightBinding.toolbar.toolbarBackButton;
            toolbarTitle = lightBinding.toolbar.toolbarTitle;
            toolbarTextButton = lightBinding.toolbar.toolbarTextButton;
            tab = lightBinding.tab;
            pager = lightBinding.pager;
            fab = lightBinding.actionButton;
            setMainLayout(lightBinding.getRoot());
        }
        ac = StoreSettingActivity.this;
        uiTools = new M01UiTools(ac);
        // This one string is the toolbar title, the only tab label and the value newFragment
        // matches against.
        title = ac.getString(R.string.market_store_setting_title);

        // Stops here when login is needed. In that case init() never runs, so the pager, tab and
        // save button are left unset.
        if (SignInActivity.needLogin(ac)) return;

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MarketGA.SendScreenName(ac, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the bindings after super releases the views they reference once the screen is
        // destroyed.
        blackBinding = null;
        lightBinding = null;
    }

    /**
     * The only fragment is created for the tab titled with this screen's title. Any other title
     * returns null and leaves the stored fragment untouched.
     */
    @Override
    public Fragment newFragment(String s) {
        // An empty or null title returns null before equals runs, so only an exact match with the
        // screen title creates a fragment.
        if (!TextUtils.isEmpty(s) && s.equals(title))
            fragment = StoreSettingFragment.newInstance();
        else
            return null;
        // Each matching call replaces the stored fragment with a new instance, so Save always goes
        // to the latest one.
        return fragment;
    }

    /**
     * The keyboard is hidden before the base class pauses.
     */
    @Override
    protected void onPause() {
        BasicTools.hideKeyboard(ac);
        super.onPause();
    }

    private void init() {
        ArrayList<String> tabs = new ArrayList<>();
        // A single title gives the adapter exactly one page.
        tabs.add(title);
        adapter = new ForumPagerAdapter(this, this, getSupportFragmentManager(), tabs);
        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, title);
        // The floating button is hidden because this screen has no action for it.
        fab.hide();
        // The pager has one page, so index 1 is clamped to page 0.
        pager.setCurrentItem(1);
        // The strip is hidden because there is only one tab.
        tab.setVisibility(View.GONE);

        // The toolbar text button is repurposed as Save and is only shown once init runs, so it
        // stays unwired when login is needed.
        toolbarTextButton.setVisibility(View.VISIBLE);
        toolbarTextButton.setText(R.string.label_save);
        toolbarTextButton.setOnClickListener(new OnClick());
    }

    /**
     * Saving is delegated to the fragment. Taps are ignored until that fragment exists.
     */
    private class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Each StoreSettingFragment found is assigned in turn, so if several exist the last
            // one in the list wins.
            if (fragment == null)
                for (Fragment f : getSupportFragmentManager().getFragments())
                    if (f instanceof StoreSettingFragment) fragment = (StoreSettingFragment) f;
            // With no fragment found, the tap does nothing and nothing is saved.
            if (ac == null || fragment == null)
                return;
            fragment.save();
        }
    }
}
