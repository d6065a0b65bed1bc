/*
 * Runs one of several actions on a RecommendTopicActivity, picked by kind. The submit branch
 * checks the activity's late-set fields, builds a parameter map from the common API parameters
 * plus forum, post, comment and page, and posts it to forum/postreport.php. The outcome goes to a
 * RecommendObserver, which is given the view model and a kind-3 instance of this class for the
 * liveness check. The view model's mutableResult is the state shared between branches: submit sets
 * it to Submitting before the request, and dismiss sets it to Dismissed.
 */
package app.compose3;

import android.content.Context;
import android.text.TextUtils;

import app.account.request.ForumApi;
import app.account.request.ForumPostRequest;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import com.bumptech.glide.f_2;
import com.valnolio.android.forum.activities.report.RecommendTopicActivity;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;

import reportstate.Dismissed;
import reportstate.RecommendObserver;
import reportstate.RecommendViewModel;
import reportstate.Submitting;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 closes the screen, 1 submits the recommendation report and 2 dismisses. Any other kind
 * answers whether the activity is still alive.
 */
public final class RecommendTopicActions implements Function0 {
    /**
     * Kinds 0, 1 and 2 have their own branches; 3, used by the submit branch, and any other value
     * run the default liveness check.
     */
    public final int kind;
    public final RecommendTopicActivity activity;

    /**
     * The activity comes first and the kind second here, the reverse of the field order.
     */
    public RecommendTopicActions(RecommendTopicActivity recommendTopicActivity, int i) {
        this.kind = i;
        this.activity = recommendTopicActivity;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this Unit except the default, which returns a Boolean.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int stable = RecommendTopicActivity.DEFAULT_VALUE;
                this.activity.finish();
                return unit;
            case 1:
                // Each late-set field below is checked before anything is sent, so a missing "ac",
                // "viewModel" or "api" throws UninitializedPropertyAccessException with no request
                // made and no state changed.
                RecommendTopicActivity recommendTopicActivity = this.activity;
                RecommendTopicActivity recommendTopicActivity2 = recommendTopicActivity.activity;
                if (recommendTopicActivity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                f_2.H(recommendTopicActivity2);
                RecommendViewModel recommendViewModel = recommendTopicActivity.topicViewModel;
                if (recommendViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The activity field is read again and checked again; this copy becomes the
                // observer's activity argument.
                RecommendTopicActivity recommendTopicActivity3 = recommendTopicActivity.activity;
                if (recommendTopicActivity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ac");
                    throw null;
                }
                ForumApi forumApi = recommendTopicActivity.helper;
                if (forumApi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("api");
                    throw null;
                }
                String str = recommendTopicActivity.forumId;
                String str2 = recommendTopicActivity.postId;
                // A page number of zero or below is dropped from the request.
                int i = recommendTopicActivity.pageNumber;
                // This kind-3 instance lets the observer check that the activity can still take
                // the result.
                RecommendTopicActions recommendTopicActions = new RecommendTopicActions(recommendTopicActivity, 3);
                // `forumId` and `postId` must be non-null, or getClass() throws
                // NullPointerException.
                str.getClass();
                str2.getClass();
                MutableStateFlow mutableStateFlow = recommendViewModel.mutableResult;
                // Prevents a double submit. While the result is Submitting, a second tap does
                // nothing, and Submitting is set before the request goes out.
                if (!(mutableStateFlow.getValue() instanceof Submitting)) {
                    mutableStateFlow.setValue(Submitting.INSTANCE);
                    // The comment text is read from mutableTopic at the moment of the tap.
                    // TextUtils.isEmpty treats null as empty, so a null or empty comment is left
                    // out.
                    String str3 = (String) recommendViewModel.mutableTopic.getValue();
                    RecommendObserver recommendObserver = new RecommendObserver(recommendTopicActions, recommendTopicActivity3, recommendViewModel);
                    Context context = forumApi.context;
                    // The keys below are put on top of the common parameters, so a common key with
                    // the same name would be replaced.
                    HashMap<String, String> mapBuildCommonParams = ApiHelper.buildCommonParams(context);
                    // Empty optional fields are left out of the request. The page is sent only
                    // when it is above zero.
                    mapBuildCommonParams.put("problem", "4");
                    if (!TextUtils.isEmpty(str)) {
                        mapBuildCommonParams.put("forum_id", str);
                    }
                    if (!TextUtils.isEmpty(str2)) {
                        mapBuildCommonParams.put("post_id", str2);
                    }
                    if (!TextUtils.isEmpty(str3)) {
                        mapBuildCommonParams.put("comment", str3);
                    }
                    // For example, pageNumber 3 adds "p" = "3", while 0 adds nothing.
                    if (i > 0) {
                        mapBuildCommonParams.put("p", String.valueOf(i));
                    }
                    // No response is awaited here; the result reaches recommendObserver later.
                    ApiClient.post("forum/postreport.php", new RequestWrapper(new ForumPostRequest(forumApi, context, mapBuildCommonParams, 0)), recommendObserver);
                }
                // When the result was already Submitting, this returns without sending anything.
                return unit;
            case 2:
                RecommendViewModel recommendViewModel2 = this.activity.topicViewModel;
                if (recommendViewModel2 != null) {
                    // Dismissed is published before finish() so collectors see it.
                    recommendViewModel2.mutableResult.setValue(Dismissed.INSTANCE);
                    this.activity.finish();
                    return unit;
                }
                // If the view model was never set, this throws and finish() is not called.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                int stable2 = RecommendTopicActivity.DEFAULT_VALUE;
                // Returns false once the activity is finishing or destroyed.
                return (this.activity.isFinishing() || this.activity.isDestroyed()) ? false : true;
        }
    }
}
