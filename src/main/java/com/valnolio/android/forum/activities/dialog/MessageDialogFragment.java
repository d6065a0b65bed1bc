/*
 * Shows a message dialog with only a confirm button. A factory method packs the title, description
 * and an optional screen name into arguments, and onCreate reads them back. onCreateView inflates
 * a dark or light layout, then fills in the text at the user's font size. onResume reports the
 * screen name using the activity saved in onCreateView, which the fragment lifecycle runs before
 * it, and confirm dismisses the dialog.
 */
package com.valnolio.android.forum.activities.dialog;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;

public class MessageDialogFragment extends DialogFragment implements View.OnClickListener {
    private AQuery raq;
    /**
     * Null means not given; onCreate fills these from the arguments Bundle, so a fragment
     * recreated by the system gets them back as well.
     */
    private String title = null, description = null, ga = null;
    /**
     * Starting value only; onCreateView replaces it with the stored user size before any text is
     * sized.
     */
    private int font = 18;
    private Activity ac;

    // GA
    private final String thisScreenName = "/dialog";

    /**
     * The framework recreates fragments through this no-argument constructor, so settings must
     * travel in the arguments Bundle rather than constructor parameters.
     */
    public MessageDialogFragment() {
        // Empty constructor required for DialogFragment
    }

    public static MessageDialogFragment newInstance(String title, String description) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument form plus ga, which replaces the default screen name reported in
     * onResume.
     */
    public static MessageDialogFragment newInstance(String title, String description, String ga) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("description", description);
        args.putString("ga", ga);
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys give null, which the isEmpty checks later treat the same as an empty
            // string.
            ga = getArguments().getString("ga", null);
            title = getArguments().getString("title", null);
            description = getArguments().getString("description", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(ga))
            BasicTools.initGaScreenNames(ac, ga);
        else
            BasicTools.initGaScreenNames(ac, thisScreenName);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the dialog's own title bar; this has to happen before content is attached, which
        // is why it runs first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view;
        // The theme only picks the layout; both layouts must contain the title, description and
        // confirm ids used below.
        if (BasicTools.isThemeBlack(getActivity()))
            view = inflater.inflate(R.layout.black_message_dialog_fragment, container, false);
        else
            view = inflater.inflate(R.layout.light_message_dialog_fragment, container, false);

        ac = getActivity();
        raq = new AQuery(view);

        // 讀取字型大小
        font = BasicTools.getFontSize(ac);

        // The title is 4 above the base size and the button 1 above, so a base of 18 gives 22 and
        // 19; an empty title or description leaves the layout's default text.
        if (!TextUtils.isEmpty(title))
            raq.id(R.id.title).text(title).textSize((font + 4));

        if (!TextUtils.isEmpty(description))
            raq.id(R.id.description).text(description).textSize(font);

        raq.id(R.id.confirm).clicked(this).textSize(font + 1);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.confirm:
                    // Allowing state loss avoids the exception a plain dismiss throws once the
                    // activity's state has been saved.
                    dismissAllowingStateLoss();
                    break;
            }
        }
    }
}
