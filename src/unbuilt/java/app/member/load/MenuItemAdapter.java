/*
 * Array adapter for the member screen's plain-text dialog menus that binds each string to the
 * title view of the icon-less menu item layout and restyles that title each time a row is
 * produced.
 */
package app.member.load;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.tools.AppConfig;

public final class MenuItemAdapter extends ArrayAdapter {
    public final MemberActivity activity;

    public MenuItemAdapter(MemberActivity activity, String[] strArr) {
        super(activity, R.layout.dialog_menu_item_no_icon, R.id.title, strArr);
        this.activity = activity;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        TextView textView = (TextView) view2.findViewById(R.id.title);
        Context context = this.activity;
        // Size is the AppConfig screen value minus 2 in sp, so 16 gives 14. The colour follows the
        // black or light theme and is applied to recycled views as well.
        textView.setTextSize(AppConfig.getScreenDpi(context) - 2.0f);
        textView.setTextColor(context.getColor(AppConfig.isThemeBlack(context) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title));
        return view2;
    }
}
