/*
 * Binds one excluded-forum item into an ExcludeViewHolder and handles its delete button. fillData
 * writes the category title and forum name and attaches a click listener. A tap opens a
 * confirmation dialog, and confirming sends a delete request through AccountPostAPIV6. On a
 * success code the controller posts an ExcludeEvent on the default EventBus so listeners can
 * react; otherwise the server's error message is shown in a toast.
 */
package com.valnolio.android.forum.activities.exclude.viewcontroller;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.exclude.dialog.event.ExcludeEvent;
import com.valnolio.android.forum.activities.exclude.viewholder.ExcludeViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ExcludeForumItem;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.AccountPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import org.greenrobot.eventbus.EventBus;

public class ExcludeViewController {

    private final Activity ac;
    private final ExcludeViewHolder holder;
    /**
     * Set by the first fillData that passes the checks; after that the controller ignores further
     * items, so each controller binds a single item.
     */
    private boolean done = false;

    public ExcludeViewController(Activity ac, ExcludeViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(ExcludeForumItem item) {
        if (ac == null ||
                this.holder == null ||
                item == null ||
                done) {

            return ;
        }

        done = true;

        Mobile01UiTools.setText(this.holder.title, item.getCatTitle(), false);
        Mobile01UiTools.setText(this.holder.subtitle, item.getForumName(), false);

        // The listener captures this item, so the forum id sent on delete is the one bound here.
        this.holder.delete.setOnClickListener(new OnClick(item));
    }

    private class OnClick implements View.OnClickListener {

        private final ExcludeForumItem item;
        public OnClick(ExcludeForumItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (ac == null || item == null) {
                return ;
            }

            // A failure while building or showing the dialog is printed here instead of
            // propagating out of the click handler.
            try {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ac);
                alertDialog.setTitle(R.string.tooltip_menu_title);
                alertDialog.setMessage(R.string.label_exclude_delete_description);
                alertDialog.setCancelable(true);
                alertDialog.setPositiveButton(R.string.message_confirm, (dialog, which) -> {
                    delete();
                    dialog.dismiss();
                });
                alertDialog.setNegativeButton(R.string.message_cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
                alertDialog.create().show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void delete() {
            AccountPostAPIV6 accountPostAPIV6 = new AccountPostAPIV6(ac);
            // Sends the "del" action with this item's forum id; the result arrives in onNext
            // below.
            accountPostAPIV6.postExcludeForumMGT("del", item.getForumId(),
                    new UtilDoUI() {
                        @Override
                        public void onNext(DefaultMetaBean item) {
                            super.onNext(item);
                            int code = RetrofitToolsV6.getCheckCode(item);
                            switch (code) {
                                // Both 200 and 201 count as success; any other code from
                                // getCheckCode falls through to the toast with the server's error
                                // text.
                                case 200:
                                case 201:
                                    // The event carries null, so listeners react to its arrival
                                    // rather than to a payload.
                                    EventBus.getDefault().post(new ExcludeEvent(null));
                                    break;
                                default: {
                                    String errorMessage = RetrofitToolsV6.getErrorMessage(item);
                                    Toast.makeText(ac, errorMessage, Toast.LENGTH_LONG).show();
                                    break;
                                }
                            }
                        }
                    });
        }
    }
}
