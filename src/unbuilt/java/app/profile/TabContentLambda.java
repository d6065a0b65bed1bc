/*
 * Builds the page for one tab of a Compose pager on a member profile. invoke looks up the
 * MemberTab at the page index and shows one of five views depending on its ordinal. The topics,
 * posts and messages lists use ShowTopicContent, the CommodityViewModel list uses ToggleSection,
 * and the UserActivityViewModel uses MessageCenter. Each branch sits in its own replace group, and
 * its click handlers are remembered inside that group, so they survive recomposition and are
 * rebuilt only when the activity changes. All five views share the same nested scroll connection.
 */
package app.profile;

import android.app.Activity;

import app.profile2.CommodityViewModel;
import app.profile2.UserActivityViewModel;
import app.profile2.UserPostsViewModel;

import kotlin.Unit;

import com.google.android.recaptcha.internal.g1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import androidx.compose.foundation.pager.PagerScope;

import androidx.compose.runtime.ComposerImpl;

public final class TabContentLambda implements Function4 {
    public final UserActivityViewModel errorState;
    public final Activity activity;
    public final androidx.compose.ui.input.nestedscroll.NestedScrollConnection navigation;
    /**
     * Indexed by pager page. It needs an entry for every page index the pager asks for; otherwise
     * get throws.
     */
    public final List tabs;
    public final UserPostsViewModel topicsState;
    public final UserPostsViewModel usersState;
    public final UserPostsViewModel messagesState;
    public final CommodityViewModel listState;
    public final Function0 onBack;
    public final boolean showBackButton;

    public TabContentLambda(List tabs, UserPostsViewModel topicsState, Activity activity, androidx.compose.ui.input.nestedscroll.NestedScrollConnection navigation, UserPostsViewModel usersState, UserPostsViewModel messagesState, CommodityViewModel listState, Function0 onBack, boolean showBackButton, UserActivityViewModel errorState) {
        this.tabs = tabs;
        this.topicsState = topicsState;
        this.activity = activity;
        this.navigation = navigation;
        this.usersState = usersState;
        this.messagesState = messagesState;
        this.listState = listState;
        this.onBack = onBack;
        this.showBackButton = showBackButton;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        int pageIndex = ((Integer) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        ((Integer) obj4).intValue();
        pagerScope.getClass();

        MemberTab tab = (MemberTab) tabs.get(pageIndex);
        Activity activity = this.activity;
        androidx.compose.ui.input.nestedscroll.NestedScrollConnection navigation = this.navigation;
        // The composer returns this sentinel for a slot with nothing remembered yet. It is
        // compared by identity below.
        Object variant = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The order of the MemberTab constants decides the view: ordinals 0 to 4 map to the cases
        // below. For example, a tabs entry with ordinal 2 shows the messages list from
        // messagesState.
        switch (tab.ordinal()) {
            case 0:
                // Each case opens a replace group with its own key. When the page at this index
                // changes to another tab, handlers remembered for one tab are not picked up by the
                // other.
                composer.startReplaceGroup(-925574623);
                boolean equals = composer.changed(activity);
                Object topicHandler = composer.rememberedValue();
                // The handler is rebuilt when the activity changed or the slot is empty; otherwise
                // the remembered instance is reused. Slots are read by position, so the second
                // rememberedValue call in a group returns the second handler.
                if (equals || topicHandler == variant) {
                    // ItemClickHandler modes 0 to 6 are spread across the tabs: two for each list
                    // tab (item click and user click) and one for the commodity rows.
                    topicHandler = new ItemClickHandler(activity, 0);
                    composer.updateRememberedValue(topicHandler);
                }
                Function1 onTopicClick = (Function1) topicHandler;
                boolean greedy = composer.changed(activity);
                Object userHandler = composer.rememberedValue();
                if (greedy || userHandler == variant) {
                    userHandler = new ItemClickHandler(activity, 1);
                    composer.updateRememberedValue(userHandler);
                }
                Function1 onUserClick = (Function1) userHandler;
                UserPostsViewModel state = topicsState;
                // The three list tabs share this call shape. Only the view model, the handlers and
                // the two strings differ: "users"/"topics", "users"/"posts" and
                // "messages"/"messages".
                ForumComposables.ShowTopicContent(state, onTopicClick, onUserClick, "users", navigation, "topics", composer, 1794048);
                composer.endReplaceGroup();
                break;
            case 1:
                composer.startReplaceGroup(-924677917);
                boolean length = composer.changed(activity);
                Object postHandler = composer.rememberedValue();
                if (length || postHandler == variant) {
                    postHandler = new ItemClickHandler(activity, 2);
                    composer.updateRememberedValue(postHandler);
                }
                Function1 onTopicClick2 = (Function1) postHandler;
                boolean causeTrigger = composer.changed(activity);
                Object postUserHandler = composer.rememberedValue();
                if (causeTrigger || postUserHandler == variant) {
                    postUserHandler = new ItemClickHandler(activity, 3);
                    composer.updateRememberedValue(postUserHandler);
                }
                Function1 onUserClick2 = (Function1) postUserHandler;
                UserPostsViewModel state2 = usersState;
                ForumComposables.ShowTopicContent(state2, onTopicClick2, onUserClick2, "users", navigation, "posts", composer, 1794048);
                composer.endReplaceGroup();
                break;
            case 2:
                composer.startReplaceGroup(-923779878);
                boolean maybeEvalTime = composer.changed(activity);
                Object messageHandler = composer.rememberedValue();
                if (maybeEvalTime || messageHandler == variant) {
                    messageHandler = new ItemClickHandler(activity, 4);
                    composer.updateRememberedValue(messageHandler);
                }
                Function1 onTopicClick3 = (Function1) messageHandler;
                boolean sendMessage = composer.changed(activity);
                Object messageUserHandler = composer.rememberedValue();
                if (sendMessage || messageUserHandler == variant) {
                    messageUserHandler = new ItemClickHandler(activity, 5);
                    composer.updateRememberedValue(messageUserHandler);
                }
                Function1 onUserClick3 = (Function1) messageUserHandler;
                UserPostsViewModel state3 = messagesState;
                ForumComposables.ShowTopicContent(state3, onTopicClick3, onUserClick3, "messages", navigation, "messages", composer, 1794048);
                composer.endReplaceGroup();
                break;
            case 3:
                composer.startReplaceGroup(-922884877);
                boolean changed = composer.changed(activity);
                Object rowHandler = composer.rememberedValue();
                if (changed || rowHandler == variant) {
                    rowHandler = new ItemClickHandler(activity, 6);
                    composer.updateRememberedValue(rowHandler);
                }
                Function1 onRowClick = (Function1) rowHandler;
                CommodityViewModel state4 = listState;
                // The commodity tab is the only one that receives onBack and showBackButton.
                ForumComposables.ToggleSection(state4, onRowClick, this.onBack, this.showBackButton, navigation, composer, 24576);
                composer.endReplaceGroup();
                break;
            case 4:
                composer.startReplaceGroup(-922266644);
                UserActivityViewModel state5 = errorState;
                // No handlers are remembered here; MessageCenter gets only its state and the
                // scroll connection.
                ForumComposables.MessageCenter(state5, navigation, composer, 48);
                composer.endReplaceGroup();
                break;
            default:
                // An ordinal outside 0 to 4 aborts composition of this page by throwing whatever
                // g1_2.unexpectedState returns.
                throw g1_2.unexpectedState(composer, -1138235219, false);
        }
        return Unit.INSTANCE;
    }
}
