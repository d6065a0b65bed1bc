/*
 * Shows the favourites manager inside a two-page ViewPager that opens on page 1, with an empty
 * page 0 to its left; selecting page 0 finishes the activity. onCreate inflates the night or light
 * binding and takes the toolbar views and pager from it. init runs only when
 * SignInActivity.needLogin returns false. It runs again whenever the menu dialog opened from the
 * toolbar button is dismissed, installing a new pager adapter and resetting the toolbar each time.
 */
package com.valnolio.android.forum.activities.category;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.EmptyFragment;
import com.valnolio.android.forum.activities.menu.MenuDialogFragment;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.databinding.BlackFavoritesControlLayoutBinding;
import com.valnolio.android.forum.databinding.LightFavoritesControlLayoutBinding;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilPageChange;

import java.util.ArrayList;

public class FavoritesControlActivity extends Mobile01Activity implements DialogInterface.OnDismissListener {

    /**
     * Only one binding is inflated, chosen by the night setting; the other stays null.
     */
    private BlackFavoritesControlLayoutBinding blackBinding = null;
    private LightFavoritesControlLayoutBinding lightBinding = null;

    private Activity ac;
    private ViewPager pager;
    private M01UiTools uiTools;
    private ImageView backButton, imageButton;
    private TextView title;
    private boolean isNight = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (KeepParamTools.isNight(this)) {
            blackBinding = BlackFavoritesControlLayoutBinding.inflate(getLayoutInflater());
            backButton = blackBinding.toolbar.toolbarBackButton;
            title = blackBinding.toolbar.toolbarTitle;
            imageButton = blackBinding.toolbar.toolbarImageButton;
            pager = blackBinding.pager;
            setMainLayout(blackBinding.getRoot());
        } else {
            lightBinding = LightFavoritesControlLayoutBinding.inflate(getLayoutInflater());
            backButton = lightBinding.toolbar.toolbarBackButton;
            title = lightBinding.toolbar.toolbarTitle;
            imageButton = lightBinding.toolbar.toolbarImageButton;
            pager = lightBinding.pager;
            setMainLayout(lightBinding.getRoot());
        }
        ac = this;
        uiTools = new M01UiTools(ac);
        isNight = KeepParamTools.isNight(ac);
        // When needLogin returns true, the pager and toolbar are left unset here. onDismiss can
        // still run init later.
        if (!SignInActivity.needLogin(ac)) {
            init();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ForumGA.SendScreenName(ac);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity but is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The menu dialog reports its dismissal here, so init rebuilds the pager and toolbar.
        init();
    }

    private void init() {

        // -- pager init
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(new Adapter(getSupportFragmentManager()));
        // Starting on page 1 places the empty page 0 to the left, so swiping toward it acts as
        // going back.
        pager.setCurrentItem(1);
        pager.addOnPageChangeListener(new UtilPageChange() {
            @Override
            public void onPageSelected(int position) {
                if (ac != null) {
                    if (position == 0) {
                        ac.finish();
                    }
                }
            }
        });

        // -- toolbar init
        String toolbarTitle = ac.getString(R.string.favorite_category_manager);
        uiTools.initToolbar(this.backButton, this.title, toolbarTitle);
        // The add icon matches the night setting read in onCreate.
        int currentNightId = isNight ? R.drawable.black_toolbar_add_icon : R.drawable.light_toolbar_add_icon;
        imageButton.setImageResource(currentNightId);
        imageButton.setVisibility(View.VISIBLE);
        imageButton.setOnClickListener(new OnClick());
    }

    private class OnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The activity is registered as the dialog's dismiss listener, which ties the dialog's
            // closing to onDismiss and init.
            MenuDialogFragment menuDialogFragment = MenuDialogFragment.newInstance(true, false);
            menuDialogFragment.setOnDismissListener(FavoritesControlActivity.this);
            Mobile01UiTools.showDialogFragment(ac, menuDialogFragment, "MenuDialogFragment");
        }
    }

    private class Adapter extends FragmentStatePagerAdapter {

        /**
         * Caches fragments by position. destroyItem removes an entry so getItem builds a fresh
         * fragment the next time that page is needed.
         */
        private final SparseArray<Fragment> fragments = new SparseArray<>();
        /**
         * Labels for the two pages. Only the label at index 0 is used, given to the empty page.
         */
        private final ArrayList<String> menus = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
            menus.add(FavoritesControlActivity.this.getString(R.string.topics_menu_back));
            menus.add(FavoritesControlActivity.this.getString(R.string.label_myforum));
        }

        @Override
        public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
            try {
                // An error during state restoration is logged rather than thrown, and the pager
                // carries on without the saved state.
                super.restoreState(parcelable, classLoader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
            if (fragments != null) {
                fragments.remove(position);
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);
            if (fragment == null) {
                String menu = menus.get(position) != null ? menus.get(position) : null;
                // Position 1 gets the favourites fragment; any other position gets an
                // EmptyFragment with its label.
                if (position == 1) {
                    fragment = FavoritesControlFragment.newInstance();
                } else {
                    fragment = EmptyFragment.newInstance(menu);
                }
                fragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            try {
                // An error while committing page changes is logged rather than thrown.
                super.finishUpdate(container);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getCount() {
            // A fixed count of two, matching the two labels in menus.
            return 2;
        }
    }
}
