/*
 * Holds a topic detail row whose WebView is inflated lazily from a ViewStub. The constructor
 * creates a view controller bound to this holder and registers it on the fragment's view
 * lifecycle. ensureWebView inflates the stub at most once and reports whether a WebView is
 * available.
 */
package app.ui.topicdetail;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.s_2;

import app.compose5.WhisperListFragment;
import app.log.Logger2;
import app.topic.TopicDetailViewController;
import app.forum.ui.TopicDetailFragment;

import com.valnolio.android.forum.activities.content.model.TopicDetailModel;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.valnolio.android.forum.R;

public final class WebViewHolder extends ViewHolder {
    public static final int INITIAL_FLAG = 0;

    public final TopicDetailViewController controller;

    public ViewStub webViewStub;
    public WebView webView = null;

    public boolean loaded;
    public boolean failed;

    public WebViewHolder(
            Activity activity,
            TopicDetailFragment parent,
            View itemView,
            RecyclerView recyclerView,
            TopicDetailModel topicDetailHolder,
            s_2 multiInstanceClient,
            WhisperListFragment topicDetailAdapter
    ) {
        super(itemView);

        // loaded and failed start false, and no method in this class changes them.
        loaded = false;
        failed = false;
        webView = null;

        webViewStub = itemView.findViewById(R.id.webview_stub);

        controller = new TopicDetailViewController(
                activity
                , recyclerView
                , topicDetailHolder
                , this
                , multiInstanceClient
                , topicDetailAdapter
        );
        LifecycleOwner viewLifecycleOwner = parent.getViewLifecycleOwner();
        viewLifecycleOwner.getLifecycle();
        // getViewLifecycleOwner throws when the fragment has no view, so the holder must be built
        // while the fragment's view exists.
        viewLifecycleOwner.getLifecycle().addObserver(controller);
    }

    public final boolean ensureWebView() {
        // A WebView from an earlier call is reused, so the stub is inflated at most once.
        if (webView != null) return true;
        if (webViewStub == null) return false;
        try {
            View inflated = webViewStub.inflate();
            webView = inflated.findViewById(R.id.webview);
            // The stub is cleared because a ViewStub can only be inflated once; from here on, the
            // result depends only on webView.
            webViewStub = null;
            // If the inflated layout has no webview id, this returns false, and later calls also
            // return false because the stub is gone.
            return webView != null;
        } catch (Exception e) {
            // Inflation errors are logged and reported as false; the stub reference is kept, so a
            // later call tries again.
            Logger2.errorWithCause(e, "TopicDetailViewHolder WebView inflate failed");
            return false;
        }
    }
}
