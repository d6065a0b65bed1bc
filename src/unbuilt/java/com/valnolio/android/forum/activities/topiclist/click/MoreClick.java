/*
 * Turns taps on a topic list's title and subtitle into a single-choice dialog and reports the pick
 * to a ListingAdapter.MenuDoUI. The title offers the list type. The subtitle offers a year in
 * "news" and "picks" modes and a sort order otherwise. Each list is an ArrayAdapter whose rows are
 * restyled for the night setting and font size. dialog() shows it and routes the picked item to
 * initSelectInteger or initSelectString, which emit a keyword to doUI on the main thread through
 * RxJava.
 */
package com.valnolio.android.forum.activities.topiclist.click;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.adapter.ListingAdapter;
import com.valnolio.android.forum.bean.Categories;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MoreClick implements View.OnClickListener {

    private final Activity ac;
    /**
     * Mode of the current list; "news" and "picks" make the subtitle open the year list.
     */
    private final String flag;
    private final Categories categories;
    private final ListingAdapter.MenuDoUI doUI;

    public MoreClick(Activity activity, Categories params, ListingAdapter.MenuDoUI ui, String mode) {
        ac = activity;
        categories = params;
        doUI = ui;
        flag = mode;
    }

    @Override
    public void onClick(View view) {
        if (ac == null || view == null) return;
        int vid = view.getId();
        if (vid == R.id.title) { //文章類型
            type();
        } else if (vid == R.id.subtitle) {
            if ("news".equals(flag) || "picks".equals(flag)) { // 日期
                filter();
            } else { //排序方式
                order();
            }
        }
    }

    private void type() {
        // The second option is picks when the categories carry a forum, and news otherwise; topics
        // is always first.
        final int last = categories != null && categories.getForum() != null ? R.string.label_filter_picks : R.string.label_filter_news;
        final Integer[] menus = new Integer[]{R.string.label_filter_topics, last};
        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(ac, R.layout.dialog_menu_item, R.id.title, menus) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (ac == null) return view;

                view.findViewById(R.id.icon).setVisibility(View.GONE);
                TextView title = view.findViewById(R.id.title);
                title.setTextSize(KeepParamTools.font(ac) - 2);
                int font = KeepParamTools.isNight(ac) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
                title.setTextColor(ContextCompat.getColor(ac, font));
                // For Integer items the base adapter shows the id as a number, so this call,
                // resolving to setText(int), replaces it with the string resource.
                title.setText(menus[position]);

                return view;
            }
        };

        dialog(adapter);
    }

    private void filter() {
        // Falls back to 2025 if the formatted year does not parse.
        int maxYear = UtilTools.getInt(new SimpleDateFormat("yyyy", Locale.TAIWAN).format(System.currentTimeMillis()), 2025);
        // One entry per year from the current year down to 2000; in 2025 that is 26 entries, 2025
        // first and 2000 last, each with the year suffix.
        final String[] menus = new String[maxYear - 1999];
        for (int i = 0; i < menus.length; i++) {
            menus[i] = (maxYear - i) + "年";
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ac, R.layout.dialog_menu_item, R.id.title, menus) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (ac == null) return view;

                view.findViewById(R.id.icon).setVisibility(View.GONE);
                TextView title = view.findViewById(R.id.title);
                title.setTextSize(KeepParamTools.font(ac) - 2);
                int font = KeepParamTools.isNight(ac) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
                title.setTextColor(ContextCompat.getColor(ac, font));
                title.setText(menus[position]);

                return view;
            }
        };

        dialog(adapter);
    }

    private void order() {
        // Sorting needs a signed-in account; a guest gets a toast and no dialog.
        if (ac != null && !AccountTools.isLogin(ac)) {
            Toast.makeText(ac, R.string.list_sort_not_login, Toast.LENGTH_SHORT).show();
            return;
        }

        final Integer[] menus = new Integer[]{R.string.topic_list_sort_by_replied, R.string.topic_list_sort_by_posted};
        ArrayAdapter<Integer> adapter = new ArrayAdapter<Integer>(ac, R.layout.dialog_menu_item, R.id.title, menus) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (ac == null) return view;

                view.findViewById(R.id.icon).setVisibility(View.GONE);
                TextView title = view.findViewById(R.id.title);
                title.setTextSize(KeepParamTools.font(ac) - 2);
                int font = KeepParamTools.isNight(ac) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
                title.setTextColor(ContextCompat.getColor(ac, font));
                title.setText(menus[position]);

                return view;
            }
        };

        dialog(adapter);
    }

    private void dialog(ListAdapter adapter) {
        // No dialog without doUI, since every choice is delivered to it.
        if (ac == null || doUI == null) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(ac);
        builder.setCancelable(true);
        builder.setAdapter(adapter, (dialogInterface, i) -> {
            if (ac == null) return;

            Object object = adapter.getItem(i);
            // Items are told apart by runtime type: the resource ids from type() and order() are
            // Integer, the year labels from filter() are String.
            if (object instanceof Integer) {
                initSelectInteger((Integer) object);
            } else if (object instanceof String) {
                initSelectString((String) object);
            }

            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    private void initSelectInteger(Integer res) {
        // The Integer is unboxed for each comparison, so matching is by resource id value.
        if (res == R.string.label_filter_topics) {
            Observable.just("topics")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(doUI);
        } else if (res == R.string.label_filter_news) {
            Observable.just("news")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(doUI);
        } else if (res == R.string.label_filter_picks) {
            Observable.just("picks")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(doUI);
        } else if (res == R.string.topic_list_sort_by_replied) {
            // The sort key is stored before "reset" is emitted, so the reload already sees the new
            // order.
            KeepParamTools.setTopicSortBy(ac, "replytime");
            Observable.just("reset")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(doUI);
        } else if (res == R.string.topic_list_sort_by_posted) {
            KeepParamTools.setTopicSortBy(ac, "topictime");
            Observable.just("reset")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(doUI);
        }
    }

    private void initSelectString(String string) {
        if (TextUtils.isEmpty(string)) return;

        // Stripping the suffix leaves the digits, such as 2019 from the 2019 entry, and a failed
        // parse falls back to 2025.
        String year = string.replaceAll("年", "");
        int num = UtilTools.getInt(year, 2025);
        // The year is set on doUI before "years" is emitted, so it is in place when the event
        // arrives.
        doUI.setYear(num);
        Observable.just("years")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doUI);
    }
}
