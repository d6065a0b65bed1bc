/*
 * A scroll listener that hides the ImageView held in its editor state's e field on any scroll,
 * whatever the direction or distance.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.ee1;

public final class ScrollImageHider implements View.OnScrollChangeListener {

    public final ee1 editorState;

    public ScrollImageHider(ee1 editorState) {
        this.editorState = editorState;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // When that field is null the scroll is ignored.
        ImageView imageView = this.editorState.e;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }
}
