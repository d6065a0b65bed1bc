package app.inbox;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.MessagesItem;
import com.valnolio.android.forum.bean.MessagesItemList;
import com.valnolio.android.forum.bean.MessagesList;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Applies one pm/list.php page to a folder's FolderState and publishes it to that folder's flow.
 * Every onBean path clears isLoading and the loading flow, then passes the bean to
 * UnreadCountHolder.
 */
public final class InboxLoadObserver extends BeanSubscriber {
    public final InboxViewModel owner;
    public final FolderState folderState;
    public final MutableStateFlow stateFlow;
    public final MutableStateFlow loadingFlow;

    public InboxLoadObserver(InboxViewModel owner, FolderState folderState, MutableStateFlow stateFlow, MutableStateFlow loadingFlow) {
        super(0);
        this.owner = owner;
        this.folderState = folderState;
        this.stateFlow = stateFlow;
        this.loadingFlow = loadingFlow;
    }

    @Override
    public final void onNext(DefaultBean bean) {
        ArrayList arrayList;

        // Any bean that is not a MessagesList becomes null, so counts and items are skipped.
        MessagesList messagesList = (MessagesList) ((bean instanceof MessagesList) ? bean : null);
        List items3 = this.folderState.items;
        int beanStatusCode = ApiHelper.getBeanStatusCode(bean);
        // Unread counts are refreshed on 200 and on 204, but only when the notifications block has
        // an inbox item.
        if (beanStatusCode == 200 || beanStatusCode == 204) {
            DefaultBean.NotificationsBean notifications = messagesList != null ? messagesList.getNotifications() : null;
            DefaultBean.NotificationsBean.ItemBean itemBean = notifications != null ? notifications.getMessageInboxItem() : null;
            if (itemBean != null) {
                DefaultBean.NotificationsBean.ItemBean itemBean2 = messagesList.getNotifications().getMessageInboxItem();
                // LinkedHashMap keeps the three keys in insertion order.
                Map bannerMap = new LinkedHashMap<>();
                bannerMap.put("inbox", itemBean2.getUnreadInbox());
                bannerMap.put("sysinbox", itemBean2.getUnreadSysInbox());
                bannerMap.put("lotteryinbox", itemBean2.getUnreadLotteryInbox());
                // Counts go to the owner's shared inboxState, not to this folder's flow.
                MutableStateFlow mutableStateFlow = this.owner.inboxState;
                mutableStateFlow.setValue(bannerMap);
            }
        }
        EmptyState emptyState = EmptyState.INSTANCE;
        // Only a 200 with a non-null item list appends items. Any other result falls through to
        // the end and stops paging.
        if (beanStatusCode == 200) {
            MessagesItem messagesItem = messagesList != null ? messagesList.getResponse() : null;
            if (messagesItem == null) {
                arrayList = null;
            } else {
                MessagesItemList message = messagesItem.getMessage();
                arrayList = message == null ? null : message.getItems();
            }
            if (arrayList != null) {
                List appendedItems = messagesList.getResponse().getMessage().getItems();
                List list = appendedItems == null ? EmptyList.INSTANCE : appendedItems;
                // An empty page ends paging and leaves page unchanged.
                if (list.isEmpty()) {
                    this.folderState.hasMore = false;
                } else {
                    items3.addAll(list);
                    this.folderState.page++;
                    // A page shorter than the 50-item limit is the last one. For example, 37 items
                    // advance page to 3 and set hasMore false.
                    if (list.size() < 50) {
                        this.folderState.hasMore = false;
                    }
                }
                // This list is still empty only when this page and every earlier one were empty.
                if (items3.isEmpty()) {
                    MutableStateFlow mutableStateFlow2 = this.stateFlow;
                    Object value;
                    // Retries until the replacement wins against concurrent writers; the new value
                    // does not depend on the old one.
                    do {
                        value = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value, emptyState));
                    this.folderState.isLoading = false;
                    this.loadingFlow.setValue(Boolean.FALSE);
                    UnreadCountHolder.updateFromBean(bean);
                    return;
                }
                MutableStateFlow mutableStateFlow3 = this.stateFlow;
                Object value2;
                do {
                    value2 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value2, new SuccessState(CollectionsKt.toList(items3), this.folderState.hasMore, false)));
                this.folderState.isLoading = false;
                this.loadingFlow.setValue(Boolean.FALSE);
                UnreadCountHolder.updateFromBean(bean);
                return;
            }
        }
        // For a non-200 status or a 200 without messages, paging stops but already loaded items
        // stay on screen.
        this.folderState.hasMore = false;
        if (items3.isEmpty()) {
            MutableStateFlow mutableStateFlow4 = this.stateFlow;
            Object value3;
            do {
                value3 = mutableStateFlow4.getValue();
            } while (!mutableStateFlow4.compareAndSet(value3, emptyState));
        } else {
            MutableStateFlow mutableStateFlow5 = this.stateFlow;
            Object value4;
            do {
                value4 = mutableStateFlow5.getValue();
            } while (!mutableStateFlow5.compareAndSet(value4, new SuccessState(CollectionsKt.toList(items3), false, false)));
        }
        this.folderState.isLoading = false;
        this.loadingFlow.setValue(Boolean.FALSE);
        UnreadCountHolder.updateFromBean(bean);
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error replaces the UI only when nothing is loaded yet. With items present the current
        // state is kept, but paging stops.
        this.folderState.isLoading = false;
        Boolean temp = Boolean.FALSE;
        this.loadingFlow.setValue(temp);
        this.folderState.hasMore = false;
        if (this.folderState.items.isEmpty()) {
            MutableStateFlow mutableStateFlow = this.stateFlow;
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, new ErrorState(throwable.getMessage())));
        }
    }

    @Override
    public final void onNext(Object obj) {
        // A value that is not a DefaultBean throws ClassCastException here.
        onNext((DefaultBean) obj);
    }
}
