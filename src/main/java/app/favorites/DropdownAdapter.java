/*
 * Backs a list or dropdown in one of two modes fixed by the constructor: mode 0 shows a private
 * copy of a string list in forum_dropdown_item rows, and mode 1 shows a menu of string resource
 * ids in dialog_menu_item rows styled for the favorites screen. The untyped fields labels and
 * source hold different objects in each mode: an inflater and the string list, or the id array and
 * the activity. Every override switches on kind before casting them, so the casts only hold for
 * the pairing each constructor sets up.
 */
package app.favorites;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.tools.AppConfig;

import app.utils.CollectionUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownAdapter extends ArrayAdapter {
    // 0: text list with an inflater; 1: menu of string resource ids for the favorites screen
    public final int kind;
    public final Object labels;
    public final Object source;

    /**
     * The items go into a new list instead of the ArrayAdapter's own storage, so super holds
     * nothing; getCount and getItem read the copy, and later changes to the caller's list are not
     * seen.
     */
    public DropdownAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        super(fragmentActivity, R.layout.forum_dropdown_item);
        this.kind = 0;
        this.labels = LayoutInflater.from(fragmentActivity);
        this.source = new ArrayList(arrayList);
    }

    /**
     * Reuses a recycled row when one is passed and otherwise inflates one without attaching it to
     * the parent.
     */
    public View bindView(int i, View view, ViewGroup viewGroup) {
        ArrayList arrayList = (ArrayList) this.source;
        if (view == null) {
            view = ((LayoutInflater) this.labels).inflate(R.layout.forum_dropdown_item, viewGroup, false);
        }
        // The layout's text1 must be a CheckedTextView or this cast throws.
        TextView textView = (CheckedTextView) view.findViewById(android.R.id.text1);
        // Text is set only for an index inside the list; a recycled row past the end keeps its old
        // text.
        if (arrayList.size() > i) {
            textView.setText((CharSequence) arrayList.get(i));
        }
        return view;
    }

    @Override
    public int getCount() {
        switch (this.kind) {
            case 0:
                return ((ArrayList) this.source).size();
            default:
                return super.getCount();
        }
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                return bindView(i, view, viewGroup);
            default:
                return super.getDropDownView(i, view, viewGroup);
        }
    }

    @Override
    public Object getItem(int i) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = (ArrayList) this.source;
                // An index at or past the end gives null rather than throwing: with three strings,
                // index 3 returns null.
                if (CollectionUtils.sizeOrZero(arrayList) <= i) {
                    return null;
                }
                return (String) arrayList.get(i);
            default:
                return super.getItem(i);
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                return bindView(i, view, viewGroup);
            default:
                // super fills the title view and returns the row; the lines after this hide the
                // icon and replace the text and styling.
                View view2 = super.getView(i, view, viewGroup);
                view2.findViewById(R.id.icon).setVisibility(View.GONE);
                TextView textView = (TextView) view2.findViewById(R.id.title);
                FavoritesActivity favoritesActivity = (FavoritesActivity) this.source;
                FavoritesActivity favoritesActivity2 = favoritesActivity.activity;
                // The activity's activity property must be set before rows are drawn, or this
                // throws an uninitialized-property error.
                if (favoritesActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                // Title text is two units smaller than the app font size: a font size of 16 gives
                // 14.
                textView.setTextSize((float) (com.valnolio.android.forum.common.BasicTools.getFontSize(favoritesActivity2) - 2));
                FavoritesActivity favoritesActivity3 = favoritesActivity.activity;
                if (favoritesActivity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                int i2 = AppConfig.isThemeBlack(favoritesActivity3) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
                FavoritesActivity favoritesActivity4 = favoritesActivity.activity;
                if (favoritesActivity4 != null) {
                    textView.setTextColor(favoritesActivity4.getColor(i2));
                    // Shows the string whose resource id sits at index i of the id array.
                    textView.setText(((Integer[]) this.labels)[i].intValue());
                    return view2;
                }
                Intrinsics.throwUninitializedPropertyAccessException("ac");
                throw null;
        }
    }

    /**
     * The id array goes both to super, which gives the count and items, and to labels for the
     * text; the first activity is kept for styling and the second is the context.
     */
    public DropdownAdapter(Integer[] numArr, FavoritesActivity favoritesActivity, FavoritesActivity favoritesActivity1) {
        super(favoritesActivity1, R.layout.dialog_menu_item, R.id.title, numArr);
        this.kind = 1;
        this.labels = numArr;
        this.source = favoritesActivity;
    }
}
