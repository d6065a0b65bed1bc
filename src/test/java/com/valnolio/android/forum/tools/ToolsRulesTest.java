/*
 * Checks the helpers in the tools and common packages under Robolectric: stored settings (night
 * mode, font size, demo hosts, favorites sort, ads), number and parameter parsing, time
 * formatting, the empty-list error page, a grid with an oversized span and the categories pager.
 * Each test works on the application context and its preferences, and every test except the grid
 * one states its rule as assertions.
 */
package com.valnolio.android.forum.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.M01SharedPreference;
import com.valnolio.android.forum.common.UtilTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/** The rules in tools/common that the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ToolsRulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void themeSettingIsStoredAndRead() {
        KeepParamTools.setNight(context, true);
        assertTrue(KeepParamTools.isNight(context));
        M01SharedPreference.load(context);
        assertTrue(M01SharedPreference.isNightMode());
        KeepParamTools.setNight(context, false);
        assertFalse(KeepParamTools.isNight(context));
        // No load call follows the second setNight, so M01SharedPreference reports the change
        // without being reloaded.
        assertFalse(M01SharedPreference.isNightMode());
    }

    @Test
    public void numbersParseOnlyPlainDigits() {
        assertEquals(42, UtilTools.getInt("42", 7));
        // A sign or a dot is not a plain digit, so "-5" and "3.0" both fall back to the default 7.
        assertEquals(7, UtilTools.getInt("-5", 7));
        assertEquals(7, UtilTools.getInt("3.0", 7));
        // 99999999999 is above Integer.MAX_VALUE, 2147483647, so getInt falls back to 7, while
        // getLong below returns the number itself.
        assertEquals(7, UtilTools.getInt("99999999999", 7));
        assertEquals(7, UtilTools.getInt(null, 7));
        assertEquals(99999999999L, UtilTools.getLong("99999999999", 1L));
    }

    @Test
    public void paramsBelowTheirMinimumAreLeftOut() {
        HashMap<String, String> params = new HashMap<>();
        // An id of 0 is below its minimum of 1, so no key is written; page 2 meets its minimum of
        // 1 and is stored as the string "2".
        UtilTools.setParam(params, "id", 0L, 1L);
        UtilTools.setParam(params, "page", 2, 1);
        // An array becomes one indexed key per element, here tag[0] and tag[1].
        UtilTools.setParam(params, "tag", new String[]{"a", "b"});
        assertFalse(params.containsKey("id"));
        assertEquals("2", params.get("page"));
        assertEquals("a", params.get("tag[0]"));
        assertEquals("b", params.get("tag[1]"));
    }

    @Test
    public void sampleTimeShowsHoursOnlyWithinADay() {
        long now = System.currentTimeMillis() / 1000;
        // An hour ago is within a day, so hours and minutes follow the date; three days ago gives
        // the date alone.
        assertTrue(BasicTools.formatSampleTime(now - 3600).matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}"));
        assertTrue(BasicTools.formatSampleTime(now - 3 * 86400).matches("\\d{4}/\\d{2}/\\d{2}"));
    }

    @Test
    public void fontSizeIsCappedAndDefaults() {
        String key = context.getString(R.string.key_font_size);
        // commit writes synchronously, so getFontSize reads the new value at once; 40 is above the
        // cap and comes back as 28.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, "40").commit();
        assertEquals(28, BasicTools.getFontSize(context));
        // A value that is not a number gives the default, 17.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, "big").commit();
        assertEquals(17, BasicTools.getFontSize(context));
    }

    @Test
    public void errorPageShowsTheServerMessageForAnEmptyList() {
        View errorPage = LayoutInflater.from(new ContextThemeWrapper(context, R.style.ThemeLight))
                .inflate(R.layout.error_page, new FrameLayout(context), false);
        DefaultMetaBean.MetaBean meta = new DefaultMetaBean.MetaBean();
        meta.setError(new DefaultMetaBean.MetaBean.ErrorBean(9, "server says no"));
        // The server's error message takes the place of the caller's string resource.
        assertTrue(UITools.showEmpty(new ArrayList<>(), new DefaultMetaBean(meta), errorPage, R.string.message_load_nodata));
        assertEquals(View.VISIBLE, errorPage.getVisibility());
        assertEquals("server says no", ((TextView) errorPage.findViewById(R.id.error_page_subtitle)).getText().toString());

        // Without a server message the caller's text is shown; a list with rows hides the page.
        assertTrue(UITools.showEmpty(null, new DefaultMetaBean(), errorPage, R.string.message_load_nodata));
        // The same page is reused, so this shows that the subtitle was overwritten.
        assertEquals(context.getString(R.string.message_load_nodata), ((TextView) errorPage.findViewById(R.id.error_page_subtitle)).getText().toString());
        // A non-empty list returns false and hides the page, even with a null meta.
        assertFalse(UITools.showEmpty(Collections.singletonList("row"), null, errorPage, R.string.message_load_nodata));
        assertEquals(View.GONE, errorPage.getVisibility());
    }

    @Test
    public void gridSurvivesASpanWiderThanTheGrid() {
        // The menu dialog gives rows 12 spans in a two-span grid when its category is missing.
        RecyclerView recycler = new RecyclerView(context);
        M01GridLayoutManager manager = new M01GridLayoutManager(context, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every row asks for 12 spans while the manager has 2; a stock GridLayoutManager
                // throws when a span size is above its span count.
                return 12;
            }
        });
        recycler.setLayoutManager(manager);
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // No assertion follows: the test passes if measuring and laying out three such rows at 480
        // by 800 pixels throws nothing.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
    }

    @Test
    public void demoSwitchPicksTheDemoHosts() {
        KeepParamTools.setToolsApiDemo(context, true);
        // The demo switch moves both the API and the web view address to the demo string
        // resources; turning it off moves both back.
        assertEquals(context.getString(R.string.demo_api_service_url), KeepParamTools.getUrlApiServiceUrl(context));
        assertEquals(context.getString(R.string.demo_web_view_url), KeepParamTools.getUrlWebViewUrl(context));
        KeepParamTools.setToolsApiDemo(context, false);
        assertEquals(context.getString(R.string.api_service_url), KeepParamTools.getUrlApiServiceUrl(context));
        assertEquals(context.getString(R.string.web_view_url), KeepParamTools.getUrlWebViewUrl(context));
    }

    @Test
    public void favoritesSortByReplyTimeUntilAnotherIsChosen() {
        // Nothing stored: both settings hold "rt", the reply-time key that the sort menu stores.
        KeepParamTools.isInit = false;
        AppConfig.init(context);
        assertEquals("rt", KeepParamTools.favoriteSortBy(context));
        assertEquals("rt", AppConfig.getFavoriteSortBy(context));
    }

    @Test
    public void adsShowToNonVipUnlessTheToolSwitchHidesThem() {
        assertTrue(KeepParamTools.isShowAD(context));
        KeepParamTools.setToolsHiddenAd(context, true);
        assertFalse(KeepParamTools.isShowAD(context));
        KeepParamTools.setToolsHiddenAd(context, false);
        assertTrue(KeepParamTools.isShowAD(context));
    }

    @Test
    public void categoriesPagerBuiltEmptyServesPagesAfterReset() {
        FragmentActivity ac = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        // The page factory ignores its category and returns the same fragment every time, so
        // getItem can be checked by identity.
        CategoriesPagerAdapter adapter = new CategoriesPagerAdapter(category -> page, ac.getSupportFragmentManager(), new ArrayList<>());
        adapter.resetCategories(new ArrayList<>(Collections.singletonList(new Category("news"))));
        // One category after the reset gives a count of two, and position 1 is served by the
        // factory.
        assertEquals(2, adapter.getCount());
        assertSame(page, adapter.getItem(1));
    }
}
