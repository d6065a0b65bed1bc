/*
 * Handles two user actions of a report flow on a shared ReportViewModel, chosen by variant.
 * Variant 0 takes the picked ReportItem and records it in selectedIndex and selectedSubIndex. It
 * then calls showThankYou, sets submittingFlow, or moves the state to a description question. Any
 * other variant takes the typed comment. If a problem was picked and the model has an API, it
 * posts the report with the model's ids and state as form parameters. A ReportListObserver bound
 * to the same model receives the response.
 */
package app.forum.compose2;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ReportItem;

import reportstate.ReportListObserver;
import reportstate.ReportViewModel;
import reportstate.SuccessState;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.account.request.ForumApi;
import app.account.request.ForumPostRequest;

import java.util.HashMap;
import java.util.List;

import res.StringResUtils;

import kotlin.jvm.functions.Function1;

import app.api.helper.ApiHelper;
import network.ApiClient;
import app.forum.popup.RequestWrapper;

public final class ReportSubmitLambda implements Function1 {
    public final int variant;
    public final ReportViewModel viewModel;

    public ReportSubmitLambda(ReportViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ReportViewModel model = this.viewModel;
        switch (variant) {
            case 0:
                {
                    ReportItem item = (ReportItem) arg;
                    // Both getClass calls throw NullPointerException on a null item or model
                    // before any state changes.
                    item.getClass();
                    model.getClass();
                    // types from 1000 up are sub-options of option 3
                    if (item.getId() >= 1000) {
                        // For example, id 1002 sets selectedIndex to 3 and selectedSubIndex to 2,
                        // then goes straight to showThankYou.
                        model.selectedIndex = 3;
                        model.selectedSubIndex = item.getId() - 1000;
                        model.showThankYou();
                    } else {
                        // Ids below 1000 are used directly as the problem index, and
                        // selectedSubIndex is left as it was.
                        int type = item.getId();
                        model.selectedIndex = type;
                        // Id 1 sets submittingFlow, id 3 asks for a description, and every other
                        // id goes to showThankYou.
                        if (type != 1) {
                            if (type != 3) {
                                model.showThankYou();
                            } else {
                                MutableStateFlow stateFlow = model.stateFlow;
                                List items = model.items;
                                String question = StringResUtils.getString(model.getApplication(), R.string.report_description_question);
                                // The new state keeps the model's item list and carries step 2
                                // with the localized question. Setting it on stateFlow is what
                                // observers of the model see.
                                SuccessState state = new SuccessState(2, question, items, false, false);
                                stateFlow.getClass();
                                stateFlow.setValue(state);
                            }
                        } else {
                            // Id 1 only raises the submitting flag here. No request is sent from
                            // this branch.
                            MutableStateFlow submittingFlow = model.submittingFlow;
                            Boolean submitting = Boolean.TRUE;
                            submittingFlow.getClass();
                            submittingFlow.setValue(submitting);
                        }
                    }
                    return unit;
                }
            default:
                {
                    String comment = (String) arg;
                    comment.getClass();
                    model.getClass();
                    // A negative selectedIndex means no problem was chosen, so nothing is sent. A
                    // null api also drops the request without any error.
                    int selectedIndex = model.selectedIndex;
                    if (selectedIndex >= 0) {
                        ForumApi api = model.api;
                        if (api != null) {
                            String forumId = model.forumId;
                            String postId = model.postId;
                            String suggestedForumId = model.suggestedForumId;
                            int selectedSubIndex = model.selectedSubIndex;
                            int step = model.step;
                            ReportListObserver observer = new ReportListObserver(model, 1);
                            Context context = api.context;
                            // Starts from the common parameters for the API context. Optional
                            // fields are added only when set: strings when non-empty and indices
                            // when not negative.
                            HashMap map = ApiHelper.buildCommonParams(context);
                            if (!TextUtils.isEmpty(forumId)) {
                                map.put("forum_id", forumId);
                            }
                            if (!TextUtils.isEmpty(postId)) {
                                map.put("post_id", postId);
                            }
                            if (selectedIndex >= 0) {
                                map.put("problem", String.valueOf(selectedIndex));
                            }
                            if (!TextUtils.isEmpty(suggestedForumId)) {
                                map.put("suggested_forum_id", suggestedForumId);
                            }
                            // The sub-index is sent as inappropriate_type; for example, 2 after
                            // picking id 1002.
                            if (selectedSubIndex >= 0) {
                                map.put("inappropriate_type", String.valueOf(selectedSubIndex));
                            }
                            if (!TextUtils.isEmpty(comment)) {
                                map.put("comment", comment);
                            }
                            // The step is sent as p only when it is positive, so 0 is left out.
                            if (step > 0) {
                                map.put("p", String.valueOf(step));
                            }
                            // The request is wrapped and posted to forum/postreport.php. The
                            // observer created above, bound to the same model, handles the result.
                            ForumPostRequest request = new ForumPostRequest(api, context, map, 1);
                            ApiClient.post("forum/postreport.php", new RequestWrapper(request), observer);
                        }
                    }
                    return unit;
                }
        }
    }
}
