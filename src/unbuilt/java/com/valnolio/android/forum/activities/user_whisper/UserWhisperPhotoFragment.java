/*
 * Displays one photo as a page of the whisper photo pager. newInstance stores the photo string in
 * the arguments bundle under the key photo, and onCreate reads it back. onCreateView inflates the
 * layout and loads that photo into photoView, passing a drawable resource along with it. The
 * binding lives only between onCreateView and onDestroyView.
 */
package com.valnolio.android.forum.activities.user_whisper;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.PhotoFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class UserWhisperPhotoFragment extends ForumControlFragment {
    private Activity activity;
    private PhotoFragmentBinding binding;

    private String photo = null;

    /**
     * Passing the value through arguments lets the fragment get its photo back when the system
     * recreates it from the saved arguments.
     */
    public static UserWhisperPhotoFragment newInstance(String photo) {
        Bundle args = new Bundle();
        args.putString("photo", photo);

        UserWhisperPhotoFragment fragment = new UserWhisperPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            photo = args.getString("photo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the no-parent inflate overload, so container is ignored and the root gets no layout
        // params from it.
        this.binding = PhotoFragmentBinding.inflate(getLayoutInflater());
        // activity must be set before init, which passes it to the image loader.
        this.activity = getActivity();
        init();
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // GA
        UtilGA.SendScreenName(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Returns the string read in onCreate; it is null before then, or when the arguments held no
     * photo.
     */
    public String getPhoto() {
        return photo;
    }

    private void init() {
        // Returns early when there is no live binding; on the call from onCreateView the binding
        // has just been created.
        if (binding == null) {
            return;
        }
        Mobile01UiTools.setImage(activity, binding.photoView, photo, R.drawable.mobile01_image);
    }
}
