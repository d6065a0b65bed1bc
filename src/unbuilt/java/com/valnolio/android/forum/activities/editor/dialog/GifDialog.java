package com.valnolio.android.forum.activities.editor.dialog;

import callbacks.ActionCallback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.databinding.BlackGifDialogFragmentBinding;
import com.valnolio.android.forum.databinding.LightGifDialogFragmentBinding;

import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.M01EventId;

import app.holder.ResourceHolder;

import java.util.ArrayList;
import java.util.HashMap;

import app.click.ClickDispatcher;

import app.compose.dialogs.ResultSubscriber;

import app.categorycache.ScreenTracker;

/**
 * GIF picker DialogFragment.
 *
 * <p>Shows a WebView together with a search field. The page talks back to Java
 * through Mobile01JS (@JavascriptInterface):
 *
 * Web -> Java: Mobile01JS.cover(url) passes the selected GIF to the listener
 * Web -> Java: Mobile01JS.tags(keyword) runs a GIF search
 *
 * Uses GifDialogBinding for the dark and light layouts.
 */
public final class GifDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Must be an ActionCallback, because cover() casts it to one.
     */
    public Object mListener;
    public ResourceHolder mTenorClient;
    public ImageView mBtnClose;
    public EditText mTagsEdit;
    public WebView mWebView;
    public ArrayList mImageResults;

    public BlackGifDialogFragmentBinding darkBinding;

    public LightGifDialogFragmentBinding lightBinding;

    @Override
    // Releases the view bindings.
    public final void onDestroyView() {
        super.onDestroyView();
        darkBinding = null;
        lightBinding = null;
    }

    @Override
    // Marks the lifecycle call as handled and reports the screen view.
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(getActivity(), 1, "/dialog/gif", new HashMap<>());
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        layoutInflater.getClass();

        boolean isBlack = AppConfig.isThemeBlack(activity);
        LinearLayout rootLayout;
        if (isBlack){
            darkBinding = BlackGifDialogFragmentBinding.inflate(layoutInflater);
            mTagsEdit = darkBinding.search;
            mBtnClose = darkBinding.button;
            mWebView = darkBinding.container;
            rootLayout = darkBinding.getRoot();
            rootLayout.getClass();
        }
        else {
            lightBinding = LightGifDialogFragmentBinding.inflate(layoutInflater);
            mTagsEdit = lightBinding.search;
            mBtnClose = lightBinding.button;
            mWebView = lightBinding.container;
            rootLayout = lightBinding.getRoot();
            rootLayout.getClass();
        }

        // A new holder is made for each dialog, so the null checks on it below always pass after
        // this point.
        mTenorClient = new ResourceHolder(activity);

        // When there is no context, neither the default search nor the close-button listener is
        // set up.
        Context ctx = getActivity();
        if (ctx != null) {
            String defaultKeyword = ctx.getString(com.valnolio.android.forum.R.string.tenor_default_keyword);
            defaultKeyword.getClass();

        if (mTenorClient != null){
            // The dialog starts with results for the default keyword, before the user types
            // anything.
            mTenorClient.searchGifs(defaultKeyword, new ResultSubscriber(0, this));
        }
            mBtnClose.setOnClickListener(new ClickDispatcher(5, this));
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(rootLayout);
        AlertDialog dialog = dialogBuilder.create();
        dialog.getClass();
        return dialog;
    }


    @Override
    public final void onClick(View v) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Full width, height wrapping the content
        Dialog dialog = getDialog();
        // The dialog can be null here, so the window is resized only if it exists. The result is
        // full width, with height wrapping the content.
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * WebView <-> Java bridge class.
     *
     * Exposed methods (JS calls directly):
     * tags(String) search GIFs by tag keyword
     * cover(String) user selected a GIF, URL passed to the listener and dialog closed
     */
    public final class Mobile01JS {
        // Called by JavaScript with a search keyword.
        @JavascriptInterface
        public final void tags(String keyword) {
            // Calls that arrive once no context is available are dropped.
            Context ctx = GifDialog.this.getActivity();
            if (ctx == null) return;

            // An empty keyword starts no search, so the current results stay on screen.
            if (TextUtils.isEmpty(keyword)) return;

            if (mTenorClient != null){
                mTenorClient.searchGifs(keyword, new ResultSubscriber(0, GifDialog.this));
            }
        }

        // Called by JavaScript with the selected GIF URL.
        // Passes it to the listener, then closes the dialog.
        @JavascriptInterface
        public final void cover(String url) {
            Context ctx = GifDialog.this.getActivity();
            if (ctx == null) return;

            // Without a listener the selection is ignored and the dialog stays open.
            if (GifDialog.this.mListener != null) {
                Object listener = GifDialog.this.mListener;
                if (listener != null) {
                    ((ActionCallback) listener).notifyMessage(url, M01EventId.GIF, null);
                    try {
                        // Any exception from closing is swallowed, so it never reaches the
                        // JavaScript caller.
                        GifDialog.this.dismiss();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }


}
