/*
 * Shows a GIF picker dialog made of a search field, a search button and a WebView, using the dark
 * or light layout depending on the app theme. When the dialog is created it starts a GIF search
 * with the default keyword string resource and passes this dialog to a ResultSubscriber. The inner
 * Mobile01JS class has JavaScript-callable methods: cover sends a picked link to the listener as a
 * GIF event and closes the dialog, and tags starts a new search. Both methods depend on activity
 * and tenorClient, which are set in onCreateDialog, so they do nothing before that.
 */
package com.valnolio.android.forum.activities.content_editor.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.GifDialogBinding;

import app.click.ClickDispatcher;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.M01EventId;

import app.holder.ResourceHolder;

import java.util.ArrayList;
import java.util.HashMap;

import app.compose.dialogs.ResultSubscriber;

import editor.toolbar.ContentEditorToolbar;

import app.categorycache.ScreenTracker;

public class ContentEditGifDialog extends DialogFragment implements View.OnClickListener {
    //Fields
    public WebView gifWebView;
    public EditText searchInput;
    public ImageView searchButton;

    public ResourceHolder tenorClient;
    public FragmentActivity activity;
    public ArrayList tagList = null;

    /**
     * Receives picked GIF links. It is not assigned here, and while it is null, cover ignores a
     * pick and the dialog stays open.
     */
    public ContentEditorToolbar listener = null;

    // Reports the GIF dialog screen to tracking.
    @Override
    public void onResume() {
        // This runs on every resume, so coming back to the dialog reports the screen again, with
        // an empty parameter map.
        super.onResume();
        HashMap<String, String> params = new HashMap<>();
        ScreenTracker.trackScreen(activity, 1, "/dialog/gif", params);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        LinearLayout rootView = null;

        // Both branches bind the same four views; only the inflated layout differs with the theme.
        if (AppConfig.isThemeBlack(getActivity())) {
            GifDialogBinding binding = GifDialogBinding.inflateBlackGif(inflater);
            searchInput = binding.search;
            searchButton = binding.button;
            gifWebView = binding.container;
            rootView = binding.rootLayout;
        } else {
            GifDialogBinding binding = GifDialogBinding.inflateLightGif(inflater);
            searchInput = binding.search;
            searchButton = binding.button;
            gifWebView = binding.container;
            rootView = binding.rootLayout;
        }

        // Set after inflation; the JavaScript callbacks below check it and do nothing while it is
        // null.
        activity = getActivity();
        tenorClient = new ResourceHolder(activity);

        if ( activity != null ) {

            String tag = activity.getString(R.string.tenor_default_keyword);

            // The first search runs once each time the dialog is created, using the default
            // keyword string resource.
            tenorClient.searchGifs(tag, new ResultSubscriber(6, this));

            searchButton.setOnClickListener(new ClickDispatcher(23, this));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);

        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Placed in onStart, when the dialog's window exists: it stretches the dialog to full
            // width and lets the height follow the content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    public class Mobile01JS {

        @JavascriptInterface
        public void cover(final String link) {

            if (activity != null && listener != null) {
                // The link goes to the listener before dismissing, and any exception thrown by
                // dismiss is caught and ignored.
                listener.notifyMessage(link, M01EventId.GIF, null);
                try{dismiss();}catch(Exception e){}
            }
        }

        @JavascriptInterface
        public void tags(String searchKey) {

            if (activity != null && tenorClient != null) {
                // A null or empty key is ignored, so the current results stay on screen.
                if (!TextUtils.isEmpty(searchKey)) {
                    tenorClient.searchGifs(searchKey, new ResultSubscriber(6, ContentEditGifDialog.this));
                }
            }
        }
    }
}
