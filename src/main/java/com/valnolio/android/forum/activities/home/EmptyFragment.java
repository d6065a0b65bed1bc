package com.valnolio.android.forum.activities.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valnolio.android.forum.databinding.EmptyFragmentBinding;

/**
 * Placeholder page of the tabbed screens (the back tab and entries without an id): it shows only
 * the title it was made with (empty_fragment).
 */
public class EmptyFragment extends Fragment {

    public static EmptyFragment newInstance(String title) {
        // The title goes in the arguments rather than a field, so it survives when the system
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putString("title", title);
        EmptyFragment fragment = new EmptyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view itself.
        EmptyFragmentBinding binding = EmptyFragmentBinding.inflate(inflater, container, false);
        // With no arguments the title is left empty instead of failing.
        binding.title.setText(getArguments() != null ? getArguments().getString("title") : null);
        return binding.getRoot();
    }
}
