/*
 * When the full-reply button is clicked, opens the content editor in reply mode with the topic's
 * forum and topic ids; clicks on other views are ignored.
 */
package com.valnolio.android.forum.activities.tour.detail.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.tour.detail.event.TourEvent;

public class UtilListener implements View.OnClickListener {

    private final Activity ac;

    private final TourEvent tour;

    public UtilListener(Activity ac, TourEvent tour){
        this.ac = ac;
        this.tour = tour;
    }

    @Override
    public void onClick(View v) {
        if(ac == null || v == null || tour == null){
            return;
        }
        if(v.getId() == R.id.reply_full){
            Intent intent = new Intent(ac, ContentEditorActivity.class);
            intent.putExtra("mode", "reply");
            intent.putExtra("fid", tour.getFid());
            intent.putExtra("tid", String.valueOf(tour.getTid()));
            // The result returns to the activity's onActivityResult under request code 2025, so
            // both sides must use the same value.
            ac.startActivityForResult(intent, 2025);
        }
    }
}
