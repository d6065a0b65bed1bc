/*
 * Shows a small drop-down menu under an anchor view for one message, with a read/unread toggle and
 * a delete action. init inflates the layout, wires both buttons through initButton and opens a
 * PopupWindow. Tapping either button closes the popup and passes the tapped view's id to the
 * caller's consumer, which decides what to do.
 */
package com.valnolio.android.forum.activities.messages.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MessageItem;

import io.reactivex.rxjava3.functions.Consumer;

public class MessagesMorePopup {

    private final Activity ac;
    private final LayoutInflater inflater;
    private final int popupLayout = R.layout.messages_more_popup;
    /**
     * Set by init and cleared by the click handler; it lets the shared handler close whichever
     * window is currently showing.
     */
    private PopupWindow popup;

    public MessagesMorePopup(final Activity activity) {
        this.ac = activity;
        this.inflater = LayoutInflater.from(ac);
    }

    public void init(View anchorView, Consumer<Integer> consumer, MessageItem item) {
        // Any missing input returns before anything is inflated, so no popup appears.
        if (ac == null || consumer == null || item == null) return;
        View popView = inflater.inflate(popupLayout, null);

        TextView read = popView.findViewById(R.id.switch_read);
        TextView delete = popView.findViewById(R.id.delete);

        initButton(consumer, read, true);
        initButton(consumer, delete, true);

        // The label offers the opposite state: a message that is already read shows the "unread"
        // text, and an unread one shows "read".
        read.setText(item.isRead() ? R.string.messages_more_switch_unread : R.string.messages_more_switch_read);
        // This must come after initButton, which has just made the button visible; it hides the
        // toggle when item.isToMember() is true, leaving only delete.
        read.setVisibility(item.isToMember() ? View.GONE : View.VISIBLE);

        try {
            int color = ContextCompat.getColor(ac, android.R.color.transparent);

            popup = new PopupWindow(ac);
            popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popup.setContentView(popView);
            popup.setBackgroundDrawable(new ColorDrawable(color));
            popup.setOutsideTouchable(false);
            popup.setFocusable(true);
            popup.showAsDropDown(anchorView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The handler closes and clears the popup first, then calls the consumer with view.getId(),
     * either R.id.switch_read or R.id.delete; anything the consumer throws is printed rather than
     * passed on.
     */
    private void initButton(Consumer<Integer> consumer, TextView view, boolean isEnabled) {
        view.setOnClickListener(v -> {
            try {
                if (popup != null) {
                    popup.dismiss();
                    popup = null;
                }
                consumer.accept(view.getId());
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        view.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }
}
