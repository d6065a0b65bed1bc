/*
 * Handles the result of a whisper request in one of two ways, chosen by the mode given at
 * construction, and reads the fragment's host activity each time it needs a context. In mode 0, a
 * WhisperDetail answer with status 200 opens a chooser dialog of edit, delete and share whose
 * clicks go to an ActionClickListener. Any other mode-0 answer shows a toast, and completion stops
 * the fragment's refresh indicator. Any other mode treats the answer as a send result: success
 * shows a toast and posts a TimestampedCount event on the default EventBus, and failure toasts the
 * server's description.
 */
package whisper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.api.helper.ApiHelper;
import app.compose.dialogs.ActionClickListener;
import app.model.TimestampedCount;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PostWhisper;
import com.valnolio.android.forum.bean.WhisperDetail;
import com.valnolio.android.forum.bean.WhisperDetailItem;
import com.valnolio.android.forum.tools.BeanSubscriber;

import org.greenrobot.eventbus.EventBus;

public final class WhisperCallback extends BeanSubscriber {

    /**
     * Zero selects the detail and chooser path; every other value selects the send-result path in
     * onMetaBean and the base completion in onComplete.
     */
    public final int mode;

    public final UserWhisperFragment fragment;

    public WhisperCallback(UserWhisperFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {

        String msg;
        switch(this.mode) {
            case 0:
                int statusCode = ApiHelper.getMetaStatusCode(bean);
                int OK = 200;
                // Both the 200 status and the WhisperDetail type are required, so a 200 answer of
                // another bean type still ends in the toast branch.
                if (statusCode == OK && bean instanceof WhisperDetail) {
                    WhisperDetail whisperDetail = (WhisperDetail) bean;
                    WhisperDetailItem item = whisperDetail.getResponse();
                    Activity host = this.fragment.host;
                    // When the host is gone, finishing or the item is null, the method returns
                    // without a dialog or a toast.
                    boolean isHostAlive = host != null && !host.isFinishing();
                    if (isHostAlive && item != null) {

                        Context context = this.fragment.host;
                        String labelEdit = context != null ? context.getString(R.string.label_edit) : null;
                        Context context2 = this.fragment.host;
                        String labelDelete = context2 != null ? context2.getString(R.string.label_delete) : null;
                        Context context3 = this.fragment.host;

                        String labelShare = context3 != null ? context3.getString(R.string.label_share) : null;

                        String NULL_STR = "";
                        // Missing labels become empty strings so the array always has three
                        // entries; their order of edit, delete and share sets the item index that
                        // the dialog passes to the listener.
                        CharSequence[] cs = new CharSequence[]{labelEdit == null ? NULL_STR : labelEdit,
                                                labelDelete == null ? NULL_STR : labelDelete,
                                                labelShare == null ? NULL_STR : labelShare};


                        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.host);
                        builder.setTitle(R.string.choose_action);
                        ActionClickListener listener = new ActionClickListener(this.fragment, item, this, 3);
                        builder.setItems(cs, listener);
                        // The cancel button has no listener of its own, so pressing it just
                        // dismisses the dialog.
                        builder.setNegativeButton(R.string.cancel, null);
                        AlertDialog chooserDialog = builder.create();
                        chooserDialog.show();
                    }
                    return;
                } else {

                    // The server's description is preferred, and the generic load-failed text is
                    // used only when that description is null or empty.
                    msg = ApiHelper.getMetaDescription(bean);
                    if (TextUtils.isEmpty(msg)) {
                        Context context = this.fragment.host;
                        msg = context != null ? context.getString(R.string.message_load_failed) : null;
                    }
                    Toast.makeText(this.fragment.host,
                            msg, Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                UserWhisperFragment fragment = this.fragment;
                Activity host2 = fragment.host;
                // The rest runs only when toastError returns true; a false result ends the method
                // here.
                if (!Mobile01UiTools.toastError(host2, bean, R.string.string_send_fail)) {
                    return;
                }
                int statusCode2 = ApiHelper.getMetaStatusCode(bean);
                msg = ApiHelper.getMetaDescription(bean);
                // Both 200 and 201 count as success, but only when the answer is a PostWhisper.
                if ((statusCode2 == 200 || statusCode2 == 201) && bean instanceof PostWhisper) {
                    Activity host3 = fragment.host;
                    int stringId3 = R.string.user_whisper_delete_finish;

                    Toast.makeText(host3, stringId3, Toast.LENGTH_LONG).show();


                    PostWhisper bean2 = (PostWhisper) bean;

                    // The event carries the fixed code 6600 and the id taken from the response,
                    // and every subscriber on the default bus receives it.
                    TimestampedCount event = new TimestampedCount(6600,
                            bean2.getId());
                    EventBus.getDefault().post(event);
                } else {
                    // A failure with an empty description shows nothing.
                    if (!TextUtils.isEmpty(msg)) {
                        Toast.makeText(fragment.host, msg, Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onComplete() {
        // Mode 0 replaces the base completion with stopping the refresh indicator.
        switch(this.mode) {
            case 0:
                UserWhisperFragment userWhisperFragment = this.fragment;
                userWhisperFragment.setRefreshing(false);
                return;
            default:
                super.onComplete();
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        // Both branches do the same thing: every item is cast to DefaultMetaBean, so any other
        // type throws ClassCastException.
        switch (this.mode) {
            case 0:
                onMetaBean((DefaultMetaBean) obj);
                return;
            default:
                onMetaBean((DefaultMetaBean) obj);
                return;
        }
    }
}
