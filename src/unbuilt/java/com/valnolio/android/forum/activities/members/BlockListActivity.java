/*
 * Hosts the block-list screen as a two-page ViewPager: page 1 is BlockListFragment and page 0 is a
 * BackFragment placeholder. onCreate picks a night or light layout, binds the views with
 * ButterKnife and then calls init. init wires the toolbar, installs the pager adapter and opens on
 * page 1. Swiping back to page 0 finishes the activity, so the placeholder page works as a
 * swipe-to-close gesture.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.UtilPageChange;

import java.util.ArrayList;

public class BlockListActivity extends Mobile01Activity {

    /**
     * Set to this in onCreate and used as the context for the analytics call and the night-mode
     * check in init.
     */
    private Activity ac = null;

    private Adapter adapter;

    @BindView(R.id.toolbar_back_button)
    ImageView toolbarBackButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if (KeepParamTools.isNight(this)) {
            setMainLayout(R.layout.black_blacks_layout);
        } else {
            setMainLayout(R.layout.light_blacks_layout);
        }

        // Binding must come before init, which reads the bound toolbar and pager fields.
        ButterKnife.bind(this);
        ac = this;
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name on every resume, not only on first creation.
        ForumGA.SendScreenName(ac);
    }

    private void init() {
        toolbarTitle.setText(R.string.block_management);

        toolbarBackButton.setOnClickListener(view -> finish());

        adapter = new Adapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Opens on the block list rather than the back page; getItem maps position 1 to
        // BlockListFragment.
        pager.setCurrentItem(1);
        pager.addOnPageChangeListener(new UtilPageChange() {
            @Override
            public void onPageSelected(int position) {
                // page 0 is the "back" page: swiping to it closes the screen
                if (position == 0) {
                    finish();
                }
            }
        });
        // The pager background follows the same night-mode check as the layout choice in onCreate.
        if (KeepParamTools.isNight(ac)) {
            pager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            pager.setBackgroundResource(R.color.mockup_light_background1);
        }
    }

    /**
     * Supplies the two pager pages and caches each created fragment by position in fragments until
     * the pager destroys it.
     */
    private class Adapter extends FragmentStatePagerAdapter {

        private SparseArray<Fragment> fragments = new SparseArray<>();
        /**
         * Only its size is read, by getCount, so its two entries fix the page count at two.
         */
        private ArrayList<String> menus;

        public Adapter(FragmentManager fm) {
            super(fm);

            menus = new ArrayList<>();
            menus.add(getString(R.string.topics_menu_back));
            menus.add(getString(R.string.title_block2));
        }

        /**
         * Exceptions from the superclass restore are printed and not rethrown.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            try {
                super.restoreState(state, loader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public Fragment getItem(int position) {

            // Returns the cached fragment if one is held for this position. Otherwise position 1
            // creates the block list and any other position creates a BackFragment with an empty
            // argument, which is then cached.
            Fragment fragment = fragments.get(position);

            if (fragment == null) {
                if (position == 1) {
                    fragment = BlockListFragment.newInstance();
                } else {
                    fragment = BackFragment.newInstance("");
                }

                fragments.put(position, fragment);
            }
            return fragment;
        }
        
        @Override
        public void finishUpdate(ViewGroup container) {
            try {
                super.finishUpdate(container);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getCount() {
            return menus != null ? menus.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Dropping the cache entry makes the next getItem for this position build a new
            // fragment instead of returning the destroyed one.
            super.destroyItem(container, position, object);

            if (fragments != null) {
                fragments.remove(position);
            }
        }
    }
}
