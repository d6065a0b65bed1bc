/*
 * Connects ContentFragment's annotated fields to views in its inflated layout and clears them
 * again. The constructor looks up six views by id in the source view and assigns each one to the
 * fragment. unbind nulls the same fields and drops the reference to the fragment, so it can
 * succeed only once.
 */
package com.valnolio.android.forum.activities.tour.content;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.ObservableWebView;

public class ContentFragment_ViewBinding implements Unbinder {
    private ContentFragment target;

    /**
     * Each lookup throws if the id is absent or the view has a different type, so both fragment
     * layouts must define all six ids.
     */
    public ContentFragment_ViewBinding(ContentFragment target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ObservableWebView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.replyFull = Utils.findRequiredViewAsType(source, R.id.reply_full, "field 'replyFull'", ImageView.class);
        target.replyBar = Utils.findRequiredViewAsType(source, R.id.reply_bar, "field 'replyBar'", LinearLayout.class);
        target.replySubmit = Utils.findRequiredViewAsType(source, R.id.reply_submit, "field 'replySubmit'", M01TextView.class);
        target.replyText = Utils.findRequiredViewAsType(source, R.id.reply_text, "field 'replyText'", EditText.class);
    }

    @Override
    public void unbind() {
        ContentFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.swipe = null;
        target.replyFull = null;
        target.replyBar = null;
        target.replySubmit = null;
        target.replyText = null;
    }
}
