/*
 * Shows one title string in the empty_fragment layout. onCreate copies the "title" argument into
 * the public field, and onCreateView, which runs after it, puts that text into the title view.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valnolio.android.forum.R;

public final class TitleFragment extends Fragment {

    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without an arguments bundle, or without a "title" key, the field stays null.
        this.title = bundle != null ? bundle.getString("title") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.empty_fragment, container, false);
        TextView titleView = view.findViewById(R.id.title);
        // A null or empty title both become an empty string, so setText never receives null.
        String s = "";
        if (!TextUtils.isEmpty(title)) {
            s = title;
        }
        titleView.setText(s);
        return view;
    }
}
