/*
 * Fills the menu row with the current status label and lets the user pick a new status from a
 * two-item dialog. Tapping the subtitle or its icon builds a styled list adapter in click, dialog
 * shows it, and the chosen item is turned back into a status string and pushed to the adapter's
 * MenuDoUI on the main thread, which reloads the list.
 */
package com.valnolio.android.forum.market.qa.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.market.qa.adapter.MyQAAdapter;
import com.valnolio.android.forum.market.qa.viewholder.MoreViewHolder;
import com.valnolio.android.forum.tools.KeepParamTools;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class MoreViewController {
    private final Activity ac;
    private final MoreViewHolder holder;
    private final MyQAAdapter.MenuDoUI doUI;

    public MoreViewController(Activity ac, MoreViewHolder holder, MyQAAdapter.MenuDoUI doUI) {
        this.ac = ac;
        this.holder = holder;
        this.doUI = doUI;
    }

    public void fillData(String status) {

        if (ac == null || holder == null || TextUtils.isEmpty(status)) {
            return;
        }

        // Only the two known statuses set the subtitle; any other value leaves its current text.
        switch (status) {
            case "replied":
                holder.subtitle.setText("已回覆");
                break;
            case "no-answer":
                holder.subtitle.setText("未回覆");
                break;
            default:
                break;
        }

        holder.subtitle.setOnClickListener(view -> click());
        holder.subtitleIcon.setOnClickListener(view -> click());

        holder.title.setVisibility(View.VISIBLE);
        holder.title.setText("請選擇問答類型：");

    }

    private void click() {
        final String[] menus = {"已回覆", "未回覆"};
        // The order of menus is relied on by dialog, which maps index 0 to "replied" and anything
        // else to "no-answer".
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ac, R.layout.dialog_menu_item, R.id.title, menus) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                if (ac == null) {
                    return view;
                }

                View icon = view.findViewById(R.id.icon);
                icon.setVisibility(View.GONE);

                TextView title = view.findViewById(R.id.title);
                // Text size is two below the value KeepParamTools.font returns, and the color
                // follows the night setting.
                title.setTextSize(KeepParamTools.font(ac) - 2);

                int color = KeepParamTools.isNight(ac) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
                title.setTextColor(
                        ContextCompat.getColor(ac, color)
                );

                // Sets the label from menus directly, after the icon view in the shared item
                // layout is hidden.
                title.setText(menus[position]);

                return view;
            }
        };

        dialog(adapter);
    }

    private void dialog(final ListAdapter adapter) {

        if (ac == null || doUI == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(ac);
        builder.setCancelable(true);

        builder.setAdapter(adapter, (dialogInterface, i) -> {

            if (ac == null) {
                return;
            }
            Object object = adapter.getItem(i);

            if (object instanceof String) {
                // Example: tapping the second item gives i = 1, so "no-answer" is sent.
                String status = i == 0 ?
                        "replied" : "no-answer";
                // Delivered through an Observable observed on the main thread, so MenuDoUI's
                // reload runs there.
                Observable.just(status)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(doUI);
            }

            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
