/*
 * Click handler for the site-event dialog. Any nonzero action simply dismisses, and action 0 opens
 * the event's URL with a VIEW intent and then dismisses. If the event or its URL is missing, the
 * tap does nothing and the dialog stays open. Each path returns early when the fragment's activity
 * is null, and dismiss errors are logged rather than rethrown.
 */
package app.dialog4;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.log.Logger2;
import com.valnolio.android.forum.bean.SiteEvent;

public final class SiteEventClickListener implements View.OnClickListener {
    public final int action;
    public final SiteEventDialogFragment fragment;

    public SiteEventClickListener(SiteEventDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (action != 0) {
            SiteEventDialogFragment owner = this.fragment;
            if (owner.activity != null) {
                try {
                    owner.dismiss();
                } catch (Exception e) {
                    Logger2.errorWithCause(e, "SiteEventDialog dismiss 失敗");
                }
            }
        } else {
            SiteEventDialogFragment owner = this.fragment;
            Activity act = owner.activity;
            if (act != null) {
                SiteEvent event = owner.event;
                // A non-empty URL produces a VIEW intent carrying that Uri, while a null or "" URL
                // skips both the launch and the dismiss.
                if (event != null && !TextUtils.isEmpty(event.getUrl())) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri = Uri.parse(event.getUrl());
                    intent.setData(uri);
                    act.startActivity(intent);
                    // Checks activity again before dismissing, now that startActivity has run.
                    if (owner.activity != null) {
                        try {
                            owner.dismiss();
                        } catch (Exception e) {
                            Logger2.errorWithCause(e, "SiteEventDialog dismiss 失敗");
                        }
                    }
                }
            }
        }
    }
}
