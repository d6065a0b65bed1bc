/*
 * Shows tour content as swipeable pages whose count starts at one and grows to whatever the pages
 * report. onCreate picks a night or light layout, binds the views, reads the content id and runs
 * init to build a one-tab adapter. Each page fragment calls back through page(int) with a count.
 * On the main thread, the tab list is rebuilt when that count changes, and the toolbar label of
 * current item over total is refreshed.
 */
package com.valnolio.android.forum.activities.tour.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.content.adapter.ContentPagerAdapter;
import app.base3.BaseActivity;
import com.valnolio.android.forum.market.tools.PagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoObjUI;
import com.valnolio.android.forum.tools.UtilPageChange;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ContentActivity extends BaseActivity implements ContentPagerAdapter.AdapterInterface, ContentInterface {

    private Activity ac;

    /**
     * id defaults to 0 when the intent has no content_id extra. total stays 0 until the first
     * count arrives, which keeps the page label hidden.
     */
    private long id = 0;
    private int total = 0;

    @BindView(R.id.toolbar_back_button)
    ImageView toolbarBackButton;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_text_button)
    TextView toolbarTextButton;

    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        if (KeepParamTools.isNight(this)) {
            setMainLayout(R.layout.black_tour_home_layout);
        } else {
            setMainLayout(R.layout.light_tour_home_layout);
        }

        ButterKnife.bind(this);

        ac = this;
        id = getIntent().getLongExtra("content_id", 0);
        init();
    }

    @Override
    public Fragment newFragment(Integer position) {
        // Each fragment gets the same content id plus its position, with this activity as its
        // callback, so it can report the page count through page(int).
        ContentFragment contentFragment = ContentFragment.newInstance(id, position);
        contentFragment.setContentInterface(this);
        return contentFragment;
    }

    @Override
    public void page(int position) {
        // The value is treated as a page count, not an index, and it is moved onto the main-thread
        // scheduler so that adapter changes happen on the UI thread.
        Observable.just(position)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetPageChange());
    }

    private ArrayList<Integer> tabs;
    private ContentPagerAdapter adapter;

    private void init() {

        tabs = new ArrayList<>();
        // The adapter starts with one tab so that the first fragment can load and report the real
        // count.
        tabs.add(1);

        adapter = new ContentPagerAdapter(ac, this, getSupportFragmentManager(), tabs);

        pager.setOffscreenPageLimit(0);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new PagerAdapter.BackPageClose(ac));
        pager.addOnPageChangeListener(new ShowPageChange());
        pager.setCurrentItem(1);

        if (KeepParamTools.isNight(ac)) {
            pager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            pager.setBackgroundResource(R.color.mockup_light_background1);
        }

        toolbarBackButton.setOnClickListener(v -> {
            finish();
        });

        toolbarTitle.setText(R.string.home_menu_tour);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ac == null) return;
        // A successful result for request code 2025 relaunches this activity with its own intent
        // and a fade, then finishes the current one, so the content is built again from scratch.
        if (requestCode == 2025 && resultCode == RESULT_OK) {
            try {
                ac.startActivity(getIntent());
                ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                ac.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void topic(String title, String url) {

    }

    private class SetPageChange extends UtilDoObjUI {

        @Override
        public void onNext(Object s) {
            super.onNext(s);
            int t;
            if (s instanceof Integer) {
                t = (int) s;
            } else {
                t = 1;
            }

            // Equal counts return early, so repeated reports do not rebuild the adapter; for
            // example, total 3 followed by another 3 changes nothing, while a 5 rebuilds tabs as
            // [1, 2, 3, 4, 5].
            if (t == total) return;
            total = t;

            ArrayList<Integer> tabs = new ArrayList<>();
            for (int i = 0; i < total; i++) {
                tabs.add(i + 1);
            }

            adapter.setTotal(tabs);
            adapter.notifyDataSetChanged();

            page();
        }
    }

    private class ShowPageChange extends UtilPageChange {
        @Override
        public void onPageSelected(int position) {
            page();
        }
    }

    private void page() {
        if (pager == null || toolbarTextButton == null) return;

        // getCurrentItem is zero-based, so with current item 2 and total 5 the label reads 2/5,
        // and on item 0 it is hidden.
        int page = pager.getCurrentItem();
        String txt = page + "/" + total;

        toolbarTextButton.setText(txt);
        toolbarTextButton.setVisibility((page > 0 && total > 0) ? View.VISIBLE : View.GONE);
    }
}
