/*
 * Shows search results for a keyword in a four-page ViewPager: page 0 closes the activity when
 * selected, page 1 shows topic results, page 2 shows people, and page 3 shows suggestions while
 * the user types. The keyword and filters start from intent extras; after that the toolbar
 * EditText changes the keyword. When a new keyword is submitted, a SparseArray marks pages 1 to 3
 * as stale, so each page reloads when it is next selected. The Adapter stores the fragment
 * instances it creates or restores, so the activity can push keyword and filter changes to them.
 * Each SearchEvent fills the result header and sets isInitFinish, and only after that does
 * initToolbar show the filter button.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.SearchList;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class Mobile01SearchResultActivity extends Mobile01Activity {
    /**
     * Analytics screen path; onResume appends the mode and the current keyword to it.
     */
    private final String thisScreenName = "/search";
    /**
     * Set to this in onCreate; the listeners null-check it before they use it as a Context.
     */
    private Activity ac;

    private String keyword = null;
    private Mobile01SearchFragment searchFragment = null;
    private Mobile01SearchResultFragment searchResultFragment = null;
    private Mobile01SearchPeopleFragment searchPeopleFragment = null;
    /**
     * A value of 0 counts as unfiltered in initToolbar's highlight check; any value above 0 marks
     * the filter as active.
     */
    private int filterTime = 0;
    /**
     * Sent to the filter screen only when present; it comes from the latest SearchEvent.
     */
    private SearchList searchAllList = null;
    /**
     * The filter button opens nothing until this is set by a SearchEvent; the shown topic count
     * also comes from it.
     */
    private SearchList searchNowList = null;
    /**
     * Null or empty counts as the descending default; onEvent rewrites it to exactly the
     * descending or the ascending string.
     */
    private String filterSort = null;
    private ArrayList<Category> filterCate = null;
    /**
     * Stays false until the first SearchEvent; before that, initToolbar leaves the filter button
     * as it is on page 1.
     */
    private boolean isInitFinish = false;
    /**
     * Keys 1 to 3 are page positions; true means the keyword changed since that page last loaded.
     * A missing key reads as false.
     */
    private SparseArray<Boolean> isKeywordChangeArray = null;
    /**
     * Last of page 1 or 2 that was shown, so that leaving page 3 returns there; it starts at page
     * 1.
     */
    private int lastCurrentItemNum = 1;

    @BindView(R.id.result_box)
    LinearLayout resultBox;

    @BindView(R.id.result_count)
    TextView resultCount;

    @BindView(R.id.result_sort)
    TextView resultSort;

    @BindView(R.id.result_description)
    TextView resultDescription;

    @BindView(R.id.result_driver)
    LinearLayout resultDriver;

    @BindView(R.id.tab)
    TabLayout tab;

    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.toolbar_text_button)
    TextView toolbarTextButton;

    @BindView(R.id.toolbar_search)
    EditText toolbarSearch;

    @BindView(R.id.toolbar_delete)
    ImageView toolbarDelete;

    @BindView(R.id.toolbar_back_button)
    ImageView toolbarBackButton;

    @BindView(R.id.toolbar_image_button)
    ImageView toolbarImageButton;

    /**
     * Makes the first debounced text emission, which holds the initial text, skip the suggestion
     * update.
     */
    private boolean isFirstKeywordChange = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard closed at launch, even though the toolbar holds an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The layout must be set before ButterKnife.bind, and both theme layouts must contain
        // every bound id.
        if(KeepParamTools.isNite(this)){
            setMainLayout(R.layout.black_mobile01_search);
        } else {
            setMainLayout(R.layout.light_mobile01_search);
        }
        ButterKnife.bind(this);

        ac = this;

        // Created before any listener that reads or writes it is attached.
        isKeywordChangeArray = new SparseArray<>();

        // Absent extras leave the keyword, filterSort and filterCate null and filterTime 0.
        keyword = getIntent().getStringExtra("keyword");
        filterTime = getIntent().getIntExtra("filter_time", 0);
        filterSort = getIntent().getStringExtra("filter_sort");
        filterCate = getIntent().getParcelableArrayListExtra("filter_cate");

        // A user who is not logged in is sent to LoginActivity, which gets the original extras and
        // this class name so the search can be reopened after login.
        if(!BasicTools.isLogin(this)){
            Intent intent = new Intent(ac, LoginActivity.class);
            intent.putExtra("FORWARD_REQUEST_BUNDLE", getIntent().getExtras());
            intent.putExtra("FORWARD_REQUEST", Mobile01SearchResultActivity.class.getName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        pager.setOffscreenPageLimit(0);
        pager.setAdapter(new Adapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Every page change hides the result header; the next SearchEvent shows it again.
                resultBox.setVisibility(View.GONE);
                resultDescription.setVisibility(View.GONE);

                switch (position) {
                    // Page 0 is the back tab, so swiping onto it closes the search.
                    case 0:
                        finish();
                        break;
                    case 1:
                        lastCurrentItemNum = 1;
                        tab.setVisibility(View.VISIBLE);
                        // Reloads only if the keyword changed since the last visit. For example,
                        // if "phone" is submitted on page 2, moving to page 1 calls changeKeyword
                        // with "phone" and the current filters.
                        if (searchResultFragment != null && isKeywordChangeArray.get(position, false)) {
                            searchResultFragment.changeKeyword(keyword, filterTime, filterSort, filterCate);
                        }
                        initToolbar();
                        break;
                    case 2:
                        lastCurrentItemNum = 2;
                        tab.setVisibility(View.VISIBLE);
                        if (searchPeopleFragment != null && isKeywordChangeArray.get(position, false)) {
                            searchPeopleFragment.changeKeyword(keyword);
                        }
                        initToolbar();
                        break;
                    case 3:
                        tab.setVisibility(View.GONE);
                        if (searchFragment != null && isKeywordChangeArray.get(position, false)) {
                            searchFragment.changeKeyword(keyword);
                        }
                        initToolbar();
                        break;
                }

                // Clears the stale flag of the page just shown, so later visits do not reload it
                // again.
                if (position >= 1 && position <= 3) {
                    isKeywordChangeArray.append(position, false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the topic results page instead of the back page at position 0.
        pager.setCurrentItem(1);
        tab.setupWithViewPager(pager);

        if(KeepParamTools.isNite(ac)){

            pager.setBackgroundResource(R.color.mockup_black_background1);

        } else {

            pager.setBackgroundResource(R.color.mockup_light_background1);

        }

        // Hide the first and fourth tabs
        if(tab.getChildCount() > 0){
            ViewGroup vg = (ViewGroup) tab.getChildAt(0);
            if(vg != null){
                if(vg.getChildCount() > 0){
                    vg.getChildAt(0).setVisibility(View.GONE);
                }

                if(vg.getChildCount() >= 4){
                    vg.getChildAt(3).setVisibility(View.GONE);
                }
            }
        }

        // Stores false under the USE_GOOGLE_SEARCH preference each time this screen is created.
        BasicTools.setBooleanSP(ac, "USE_GOOGLE_SEARCH", false);

        // Attaches the toolbar listeners and the text stream once per activity instance.
        defaultToolbar();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The keyword is joined by string concatenation, so a null keyword appears as the text
        // "null".
        BasicTools.initGaScreenNames(ac, thisScreenName + "?mode=google&q=" + keyword);
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the activity leaves the foreground.
        BasicTools.hideKeyboard(ac, toolbarSearch);
        super.onPause();
    }

    /**
     * Shows and configures the filter button only on page 1 (or when there is no pager) and only
     * after the first SearchEvent; on other pages it hides the button. It is called from page
     * selection and from onEvent.
     */
    private void initToolbar(){

        if(ac != null && toolbarTextButton != null && toolbarSearch != null && toolbarDelete != null){

            if(pager == null || pager.getCurrentItem() == 1){

                if(isInitFinish){

                    toolbarTextButton.setVisibility(View.VISIBLE);

                    toolbarTextButton.setText(R.string.filter_search_mobile01);

                    String defaultSort = ac.getString(R.string.filter_search_mobile01_desc);
                    // Green means some filter differs from the default: a time above 0, at least
                    // one category, or a sort other than the descending string. For example, a
                    // time of 0, no categories and the descending sort keep the normal title
                    // color.
                    if( (filterTime > 0) || (filterCate != null && filterCate.size() > 0) || !defaultSort.equals(filterSort) ){
                        toolbarTextButton.setTextColor(ContextCompat.getColor(ac, R.color.new_green_color));
                    } else {

                        if(KeepParamTools.isNite(ac)){

                            toolbarTextButton.setTextColor(ContextCompat.getColor(ac, R.color.mockup_black_font_title));

                        } else {

                            toolbarTextButton.setTextColor(ContextCompat.getColor(ac, R.color.mockup_light_font_title));

                        }

                    }

                    // A new listener replaces the previous one on each call; it reads the fields
                    // when clicked, not when attached.
                    toolbarTextButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(ac != null){

                                BasicTools.sendGaEvent(ac, "Search", "Filter", "");

                                // The filter screen opens only once a current result list exists.
                                // It receives the current keyword and filters, plus the full list
                                // when one is available.
                                if(searchNowList != null){
                                    Intent intent = new Intent(ac, Mobile01SearchFilterActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("keyword", keyword);
                                    intent.putExtra("filter_time", filterTime);
                                    intent.putExtra("filter_sort", filterSort);
                                    intent.putExtra("filter_cate", filterCate);

                                    if(searchAllList != null){
                                        intent.putExtra("search_all_list", searchAllList);
                                    }

                                    startActivity(intent);
                                }

                            }
                        }
                    });

                }

            } else {
                toolbarTextButton.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Fills the search box from the keyword and attaches the toolbar back, delete, touch,
     * text-change and submit handlers.
     */
    private void defaultToolbar(){

        if(ac != null && toolbarTextButton != null && toolbarSearch != null && toolbarDelete != null){

            if(!TextUtils.isEmpty(keyword)){
                toolbarSearch.setText(keyword);
                toolbarSearch.setHint(getString(R.string.search_for_hint, keyword));
            } else {
                toolbarSearch.setText("");
                toolbarSearch.setHint(R.string.search_for_topics);
            }

            // On the suggestion page, back discards the typed text, restores the keyword and
            // returns to the last results page; on any other page it closes the activity.
            toolbarBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(pager != null && pager.getCurrentItem() == 3) {

                        if(!TextUtils.isEmpty(keyword)){
                            toolbarSearch.setText(keyword);
                            toolbarSearch.setHint(getString(R.string.search_for_hint, keyword));
                        } else {
                            toolbarSearch.setText("");
                            toolbarSearch.setHint(R.string.search_for_topics);
                        }

                        pager.setCurrentItem(lastCurrentItemNum);
                    } else {
                        finish();
                    }
                }
            });

            // Clearing the text also jumps straight to the suggestion page, with no animation.
            toolbarDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(toolbarSearch != null) {
                        toolbarSearch.setText("");
                        pager.setCurrentItem(3, false);
                    }
                }
            });

            // Touching the box makes it focusable, moves the caret to the end and switches to
            // suggestions. Returning false lets the EditText still handle the touch itself.
            toolbarSearch.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() == MotionEvent.ACTION_DOWN){

                        if(toolbarSearch != null && pager != null) {
                            toolbarSearch.setFocusableInTouchMode(true);
                            toolbarSearch.setFocusable(true);
                            toolbarSearch.setSelection(toolbarSearch.length());
                            pager.setCurrentItem(3, false);
                        }

                    }
                    return false;
                }
            });

            // Emits only after typing has paused for 250 ms. debounce runs on RxJava's computation
            // scheduler, so results move back to the main thread before any view is changed.
            RxTextView.textChanges(toolbarSearch)
                    .debounce(250L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<CharSequence>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onNext(CharSequence charSequence) {

                            if(toolbarDelete != null){

                                // The delete icon is visible only while the box holds text.
                                if(charSequence != null && charSequence.length() > 0){
                                    toolbarDelete.setVisibility(View.VISIBLE);
                                } else {
                                    toolbarDelete.setVisibility(View.GONE);
                                }

                            }

                            // The first debounced value (the initial text) is skipped. Later values
                            // are sent to the suggestion fragment while page 3 is showing.
                            if(pager != null && pager.getCurrentItem() == 3 && searchFragment != null && !isFirstKeywordChange){
                                searchFragment.changeKeyword(charSequence.toString());
                            }

                            isFirstKeywordChange = false;
                        }
                    });

            // On submit, the typed text becomes the new keyword and all filters are reset.
            toolbarSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Accepts either the IME "done" action or the key-down of a hardware Enter key.
                    if((v != null && actionId == EditorInfo.IME_ACTION_DONE) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        keyword = v.getText().toString();

                        // Marks all three content pages stale, then clears filters so the new
                        // search starts unfiltered.
                        isKeywordChangeArray.clear();
                        isKeywordChangeArray.append(1, true);
                        isKeywordChangeArray.append(2, true);
                        isKeywordChangeArray.append(3, true);
                        filterCate = null;
                        filterSort = null;
                        filterTime = 0;

                        if(pager != null) {

                            int currentItem = pager.getCurrentItem();
                            // Reloads the current page at once. On page 3 it jumps to the last
                            // results page, and onPageSelected reloads that page because its flag
                            // is still true. For example, from page 3 with last page 2, the people
                            // page reloads and page 1 stays stale until visited.
                            switch(currentItem){
                                case 1:
                                    if (searchResultFragment != null) {
                                        searchResultFragment.changeKeyword(keyword, filterTime, filterSort, filterCate);
                                    }
                                    break;

                                case 2:
                                    if(searchPeopleFragment != null){
                                        searchPeopleFragment.changeKeyword(keyword);
                                    }
                                    break;

                                case 3:
                                    pager.setCurrentItem(lastCurrentItemNum);
                                    break;
                            }
                            // Clears only the flag of the page the submit came from; the flags of
                            // other pages stay true.
                            if (currentItem >= 1 && currentItem <= 3) {
                                isKeywordChangeArray.append(currentItem, false);
                            }

                        }

                        BasicTools.hideKeyboard(ac);
                        // Consumes the action so the editor does not handle it further.
                        return true;
                    }
                    return false;
                }
            });

        }

    }

    /**
     * EventBus handler that takes the result lists from a SearchEvent, then builds the count, the
     * sort toggle, the optional category note and the paddings.
     */
    @Subscribe
    public void onEvent (SearchEvent searchEvent){

        if(searchEvent != null){

            searchAllList = searchEvent.getSearchAllList();
            searchNowList = searchEvent.getSearchNowList();

            if(resultCount != null) {
                // Shows the topic count of the current list, formatted through a string resource.
                String showCount = getString(R.string.filter_search_topics_count, searchNowList.getResponse().getTopics().getCount());
                resultCount.setText(showCount);
            }

            if(resultBox != null) {
                resultBox.setVisibility(View.VISIBLE);
            }

            if(resultSort != null){
                resultSort.setVisibility(View.VISIBLE);

                // Normalizes the sort: empty or descending becomes the descending string with the
                // descending icon, and any other value becomes the ascending string.
                String defaultSort = ac.getString(R.string.filter_search_mobile01_desc);
                if(TextUtils.isEmpty(filterSort) || defaultSort.equals(filterSort)){
                    filterSort = defaultSort;
                    resultSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.light_sort_icon_desc, 0, 0, 0);
                } else {
                    filterSort = ac.getString(R.string.filter_search_mobile01_asc);
                    resultSort.setCompoundDrawablesWithIntrinsicBounds(R.drawable.light_sort_icon_asc, 0, 0, 0);
                }

                resultSort.setText(filterSort);

                // Each tap flips between descending and ascending and reloads the topic results
                // with the same keyword and filters. The label and icon here are left for the next
                // onEvent call to update.
                resultSort.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ac != null) {

                            String defaultSort = ac.getString(R.string.filter_search_mobile01_desc);
                            if (TextUtils.isEmpty(filterSort) || defaultSort.equals(filterSort)) {
                                filterSort = ac.getString(R.string.filter_search_mobile01_asc);
                            } else {
                                filterSort = defaultSort;
                            }

                            if (searchResultFragment != null) {
                                searchResultFragment.changeKeyword(keyword, filterTime, filterSort, filterCate);
                            }

                        }
                    }
                });
            }

            if(resultDriver != null) {
                resultDriver.setVisibility(View.VISIBLE);
            }

            // Converts dp to pixels and truncates. For example, with a multiplier of 3.0,
            // padding12 is 36 px and padding4 is 12 px.
            int padding12 = Float.valueOf(12 * KeepParamTools.floatDPI(ac)).intValue();
            int padding4 = Float.valueOf(4 * KeepParamTools.floatDPI(ac)).intValue();

            // The category note appears only on page 1 with at least one category. It shows the
            // first category name, with "..." added when there are more; for example, categories A
            // and B give "A...". A colored HTML segment follows.
            if(filterCate != null && filterCate.size() > 0 && resultDescription != null && pager != null && pager.getCurrentItem() == 1){
                String showCateNameText;
                StringBuilder cateName = new StringBuilder();
                if(filterCate.size() > 1){
                    cateName.append(filterCate.get(0).getName()).append("...");
                } else {
                    cateName.append(filterCate.get(0).getName());
                }

                showCateNameText = "以下是 \"" +
                        cateName.toString() +
                        "\" 的搜尋結果。" +
                        "查看 ";

                Spanned text = Mobile01UiTools.getFromHtml(showCateNameText + "<font color='#457EFF'>全站搜尋結果</font>");
                resultDescription.setText(text);
                resultDescription.setVisibility(View.VISIBLE);
                // Tapping the note drops the category filter and reloads results over all
                // categories, keeping the time and sort filters.
                resultDescription.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        filterCate = null;
                        if(searchResultFragment != null){
                            searchResultFragment.changeKeyword(keyword, filterTime, filterSort, filterCate);
                        }
                    }
                });

                // With the note showing, the header gets a smaller bottom padding so it sits
                // closer to the note.
                if(resultSort != null && resultCount != null){
                    resultSort.setPadding(0, padding12, 0, padding4);
                    resultCount.setPadding(0, padding12, 0, padding4);
                }
            } else {
                resultDescription.setVisibility(View.GONE);

                // Without the note, the header uses equal top and bottom padding.
                if(resultSort != null && resultCount != null){
                    resultSort.setPadding(0, padding12, 0, padding12);
                    resultCount.setPadding(0, padding12, 0, padding12);
                }
            }

            // The flag must be set before initToolbar, or the page-1 filter button would stay
            // unconfigured.
            isInitFinish = true;

            initToolbar();
        }

    }

    /**
     * Supplies four pages whose titles come from string resources. getItem picks each fragment by
     * comparing its page title with those resources, so the order of the menus list decides which
     * page holds which fragment.
     */
    private class Adapter extends FragmentStatePagerAdapter {
        /**
         * Caches created fragments by position; destroyItem removes entries so that a later
         * getItem builds a new one.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();
        private ArrayList<String> menus = new ArrayList<String>();

        public Adapter(FragmentManager fm) {

            super(fm);
            menus.add(getString(R.string.topics_menu_back));
            menus.add(getString(R.string.label_search));
            menus.add(getString(R.string.label_people));
            menus.add(getString(R.string.title_recommend_notification));

        }

        /**
         * FragmentStatePagerAdapter can restore fragments from saved state without calling
         * getItem, so the activity's references are refreshed here from whatever instance super
         * returns.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (item instanceof Mobile01SearchResultFragment) {
                searchResultFragment = (Mobile01SearchResultFragment) item;
            } else if (item instanceof Mobile01SearchPeopleFragment) {
                searchPeopleFragment = (Mobile01SearchPeopleFragment) item;
            } else if (item instanceof Mobile01SearchFragment) {
                searchFragment = (Mobile01SearchFragment) item;
            }
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            if(fragments != null){
                fragments.remove(position);
            }
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = fragments.get(position);

            if (fragment == null) {

                String pageTitleStr = null;
                if(getPageTitle(position) != null){
                    pageTitleStr = getPageTitle(position).toString();
                }

                // Position 0 has the back title, which matches none of these, so it falls to
                // BackFragment with that title.
                if (getString(R.string.label_search).equals(pageTitleStr)) {
                    searchResultFragment = Mobile01SearchResultFragment.newInstance(keyword, filterTime, filterSort, filterCate);
                    fragment = searchResultFragment;
                } else if (getString(R.string.label_people).equals(pageTitleStr)) {
                    searchPeopleFragment = Mobile01SearchPeopleFragment.newInstance(keyword);
                    fragment = searchPeopleFragment;
                } else if(getString(R.string.title_recommend_notification).equals(pageTitleStr)) {
                    searchFragment = Mobile01SearchFragment.newInstance(keyword);
                    fragment = searchFragment;
                } else {
                    fragment = BackFragment.newInstance(pageTitleStr);
                }

                fragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns null for a position beyond the menu list, which getItem treats as a title
            // matching no content page.
            return (menus != null && menus.size() > position)?menus.get(position):null;
        }

        @Override
        public int getCount() {
            // The page count equals the number of titles added in the constructor.
            return (menus != null)?menus.size():0;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // Exceptions from the base finishUpdate are printed and swallowed, so the pager update
            // continues without rethrowing.
            try {
                super.finishUpdate(container);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
