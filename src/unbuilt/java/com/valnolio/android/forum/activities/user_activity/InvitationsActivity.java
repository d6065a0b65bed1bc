/*
 * Hosts a three-page pager of invited users, friends and a QR code for the UserActivity passed in
 * the launching intent under "item". onCreate checks that the layout has the pager, tab strip and
 * toolbar, then builds the tabs from localized titles. TabPagerAdapter calls back into
 * createFragment with each title to get that page's fragment, so the titles must be read before
 * the adapter is built. The toolbar buttons hand clicks to MenuClickListener. launchQrScanner
 * starts a QR-only scan through the launcher registered in onCreate, and refreshFragments asks the
 * list pages to reload.
 */
package com.valnolio.android.forum.activities.user_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.journeyapps.barcodescanner.ScanContract;
import androidx.viewpager.widget.ViewPager;

import callbacks.ImageHistoryCallback;

import com.valnolio.android.forum.databinding.ToolbarBinding;
import app.base3.BaseActivity;
import com.valnolio.android.forum.common.UtilGA;
import app.forum.helper.ViewFinder;
import app.forum.popup.RequestWrapper;
import androidx.activity.result.ActivityResultLauncher;
import app.useractivity.InviteListFragment;
import app.useractivity.MenuClickListener;
import app.useractivity.QrCodeFragment;

import io.reactivex.rxjava3.subjects.PublishSubject;

import com.google.android.gms.internal.ads.ho1;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.FragmentFactory;
import com.valnolio.android.forum.tools.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import com.journeyapps.barcodescanner.ScanOptions;
import app.ui.placeholder.PlaceholderScreen;

public class InvitationsActivity extends BaseActivity implements FragmentFactory {
    public static final int DEFAULT_TAB = 0;
    /**
     * Holds the pager as primary and the tab strip as secondary, both read back with casts; it is
     * cleared in onDestroy, and refreshFragments returns early once it is null.
     */
    public RequestWrapper tabViews;
    public ToolbarBinding toolbarBinding;
    public ActivityViewBinder toolbarHelper;
    public TabPagerAdapter pagerAdapter;
    /**
     * Set in onCreate with an ImageHistoryCallback that receives the scan result; it stays null if
     * the layout check fails, which makes launchQrScanner do nothing.
     */
    public ActivityResultLauncher qrLauncher = null;
    public InvitationsActivity activity = null;
    /**
     * The three titles serve both as tab labels and as the keys createFragment compares with
     * equals.
     */
    public String inviteeListTitle = null;
    public String friendTitle = null;
    public String qrcodeTitle = null;
    public final PublishSubject holder = PublishSubject.create();
    public UserActivity userActivity = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        View mainLayout = getLayoutInflater().inflate(R.layout.viewpager_tabs_layout, null, false);

        // id follows the view being looked up, so a failed lookup names the missing view in the
        // error message; a layout without the tab strip, for example, reports R.id.tab.
        int id = R.id.pager;
        ViewPager viewPager = (ViewPager) ViewFinder.findDescendantById(mainLayout, R.id.pager);
        if (viewPager != null) {
            id = R.id.tab;
            TabLayout tabLayout = (TabLayout) ViewFinder.findDescendantById(mainLayout, R.id.tab);
            if (tabLayout != null) {
                id = R.id.toolbar;
                View toolbarView = ViewFinder.findDescendantById(mainLayout, R.id.toolbar);
                if (toolbarView != null) {
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    RequestWrapper wrapper = new RequestWrapper();
                    wrapper.primary = viewPager;
                    wrapper.secondary = tabLayout;
                    tabViews = wrapper;
                    toolbarBinding = toolbar;
                    setMainLayout((LinearLayout) mainLayout);
                    activity = this;
                    ////////////////////////////////////////////////////////////////////////////////
                    toolbarHelper = new ActivityViewBinder(this);

                    inviteeListTitle = getString(R.string.invitation_invitee_list);
                    friendTitle = activity.getString(R.string.invitation_friend);
                    qrcodeTitle = activity.getString(R.string.invitation_qrcode);

                    Intent intent = getIntent();
                    // This may be null when the extra is absent; the fragments then get a null
                    // item and launchQrScanner returns without scanning.
                    userActivity = intent.getParcelableExtra("item");
                    ////////////////////////////////////////////////////////////////////////////////
                    ArrayList<String> tabList = new ArrayList<>();
                    tabList.add(inviteeListTitle);
                    tabList.add(friendTitle);
                    tabList.add(qrcodeTitle);
                    pagerAdapter = new TabPagerAdapter(this, this, getSupportFragmentManager(), tabList);
                    toolbarHelper.setupTabs((ViewPager) tabViews.primary, pagerAdapter, (TabLayout) tabViews.secondary);
                    toolbarHelper.setupTitle(toolbarBinding.toolbarBackButton, toolbarBinding.toolbarTitle, "");
                    ////////////////////////////////////////////////////////////////////////////////
                    ((ViewPager) tabViews.primary).setCurrentItem(DEFAULT_TAB + 1);
                    toolbarBinding.toolbarImageButton.setVisibility(View.VISIBLE);
                    toolbarBinding.toolbarImageButton.setImageResource(R.drawable.icon_search_xml);
                    // One listener class serves all three buttons, and the second argument (0, 1
                    // or 2) tells it which button was pressed.
                    toolbarBinding.toolbarImageButton.setOnClickListener(new MenuClickListener(this, 0));
                    toolbarBinding.toolbarImageButton2.setVisibility(View.VISIBLE);
                    toolbarBinding.toolbarImageButton2.setImageResource(R.drawable.icon_share_xml);
                    toolbarBinding.toolbarImageButton2.setOnClickListener(new MenuClickListener(this, 1));
                    toolbarBinding.toolbarImageButton3.setVisibility(View.VISIBLE);
                    toolbarBinding.toolbarImageButton3.setImageResource(R.drawable.icon_qrcode_xml);
                    toolbarBinding.toolbarImageButton3.setOnClickListener(new MenuClickListener(this, 2));

                    ImageHistoryCallback callback = new ImageHistoryCallback(16, this);
                    // AndroidX requires result launchers to be registered before the activity is
                    // started, which is why this happens here rather than on the first scan.
                    qrLauncher = registerForActivityResult(new ScanContract(), callback);
                    // Menu
                    initMenu(1000);
                    return;
                }
            }
        }

        // This is reached only when one of the three views is missing; id then holds the last id
        // that was looked up.
        ho1.B("Missing required view with ID: ".concat(mainLayout.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After destruction the view holders are dropped so later calls stop touching dead views.
        tabViews = null;
        toolbarBinding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        UtilGA.SendScreenName(activity);
    }


    @Override
    public final Fragment createFragment(String title) {
        // An empty or null title gets no fragment.
        if (TextUtils.isEmpty(title))
            return null;

        // Both list pages use InviteListFragment and differ only in the "type" argument, "invited"
        // or "friends". Each also gets a back reference to this activity.
        if (title.equals(inviteeListTitle)) {
            UserActivity item = userActivity;
            Bundle args = new Bundle();
            args.putParcelable("item", item);
            args.putString("type", "invited");

            Fragment fragment = new InviteListFragment();
            fragment.setArguments(args);
            ((InviteListFragment) fragment).invitationsActivity = this;
            return fragment;
        } else if (title.equals(friendTitle)) {
            UserActivity item = userActivity;
            Bundle args = new Bundle();
            args.putParcelable("item", item);
            args.putString("type", "friends");

            Fragment fragment = new InviteListFragment();
            fragment.setArguments(args);
            ((InviteListFragment) fragment).invitationsActivity = this;
            return fragment;
        } else {
            UserActivity item = userActivity;
            Bundle args = new Bundle();
            args.putParcelable("item", item);

            Fragment fragment = new QrCodeFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Does nothing until onCreate has finished and an item was passed. Otherwise it limits the
     * scan to QR codes, adds the localized prompt, and launches the scanner, whose result goes to
     * the ImageHistoryCallback.
     */
    public final void launchQrScanner() {
        if (activity != null && toolbarBinding != null && userActivity != null && qrLauncher != null) {
            ScanOptions options = new PlaceholderScreen();
            options.setDesiredBarcodeFormats(Arrays.asList("QR_CODE"));
            Context context = activity;

            if (context != null) {
                String prompt = context.getString(R.string.scan_qrcode_first_description);
                if (prompt != null) {
                    // The map from getMoreExtras is changed in place, so the prompt travels inside
                    // these options under PROMPT_MESSAGE.
                    Map<String, Object> existingExtras = (Map<String, Object>) options.getMoreExtras();
                    existingExtras.put("PROMPT_MESSAGE", prompt);
                }
            }
            qrLauncher.launch(options);
        }
    }

    /**
     * Reloads each InviteListFragment returned by the adapter. With isManual false the page on
     * screen is skipped: with friends showing at index 1, only index 0 reloads, and index 2 is a
     * QrCodeFragment and is passed over. With isManual true both list pages reload.
     */
    public final void refreshFragments(boolean isManual) {
        if (pagerAdapter == null || tabViews == null)
            return;

        final int currentIndex = ((ViewPager) tabViews.primary).getCurrentItem();
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment;
            if (!isManual && i == currentIndex) {
                continue;
            }
            fragment = pagerAdapter.getItem(i);
            if (fragment instanceof InviteListFragment) {
                ((InviteListFragment) fragment).loadData();
            }
        }
    }

}
