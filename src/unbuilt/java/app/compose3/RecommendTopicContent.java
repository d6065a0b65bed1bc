/*
 * Supplies Compose content for RecommendTopicActivity as a two-argument composable lambda whose
 * kind picks the layer. Kind 0 hands d3_2.b a composable built by d_2.e around a kind 1 instance,
 * and kind 1 renders ReportScreen.ReportSection with the activity's view model, a localized label
 * and three remembered RecommendTopicActions callbacks. Both layers skip their body when the
 * composer allows it.
 */
package app.compose3;

import app.forum.compose2.ReportScreen;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.report.RecommendTopicActivity;

import reportstate.RecommendViewModel;

import kotlin.Unit;

import app.background2.d3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import t1.d_2;

public final class RecommendTopicContent implements Function2 {
    /**
     * 0 selects the outer wrapper; any other value renders the report section.
     */
    public final int kind;
    public final RecommendTopicActivity activity;

    public RecommendTopicContent(RecommendTopicActivity recommendTopicActivity, int i) {
        this.kind = i;
        this.activity = recommendTopicActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Reused below as the kind of the second RecommendTopicActions callback.
        int i = 1;
        Composer composer = (Composer) obj;
        // Change bits from the caller; (intValue & 3) != 2 tells shouldExecute whether parameters
        // may have changed, so a value of 2 lets the composer skip.
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                {
                    int stable = RecommendTopicActivity.DEFAULT_VALUE;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        d3_2.b(null, null, null, d_2.e(-1982130512, new RecommendTopicContent(this.activity, 1), composerImpl), composerImpl, 3072);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    int stable = RecommendTopicActivity.DEFAULT_VALUE;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        RecommendTopicActivity recommendTopicActivity = this.activity;

                        RecommendViewModel recommendViewModel = recommendTopicActivity.topicViewModel;
                        // An unset topicViewModel throws UninitializedPropertyAccessException
                        // naming viewModel; the throw null after it is never reached.
                        if (recommendViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String string = recommendTopicActivity.getString(R.string.label_recommend_topic);
                        // getClass() forces a NullPointerException if getString returned null.
                        string.getClass();
                        RecommendTopicActivity recommendTopicActivity2 = this.activity;
                        // Each callback is rebuilt and stored only when the activity instance
                        // changed or the slot still holds l_2.a; otherwise the instance from the
                        // previous composition is reused, keeping the lambdas stable across
                        // recompositions.
                        boolean zH = composerImpl.changedInstance(recommendTopicActivity2);
                        Object objN = composerImpl.rememberedValue();
                        Object obj3 = l_2.a;
                        if (zH || objN == obj3) {
                            // The three callbacks take kinds 0, 1 and 2 from consecutive
                            // remembered slots, so changing their order or count shifts which slot
                            // each one reads.
                            objN = new RecommendTopicActions(this.activity, 0);
                            composerImpl.updateRememberedValue(objN);
                        }
                        Function0 function0 = (Function0) objN;

                        RecommendTopicActivity recommendTopicActivity3 = this.activity;
                        boolean zH2 = composerImpl.changedInstance(recommendTopicActivity3);
                        Object objN2 = composerImpl.rememberedValue();
                        if (zH2 || objN2 == obj3) {
                            RecommendTopicActions recommendTopicActions = new RecommendTopicActions(this.activity, i);
                            composerImpl.updateRememberedValue(recommendTopicActions);
                            objN2 = recommendTopicActions;
                        }
                        Function0 function02 = (Function0) objN2;

                        RecommendTopicActivity recommendTopicActivity4 = this.activity;
                        boolean zH3 = composerImpl.changedInstance(recommendTopicActivity4);
                        Object objN3 = composerImpl.rememberedValue();
                        if (zH3 || objN3 == obj3) {
                            objN3 = new RecommendTopicActions(this.activity, 2);
                            composerImpl.updateRememberedValue(objN3);
                        }
                        // ReportSection receives the view model, the label and the callbacks in
                        // kind order 0, 1, 2.
                        ReportScreen.ReportSection(recommendViewModel, string, function0, function02, (Function0) objN3, composerImpl, 0);
                    } else {
                        // A skipped composition leaves the previously emitted UI in place.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
