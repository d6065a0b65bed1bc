/*
 * Runs a market keyword search inside a one-page ViewPager whose page is a SearchFragment scoped
 * to the "seller_id" extra. The toolbar's EditText drives search(), which finds the pager's
 * current fragment and passes it the typed keyword. Search runs from the keyboard action, the
 * search button, the delete button and Back, each with the box's current text. A "more" button
 * opens SearchDialogFragment. Through SearchInterface the dialog reads mode, sort and order from
 * the getters and writes them back with setFilter, which reruns the search. Both the fragment and
 * the dialog receive this activity as their SearchInterface.
 */
package com.valnolio.android.forum.market;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.search.SearchFragment;
import com.valnolio.android.forum.market.search.dialog.SearchDialogFragment;
import com.valnolio.android.forum.market.search.interfaces.SearchInterface;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.PagePagerAdapter;
import com.valnolio.android.forum.tools.UtilTextWatch;

import java.util.ArrayList;

public class SearchActivity extends MarketBasicActivity implements
    com.valnolio.android.forum.tools.PageFragmentFactory, SearchInterface {

    private Activity ac;

    private PagePagerAdapter adapter;
    private ViewPager pager;
    private TabLayout tab;

    private ImageView toolbarBackButton = null;
    private EditText toolbarSearch = null;
    private ImageView toolbarDelete = null;
    private ImageView toolbarImageButton = null;
    private ImageView toolbarImageButton2 = null;

    private M01UiTools uiTools;

    private String title = null;

    /**
     * Seller to search within, read from the "seller_id" extra. It is 0 when the extra is absent
     * and is passed to each SearchFragment that createFragment builds.
     */
    private long sellerId = 0;
    /**
     * Filter state shared with SearchDialogFragment. It starts as "all", "time", "desc", is
     * replaced only through setFilter, and is read back by getMode, getSort and getOrder.
     */
    private String mode = "all";
    private String sort = "time";
    private String order = "desc";

    private ArrayList<Integer> tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Views are looked up by the same ids after either layout is set, so each of the two
        // layouts must define every id used below.
        if (KeepParamTools.isNight(this)) {
            setMainLayout(R.layout.black_market_search_layout);
        } else {
            setMainLayout(R.layout.light_market_search_layout);
        }

        toolbarBackButton = (ImageView) findViewById(R.id.toolbar_back_button);
        toolbarSearch = (EditText) findViewById(R.id.toolbar_search);
        toolbarDelete = (ImageView) findViewById(R.id.toolbar_delete);
        toolbarImageButton = (ImageView) findViewById(R.id.toolbar_image_button);
        toolbarImageButton2 = (ImageView) findViewById(R.id.toolbar_image_button2);

        pager = (ViewPager) findViewById(R.id.pager);
        tab = (TabLayout) findViewById(R.id.tab);

        ac = this;
        uiTools = new M01UiTools(ac);

        title = ac.getString(R.string.home_menu_market);

        sellerId = getIntent().getLongExtra("seller_id", 0);

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        MarketGA.SendScreenName(ac, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Hides the keyboard whenever the activity leaves the foreground, in addition to search()
        // hiding it after each query.
        BasicTools.hideKeyboard(ac, toolbarSearch);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){

        if(keyCode == KeyEvent.KEYCODE_BACK){

            // With text in the box, Back clears it and reruns search with an empty keyword instead
            // of reaching super.onKeyDown. A second Back, with the box now empty, goes to super as
            // usual.
            if(ac != null && toolbarSearch != null && toolbarSearch.length() != 0){

                toolbarSearch.setText("");
                search();

                return false;
            }else{

                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void init() {

        tabs = new ArrayList<>();

        // createFragment ignores the title it is given, so this single entry matters only as the
        // one page the adapter is built from.
        tabs.add(R.string.label_search);

        adapter = new PagePagerAdapter(this, this, getSupportFragmentManager(), tabs);

        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initSearchToolbar(toolbarBackButton, toolbarSearch, toolbarImageButton, title);

        tab.setVisibility(View.GONE);

        pager.setCurrentItem(1);

        initSearch();
        initMore();
    }

    private void initSearch() {

        toolbarSearch.setFocusableInTouchMode(true);
        toolbarSearch.setFocusable(true);
        // Moves the cursor after any existing text and focuses the box; the keyboard is opened at
        // the end of this method.
        toolbarSearch.setSelection(toolbarSearch.length());
        toolbarSearch.requestFocus();
        toolbarSearch.setOnEditorActionListener(new TextAction());
        toolbarSearch.addTextChangedListener(new TextChange());

        // Delete starts hidden and TextChange shows it once the box has text. Clearing through it
        // also reruns search, as Back does.
        toolbarDelete.setVisibility(View.GONE);
        toolbarDelete.setOnClickListener(v -> {

            if (toolbarSearch != null) {
                toolbarSearch.setText("");
            }

            search();
        });

        toolbarImageButton.setVisibility(View.VISIBLE);
        toolbarImageButton.setOnClickListener(v -> search());

        BasicTools.focusKeyboard(ac, toolbarSearch);
    }

    private void initMore() {

        toolbarImageButton2.setVisibility(View.VISIBLE);
        toolbarImageButton2.setOnClickListener(v -> more());

        // Light icon by default, swapped for the black variant in night mode to match the layout
        // chosen in onCreate.
        int drawable = R.drawable.light_market_item_more;

        if (KeepParamTools.isNight(ac)) {
            drawable = R.drawable.black_market_item_more;
        }

        toolbarImageButton2.setImageResource(drawable);
    }

    private void search() {

        if (ac == null || toolbarSearch == null) return;

        String keyword = toolbarSearch.getText().toString();
        // Only a SearchFragment on the current page receives the keyword. An empty box sends an
        // empty string, as after Back or delete. The keyboard is hidden either way.
        Fragment fragment = Mobile01UiTools.getViewPagerCurrentFragment(pager, adapter);

        if (fragment instanceof SearchFragment) {

            SearchFragment searchFragment = (SearchFragment) fragment;
            searchFragment.search(keyword);
        }

        BasicTools.hideKeyboard(ac);
    }

    private void more() {

        // The dialog opens with the current filter and reports the user's choice through setFilter
        // on this activity.
        SearchDialogFragment fragment = SearchDialogFragment.newInstance(mode, sort, order);
        fragment.setSearchInterface(this);

        Mobile01UiTools.showDialogFragment(ac, fragment, "SearchDialogFragment");
    }

    @Override
    public Fragment createFragment(Integer title) {

        // Every page gets a SearchFragment scoped to sellerId, whatever title is passed, with this
        // activity as its SearchInterface.
        SearchFragment fragment = SearchFragment.newInstance(sellerId);
        fragment.setSearchInterface(this);

        return fragment;
    }

    @Override
    public void setFilter(String mode, String sort, String order) {

        // Stores the dialog's choice before calling search, so the getters already return the new
        // values; the current keyword is then searched again.
        this.mode = mode;
        this.sort = sort;
        this.order = order;

        search();
    }

    @Override
    public String getMode() {

        return mode;
    }

    @Override
    public String getSort() {

        return sort;
    }

    @Override
    public String getOrder() {

        return order;
    }

    private class TextChange extends UtilTextWatch {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            if (toolbarDelete == null || s == null) return;

            // With text, the search button is at full alpha and delete is shown; when empty, the
            // button is dimmed to 0.5 and delete is hidden. For example, removing the last
            // character gives length 0 and hides delete.
            if (s.length() > 0) {
                toolbarImageButton.setAlpha(1.0f);
                toolbarDelete.setVisibility(View.VISIBLE);
            } else {
                toolbarImageButton.setAlpha(0.5f);
                toolbarDelete.setVisibility(View.GONE);
            }
        }

    }

    private class TextAction implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // A null event, as the IME action button can send, is judged by actionId alone.
            if (v == null) return false;

            // Search runs only for IME_ACTION_DONE or an Enter key event. For example,
            // IME_ACTION_SEARCH with a null event returns false and leaves the action unhandled.
            if (actionId != EditorInfo.IME_ACTION_DONE && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                return false;
            }

            search();

            return true;
        }

    }
}
