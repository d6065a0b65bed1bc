/*
 * Subscriber for house API responses in the content editor, with two modes sharing one
 * EditorHelper. Mode 1 (any nonzero value) receives a HouseStatus, stores it in the model and
 * enables or disables the house menu item. For an edit of a sale or rent topic it then requests
 * house/info.php and passes a new mode-0 callback. Mode 0 stores the resulting HouseResponse and
 * calls onHouseLoaded, or clears it and shows a toast. Both modes come in through onNext, which
 * hands each value to onMetaBean.
 */
package editor.toolbar;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import app.account.request.HouseRequest;
import app.account.request.HouseServiceHolder;
import editing.EditorHelper;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.tools.BeanSubscriber;

import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;

import network.ApiClient;

import java.util.HashMap;

public final class HouseCallback extends BeanSubscriber {
    public final int mode;
    public final EditorHelper holder;

    public HouseCallback(EditorHelper holder, int mode) {
        super(1);
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean meta) {
        int i = this.mode;
        EditorHelper param = this.holder;

        switch (i) {
            case 0:
                // Success needs both status 200 and the HouseResponse type. Any other result
                // clears the stored response so no stale house data stays in the model.
                if (ApiHelper.getMetaStatusCode(meta) == 200 && (meta instanceof HouseResponse)) {
                    HouseResponse response = (HouseResponse) meta;
                    ((ContentEditorModel) param.params).setHouseResponse(response);
                    param.onHouseLoaded();
                } else {
                    ((ContentEditorModel) param.params).setHouseResponse(null);
                    String desc = ApiHelper.getMetaDescription(meta);
                    String msg;
                    // TextUtils.isEmpty is true for null as well, so a missing server description
                    // falls back to the generic load-failed string.
                    if (TextUtils.isEmpty(desc)) {
                        msg = ((Activity) param.activity).getString(R.string.message_load_failed);
                    } else {
                        msg = desc;
                    }
                    Toast.makeText((Activity) param.activity, msg, Toast.LENGTH_LONG).show();
                }
                break;

            default:
                if (ApiHelper.getMetaStatusCode(meta) == 200 && (meta instanceof HouseStatus)) {
                    HouseStatus houseStatus = (HouseStatus) meta;
                    Activity activity = (Activity) param.activity;
                    ContentEditorToolbar toolbar = (ContentEditorToolbar) param.toolbar;
                    ContentEditorModel editorParams = (ContentEditorModel) param.params;

                    // This return comes before setHouseStatus, so the status is not stored and the
                    // menu item keeps its current state.
                    if (activity == null || editorParams == null || param.viewModel == null) {
                        return;
                    }

                    editorParams.setHouseStatus(houseStatus);
                    String action = editorParams.getMode();
                    String topicId = String.valueOf(editorParams.getTid());
                    int topicType = editorParams.getFloor();
                    String type = houseStatus.getType();

                    // The menu item is disabled for replies, for any floor above 1, and for any
                    // type other than sale or rent. Example: mode "new", floor 1, type "rent"
                    // enables it, while floor 2 disables it.
                    if ("reply".equals(action) || topicType > 1 || (!"sale".equals(type) && !"rent".equals(type))) {
                        toolbar.setMenuEnabled(R.id.menu_house, false);
                    } else {
                        toolbar.setMenuEnabled(R.id.menu_house, true);
                    }

                    // For an edit of a sale or rent topic, onHouseLoaded is delayed until the
                    // mode-0 callback gets a 200 HouseResponse. Every other case calls it at once.
                    if ("edit".equals(action) && ("sale".equals(type) || "rent".equals(type))) {
                        Activity context = (Activity) param.activity;
                        HouseServiceHolder serviceHolder = new HouseServiceHolder(context);
                        HouseCallback callback = new HouseCallback(param, 0);

                        HashMap params = ApiHelper.buildCommonParams(context);
                        params.put("act", "get");
                        params.put("topic_id", topicId);

                        // The request carries the common parameters plus act=get and topic_id from
                        // the model's tid.
                        ApiClient.request("house/info.php", new RequestWrapper(
                            new HouseRequest(serviceHolder, context, params, 0)
                        ), callback);
                    } else {
                        param.onHouseLoaded();
                    }
                } else {
                    // A failed status response only disables the house menu item, and only while a
                    // viewModel exists. No toast is shown.
                    if (param.viewModel != null) {
                        ((ContentEditorToolbar) param.toolbar).setMenuEnabled(R.id.menu_house, false);
                    }
                }
                break;
        }
    }

    @Override
    public final void onNext(Object value) {
        // Both branches pass the value to onMetaBean, which switches on mode itself.
        switch (this.mode) {
            case 0:
                onMetaBean((DefaultMetaBean) value);
                break;
            default:
                onMetaBean((DefaultMetaBean) value);
                break;
        }
    }
}
