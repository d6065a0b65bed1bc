/*
 * Packs many small zero-argument callbacks into one Function0, where an integer kind picks the
 * branch and up to three captured objects are held in first, second and third. Each call to invoke
 * reads the kind, casts the captured objects to the types that branch expects, and runs it. Most
 * branches clear a flag held in Compose state, push a new value into a view model's state flow, or
 * post a request through ApiClient with a response observer. Others settle bring-into-view
 * requests, swap composer fields around nested work, save WorkManager progress or step an atomic
 * counter. Instances share no state of their own; every change lands in the captured objects.
 */
package app.gesture;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;

import android.net.ConnectivityManager.NetworkCallback;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ExcludeForumItem;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.bean.PhoneCountryCode;
import com.valnolio.android.forum.bean.UploadedImageHistory;
import com.valnolio.android.forum.market.qna.QNAActivity;
import com.valnolio.android.forum.tools.AppConfig;

import app.account.PhoneNumberFormState;
import app.account.FindEmailByPhoneViewModel;
import app.account.request.AccountActionRequest;
import app.account.request.AccountController;
import app.account.request.ForumApi;
import app.account.request.ForumPostRequest;
import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;
import app.api.helper.ApiHelper;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.SheetState;
import app.background2.SheetSnapAction;
import androidx.compose.material3.SheetValue;
import app.forum.compose.ForumTaskContinuation;
import app.forum.popup.RequestWrapper;
import app.forum.state.CategoryViewModel;
import app.forum.state.ExcludeForumViewModel;
import app.forum.state.ExcludeResult;
import app.forum.state.SuccessResult;
import app.forum.subscribers.ResponseSubscriber;
import com.valnolio.android.forum.activities.topiclist.viewmodel.SortType;
import app.evlatra.QaActionObserver;
import app.evlatra.QaViewModel;
import app.reporting.AppSettingsUiState;
import app.reporting.SettingsViewModel;
import app.ui.message.PendingMessage;
import app.ui.topics.EmptyState;
import app.ui.topics.MetaResponseObserver;
import app.ui.topics.SuccessState;
import app.ui.topics.TopicsViewModel;
import app.users.UserSearchViewModel;
import app.utils.CollectionUtils;
import account.ChangeEmailObserver;
import account.ChangeEmailViewModel;
import account.ChangePasswordViewModel;
import network.ApiClient;
import login.InputState;
import login.LoginViewModel;
import search.SearchUrlViewModel;
import signup.form.FormState;
import signup.form.RegisterViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The captured objects are typed Object, so a kind that does not match the objects handed to the
 * constructor only shows up as a ClassCastException when invoke runs.
 */
public final class ExcludeTagCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and any other value
     * falls through to the default branch.
     */
    public final int kind;
    /**
     * Read in invoke as obj4; second is read as obj3 and third as obj2, and what each one holds
     * depends on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 11 and stores the composer, change list and slot writer in the order that the
     * kind 11 casts expect.
     */
    public ExcludeTagCallback(androidx.compose.runtime.ComposerImpl composerImpl, androidx.compose.runtime.changelist.ChangeList changeList, androidx.compose.runtime.SlotWriter slotWriter, androidx.compose.runtime.MovableContentStateReference compositionHost) {
        this.kind = 11;
        this.first = composerImpl;
        this.second = changeList;
        this.third = slotWriter;
    }

    /**
     * The caller must pass objects whose types match the casts of the chosen kind; null is
     * tolerated only where a branch checks for it, as for the keyboard controller in kinds 3, 24
     * and 25, the activity in kind 10 and the anchor in kind 17.
     */
    public ExcludeTagCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Returns kotlin.Unit from most branches; kind 4 returns Boolean.TRUE, kinds 7, 12, 13 and 17
     * return a built object (13 may return null), and kind 22 returns null.
     */
    @Override
    public final Object invoke() {
        Object valueOf;
        // Unit is held once in obj so that each side-effect branch can return it.
        Object obj = kotlin.Unit.INSTANCE;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (this.kind) {
            // Kind 0 settles queued bring-into-view requests, updates focus tracking, then hands a
            // new scroll delta to the animation state.
            case 0:
                androidx.compose.foundation.gestures.ContentInViewNode node = (androidx.compose.foundation.gestures.ContentInViewNode) obj4;
                androidx.compose.foundation.gestures.UpdatableAnimationState dragState = (androidx.compose.foundation.gestures.UpdatableAnimationState) obj3;
                androidx.compose.foundation.gestures.BringIntoViewSpec scrollSpec = (androidx.compose.foundation.gestures.BringIntoViewSpec) obj2;
                requests.RequestQueue requestQueue = node.requests;
                // Walks the queue from its last entry. It resumes each request whose bounds are
                // fully visible and stops at the first one that is not; a request whose bounds
                // provider returns null counts as done and is resumed too. Example: with three
                // queued requests, of which the last two are fully visible, those two are resumed
                // and the first stays queued.
                while (true) {
                    androidx.compose.runtime.collection.MutableVector vector = requestQueue.vector;
                    int size = vector.getSize();
                    if (size != 0) {
                        if (size == 0) {
                            checks.Errors.fail("MutableVector is empty.");
                            return null;
                        }
                        androidx.compose.ui.geometry.Rect requestBounds = ((PendingRequest) vector.content[size - 1]).currentBounds.invoke();
                        if (requestBounds != null ? !androidx.compose.foundation.gestures.ContentInViewNode.isMaxVisible(node, requestBounds, 0L, 0L, 3) : false) {
                            break;
                        }
                        // The last element is removed before its continuation is resumed, so
                        // resumed code never finds its own request still in the queue.
                        androidx.compose.runtime.collection.MutableVector vector2 = requestQueue.vector;
                        ((PendingRequest) vector2.removeAt(vector2.getSize() - 1)).continuation.resumeWith(obj);
                    } else {
                        break;
                    }
                }
                // Focus tracking is switched off once the focused child's bounds are fully
                // visible; null bounds leave tracking on.
                if (node.trackingFocusedChild) {
                    androidx.compose.ui.geometry.Rect focusedBounds = node.focusedChildBounds.invoke();
                    if (focusedBounds != null && androidx.compose.foundation.gestures.ContentInViewNode.isMaxVisible(node, focusedBounds, 0L, 0L, 3)) {
                        node.trackingFocusedChild = false;
                    }
                }
                // The delta is computed after the queue and the tracking flag have been updated,
                // so it sees their new values.
                dragState.setValue(androidx.compose.foundation.gestures.ContentInViewNode.calculateScrollDelta(node, scrollSpec, 0L));
                return obj;
            // Kind 1 runs the first callback only for a reportstate.SuccessState whose step is
            // above 1, for example 2; a step of 0 or 1, or any other state, runs the second
            // callback.
            case 1:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) obj4;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) obj3;
                androidx.compose.runtime.State observableValue = (androidx.compose.runtime.State) obj2;
                valueOf = observableValue.getValue();
                if (valueOf instanceof reportstate.SuccessState) {
                    valueOf = observableValue.getValue();
                    if (((reportstate.SuccessState) valueOf).step > 1) {
                        function0.invoke();
                    } else {
                        function02.invoke();
                    }
                    return obj;
                }
                function02.invoke();
                return obj;
            // Kind 2 clears the held state before the callback gets the history item, so the state
            // is already null while the callback runs and stays null if the callback throws.
            case 2:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj4;
                UploadedImageHistory uploadedImageHistory = (UploadedImageHistory) obj3;
                ((androidx.compose.runtime.MutableState) obj2).setValue(null);
                function1.invoke(uploadedImageHistory);
                return obj;
            // Kind 3 hides the keyboard when a controller exists, then asks the view model to
            // build the search URL, passing the black-theme flag read from the context.
            case 3:
                androidx.compose.ui.platform.SoftwareKeyboardController ScrollBinder2 = (androidx.compose.ui.platform.SoftwareKeyboardController) obj4;
                SearchUrlViewModel SearchUrlViewModel2 = (SearchUrlViewModel) obj3;
                Context context = (Context) obj2;
                if (ScrollBinder2 != null) {
                    ((androidx.compose.ui.platform.DelegatingSoftwareKeyboardController) ScrollBinder2).hide();
                }
                SearchUrlViewModel2.buildSearchUrl(AppConfig.isThemeBlack(context));
                return obj;
            // Kind 4 asks the sheet's confirm callback whether moving to Expanded is allowed and,
            // only if it is, launches a snap action for the second sheet state in the given scope.
            // It returns TRUE whether or not the change was allowed, and it does not wait for the
            // launched coroutine.
            case 4:
                SheetState sheetController = (SheetState) obj4;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj3;
                SheetState sheetController2 = (SheetState) obj2;
                if (sheetController.getAnchoredDraggableState$material3().getConfirmValueChange$material3().invoke(SheetValue.Expanded)) {
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetSnapAction(sheetController2, null, 6));
                }
                return Boolean.TRUE;
            // Kind 5 acts only while the tooltip is visible: it launches a coroutine with the
            // tooltip state and clears the flag straight away, without waiting for that coroutine.
            case 5:
                BasicTooltipState ScrollRequest2 = (BasicTooltipState) obj4;
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj3;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) obj2;
                if (ScrollRequest2.isVisible()) {
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ForumTaskContinuation(ScrollRequest2, null, 8));
                    mutableState.setValue(Boolean.FALSE);
                }
                return obj;
            // Kind 6 runs the callback with the chosen sort type before clearing the flag.
            case 6:
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) obj4;
                SortType threadItem = (SortType) obj3;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) obj2;
                function12.invoke(threadItem);
                mutableState2.setValue(Boolean.FALSE);
                return obj;
            // Kind 7 builds a fresh item provider on every call from the latest list scope, paired
            // with a key-to-index map limited to the list state's nearest range, so the provider
            // always matches the current content.
            case 7:
                androidx.compose.runtime.State StateHolder2 = (androidx.compose.runtime.State) obj4;
                androidx.compose.foundation.lazy.LazyListState PagerHolder = (androidx.compose.foundation.lazy.LazyListState) obj3;
                androidx.compose.foundation.lazy.LazyItemScope LazyItemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj2;
                androidx.compose.foundation.lazy.LazyListScope LazyListScope2 = (androidx.compose.foundation.lazy.LazyListScope) StateHolder2.getValue();
                androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap TopicDetailHolder2 = new androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(PagerHolder.getNearestRange$foundation(), (androidx.compose.foundation.lazy.LazyListIntervalContent) LazyListScope2);
                valueOf = new pager.PagerItemProvider(PagerHolder, LazyListScope2, LazyItemScope2, TopicDetailHolder2);
                return valueOf;
            // Kind 8 clears the flag first, so it is already false when a missing view model
            // causes an UninitializedPropertyAccessException. The question text is posted only
            // when it is not blank; otherwise nothing is sent.
            case 8:
                QNAActivity qNAActivity = (QNAActivity) obj4;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.State observableValue2 = (androidx.compose.runtime.MutableState) obj2;
                int i12 = QNAActivity.defaultCode;
                mutableState3.setValue(Boolean.FALSE);
                QaViewModel QaViewModel2 = qNAActivity.viewModel;
                if (QaViewModel2 != null) {
                    String str = (String) observableValue2.getValue();
                    if (!kotlin.text.StringsKt.isBlank(str)) {
                        android.app.Application application = QaViewModel2.getApplication();
                        MarketRequester MarketRequester2 = new MarketRequester(application, 1);
                        long j10 = QaViewModel2.commodityId;
                        QaActionObserver QaActionObserver2 = new QaActionObserver(QaViewModel2, application, 0);
                        // Parameters start from ApiHelper's base set. The commodity id goes in
                        // through putLongIfAtLeast with 1 as the bound, and the text through
                        // putStringIfNotEmpty.
                        HashMap map = ApiHelper.baseParams(application);
                        CollectionUtils.putLongIfAtLeast(map, "id", j10, 1L);
                        CollectionUtils.putStringIfNotEmpty(map, "text", str);
                        // QaActionObserver, built with the view model and application, receives
                        // the server response.
                        ApiClient.post("market/listings/question.php", new RequestWrapper(new MarketActionRequest(MarketRequester2, application, map, 1)), QaActionObserver2);
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return obj;
            // Kind 9 records the chosen startup screen in order: first the static AppConfig field,
            // then the default shared preferences through commit, which writes synchronously, then
            // the view model's ui state. The flag is cleared last.
            case 9:
                SettingsViewModel SettingsViewModel2 = (SettingsViewModel) obj4;
                androidx.compose.runtime.MutableIntState IntState2 = (androidx.compose.runtime.MutableIntState) obj3;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) obj2;
                int i13 = IntState2.getIntValue();
                android.app.Application application2 = SettingsViewModel2.getApplication();
                AppConfig.startupScreen = i13;
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application2);
                SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                edit.putInt("key_startup_screen", i13);
                edit.commit();
                kotlinx.coroutines.flow.MutableStateFlow MutableStateFlow2 = SettingsViewModel2.mutableUiState;
                AppSettingsUiState AppSettingsUiState2;
                // Retries compareAndSet until a copy is installed over the exact value it was made
                // from, so a concurrent state update is not lost.
                do {
                    valueOf = MutableStateFlow2.getValue();
                    AppSettingsUiState2 = (AppSettingsUiState) valueOf;
                } while (!MutableStateFlow2.compareAndSet(valueOf, AppSettingsUiState.copy$default(AppSettingsUiState2, false, false, false, false, false, null, false, null, false, null, false, 0L, false, 0L, false, null, i13, false, false, false, 0, false, false, false, 33488895)));
                mutableState4.setValue(Boolean.FALSE);
                return obj;
            // Kind 10 clears the flag and passes the activity and fixed strings to g_2.E only when
            // the activity is non-null. The callback runs in every case.
            case 10:
                Activity activity = (Activity) obj4;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) obj3;
                ((androidx.compose.runtime.MutableState) obj2).setValue(Boolean.FALSE);
                if (activity != null) {
                    com.bumptech.glide.g_2.E(activity, "GA Generator", "Reactivate alert - reactivate tapped", "");
                }
                function03.invoke();
                return obj;
            // Kind 11 swaps the composer's change list, slot writer, node counts and implicit-root
            // flag for nested work. Each nested finally restores its own fields, innermost first,
            // so the composer gets back all of its earlier values however the block exits.
            case 11:
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) obj4;
                androidx.compose.runtime.changelist.ChangeList changeList = (androidx.compose.runtime.changelist.ChangeList) obj3;
                androidx.compose.runtime.SlotWriter slotWriter = (androidx.compose.runtime.SlotWriter) obj2;
                androidx.compose.runtime.changelist.ComposerChangeListWriter changeListWriter = composerImpl.changeListWriter;
                androidx.compose.runtime.changelist.ChangeList previousChangeList = changeListWriter.getChangeList();
                try {
                    changeListWriter.setChangeList(changeList);
                    androidx.compose.runtime.SlotWriter previousWriter = composerImpl.writer;
                    int[] iArr = composerImpl.nodeCounts;
                    primitives.IntIntMap nodeCountOverrides = composerImpl.nodeCountOverrides;
                    // Node counts and their overrides are nulled while the swapped writer is
                    // active; the saved copies are put back in the matching finally.
                    composerImpl.nodeCounts = null;
                    composerImpl.nodeCountOverrides = null;
                    try {
                        composerImpl.writer = slotWriter;
                        boolean z2 = changeListWriter.getImplicitRootStart();
                        try {
                            changeListWriter.setImplicitRootStart(false);
                            throw null;
                        } finally {
                            changeListWriter.setImplicitRootStart(z2);
                        }
                    } finally {
                        composerImpl.writer = previousWriter;
                        composerImpl.nodeCounts = iArr;
                        composerImpl.nodeCountOverrides = nodeCountOverrides;
                    }
                } finally {
                    changeListWriter.setChangeList(previousChangeList);
                }
            // Kind 12 reads both mutable states and the count supplier at call time, so the
            // content reflects their current values; the supplier must return a Number.
            case 12:
                return new lazylayout.LazyLayoutContent((kotlin.jvm.functions.Function4) ((androidx.compose.runtime.MutableState) obj4).getValue(), (kotlin.jvm.functions.Function1) ((androidx.compose.runtime.MutableState) obj3).getValue(), ((Number) ((kotlin.jvm.functions.Function0) obj2).invoke()).intValue());
            // Kind 13 maps the given coordinates and bounds into a local rect and returns null
            // when none results. While the responder's viewport size is zero it calls
            // throwIllegalState before any offset is taken.
            case 13:
                relocation.RelocationNode relocationNode = (relocation.RelocationNode) obj4;
                androidx.compose.ui.geometry.Rect localRect = relocation.RelocationNode.localRectOf(relocationNode, (coordinates.NodeCoordinates) obj3, (bounds.BoundsProvider) obj2);
                if (localRect != null) {
                    androidx.compose.foundation.gestures.ContentInViewNode responder = relocationNode.node;
                    if (units.IntSize.isEqual(responder.viewportSize, ViewportSize.ZERO)) {
                        errors.Preconditions.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // negates both packed coordinates of the offset
                    return localRect.translate(responder.relocationOffset(localRect, responder.currentViewportSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            // Kind 14 unregisters the network callback only when the flag is set, because
            // ConnectivityManager throws IllegalArgumentException for a callback that is not
            // registered.
            case 14:
                kotlin.jvm.internal.Ref.BooleanRef booleanRef = (kotlin.jvm.internal.Ref.BooleanRef) obj4;
                ConnectivityManager ConnectivityManager2 = (ConnectivityManager) obj3;
                NetworkCallback networkCallback = (NetworkCallback) obj2;
                if (booleanRef.element) {
                    androidx.work.Logger.get().debug(constraints.NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister callback");
                    ConnectivityManager2.unregisterNetworkCallback(networkCallback);
                }

                return obj;
            // Kind 15 sets its flag to TRUE first, then rebuilds the set of excluded forum IDs and
            // reloads categories.
            case 15:
                CategoryViewModel CategoryViewModel2 = (CategoryViewModel) obj4;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.State observableValue3 = (androidx.compose.runtime.MutableState) obj2;
                mutableState5.setValue(Boolean.TRUE);
                ExcludeResult ExcludeResult2 = (ExcludeResult) observableValue3.getValue();
                SuccessResult successResult = ExcludeResult2 instanceof SuccessResult ? (SuccessResult) ExcludeResult2 : null;
                Set set = null;
                if (successResult != null) {
                    // Collects the item IDs and skips null ones; toSet drops duplicates, so the
                    // IDs "a", null, "a", "b" become {a, b}.
                    ArrayList excludedIdList = new ArrayList();
                    for (Object excludeItem : (Iterable) successResult.items) {
                        String excludedId = ((ExcludeForumItem) excludeItem).getForumId();
                        if (excludedId != null) {
                            excludedIdList.add(excludedId);
                        }
                    }
                    set = kotlin.collections.CollectionsKt.toSet(excludedIdList);
                }
                // Any result other than SuccessResult yields the empty set instead of null, so the
                // flow always carries a set.
                Set excludedIds = set == null ? kotlin.collections.EmptySet.INSTANCE : set;
                kotlinx.coroutines.flow.MutableStateFlow excludedFlow = CategoryViewModel2.subcategoryState;
                excludedFlow.setValue(excludedIds);
                // Category, key and list are reset and the running load is cancelled before
                // loadItems(null), so a load already in flight is stopped before the list is
                // emptied and refilled.
                CategoryViewModel2.category = null;
                CategoryViewModel2.categoryKey = null;
                CategoryViewModel2.loadJob.cancel(null);
                CategoryViewModel2.categoryList.clear();
                CategoryViewModel2.loadItems(null);
                return obj;
            // Kind 16 asks the server to delete the exclusion only for a non-null, non-blank forum
            // ID, with code 18 on the subscriber. The held item is cleared in either case.
            case 16:
                ExcludeForumViewModel ExcludeForumViewModel2 = (ExcludeForumViewModel) obj4;
                ExcludeForumItem ExcludeForumItem2 = (ExcludeForumItem) obj3;
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) obj2;
                String forumId = ExcludeForumItem2.getForumId();
                if (forumId != null && !kotlin.text.StringsKt.isBlank(forumId)) {
                    new AccountController(Objects.requireNonNull(ExcludeForumViewModel2.getApplication()), 1).updateExcludeForum("del", forumId, new ResponseSubscriber(18, ExcludeForumViewModel2));
                }
                mutableState6.setValue(null);
                return obj;
            // Kind 17 builds an item trace from the reader's current group, combined with entries
            // the tracker holds for the innermost collected key.
            case 17:
                androidx.compose.runtime.Anchor view = (androidx.compose.runtime.Anchor) obj4;
                androidx.compose.runtime.SlotReader measurer = (androidx.compose.runtime.SlotReader) obj3;
                changes.AnchorTracker factory = (changes.AnchorTracker) obj2;
                // Moves the reader forward by the gap between the anchor's index and the current
                // group; with a null anchor the reader stays where it is.
                if (view != null) {
                    measurer.advanceBy(measurer.anchorIndex(view) - measurer.getCurrentGroup());
                }
                List templateStartAnchor = sourceinfo.SourceInfoReader.collect(measurer, null, measurer.getCurrentGroup(), null);
                trace.ItemInfo ItemInfo2 = (trace.ItemInfo) kotlin.collections.CollectionsKt.lastOrNull(templateStartAnchor);
                Integer key;
                if (ItemInfo2 != null) {
                    key = ItemInfo2.key;
                } else {
                    key = null;
                }
                // The key may be null here; entries are still fetched, but the rewrite below runs
                // only for a non-null key.
                List parentReference = factory.entriesFor(key);
                // Moves the first entry to the end, rebuilt with its line and the key. Example:
                // entries [A, B, C] with key 7 become [B, C] followed by the list from f_2.P
                // holding ItemInfo(A.line, null, 7).
                if (key != null && !parentReference.isEmpty()) {
                    trace.ItemInfo ItemInfo3 = (trace.ItemInfo) kotlin.collections.CollectionsKt.first(parentReference);
                    parentReference = kotlin.collections.CollectionsKt.drop(parentReference, 1);
                    int i = ItemInfo3.line;
                    parentReference = kotlin.collections.CollectionsKt.plus(parentReference, com.bumptech.glide.f_2.P(new trace.ItemInfo(i, null, key)));
                }
                // The trace lists the adjusted tracker entries before the collected source entries
                // and carries the tracker's snapshot.
                return new trace.ItemTrace(kotlin.collections.CollectionsKt.plus(parentReference, templateStartAnchor), factory.snapshot());
            case 18:
                // Kind 18 posts an email change. The getClass calls throw NullPointerException
                // when the view model, either state value or the application is null.
                ChangeEmailViewModel changeEmailViewModel = (ChangeEmailViewModel) obj4;
                androidx.compose.runtime.State observableValue4 = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.State observableValue5 = (androidx.compose.runtime.MutableState) obj2;
                String str2 = (String) observableValue4.getValue();
                String pwd = (String) observableValue5.getValue();
                changeEmailViewModel.getClass();
                str2.getClass();
                pwd.getClass();
                android.app.Application application3 = changeEmailViewModel.getApplication();
                application3.getClass();
                // Builds and sends the request only when r0_2.y returns true for the application;
                // otherwise nothing is sent and no observer is called.
                if (androidx.room.r0_2.y(application3)) {
                    AccountController AccountController2 = new AccountController(application3, 1);
                    ChangeEmailObserver ChangeEmailObserver2 = new ChangeEmailObserver(changeEmailViewModel, application3);
                    HashMap map2 = ApiHelper.baseParams(application3);
                    // An empty email or password is left out of the map. A non-empty password is
                    // passed through f_2.B before it is put.
                    if (!TextUtils.isEmpty(str2)) {
                        map2.put("email", str2);
                    }
                    if (!TextUtils.isEmpty(pwd)) {
                        String str3 = com.bumptech.glide.f_2.B(pwd);
                        map2.put("password", str3);
                    }
                    ApiClient.post("account/update_profile.php", new RequestWrapper(new AccountActionRequest(AccountController2, application3, map2, 18)), ChangeEmailObserver2);
                }
                return obj;
            case 19:
                // Kind 19 posts a password change with the same null checks and r0_2.y gate as
                // kind 18.
                ChangePasswordViewModel ChangePasswordViewModel2 = (ChangePasswordViewModel) obj4;
                androidx.compose.runtime.State observableValue6 = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.State observableValue7 = (androidx.compose.runtime.MutableState) obj2;
                String str4 = (String) observableValue6.getValue();
                String str5 = (String) observableValue7.getValue();
                ChangePasswordViewModel2.getClass();
                str4.getClass();
                str5.getClass();
                android.app.Application application4 = ChangePasswordViewModel2.getApplication();
                application4.getClass();
                if (androidx.room.r0_2.y(application4)) {
                    // Both passwords go through f_2.B first, so the emptiness checks below test
                    // the transformed values. The new one is sent under both new_password and
                    // check_new_password.
                    String str6 = com.bumptech.glide.f_2.B(str4);
                    String str7 = com.bumptech.glide.f_2.B(str5);
                    AccountController AccountController3 = new AccountController(application4, 1);
                    ResponseSubscriber ResponseSubscriber2 = new ResponseSubscriber(21, ChangePasswordViewModel2);
                    HashMap map3 = ApiHelper.baseParams(application4);
                    if (!TextUtils.isEmpty(str6)) {
                        map3.put("old_password", str6);
                    }
                    if (!TextUtils.isEmpty(str7)) {
                        map3.put("new_password", str7);
                    }
                    if (!TextUtils.isEmpty(str7)) {
                        map3.put("check_new_password", str7);
                    }
                    ApiClient.post("account/update_password.php", new RequestWrapper(new AccountActionRequest(AccountController3, application4, map3, 10)), ResponseSubscriber2);
                }
                return obj;
            // Kind 20 removes the held favorite from the local list, then asks the server to
            // remove it by ID; a null favorite or a null ID skips both.
            case 20:
                androidx.compose.runtime.MutableState mutableState7 = (androidx.compose.runtime.MutableState) obj4;
                TopicsViewModel TopicsViewModel2 = (TopicsViewModel) obj3;
                androidx.compose.runtime.MutableState mutableState8 = (androidx.compose.runtime.MutableState) obj2;
                Favorite Favorite2 = (Favorite) mutableState7.getValue();
                if (Favorite2 != null) {
                    kotlinx.coroutines.flow.MutableStateFlow MutableStateFlow3 = TopicsViewModel2.state;
                    String str8 = Favorite2.getId();
                    if (str8 != null) {
                        Object currentTopics = MutableStateFlow3.getValue();
                        SuccessState successState = currentTopics instanceof SuccessState ? (SuccessState) currentTopics : null;
                        if (successState != null) {
                            // The filtered list is built once from the earlier snapshot. Removing
                            // the only favorite leaves it empty, and then EmptyState is installed
                            // instead of an empty SuccessState.
                            ArrayList list = new ArrayList();
                            for (Object obj5 : (Iterable) successState.items) {
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(((Favorite) obj5).getId(), Favorite2.getId())) {
                                    list.add(obj5);
                                }
                            }
                            do {
                                valueOf = MutableStateFlow3.getValue();
                            } while (!MutableStateFlow3.compareAndSet(valueOf, list.isEmpty() ? EmptyState.INSTANCE : new SuccessState(list)));
                        }
                        // The server request is sent even when the state is not a SuccessState, as
                        // long as the ID is non-null.
                        ForumApi forumApiRequester = TopicsViewModel2.repository;

                        MetaResponseObserver MetaResponseObserver2 = new MetaResponseObserver(TopicsViewModel2, 0);
                        android.content.Context context2 = forumApiRequester.context;
                        HashMap map4 = ApiHelper.baseParams(context2);
                        map4.put("favorcat_id", str8);
                        ApiClient.post("forum/favorcat/remove.php", new RequestWrapper(new ForumPostRequest(forumApiRequester, context2, map4, 17)), MetaResponseObserver2);
                    }
                }
                // Both states are cleared whether or not anything was removed or sent.
                mutableState8.setValue(Boolean.FALSE);
                mutableState7.setValue(null);
                return obj;
            // Kind 21 copies the form state with the country's phone code as text and a hint
            // formatted with its number length. Each retry recomputes both from the current value.
            case 21:
                FindEmailByPhoneViewModel ResetPasswordViewModel22 = (FindEmailByPhoneViewModel) obj4;
                PhoneCountryCode PhoneCountryCode2 = (PhoneCountryCode) obj3;
                androidx.compose.runtime.MutableState mutableState9 = (androidx.compose.runtime.MutableState) obj2;
                PhoneCountryCode2.getClass();
                kotlinx.coroutines.flow.MutableStateFlow MutableStateFlow4 = ResetPasswordViewModel22.mutableFormState;
                PhoneNumberFormState phoneFormState;
                String countryCodeText;
                String phoneHint;
                do {
                    valueOf = MutableStateFlow4.getValue();
                    phoneFormState = (PhoneNumberFormState) valueOf;
                    countryCodeText = String.valueOf(PhoneCountryCode2.getPhoneCode());
                    phoneHint = ResetPasswordViewModel22.application.getString(R.string.phone_number_hint, Integer.valueOf(PhoneCountryCode2.getNumberLength()));
                } while (!MutableStateFlow4.compareAndSet(valueOf, PhoneNumberFormState.copy(phoneFormState, null, countryCodeText, phoneHint, null, null, null, null, 121)));
                mutableState9.setValue(Boolean.FALSE);
                return obj;
            // Kind 22 stores work progress inside one WorkDatabase transaction and returns null.
            case 22:
                progress.ProgressUpdater progressUpdater = (progress.ProgressUpdater) obj4;
                UUID uuid = (UUID) obj3;
                androidx.work.Data progressData = (androidx.work.Data) obj2;
                progressUpdater.getClass();
                String str9 = uuid.toString();
                androidx.work.Logger logger = androidx.work.Logger.get();
                String str10 = progress.ProgressUpdater.TAG;
                logger.debug(str10, "Updating progress for " + uuid + " (" + progressData + ")");
                WorkDatabase workDatabase = progressUpdater.workDatabase;
                workDatabase.beginTransaction();
                try {
                    WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(str9);
                    // The exception raised here is logged and rethrown by the catch. Because
                    // setTransactionSuccessful is not reached, endTransaction rolls the
                    // transaction back.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only while the work is RUNNING. Any other state just
                    // logs a warning, and the empty transaction is still marked successful.
                    if (workSpec.state == androidx.work.WorkInfo.State.RUNNING) {
                        WorkProgress workProgress = new WorkProgress(str9, progressData);
                        workDatabase.workProgressDao().insert(workProgress);
                    } else {
                        androidx.work.Logger.get().warning(str10, "Ignoring setProgressAsync(...). WorkSpec (" + str9 + ") is not in a RUNNING state.");
                    }
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable th) {
                    androidx.work.Logger.get().error(str10, "Error updating Worker progress", th);
                    throw th;
                } finally {
                    workDatabase.endTransaction();
                }
                return null;
            // Kind 23 applies the chosen phone code and number length to the login state.
            case 23:
                LoginViewModel LoginViewModel2 = (LoginViewModel) obj4;
                PhoneCountryCode PhoneCountryCode3 = (PhoneCountryCode) obj3;
                androidx.compose.runtime.MutableState MutableState10 = (androidx.compose.runtime.MutableState) obj2;
                String str11 = String.valueOf(PhoneCountryCode3.getPhoneCode());
                int i25 = PhoneCountryCode3.getNumberLength();
                LoginViewModel2.getClass();
                str11.getClass();
                kotlinx.coroutines.flow.MutableStateFlow MutableStateFlow5 = LoginViewModel2.uiState;
                Object obj7 = MutableStateFlow5.getValue();
                // Applies the code only to an InputState that is not loading, with a plain
                // setValue rather than a retry loop. The flag is cleared in every case.
                if ((obj7 instanceof InputState) && !((InputState) obj7).isLoading) {
                    MutableStateFlow5.setValue(InputState.copy$default((InputState) obj7, false, false, str11, i25, 7));
                }
                MutableState10.setValue(Boolean.FALSE);
                return obj;
            // Kind 24 hides the keyboard when a controller exists, force-clears focus, then sets
            // the flag to TRUE.
            case 24:
                androidx.compose.ui.platform.SoftwareKeyboardController ScrollBinder3 = (androidx.compose.ui.platform.SoftwareKeyboardController) obj4;
                androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) obj3;
                androidx.compose.runtime.MutableState MutableState11 = (androidx.compose.runtime.MutableState) obj2;
                if (ScrollBinder3 != null) {
                    ((androidx.compose.ui.platform.DelegatingSoftwareKeyboardController) ScrollBinder3).hide();
                }
                ((androidx.compose.ui.focus.FocusOwnerImpl) focusManager).clearFocus(true);
                MutableState11.setValue(Boolean.TRUE);
                return obj;
            // Kind 25 hides the keyboard when a controller exists, then searches users with the
            // current query text.
            case 25:
                androidx.compose.ui.platform.SoftwareKeyboardController ScrollBinder4 = (androidx.compose.ui.platform.SoftwareKeyboardController) obj4;
                UserSearchViewModel UserSearchViewModel2 = (UserSearchViewModel) obj3;
                androidx.compose.runtime.State observableValue8 = (androidx.compose.runtime.MutableState) obj2;
                if (ScrollBinder4 != null) {
                    ((androidx.compose.ui.platform.DelegatingSoftwareKeyboardController) ScrollBinder4).hide();
                }
                UserSearchViewModel2.searchUsers((String) observableValue8.getValue());
                return obj;
            // Kind 26 passes the pending message to the handler only if there is one, then clears
            // it, then runs the closing callback; the handler therefore sees the message before
            // the state is emptied.
            case 26:
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) obj4;
                androidx.compose.runtime.MutableState MutableState12 = (androidx.compose.runtime.MutableState) obj3;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) obj2;
                PendingMessage snackbar = (PendingMessage) MutableState12.getValue();
                if (snackbar != null) {
                    function13.invoke(snackbar);
                }
                MutableState12.setValue(null);
                function04.invoke();
                return obj;
            case 27:
                // Kind 27 releases the resource, then steps down the shared counter stored in
                // field d of the holder.
                sync.Releasable releasable = (sync.Releasable) obj4;
                androidx.lifecycle.c1 lifecycleHolder = (androidx.lifecycle.c1) obj3;
                kotlin.jvm.internal.Ref.IntRef intRef = (kotlin.jvm.internal.Ref.IntRef) obj2;
                releasable.release();
                AtomicInteger atomicInteger = (sync.StateCounter) lifecycleHolder.d;
                int expected = intRef.element;
                int current;
                // decrement only while the 4-bit field at bit 27 still holds the expected value
                do {
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return obj;
            case 28:
                // Kind 28 applies the chosen phone code and number length to the registration
                // form, but only when the current state is a FormState.
                RegisterViewModel RegisterViewModel2 = (RegisterViewModel) obj4;
                PhoneCountryCode PhoneCountryCode4 = (PhoneCountryCode) obj3;
                androidx.compose.runtime.MutableState MutableState13 = (androidx.compose.runtime.MutableState) obj2;
                String str12 = String.valueOf(PhoneCountryCode4.getPhoneCode());
                int i26 = PhoneCountryCode4.getNumberLength();
                RegisterViewModel2.getClass();
                str12.getClass();
                kotlinx.coroutines.flow.MutableStateFlow MutableStateFlow6 = RegisterViewModel2._formState;
                Object obj8 = MutableStateFlow6.getValue();
                if (obj8 instanceof FormState) {
                    FormState formState = (FormState) obj8;
                    // The copy is made from formState as read before the loop, so a retry installs
                    // that same copy again rather than one built from the newer value.
                    do {
                        valueOf = MutableStateFlow6.getValue();
                    } while (!MutableStateFlow6.compareAndSet(valueOf, FormState.copy(formState, str12, i26, false, null, 51)));
                }
                MutableState13.setValue(Boolean.FALSE);
                return obj;
            default:
                // Any other kind clears the flag first, then passes the current string to the
                // callback.
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) obj4;
                androidx.compose.runtime.MutableState MutableState14 = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.State observableValue9 = (androidx.compose.runtime.MutableState) obj2;
                MutableState14.setValue(Boolean.FALSE);
                function14.invoke((String) observableValue9.getValue());
                return obj;
        }
    }
}
