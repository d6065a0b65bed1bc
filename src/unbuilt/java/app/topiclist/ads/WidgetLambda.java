/*
 * Packs the arguments for one of several unrelated composable calls into a single Function2, so
 * one class can serve many screens. Each constructor fixes kind and stores up to three objects
 * plus a flag. Later, invoke switches on kind, casts the stored objects back to the types that
 * constructor took, and calls the matching composable with the Composer passed as its first
 * argument. The fields are final and set once, so a given instance always makes the same call.
 */
package app.topiclist.ads;

import android.graphics.Bitmap;

import app.background2.ExpandableBox;
import androidx.compose.material3.TopAppBarScrollBehavior;

import app.composables.ads.UiHelpers;

import com.valnolio.android.forum.widget.hero.GarvoMexContentKt;

import com.valnolio.android.forum.activities.news_list.compose.NewsListScreenKt;

import app.login.LoginViewModel;

import app.market.cart.MarketScreens;

import app.notification.settings.NotificationSettingItem;

import app.phone.code.PhoneVerifyScreens;

import app.profile.ForumComposables;

import app.util4.EmptyStateUtils;

import com.valnolio.android.forum.widget.hero.GarvoMexTopic;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

import java.util.ArrayList;

import androidx.compose.material.pullrefresh.PullRefreshState;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import androidx.glance.GlanceModifier;

public final class WidgetLambda implements Function2 {
    /**
     * These are generic slots whose meaning and type depend entirely on kind, and some
     * constructors fill them out of parameter order.
     */
    public final Object first;
    public final boolean flag;
    /**
     * Selects the branch in invoke: values 0 to 6 each have a case, and any other value falls to
     * default.
     */
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind 5 variant for the topic card, with topic, bitmap and modifier landing in
     * first, second and third.
     */
    public WidgetLambda(GarvoMexTopic garvoMexTopic, Bitmap bitmap, GlanceModifier widgetModifier, boolean flag, int changed) {
        this.kind = 5;
        this.first = garvoMexTopic;
        this.second = bitmap;
        this.third = widgetModifier;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                int changedFlags = (Integer) obj2;
                // Case 0 does its own skip check, which is false only when the low two bits are
                // exactly 2, so flags 2 may skip while 0, 1 and 3 always render.
                boolean shouldRun = (changedFlags & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) obj;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    // The stored flag is negated before it reaches the toggle row.
                    UiHelpers.ToggleRow((String) this.first, (Function0) this.second, (TopAppBarScrollBehavior) this.third, !this.flag, null, composerImpl, 0, 16);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1) this.first;
                Modifier uiModifier = (Modifier) this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.third;
                // Unlike case 0, this case and the ones after it call straight through with a
                // fixed changed-flags constant and never call skipToGroupEnd here.
                ExpandableBox.show(this.flag, callback, uiModifier, composableLambda, (Composer) obj, ComposeStates.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 2: {
                // The kind 2 constructor stored its first lambda in second and its second lambda
                // in first, so passing second and then first restores the order the caller gave.
                Function0 secondAction = (Function0) this.second;
                Function0 firstAction = (Function0) this.first;
                Function0 thirdAction = (Function0) this.third;
                MarketScreens.effectWithFlag(this.flag, secondAction, firstAction, thirdAction, (Composer) obj, ComposeStates.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 action = (Function0) this.second;
                // This is the same swap as case 2: the kind 3 constructor put the Function0 in
                // second and the Function6 in first, and this call passes them back in that
                // original order.
                Function6 itemAction = (Function6) this.first;
                Function1 onChange = (Function1) this.third;
                ForumComposables.ProfileCard(action, itemAction, onChange, this.flag, (Composer) obj, ComposeStates.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                NotificationSettingItem notificationSettingItem = (NotificationSettingItem) this.first;
                Function1 onToggle = (Function1) this.second;
                Modifier uiModifier = (Modifier) this.third;
                EmptyStateUtils.renderPostRow(notificationSettingItem, this.flag, onToggle, uiModifier, (Composer) obj, ComposeStates.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                GarvoMexTopic garvoMexTopic = (GarvoMexTopic) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                GlanceModifier widgetModifier = (GlanceModifier) this.third;
                GarvoMexContentKt.TopicCard(garvoMexTopic, bitmap, widgetModifier, this.flag, (Composer) obj, ComposeStates.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
            case 6: {
                LoginViewModel loginViewModel = (LoginViewModel) this.first;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                PhoneVerifyScreens.showSendFailDialog(loginViewModel, this.flag, firstAction, secondAction, (Composer) obj, ComposeStates.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 6 also lands here, so first is cast to ArrayList and a
            // ClassCastException follows if it holds anything else.
            default: {
                ArrayList arrayList = (ArrayList) this.first;
                PullRefreshState listState = (PullRefreshState) this.second;
                Function1 onItemClick = (Function1) this.third;
                NewsListScreenKt.NewsListContent(arrayList, this.flag, listState, onItemClick, (Composer) obj, ComposeStates.updateChangedFlags(513));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This is the general form, where the caller picks kind directly and must store objects whose
     * types match the casts in that kind's branch, or invoke throws ClassCastException.
     */
    public WidgetLambda(Object obj, boolean flag, Object obj2, Object obj3, int changed, int kind) {
        this.kind = kind;
        this.first = obj;
        this.flag = flag;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 0 takes the title text, a Function0 and a scroll behavior for the toggle row.
     */
    public WidgetLambda(String homeFragment, Function0 function0, TopAppBarScrollBehavior listItemState, boolean flag) {
        this.kind = 0;
        this.first = homeFragment;
        this.second = function0;
        this.third = listItemState;
        this.flag = flag;
    }

    public WidgetLambda(Function0 function0, Function6 itemAction, Function1 function1, boolean flag, int changed) {
        this.kind = 3;
        this.second = function0;
        this.first = itemAction;
        this.third = function1;
        this.flag = flag;
    }

    public WidgetLambda(boolean flag, Function0 function0, Function0 function02, Function0 function03, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.second = function0;
        this.first = function02;
        this.third = function03;
    }

    /**
     * Kind 1 takes the Function1, modifier and composable content that go to ExpandableBox.show in
     * that order.
     */
    public WidgetLambda(boolean flag, Function1 function1, Modifier uiModifier, ComposableLambda composableLambda, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.first = function1;
        this.second = uiModifier;
        this.third = composableLambda;
    }
}
