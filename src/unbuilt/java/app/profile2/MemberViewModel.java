/*
 * Holds the state of a member profile screen as MutableStateFlow fields, each paired with a
 * read-only StateFlow or SharedFlow view. addFriend starts a profile fetch for a user id, guarded
 * by requesting so that overlapping calls are ignored; retry resets that guard and fetches the
 * last id again. updateFriend changes friendUpdating and friendCount right away, then posts a
 * friend_mgt request whose CallbackObserver undoes both on failure.
 */
package app.profile2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.room.r0_2;

import app.account.request.AccountController;
import app.account.request.UserApi;
import app.account.request.UserApiTask;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.forum.subscribers.ResponseSubscriber;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import network.ApiClient;

import java.util.HashMap;

public final class MemberViewModel extends AndroidViewModel {
    public final MutableStateFlow friendUpdating;
    public final StateFlow friendUpdatingFlow;
    public final MutableStateFlow pending;
    public final StateFlow isBusyFlow;
    /**
     * The shown friend count, read through pendingCountFlow. It starts at 0, and every decrement
     * path clamps it at 0.
     */
    public final MutableStateFlow friendCount;
    public final StateFlow pendingCountFlow;
    public final MutableStateFlow busy;
    public final StateFlow isLoadingStateFlow;
    public final MutableStateFlow notifying;
    public final StateFlow isSubmittingFlow;
    public final MutableStateFlow muted;
    public final StateFlow isFollowingFlow;
    public final MutableStateFlow isFavorite;
    public final StateFlow isFavoriteFlow;
    public final MutableStateFlow isBlocked;
    public final StateFlow isBlockedFlow;
    public final MutableStateFlow isMuted;
    public final StateFlow isMutedFlow;
    public final MutableStateFlow trackingEnabled;
    public final StateFlow isSendingFlow;
    public final UserApi profileRepo;
    public final AccountController sessionRepo;
    public final UserApi friendMgtRepo;
    public final AccountController inboxRepo;
    public final MutableStateFlow listState;
    public final StateFlow listStateFlow;
    public final MutableSharedFlow refreshEvents;
    public final SharedFlow refreshEventFlow;
    public final MutableSharedFlow toastEvents;
    public final SharedFlow toastEventFlow;
    /**
     * Id of the last profile requested with a positive id. While it is 0 or less, retry and
     * updateFriend do nothing.
     */
    public long friendId;
    /**
     * Set when a profile fetch starts; while it is true, addFriend returns at once. Within this
     * class, only retry clears it.
     */
    public boolean requesting;
    /**
     * Starts as ProfileLoading; addFriend resets it to ProfileLoading for each fetch, or sets
     * ProfileError for a non-positive id.
     */
    public final MutableStateFlow userState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ProfileLoading.INSTANCE);
    public final StateFlow userStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.userState);

    public MemberViewModel(Application application) {
        super(application);
        MutableStateFlow stateOf = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.friendUpdating = stateOf;
        this.friendUpdatingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateOf);
        MutableStateFlow stateOf2 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.pending = stateOf2;
        this.isBusyFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateOf2);
        MutableStateFlow stateOf3 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
        this.friendCount = stateOf3;
        this.pendingCountFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateOf3);
        MutableStateFlow stateOf4 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.busy = stateOf4;
        this.isLoadingStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateOf4);
        MutableStateFlow stateOf5 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.notifying = stateOf5;
        this.isSubmittingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateOf5);
        MutableStateFlow stateOf6 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.muted = stateOf6;
        this.isFollowingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateOf6);
        MutableStateFlow stateOf7 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isFavorite = stateOf7;
        this.isFavoriteFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateOf7);
        MutableStateFlow stateOf8 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isBlocked = stateOf8;
        this.isBlockedFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateOf8);
        MutableStateFlow stateOf9 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isMuted = stateOf9;
        this.isMutedFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateOf9);
        MutableStateFlow stateOf10 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.trackingEnabled = stateOf10;
        this.isSendingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateOf10);
        MutableStateFlow stateOf11 = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ContentLoadingState.INSTANCE);
        this.listState = stateOf11;
        this.listStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateOf11);
        // Zero replay means a collector that subscribes later sees no earlier events. The one
        // extra buffer slot lets a single emit complete without waiting for a slow collector.
        MutableSharedFlow refreshFlow = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.refreshEvents = refreshFlow;
        this.refreshEventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(refreshFlow);
        MutableSharedFlow toastFlow = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.toastEvents = toastFlow;
        this.toastEventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(toastFlow);
        this.profileRepo = new UserApi(application, 0);
        this.friendMgtRepo = new UserApi(application, 1);
        this.sessionRepo = new AccountController(application, 0);
        this.inboxRepo = new AccountController(application, 1);
    }

    /**
     * Starts a profile fetch for user id j through getUserInfo; nothing is sent to the friend
     * endpoint.
     */
    public final void addFriend(long j) {
        if (this.requesting) {
            return;
        }
        MutableStateFlow mutableStateFlow = this.userState;
        // A non-positive id shows a fixed error message and leaves friendId and requesting
        // unchanged.
        if (j <= 0) {
            ProfileError pageSelectorContent = new ProfileError("無效的使用者 ID");
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(pageSelectorContent);
            return;
        }
        this.friendId = j;
        this.requesting = true;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(ProfileLoading.INSTANCE);
        this.profileRepo.getUserInfo(j, new ResponseSubscriber(16, this));
    }

    public final void retry() {
        long j = this.friendId;
        if (j > 0) {
            // Clearing requesting first lets the new fetch through even if the earlier one never
            // finished.
            this.requesting = false;
            addFriend(j);
        }
    }

    public final void setPending(boolean z) {
        // Writes trackingEnabled, which is read through isSendingFlow; the field named pending is
        // not touched.
        MutableStateFlow mutableStateFlow = this.trackingEnabled;
        Boolean valueOf = Boolean.valueOf(z);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(valueOf);
    }

    /**
     * Sends mode "add" when z is true and "del" otherwise, for the current friendId, and only when
     * that id is positive.
     */
    public final void updateFriend(boolean z, Function1 loadCallback) {
        long j = this.friendId;
        if (j <= 0) {
            return;
        }
        Application application = getApplication();
        // The signed-in user cannot add or remove themselves
        if (j == r0_2.t(application)) {
            return;
        }
        MutableStateFlow mutableStateFlow = this.friendUpdating;
        Boolean valueOf = Boolean.valueOf(z);
        mutableStateFlow.getClass();
        // friendUpdating and friendCount change before the request is sent. For example, count 3
        // becomes 4 on add, and CallbackObserver kind 1 brings it back to 3 if the request fails;
        // a removal from 0 stays at 0.
        mutableStateFlow.setValue(valueOf);
        MutableStateFlow mutableStateFlow2 = this.friendCount;
        // The compare-and-set loop retries until the step lands on an unchanged value, so a
        // concurrent write is not lost.
        while (true) {
            Object value = mutableStateFlow2.getValue();
            int intValue = ((Number) value).intValue();
            Integer valueOf2 = Integer.valueOf(z ? intValue + 1 : Math.max(intValue - 1, 0));
            if (mutableStateFlow2.compareAndSet(value, valueOf2)) {
                break;
            }
        }
        String str = z ? "add" : "del";
        // Uses the constructor ordered owner, add, callback, kind; loadCallback may be null for
        // kind 1.
        CallbackObserver observer = new CallbackObserver(this, z, loadCallback, 1);
        UserApi userApi = this.friendMgtRepo;
        Context context = userApi.context;
        // Both conditions already hold here, since str is "add" or "del" and j was checked above.
        if (!TextUtils.isEmpty(str) && j > 0) {
            // The request params are the createParams base map plus mode and the id as a decimal
            // string, posted to users/friend_mgt.php inside a RequestWrapper.
            HashMap map = ApiHelper.createParams(context);
            map.put("mode", str);
            map.put("id", String.valueOf(j));
            UserApiTask task = new UserApiTask(userApi, context, map, 0);
            ApiClient.request("users/friend_mgt.php", new RequestWrapper(task), observer);
        }
    }
}
