/*
 * Shows a single title over a full-view background whose color follows night mode. onCreate copies
 * the "title" string from the argument bundle into the title field, and onCreateView later reads
 * that field. newInstance attaches an empty bundle, so the title is null and the view shows empty
 * text unless a caller puts a "title" entry into the arguments before the fragment is created.
 */
package app.emptystate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public final class EmptyStateFragment extends Fragment {
    /**
     * Stays null when there are no arguments or no "title" key, and onCreateView then shows empty
     * text.
     */
    public String title;

    public static final EmptyStateFragment newInstance() {
        Bundle arguments = new Bundle();
        EmptyStateFragment frag = new EmptyStateFragment();
        frag.setArguments(arguments);
        return frag;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.title = bundle.getString("title");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.empty_fragment, container, false);
        TextView titleView = (TextView) rootView.findViewById(R.id.title);
        String str = this.title;
        // Null and zero-length titles both set the text explicitly to empty rather than leaving
        // the view's text unset.
        if (str == null || str.length() == 0) {
            titleView.setText("");
        } else {
            titleView.setText(this.title);
        }
        // The background is decided once, when the view is inflated; switching night mode later
        // does not recolor a view that already exists.
        if (KeepParamTools.isNight(getActivity())) {
            rootView.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            rootView.setBackgroundResource(R.color.mockup_light_background1);
        }
        return rootView;
    }
}
