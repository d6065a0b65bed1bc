/*
 * Finds each view that RichComposeActivity uses under a given root view and assigns it to the
 * matching activity field, then sets those fields back to null in unbind. It follows ButterKnife's
 * Unbinder contract: construct it once after the activity's content view is set, and call unbind
 * at most once.
 */
package com.valnolio.android.forum.activities.editors;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;
import com.valnolio.android.forum.tools.ObservableWebView;

public class RichComposeActivity_ViewBinding implements Unbinder {
    private RichComposeActivity target;

    /**
     * Searches from the window's decor view, so the activity's content must already be set when
     * this runs.
     */
    @UiThread
    public RichComposeActivity_ViewBinding(RichComposeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RichComposeActivity_ViewBinding(RichComposeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not found or the view is not of the given
        // class. The quoted field description is used in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", EditText.class);
        target.subjectLine = Utils.findRequiredViewAsType(source, R.id.subject_line, "field 'subjectLine'", LinearLayout.class);
        target.cName = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'cName'", M01TextView.class);
        target.cArrow = Utils.findRequiredViewAsType(source, R.id.c_arrow, "field 'cArrow'", ImageView.class);
        target.fName = Utils.findRequiredViewAsType(source, R.id.f_name, "field 'fName'", M01TextView.class);
        target.categoryHint = Utils.findRequiredViewAsType(source, R.id.category_hint, "field 'categoryHint'", M01TextView.class);
        target.hintArrow = Utils.findRequiredViewAsType(source, R.id.hint_arrow, "field 'hintArrow'", ImageView.class);
        target.categoryBox = Utils.findRequiredViewAsType(source, R.id.category_box, "field 'categoryBox'", LinearLayout.class);
        // The editor field is typed as ObservableWebView, so the layout must declare that class
        // for this id.
        target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", ObservableWebView.class);
        target.composePic = Utils.findRequiredViewAsType(source, R.id.compose_pic, "field 'composePic'", ImageView.class);
        target.composeCamera = Utils.findRequiredViewAsType(source, R.id.compose_camera, "field 'composeCamera'", ImageView.class);
        target.composeEmoji = Utils.findRequiredViewAsType(source, R.id.compose_emoji, "field 'composeEmoji'", ImageView.class);
        target.composeGif = Utils.findRequiredViewAsType(source, R.id.compose_gif, "field 'composeGif'", TextView.class);
        target.composeColorNow = Utils.findRequiredViewAsType(source, R.id.compose_color_now, "field 'composeColorNow'", LinearLayout.class);
        target.composeColors = Utils.findRequiredViewAsType(source, R.id.compose_colors, "field 'composeColors'", FrameLayout.class);
        target.composeBold = Utils.findRequiredViewAsType(source, R.id.compose_bold, "field 'composeBold'", ImageView.class);
        target.composeItalic = Utils.findRequiredViewAsType(source, R.id.compose_italic, "field 'composeItalic'", ImageView.class);
        target.composeUnderline = Utils.findRequiredViewAsType(source, R.id.compose_underline, "field 'composeUnderline'", ImageView.class);
        target.composeLink = Utils.findRequiredViewAsType(source, R.id.compose_link, "field 'composeLink'", ImageView.class);
        target.composeVideo = Utils.findRequiredViewAsType(source, R.id.compose_video, "field 'composeVideo'", ImageView.class);
        target.composeHtml = Utils.findRequiredViewAsType(source, R.id.compose_html, "field 'composeHtml'", ImageView.class);
        target.menubar = Utils.findRequiredViewAsType(source, R.id.menubar, "field 'menubar'", HorizontalScrollView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.composeAlbum = Utils.findRequiredViewAsType(source, R.id.compose_album, "field 'composeAlbum'", ImageView.class);
        target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.upload_progress, "field 'uploadProgress'", ProgressBar.class);
        target.toolbar2 = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field cleared first. A second unbind then sees null
        // and throws instead of clearing the fields again.
        RichComposeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the bound views. @CallSuper
        // requires any override to call this method.
        target.toolbar = null;
        target.subject = null;
        target.subjectLine = null;
        target.cName = null;
        target.cArrow = null;
        target.fName = null;
        target.categoryHint = null;
        target.hintArrow = null;
        target.categoryBox = null;
        target.editor = null;
        target.composePic = null;
        target.composeCamera = null;
        target.composeEmoji = null;
        target.composeGif = null;
        target.composeColorNow = null;
        target.composeColors = null;
        target.composeBold = null;
        target.composeItalic = null;
        target.composeUnderline = null;
        target.composeLink = null;
        target.composeVideo = null;
        target.composeHtml = null;
        target.menubar = null;
        target.recycler = null;
        target.composeAlbum = null;
        target.uploadProgress = null;
        target.toolbar2 = null;
    }
}
