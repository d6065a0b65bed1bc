/*
 * Shows a market category listing inside a two-page ViewPager whose first page works as a
 * swipe-back gesture: landing on it finishes the activity, and the activity opens on the second
 * page, which holds a MarketCateHomeFragment. The category id, name and search keyword come from
 * intent extras and seed that fragment when the adapter builds it. Three sort buttons and a
 * toolbar search field keep sort, order and keyword in activity fields. Each change is pushed into
 * the fragment through changeFilter or changeKeyword, and the push is skipped while the fragment
 * reference is still null.
 */
package com.valnolio.android.forum.activities.market;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MarketActivity extends Mobile01Activity {
    /**
     * ButterKnife
     */
    @BindView(R.id.toolbar_back_button)
    ImageView toolbarBackButton;
    @BindView(R.id.toolbar_search)
    EditText toolbarSearch;
    @BindView(R.id.toolbar_delete)
    ImageView toolbarDelete;
    @BindView(R.id.toolbar_image_button)
    ImageView toolbarImageButton;
    @BindView(R.id.toolbar_text_button)
    TextView toolbarTextButton;
    @BindView(R.id.type_popular)
    M01TextView typePopular;
    @BindView(R.id.type_popular_button)
    LinearLayout typePopularButton;
    @BindView(R.id.type_price)
    M01TextView typePrice;
    @BindView(R.id.type_price_button)
    LinearLayout typePriceButton;
    @BindView(R.id.type_recent)
    M01TextView typeRecent;
    @BindView(R.id.type_recent_button)
    LinearLayout typeRecentButton;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Fixed screen path passed to BasicTools.initGaScreenNames on every resume.
     */
    private final String thisScreenName = "/market/category";
    private Activity ac;
    /**
     * from intent extra
     */
    private String cid = null;
    private String cname = null;
    private String keyword = null;

    /**
     * Current sort key, one of "hot", "price" or "ptime" in the shown handlers; it starts as
     * "hot", matching the popular button that is highlighted first.
     */
    private String sort = "hot";
    /**
     * Either "desc" or "asc"; it is kept when the sort key changes and flipped only when the
     * active key's button is tapped again.
     */
    private String order = "desc";
    private boolean isFirstKeywordChange = true;
    /**
     * Set when the adapter creates or restores the list page; it stays null until then, so the sort handlers
     * check for null before using it.
     */
    private MarketCateHomeFragment marketCateHomeFragment = null;

    //============================================================================================//
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the soft keyboard closed when the screen opens, even though the toolbar holds an
        // EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setMainLayout(R.layout.market_layout);
        // Binding must run after setMainLayout because it looks the views up in the inflated
        // layout; every view field is null before this.
        ButterKnife.bind(this);
        ac = this;
        // Any of these extras may be absent and stay null; a null keyword makes the toolbar fall
        // back to the category-name hint.
        cid = getIntent().getStringExtra("cid");
        cname = getIntent().getStringExtra("cname");
        keyword = getIntent().getStringExtra("keyword");

        // page 0 is the "back" page: selecting it closes the activity
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(new Adapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pager starts on page 1, so page 0 can only be reached by swiping back past
                // the list, and reaching it closes the screen.
                if (position == 0) {
                    MarketActivity.this.finish();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // This must follow setAdapter; opening on page 1 makes the list page the first one shown
        // and leaves page 0 as the swipe target.
        pager.setCurrentItem(1);
        //設定背景
        if (KeepParamTools.isNite(ac)) {
            pager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            pager.setBackgroundResource(R.color.mockup_light_background1);
        }

        typePopularButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the active sort toggles the order, while tapping another key switches
                // the key and keeps the order. Example: hot/desc, tap price gives price/desc, tap
                // price again gives price/asc. The other two buttons follow the same rule.
                if ("hot".equals(sort)) {
                    order = "desc".equals(order)?
                            "asc":"desc";
                } else {
                    sort = "hot";
                }
                // Before the adapter has built the list page, the new values stay only in the
                // fields; getItem passes them in when it creates the fragment.
                if(marketCateHomeFragment != null) {
                    marketCateHomeFragment.changeFilter(sort, order);
                }
                // The first argument is the label just chosen; this runs after order is updated
                // because initSortButton reads it for the arrow.
                initSortButton(typePopular,typePrice,typeRecent);
            }
        });

        typePriceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("price".equals(sort)) {
                    order = "desc".equals(order)?
                            "asc":"desc";
                } else {
                    sort = "price";
                }
                if(marketCateHomeFragment != null) {
                    marketCateHomeFragment.changeFilter(sort, order);
                }
                initSortButton(typePrice,typePopular,typeRecent);
            }
        });

        typeRecentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("ptime".equals(sort)) {
                    order = "desc".equals(order)?
                            "asc":"desc";
                } else {
                    sort = "ptime";
                }
                if(marketCateHomeFragment != null) {
                    marketCateHomeFragment.changeFilter(sort, order);
                }
                initSortButton(typeRecent,typePopular,typePrice);
            }
        });
        // Matches the initial "hot" and "desc", so the popular label starts green with the
        // descending arrow.
        initSortButton(typePopular,typePrice,typeRecent);
        defaultToolbar();
    }

    /**
     * Highlights the chosen label in green with a right-hand arrow drawable that reflects the
     * current order, and clears the color and arrow from the other two labels. Any null label is
     * skipped.
     */
    private void initSortButton(TextView selectTarget, TextView otherTarget1, TextView otherTarget2) {
        if(selectTarget != null) {
            selectTarget.setTextColor(ContextCompat.getColor(ac,R.color.new_green_color));
            if ("desc".equals(order)) {
                selectTarget.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.black_sort_icon_desc, 0);
            } else {
                selectTarget.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.black_sort_icon_asc, 0);
            }
        }
        if(otherTarget1 != null) {
            otherTarget1.setTextColor(ContextCompat.getColor(ac,R.color.mockup_light_font_title));
            otherTarget1.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        if(otherTarget2 != null) {
            otherTarget2.setTextColor(ContextCompat.getColor(ac,R.color.mockup_light_font_title));
            otherTarget2.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BasicTools.initGaScreenNames(ac, thisScreenName);
    }

    @Override
    protected void onPause() {
        // Hides the search field's keyboard whenever the screen is paused, before the base class
        // runs.
        BasicTools.hideKeyboard(ac, toolbarSearch);
        super.onPause();
    }
    //========================================================================================//

    private void defaultToolbar() {
        // Returns without wiring anything if a needed view is missing, as happens before
        // ButterKnife.bind.
        if (null == ac) return;
        if (null == toolbarImageButton) return;
        if (null == toolbarSearch) return;
        if (null == toolbarDelete) return;

        // With a keyword, the field is prefilled with it; otherwise the field starts empty and the
        // hint shows the category name from the intent.
        if (!TextUtils.isEmpty(keyword)) {
            toolbarSearch.setText(keyword);
            toolbarSearch.setHint(getString(R.string.search_for_hint, keyword));
        } else {
            toolbarSearch.setText("");
            toolbarSearch.setHint(getString(R.string.search_for_hint, cname));
        }

        toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketActivity.this.finish();
            }
        });
        toolbarDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != toolbarSearch) {
                    // Clearing the text also fires the text-change stream below, which hides this
                    // delete button about 250 ms later.
                    toolbarSearch.setText("");
                    pager.setCurrentItem(3, false);
                }
            }
        });
        toolbarSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (null != toolbarSearch && null != pager) {
                        toolbarSearch.setFocusableInTouchMode(true);
                        toolbarSearch.setFocusable(true);
                        toolbarSearch.setSelection(toolbarSearch.length());
                    }
                }
                // Returning false lets the EditText handle the touch itself, so normal focus and
                // cursor placement still happen.
                return false;
            }
        });
        // Debounce emits only after 250 ms with no newer change, so fast typing yields one update.
        // Debounce delivers on a background scheduler, so observeOn brings onNext back to the main
        // thread before the views are touched.
        RxTextView.textChanges(toolbarSearch)
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CharSequence>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        if (null != toolbarDelete) {
                            // The delete button shows only while the field has text, including the
                            // initial keyword text.
                            if (null == charSequence || charSequence.length() <= 0) {
                                toolbarDelete.setVisibility(View.GONE);
                            } else {
                                toolbarDelete.setVisibility(View.VISIBLE);
                            }
                        }
                        isFirstKeywordChange = false;
                    }
                });
        //搜尋鍵
        toolbarSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Handles both the IME Done action and a hardware Enter key. The typed text is
                // stored in keyword and the list page is loaded again with it.
                if ((null != v && actionId == EditorInfo.IME_ACTION_DONE)
                        || (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Stores the typed text, which may be empty, and sends it to the list page;
                    // the keyword is applied only on this action, not while typing.
                    keyword = v.getText().toString();
                    if(marketCateHomeFragment != null) {
                        marketCateHomeFragment.changeKeyword(keyword);
                    }
                    BasicTools.hideKeyboard(ac);

                    // Returning true marks the action as consumed, so the editor skips its default
                    // handling.
                    handled = true;
                }
                return handled;
            }
        });
        //浮動搜尋按鈕
        toolbarImageButton.setVisibility(View.VISIBLE);
        toolbarImageButton.setImageResource(R.drawable.mockup2_light_search);
        toolbarImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the field focusable and puts the cursor at the end before asking for
                // focus. showSoftInput runs 250 ms later through the view's queue, and only if ac
                // is set.
                toolbarSearch.setFocusableInTouchMode(true);
                toolbarSearch.setFocusable(true);
                toolbarSearch.setSelection(toolbarSearch.length());
                toolbarSearch.requestFocus();
                toolbarSearch.postDelayed(new Runnable() {
                                              public void run() {
                                                  if (null != ac) {
                                                      InputMethodManager imm = (InputMethodManager) ac.getSystemService(INPUT_METHOD_SERVICE);
                                                      imm.showSoftInput(toolbarSearch, 0);
                                                  }
                                              }
                                          }
                        , 250);
            }
        });
    }

    //============================================================================================//
    private class Adapter extends FragmentStatePagerAdapter {
        /**
         * Caches fragments by page position so that repeated getItem calls reuse one instance;
         * destroyItem clears an entry.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();
        /**
         * Page titles in page order, whose size is the page count of two. getItem chooses the
         * fragment type by comparing titles, so the order here fixes which page is the list.
         */
        private ArrayList<String> menus = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);

            menus.add(getString(R.string.topics_menu_back));             //返回主題
            menus.add(getString(R.string.home_menu_popular));              //大家都在搶
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The base class may return a fragment restored from saved state without calling
            // getItem. Capturing it here too keeps the sort and search handlers pointed at the
            // live list page.
            Object item = super.instantiateItem(container, position);
            if (item instanceof MarketCateHomeFragment) {
                marketCateHomeFragment = (MarketCateHomeFragment) item;
            }
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            if (null != fragments) {
                // Dropping the cache entry makes getItem build a new fragment next time, and that
                // fragment reads the current cid, keyword, sort and order.
                fragments.remove(position);
            }
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);
            if (fragment == null) {
                String title = getPageTitle(position) != null ? getPageTitle(position).toString() : null;
                // Chosen by title text, not by position: page 1's title is this string, so it
                // becomes the list page, and any other title, here page 0's, gets a BackFragment.
                if (getString(R.string.home_menu_popular).equals(title)) { //大家都在搶
                    marketCateHomeFragment = MarketCateHomeFragment.newInstance(cid, keyword, sort, order);
                    fragment = marketCateHomeFragment;
                } else {
                    fragment = BackFragment.newInstance(title);
                }
                fragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions beyond the list yield null rather than throwing.
            return (menus != null && menus.size() > position) ? menus.get(position) : null;
        }

        @Override
        public int getCount() {
            return menus != null ? menus.size() : 0;
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // Exceptions from committing the pending fragment transaction are printed and
            // swallowed instead of propagating to the caller.
            try {
                super.finishUpdate(container);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
