/*
 * Shows the signed-in user's browsing history using the same two-page pager pattern, where the
 * empty page 0 closes the activity when selected. onCreate takes a snapshot of the login state,
 * and the Adapter constructor uses that snapshot to title page 1 as either history or login, which
 * decides the fragment getItem builds. When the login flag is off or the stored token is empty,
 * onCreate starts LoginActivity, forwarding this intent's extras and class name, and then
 * finishes. The options menu's clear item asks for confirmation, runs RetrofitTools.clearHistory
 * on an I/O thread, and on success shows a toast and starts HistoryActivity again.
 */
package com.valnolio.android.forum.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.EmptyFragment;
import com.valnolio.android.forum.activities.home.HistoryFragment;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.home.LoginFragment;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HistoryActivity extends Mobile01Activity implements Mobile01ScrollChangeInterface {

    private final String thisScreenName = "/home/history";
    /**
     * Read by the Adapter constructor to choose page 1's title and by the clear menu item.
     * onResume refreshes it, but the adapter's titles keep the value they had at creation.
     */
    private boolean isLogin = false;
    private Activity ac;
    private Adapter adapter;
    private Toolbar toolbar;
    private ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 依據目前的主題而使用不同的layout
        if (BasicTools.isThemeBlack(this)) {
            setMainLayout(R.layout.black_history_activity_layout);
        } else {
            setMainLayout(R.layout.light_history_activity_layout);
        }

        // 初始化變數值
        ac = this;
        // This has to be set before the Adapter is constructed further down, because the
        // constructor reads it.
        isLogin = BasicTools.isLogin(ac);

        // 不滑動toolbar
        if (KeepParamTools.getFullScreen(ac) != 0) {

            if (findViewById(R.id.toolbar_box) instanceof FrameLayout) {
                FrameLayout toolbarBox = (FrameLayout) findViewById(R.id.toolbar_box);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarBox.getLayoutParams();
                params.setScrollFlags(0);
            }
        }

        // 設定toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.home_menu_history);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 依據目前的主題設定toolbar的返回鍵ICON
        if (!BasicTools.isThemeBlack(ac)) {
            toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
        }

        // 當未登入狀態下，重新回到LoginActivity
        if (!BasicTools.isLogin(ac) || TextUtils.isEmpty(BasicTools.getToken(ac))) {
            Intent intent = new Intent(ac, LoginActivity.class);
            intent.putExtra("FORWARD_REQUEST_BUNDLE", getIntent().getExtras());
            intent.putExtra("FORWARD_REQUEST", HistoryActivity.class.getName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // finish() does not end onCreate, so the pager and adapter below are still set up.
            finish();
        }

        pager = (ViewPager) findViewById(R.id.pager);
        pager.setOffscreenPageLimit(0);
        // 初始化各文章類別區塊
        pager.setAdapter(adapter = new Adapter(getSupportFragmentManager()));
        // 設定當頁面切換時的事件
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the empty back page, so swiping to it closes the screen.
                if (position == 0) {
                    finish();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 預設顯示第二個區塊
        if (pager != null && adapter != null) {
            // This moves from the default page 0 to the history or login page; page 1 does not
            // trigger finish().
            pager.setCurrentItem(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (ac != null) {
            // Refreshes the flag so the clear menu item reflects a login that happened while this
            // screen was paused.
            isLogin = BasicTools.isLogin(ac);
            BasicTools.initGaScreenNames(ac, thisScreenName + "?", 1);
        }

        // 記錄最後瀏覽的URL
        if (ac != null) {
            KeepParamTools.setLastURL(ac, "m01://history?");
        }
    }

    private class Adapter extends FragmentStatePagerAdapter {

        private SparseArray<Fragment> fragments = new SparseArray<Fragment>();
        private ArrayList<String> menus = new ArrayList<String>();

        public Adapter(FragmentManager fm) {
            super(fm);

            // 依序為1.「返回」鈕，2.瀏覽紀錄（未登入時為登入）
            menus.add(getString(R.string.topics_menu_back));
            // A logged-out user gets label_login as page 1's title, which makes getItem build a
            // LoginFragment there instead of the history list.
            if (isLogin) {
                menus.add(getString(R.string.home_menu_history));
            } else {
                menus.add(getString(R.string.label_login));
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);

            if (fragments != null) {
                fragments.remove(position);
            }
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);

            if (fragment == null) {
                String title = null;
                // 取得該區塊的標題
                if (getPageTitle(position) != null) {
                    title = getPageTitle(position).toString();
                }

                // 瀏覽紀錄請求處理
                if (getString(R.string.home_menu_history).equals(title)) {
                    HistoryFragment historyFragment = HistoryFragment.newInstance();
                    historyFragment.setMobile01ScrollChangeInterface(HistoryActivity.this);
                    fragment = historyFragment;
                }
                // 登入請求處理
                else if (getString(R.string.label_login).equals(title)) {
                    LoginFragment loginFragment = LoginFragment.newInstance();
                    fragment = loginFragment;
                }
                // 空的區塊，提供返回鈕
                else {
                    fragment = EmptyFragment.newInstance(title);
                }

                fragments.put(position, fragment);
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions past the end of the list return null, and such a position falls through to
            // an EmptyFragment.
            if (menus != null && menus.size() > position) {
                return menus.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            if (menus != null) {
                return menus.size();
            } else {
                return 0;
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // Any exception thrown while the pager commits its fragment transaction is printed and
            // not passed on.
            try {
                super.finishUpdate(container);
            } catch (Exception nullPointerException) {
                nullPointerException.printStackTrace();
            }
        }
    }

    @Override
    public void scrollChange(int yScrolled) {

    }

    @Override
    public void talkFragmentWithActivity(Object object) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.history_activity_menu, menu);
        // Returning true makes the inflated menu, including the clear item, visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.clear) {
            // The clear item only works when logged in; otherwise the tap goes straight to super
            // with no dialog.
            if (isLogin) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                builder.setCancelable(true);
                builder.setTitle("確定要清空瀏覽紀錄?");

                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // just(0) only starts the chain. subscribeOn(io) runs clearHistory off the
                        // main thread, and observeOn(mainThread) delivers the result so that
                        // Toasts and startActivity run on the UI thread.
                        Observable.just(0).map(new Func1<Integer, Boolean>() {

                            @Override
                            public Boolean call(Integer integer) {

                                boolean isClean = RetrofitTools.clearHistory(ac);
                                return isClean;
                            }

                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onCompleted() {

                                // 更新 Adapter
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onNext(Boolean isClean) {
                                // A true result shows the success toast and starts HistoryActivity
                                // with FLAG_ACTIVITY_CLEAR_TOP and the screen name under
                                // FROM_SCREEN_VIEW; a false result only shows the failure toast.
                                if (isClean || ac == null) {
                                    Toast.makeText(ac, "歷史紀錄清除完成。", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent(ac, HistoryActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(ac, "歷史紀錄清除失敗。", Toast.LENGTH_LONG).show();
                                }
                            }
                        });

                        // The dialog closes straight after subscribing, while the clearing
                        // continues in the background.
                        dialog.dismiss();
                    }
                };

                // The cancel button only closes the dialog and does not touch the history.
                DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                };

                builder.setPositiveButton(getText(android.R.string.ok), onClickListener);
                builder.setNegativeButton(getText(android.R.string.cancel), onClickListener1);

                // With setCancelable(true), the back key also closes the dialog without clearing
                // anything.
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
