/*
 * Content lambdas for the offline saved-topics dialogs and lists, one class serving four kinds.
 * Kind 0 formats offline_saved_delete_all_confirm_message with the topic count and shows it
 * through f1.s8_2.b. Kind 1 passes a remembered StateSetterAction on a state, together with
 * OfflineSavedComposeKt.DetailBlock, to f1.u_2.h. Kind 2 draws SummaryHeader for a topic list, and
 * any other kind formats offline_saved_delete_confirm_message with one topic's title. Kinds 0, 1
 * and 3 skip work when the composer allows it, while kind 2 always runs.
 */
package com.valnolio.android.forum.activities.offline.compose;

import com.valnolio.android.forum.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.offline.TopicsLoadedState;

import offline.OfflineTopicGroup;

import java.util.List;

public final class OfflineDialogContent implements Function2 {
    public final int kind;
    public final Object data;

    public OfflineDialogContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    /**
     * This overload ignores its kind argument and always sets kind 2, so a List given here is
     * always drawn as a summary header.
     */
    public OfflineDialogContent(int kind, List list) {
        this.kind = 2;
        this.data = list;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer = (Composer) composerRaw;
        int changed = (Integer) changedRaw;
        // count stays 0 when the state or its topic list is null: five topics give 5, and a null
        // list gives 0.
        int count = 0;
        switch (this.kind) {
            case 0:
                TopicsLoadedState data = (TopicsLoadedState) this.data;
                if (((ComposerImpl) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (data != null) {
                        List topics = data.topics;
                        if (topics != null) {
                            count = topics.size();
                        }
                    }
                    Object[] paramObjects = new Object[]{count};
                    String string = e10.d_2.Q(R.string.offline_saved_delete_all_confirm_message, paramObjects, composer);
                    f1.s8_2.b(string, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                MutableState dismissDialogState = (MutableState) this.data;
                if (((ComposerImpl) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A new StateSetterAction of kind 8 is created only when the remembered value
                    // equals j1.l_2.a, and it is then stored, so later recompositions reuse the
                    // same instance instead of allocating a new one.
                    Object remembered = ((ComposerImpl) composer).rememberedValue();
                    if (remembered == j1.l_2.a) {
                        remembered = new StateSetterAction(dismissDialogState, 8);
                        ((ComposerImpl) composer).updateRememberedValue(remembered);
                    }
                    Function0 onPrimaryClick = (Function0) remembered;
                    f1.u_2.h(onPrimaryClick, null, false, null, null, OfflineSavedComposeKt.DetailBlock, composer, 1572870, 62);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                List topicList = (List) this.data;
                // There is no skip check here, and the mask passed on is j1.s_2.C(1) rather than
                // the incoming one.
                OfflineSavedComposeKt.SummaryHeader(topicList, composer, j1.s_2.C(1));
                return Unit.INSTANCE;
            default:
                // topic is dereferenced without a null check, so this kind needs a non-null group.
                OfflineTopicGroup topic = (OfflineTopicGroup) this.data;
                if (((ComposerImpl) composer).shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object[] paramObjects2 = new Object[]{
                            topic.displayTitle
                    };
                    String string2 = e10.d_2.Q(R.string.offline_saved_delete_confirm_message, paramObjects2, composer);
                    f1.s8_2.b(string2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
