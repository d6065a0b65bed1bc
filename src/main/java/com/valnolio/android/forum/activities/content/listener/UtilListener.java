/*
 * Click handler for a topic detail screen. A click on the reply_full view opens the editor
 * activity in reply mode for the current topic, and every other view id is ignored.
 */
package com.valnolio.android.forum.activities.content.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.TopicDetailBean;

public class UtilListener implements View.OnClickListener {

    private Activity ac = null;
    private TopicDetailBean detailBean = null;

    public UtilListener(Activity ac, TopicDetailBean detailBean) {
        this.ac = ac;
        this.detailBean = detailBean;
    }

    @Override
    public void onClick(View v) {
        // A missing activity, view or topic data turns the click into a no-op.
        if (ac == null || v == null || detailBean == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.reply_full:
                // The editor is resolved by class name, so renaming or moving that class breaks
                // this launch without a compile error.
                Intent intent = new Intent().setClassName(ac, "com.valnolio.android.forum.activities.editors.EditorActivity");
                intent.putExtra("mode", "reply");
                intent.putExtra("fid", detailBean.getFid());
                intent.putExtra("tid", String.valueOf(detailBean.getTid()));
                // The reply's outcome comes back to this activity's onActivityResult under request
                // code 2025; tid is sent as a string, while fid keeps the type getFid returns.
                ac.startActivityForResult(intent, 2025);
                break;
            default:
                break;
        }
    }
}
