/*
 * Binds each PhoneCountryCode to a one-line row in the popup's RecyclerView and passes row taps to
 * a CountryClick listener by index. The list is held by reference and may be null, which reads as
 * zero rows. PhonePopup implements CountryClick to dismiss itself and report the index.
 */
package com.valnolio.android.forum.activities.authenticator;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.PhoneCountryCode;

import java.util.ArrayList;

public class PhonePopupAdapter extends RecyclerView.Adapter<PhonePopupAdapter.ListViewHolder> {
    private final Activity ac;
    private final ArrayList<PhoneCountryCode> codes;
    private final CountryClick click;

    public PhonePopupAdapter(Activity ac, CountryClick action, ArrayList<PhoneCountryCode> codes) {
        this.ac = ac;
        this.click = action;
        this.codes = codes;
    }

    @Override
    public int getItemCount() {
        if (codes != null) {
            return codes.size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(final PhonePopupAdapter.ListViewHolder holder, int position) {
        // The row index comes from the holder's layout position, and the click lambda captures
        // that value, so a tap reports the index the row had when it was bound.
        final int i = holder.getLayoutPosition();
        if ((ac != null) && (getItemCount() > i)) {
            PhoneCountryCode code = codes.get(i);
            if (code != null) {
                // A null entry shows an empty title rather than leaving a recycled row's old text.
                holder.title.setText(code.getName());
            } else {
                holder.title.setText("");
            }

            holder.title.setOnClickListener(view -> {
                if (ac == null) {
                    return;
                }
                click.click(i);
            });
        }
    }

    @Override
    public PhonePopupAdapter.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhonePopupAdapter.ListViewHolder viewHolder;
        View v = LayoutInflater.from(ac).inflate(R.layout.phone_popup_item, parent, false);
        viewHolder = new ListViewHolder(v);

        return viewHolder;
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public ListViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Callback for a tapped row; i is the bound index into the adapter's list.
     */
    public interface CountryClick {
        void click(int i);
    }
}
