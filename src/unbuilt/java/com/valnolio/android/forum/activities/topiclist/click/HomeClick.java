/*
 * Returns to HomeActivity with a fade; FLAG_ACTIVITY_CLEAR_TOP brings an existing instance forward
 * and finishes the activities above it instead of stacking a new copy.
 */
package com.valnolio.android.forum.activities.topiclist.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.activities.HomeActivity;

public class HomeClick implements View.OnClickListener {

    private final Activity ac;

    public HomeClick(Activity activity) {
        ac = activity;
    }

    @Override
    public void onClick(View view) {
        if (ac == null) return;
        Intent intent = new Intent(ac, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
