/*
 * Shows a set of photos in a grid inside a dialog, with a cancel button that dismisses it.
 * onCreate reads the starting position and photo list from the arguments, onCreateView inflates a
 * black or light layout by theme and copies those values, plus listener, into a new PhotoAdapter,
 * and onStart sizes and centres the window. listener must be assigned before the view is created,
 * because its value is copied into the adapter at that point.
 */
package market.photo;

import app.forum.tasks.JsonEncoder;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.graphics.Color;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import java.util.ArrayList;

import sellelin.PhotoAdapter;

public class PhotoDialogFragment extends DialogFragment implements View.OnClickListener {
    public RecyclerView recyclerView;
    public ImageView cancelButton;
    public FragmentActivity activity;
    public int position;
    public JsonEncoder listener = null;
    public ArrayList photos = null;
    public PhotoAdapter adapter = null;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, position stays 0 and photos stays null, and the adapter receives
        // those values unchanged.
        if (args != null) {

            position = args.getInt("position", 0);
            photos = args.getParcelableArrayList("photos");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same no-title feature is also requested in onCreateDialog, so the window has no
        // title however the dialog was created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = null;
        if (AppConfig.isThemeBlack(getActivity())) {
            view = inflater.inflate(R.layout.black_photo_dialog, container, false);
        } else {
            view = inflater.inflate(R.layout.light_photo_dialog, container, false);
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        cancelButton = (ImageView) view.findViewById(R.id.cancel);
        activity = getActivity();
        adapter = new PhotoAdapter();
        adapter.recyclerView = null;
        adapter.activity = activity;
        adapter.listener = listener;
        // The starting position is handed to the adapter as its clickTag, and adapter.spacing is
        // taken from AppConfig.getFontScale for this activity.
        adapter.clickTag = position;
        adapter.images = photos;
        adapter.spacing = AppConfig.getFontScale(activity);
        // The layout manager is built with 2 and set before the adapter.
        M01GridLayoutManager manager = new M01GridLayoutManager(2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(true);

        // The theme is checked again so the grid's background colour matches the layout chosen
        // above.
        if (AppConfig.isThemeBlack(activity)) {
            recyclerView.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recyclerView.setBackgroundResource(R.color.mockup_light_background5);
        }

        cancelButton.setOnClickListener(this);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is kept in the field here; onStart later replaces it with getDialog's value.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (v == null &&
                v.getId() != R.id.cancel) {
            return;
        }
        // Any exception from dismiss is printed and swallowed, so a tap never crashes the screen.
        try {
            dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart because the dialog's window exists by then; a
        // missing dialog or window leaves the defaults in place.
        dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Center the dialog on the screen
                window.setGravity(Gravity.CENTER);

                // Full width, height wrapping the content
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                // Transparent background
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
