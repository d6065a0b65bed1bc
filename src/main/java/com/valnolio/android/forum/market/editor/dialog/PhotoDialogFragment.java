/*
 * Shows a dialog with a two-column grid of photos from its arguments bundle and forwards a tapped
 * photo to a PhotoClick callback. newInstance stores the index and the list in the arguments, and
 * onCreate reads them back. onCreateView hands the callback current at that moment to the adapter,
 * so setPhotoClick must be called before the view is created for taps to be delivered. The
 * callback is not kept in the arguments, so a recreated fragment ignores taps. onStart sizes the
 * window, and the cancel view dismisses the dialog even after state has been saved.
 */
package com.valnolio.android.forum.market.editor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.market.editor.adapter.PhotoDialogAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import java.util.ArrayList;

public class PhotoDialogFragment extends DialogFragment implements View.OnClickListener {

    private ImageView cancel = null;
    private RecyclerView recycler = null;
    private PhotoDialogAdapter adapter = null;
    private Dialog dialog = null;
    private Activity ac = null;
    /**
     * Index returned unchanged with every click. It is not the grid row that was tapped.
     */
    private int position = 0;
    private ArrayList<MarketImage> photos = null;


    public static PhotoDialogFragment newInstance(int position, ArrayList<MarketImage> photos) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        // Kept in the arguments so that the list survives the fragment being recreated;
        // MarketImage must therefore be Parcelable.
        bundle.putParcelableArrayList("photos", photos);
        PhotoDialogFragment dialog = new PhotoDialogFragment();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Read only when the adapter is built in onCreateView, so later changes do not reach an
     * existing adapter.
     */
    private PhotoClick click = null;

    public PhotoDialogFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Position defaults to 0. Photos stay null if the key is absent.
            position = bundle.getInt("position", 0);
            photos = bundle.getParcelableArrayList("photos");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        (dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog has its content, so these window settings are the
        // ones in force when it shows.
        dialog = getDialog();
        if (dialog != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // Full screen width, with height following the content; the transparent background
                // lets the layout's own shape show.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view;
        if (KeepParamTools.isNight(getActivity())) {
            view = inflater.inflate(R.layout.black_photo_dialog, container, false);
        } else {
            view = inflater.inflate(R.layout.light_photo_dialog, container, false);
        }
        recycler = view.findViewById(R.id.recycler);
        cancel = view.findViewById(R.id.cancel);
        ac = getActivity();
        // The adapter receives the callback and the index as they are now.
        adapter = new PhotoDialogAdapter(ac, click, position, photos);
        // Two columns, matching the adapter's half-width thumbnail size.
        M01GridLayoutManager grid = new M01GridLayoutManager(ac, 2);
        recycler.setLayoutManager(grid);
        recycler.setAdapter(adapter);
        recycler.setNestedScrollingEnabled(true);
        boolean night = KeepParamTools.isNight(ac);
        if (night) {
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        } else {
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
        cancel.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the cancel view closes the dialog.
        if ((view == null) || !(view.getId() == R.id.cancel)) {
            return;
        }
        dismissDialog();
    }

    private void dismissDialog() {
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws after
        // state is saved. Any other exception is printed rather than passed up.
        try {
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Must be called before the dialog's view is created, or taps are never delivered.
     */
    public void setPhotoClick(PhotoClick click) {
        this.click = click;
    }

    public interface PhotoClick {

        /**
         * The position argument is the index the fragment was created with, not the tapped item's
         * index.
         */
        public void click(int position, MarketImage image);
    }

}
