/*
 * Packs many unrelated small callbacks into one Function0: the constructor stores an integer kind
 * plus two untyped objects, and invoke() switches on kind, casts target and argument to the types
 * that branch expects, and runs it. Most branches act for their side effects on view models,
 * Android system services, WorkManager or Compose state and return Unit. Others compute a value
 * such as a Triple of scroll data, a Boolean, a clamped page, a packed size or a JSON name map.
 * The fields are final and set once, so every call of one instance runs the same branch on the
 * same two objects. Any Throwable raised inside a branch, checked or not, is rethrown unchanged
 * through sneakyThrow.
 */
package app.dispatch3;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import kotlin.text.StringsKt;

import b10.TopicDetailHolder;

import app.forum.subscribers.ResponseSubscriber;

import com.google.android.recaptcha.internal.xf_2;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.offline.OfflineTopicActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.ExcludeForumItem;
import com.valnolio.android.forum.market.MarketBasicActivity;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import app.forum.popup.RequestWrapper;

import network.ApiClient;

import kotlin.collections.CollectionsKt;
import ez.IdleState;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref;

import app.api.helper.ApiHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.forum.lambdas.SwitchLambda;

import app.account.request.AccountActionRequest;
import app.account.request.AccountController;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.work.Logger;

import app.dispatch6.MenuPopupAction;

import app.utils.CollectionUtils;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.Schedulers;

import j0.TextFieldState;
import j0.Wrapper;

import j1.Action;
import androidx.compose.runtime.MutableState;
import j1.ObjectConsumer;
import j1.StateHolder;

import app.forum.mapping.ImagePickerBuilder;
import app.forum.mapping.Offset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import jm.EventViewModel;

import app.evlatra.QaSuccess;
import app.evlatra.QaViewModel;

import k0.Scope;
import k0.Snapshot;
import k0.SnapshotResult;

import l8.NetworkCallbackRegistry;
import l8.Tags;

import app.notification.settings.NotificationSettingItem;

import m8.ReceiverCallback;
import m8.ReceiverHolder;

import app.forum.state.CategoryViewModel;

import kotlinx.serialization.json.internal.JsonException;

import app.dispatch4.TaggedHolder;

import n8.ReceiverManager;
import n8.TrackerTags;

import offline.OfflineSaveRequest;
import offline.OfflineTopicFragment;

import app.sync.ToStringFunction;

import o3.TextFieldStateHolder;

import app.sort.SortCallback;
import app.sort.SortCategoryViewModel;

import whisper.DraftDeleteAction;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

import kotlin.jvm.functions.Function1;

import app.reviews.seller.ReviewsSuccess;
import app.reviews.seller.ReviewsViewModel;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import photo.DownloadState;
import photo.DownloadingState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.Json;


import kotlin.jvm.internal.Intrinsics;

import app.ui.compose2.ActionCompat;

import t00.DescriptorHelper;

import t1.Counter;

import app.users.FollowListViewModel;

import androidx.collection.ScatterSet;

import uz.SessionSourceHolder;

import app.compose.session.SessionSource;

import v3.PackedSize;

import app.inbox.InboxViewModel;
import app.inbox.SuccessState;

import vv.Presenter;
import vv.PresenterSuccess;

import w1.Options;
import w1.Source;

import androidx.compose.ui.unit.Constraints;

import yc.MathUtils;

import yz.SettingsFlow;

// Function0 that runs one of several small actions, chosen by kind, on a target and an argument.
public final class SwitchCallable implements Function0 {
    /**
     * Selects the switch branch in invoke(); values 0 through 28 have their own case, and any
     * other value, negative included, runs the default branch.
     */
    public final int kind;
    /**
     * Receiver of the chosen action; its runtime type must match what the branch for kind casts it
     * to, otherwise invoke() throws ClassCastException. Case 23 casts it inside selectFollowTab
     * and case 24 inside assignRefValue.
     */
    public final Object target;
    /**
     * Second operand of the action, cast per branch like target; several branches read it as a
     * callback or state holder rather than as data.
     */
    public final Object argument;

    /**
     * Stores the three values unchanged; nothing ties kind to the types of target and argument, so
     * a mismatch only shows when invoke() runs.
     */
    public SwitchCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Reorders its parameters so the string becomes argument and the view model becomes target;
     * with kind 23, new SwitchCallable("following", followVm, 23) gives target followVm and
     * argument "following".
     */
    public SwitchCallable(String tab, Object viewModel, int kind) {
        this(kind, viewModel, tab);
    }

    /**
     * Returns Unit for branches run for side effects and the computed object for the others, so a
     * caller must know which kind it built to use the result.
     */
    @Override
    public Object invoke() {
        // The try covers every branch, so anything a branch throws reaches the catch at the end.
        try {
            switch (kind) {
                case 0: {
                    // Re-apply the stored state flow of the given event.
                    EventViewModel viewModel = (EventViewModel) target;
                    String eventId = (String) argument;
                    // A missing id gives null and the branch then does nothing; only a stored flow
                    // is passed back to updateState, with the final flag set to true.
                    MutableStateFlow stateFlow = viewModel.states.get(eventId);
                    if (stateFlow != null) {
                        viewModel.updateState(eventId, stateFlow, true);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Read the scroll position, the item count and whether more items can be loaded.
                    LazyListState holder = (LazyListState) target;
                    QaViewModel viewModel = (QaViewModel) argument;
                    // When no item is visible, firstOrNull gives null and the index falls back to
                    // 0.
                    LazyListItemInfo first = CollectionsKt.firstOrNull(holder.getLayoutInfo().getVisibleItemsInfo());
                    int index = first != null ? first.getIndex() : 0;
                    int total = holder.getLayoutInfo().getTotalItemsCount();
                    Object state = viewModel.stateFlow.getValue();
                    // The third value is true only when the state is QaSuccess with hasMore set;
                    // any other state gives false. Example: first visible item 12 of 40 with more
                    // pages gives Triple(12, 40, true).
                    return new Triple(index, total, state instanceof QaSuccess && ((QaSuccess) state).hasMore);
                }
                case 2: {
                    // Ask for storage permissions, then open the image picker limited to 1024 x 1024.
                    Activity activity = (Activity) target;
                    ActivityResultLauncher callback = (ActivityResultLauncher) argument;
                    // Only a MarketBasicActivity is asked for storage permissions; other
                    // activities go straight to the picker.
                    MarketBasicActivity marketActivity = activity instanceof MarketBasicActivity ? (MarketBasicActivity) activity : null;
                    if (marketActivity != null) {
                        marketActivity.requestStoragePermissions();
                    }
                    // The picker is started for any non-null activity, whether or not it is a
                    // MarketBasicActivity.
                    if (activity != null) {
                        ImagePickerBuilder builder = new ImagePickerBuilder(activity);
                        builder.maxWidth = 1024;
                        builder.maxHeight = 1024;
                        // The builder with the size limits and the launcher passed as argument
                        // reach startPicker wrapped in TaggedHolder and MenuPopupAction.
                        SessionSourceHolder.startPicker(activity, new TaggedHolder(6, builder, new MenuPopupAction(9, callback)));
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Compute derived state from the current UI or validation values.
                    Source successState = (Source) target;
                    Options itemPattern = (Options) argument;
                    // No state is read here; the two operands are wrapped with IdleState.INSTANCE
                    // between them, so each call returns a new Wrapper.
                    return new Wrapper(successState, IdleState.INSTANCE, itemPattern);
                }
                case 4: {
                    // Run the action only while the counter is zero.
                    xf_2 binding = (xf_2) target;
                    Action action = (Action) argument;
                    // The counter sits in the binding's field d; any non-zero value skips the
                    // action entirely.
                    if (((Counter) binding.d).get() == 0) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Pass every element of the set to the consumer.
                    ScatterSet indexedObjectSet = (ScatterSet) target;
                    ObjectConsumer objectConsumer = (ObjectConsumer) argument;
                    // elements and metadata are read from the set's fields directly and walked
                    // here in place of an iterator.
                    Object[] values = indexedObjectSet.elements;
                    long[] metadata = indexedObjectSet.metadata;
                    // Each long of metadata holds eight one-byte slot entries, and the walk stops
                    // one long before the end; a metadata array of length 1 gives lastIndex -1, so
                    // nothing is visited.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long slot = metadata[index];
                            // A group whose metadata fails this mask test is skipped without
                            // looking at any of its eight slots.
                            if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last one.
                                // Example with lastIndex 3: index 1 gives ~(1 - 3) = 1, shifted
                                // right by 31 is 0, so 8; index 3 gives ~0 = -1, shifted right by
                                // 31 is 1, so 7.
                                int bitCount = 8 - (~(index - lastIndex) >>> 31);
                                for (int occupied = 0; occupied < bitCount; occupied++) {
                                    // The low byte of the shifted word is the current slot's
                                    // entry; values below 128 pass that slot's element on, and
                                    // values from 128 up are skipped.
                                    if ((255 & slot) < 128) {
                                        // Slot occupied of group index sits at index * 8 +
                                        // occupied in elements; for group 2, slot 5 is
                                        // elements[21].
                                        objectConsumer.accept(values[(index << 3) + occupied]);
                                    }
                                    slot >>= 8;
                                }
                                // Only the last group gives a count other than 8, so this return
                                // ends the walk right after it.
                                if (bitCount != 8) {
                                    return Unit.INSTANCE;
                                }
                            }
                            // Reached when the last group was skipped by the mask test, since the
                            // early return above then never fired.
                            if (index == lastIndex) {
                                return Unit.INSTANCE;
                            }
                            index++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Build a result from the current snapshot and the owner's settings.
                    StateHolder stateHolder = (StateHolder) target;
                    Scope scope = (Scope) argument;
                    // The snapshot is read once, and the same object goes to both constructors, so
                    // both see one value.
                    Snapshot snapshot = (Snapshot) stateHolder.getValue();
                    // The owner's stateFlow is cast to TextFieldState and its value to
                    // SettingsFlow; any other type there throws ClassCastException.
                    return new SnapshotResult(scope, snapshot, new TopicDetailHolder(
                            (SettingsFlow) ((TextFieldState) scope.owner.stateFlow).getValue(),
                            snapshot));
                }
                case 7: {
                    // The pager's current page, kept within the list's index range.
                    androidx.compose.foundation.pager.PagerState scope = (androidx.compose.foundation.pager.PagerState) target;
                    List snapshots = (List) argument;
                    // Clamps into 0 through size - 1; for a list of 3 items, page 5 gives 2 and
                    // page -1 gives 0.
                    return MathUtils.coerceIn(scope.getCurrentPage(), 0, snapshots.size() - 1);
                }
                case 8: {
                    // Toggle the item's enabled flag.
                    Function1 onToggle = (Function1) target;
                    NotificationSettingItem item = (NotificationSettingItem) argument;
                    // Passes the negation of the item's current flag, so an enabled item asks for
                    // false; the item itself is not changed here.
                    onToggle.invoke(!item.isEnabled);
                    return Unit.INSTANCE;
                }
                case 9: {
                    // Drop this callback and unregister the shared network callback when none remain.
                    SwitchLambda callbackWrapper = (SwitchLambda) target;
                    ConnectivityManager manager = (ConnectivityManager) argument;
                    // The lock makes the removal, the empty check and the unregister one step with
                    // respect to other code holding the same lock.
                    synchronized (NetworkCallbackRegistry.LOCK) {
                        Map callbacks = NetworkCallbackRegistry.callbacks;
                        // Removing a wrapper not in the map leaves the map unchanged; the
                        // unregister below still runs if the map is empty.
                        callbacks.remove(callbackWrapper);
                        if (callbacks.isEmpty()) {
                            Logger.get().debug(Tags.TAG, "NetworkRequestConstraintController unregister shared callback");
                            // The shared callback is unregistered only once the last wrapper is
                            // gone, and the network fields and isRegistered flag are then cleared
                            // together.
                            manager.unregisterNetworkCallback(NetworkCallbackRegistry.networkCallback);
                            NetworkCallbackRegistry.activeNetwork = null;
                            NetworkCallbackRegistry.lastNetwork = null;
                            NetworkCallbackRegistry.isRegistered = false;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Runs when the user selects a category from the tab/sort category UI.
                    CategoryViewModel viewModel = (CategoryViewModel) target;
                    Category category = (Category) argument;
                    MutableStateFlow currentCatIdState = viewModel.selectedCategoryState;
                    MutableStateFlow excludedIdsState = viewModel.subcategoryState;
                    // Three outcomes: a forum-type category is added to the excluded set through
                    // the server, a category whose key equals the current key steps back to the
                    // previous entry, and any other category is pushed as the new current one.
                    if (Intrinsics.areEqual(category.getType(), "forum")) {
                        // The excluded-id check is made twice, here and in the next condition, and
                        // a null or blank id is never sent.
                        if (!((Set) excludedIdsState.getValue()).contains(category.getId())) {
                            String fid = category.getId();
                            if (fid != null && !StringsKt.isBlank(fid) && !((Set) excludedIdsState.getValue()).contains(fid)) {
                                // getApplication() must return non-null, or requireNonNull throws
                                // NullPointerException before any request is made; the reply goes
                                // to a ResponseSubscriber holding the view model.
                                new AccountController(Objects.requireNonNull(viewModel.getApplication()), 1).updateExcludeForum("add", fid, new ResponseSubscriber(17, viewModel));
                            }
                        }
                    } else if (Intrinsics.areEqual(CategoryViewModel.categoryKey(category), viewModel.categoryKey)) {
                        // categoryList works as a back stack of (category, key) pairs; popping an
                        // empty stack yields (null, null), so the view model returns to no
                        // category and loadItems gets null.
                        Pair top = (Pair) CollectionsKt.removeLastOrNull(viewModel.categoryList);
                        if (top == null) {
                            top = new Pair(null, null);
                        }
                        Category newCat = (Category) top.getFirst();
                        String newCatKey = (String) top.getSecond();
                        viewModel.category = newCat;
                        viewModel.categoryKey = newCatKey;
                        currentCatIdState.setValue(newCatKey);
                        viewModel.loadItems(newCat);
                    } else {
                        // The current category and key are pushed before being replaced, so
                        // choosing the same category again pops back to them. Example: at A,
                        // picking B pushes (A, keyA) and shows B; picking B again pops (A, keyA)
                        // and shows A.
                        viewModel.categoryList.add(new Pair(viewModel.category, viewModel.categoryKey));
                        viewModel.category = category;
                        String newCatKey = CategoryViewModel.categoryKey(category);
                        viewModel.categoryKey = newCatKey;
                        currentCatIdState.setValue(newCatKey);
                        viewModel.loadItems(category);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Pass the excluded forum item to the block.
                    Function1 block = (Function1) target;
                    block.invoke((ExcludeForumItem) argument);
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Unregister Android broadcast/receiver-style listeners.
                    ReceiverHolder receiver = (ReceiverHolder) target;
                    ReceiverCallback callback = (ReceiverCallback) argument;
                    ReceiverManager manager = receiver.manager;
                    synchronized (manager.lock) {
                        if (manager.receivers.remove(callback) && manager.receivers.isEmpty()) {
                            Logger.get().debug(TrackerTags.TAG, manager.getClass().getSimpleName() + ": unregistering receiver");
                            manager.context.unregisterReceiver(manager.receiver);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Open the matching target activity or dialog for current state.
                    OfflineTopicFragment fragment = (OfflineTopicFragment) target;
                    OfflineSaveRequest request = (OfflineSaveRequest) argument;
                    FragmentActivity activity = fragment.getActivity();
                    OfflineTopicActivity offlineActivity = activity instanceof OfflineTopicActivity ? (OfflineTopicActivity) activity : null;
                    if (offlineActivity != null) {
                        // Page values below 1 are sent as 1: page 0 gives 1, page 4 stays 4; page
                        // and anchor_page get the same value.
                        int clickPage = request.page;
                        // Without a positive topic id and a non-blank forum id no activity is
                        // started and the click does nothing.
                        if (offlineActivity.topicId > 0 && !StringsKt.isBlank(offlineActivity.forumId)) {
                            Intent intent = new Intent(offlineActivity, TopicDetailActivity.class);
                            intent.putExtra("fid", offlineActivity.forumId);
                            intent.putExtra("tid", offlineActivity.topicId);
                            intent.putExtra("page", clickPage < 1 ? 1 : clickPage);
                            intent.putExtra("anchor_page", clickPage < 1 ? 1 : clickPage);
                            intent.putExtra("totalpage", offlineActivity.totalPages);
                            // The boolean allPages is sent as an int extra, 1 for true and 0 for
                            // false.
                            intent.putExtra("all", offlineActivity.allPages ? 1 : 0);
                            intent.putExtra("only_show_user", offlineActivity.onlyShowUserId);
                            intent.putExtra("pass_load_history", true);
                            offlineActivity.startActivity(intent);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    // Reset sort-category save state and start saving the selected order.
                    SortCategoryViewModel viewModel = (SortCategoryViewModel) target;
                    ((MutableState) argument).setValue(false);
                    // A save already marked by saveState true, or an empty category list, skips
                    // the request, so a second call during a save does not start another one.
                    if (!(Boolean) viewModel.saveState.getValue() && !viewModel.categories.isEmpty()) {
                        viewModel.saveState.setValue(Boolean.TRUE);
                        AccountController controller = viewModel.saveRemote;
                        // Each category goes through ToStringFunction(2) and the results are
                        // joined with commas, no prefix or suffix, and limit -1 means no
                        // truncation; three categories mapped to "4", "9", "2" give "4,9,2".
                        String orderParam = CollectionsKt.joinToString(viewModel.categories, ",", "", "", -1, "...", new ToStringFunction(2));
                        SortCallback callback = new SortCallback(viewModel, 1);
                        Context context = controller.context;
                        HashMap params = ApiHelper.buildCommonParams(context);
                        CollectionUtils.putStringIfNotEmpty(params, "category_ids", orderParam);
                        // The request sends the common params plus category_ids to the sort
                        // endpoint; the SortCallback holding the view model receives the result.
                        ApiClient.request("account/update_sort_category.php", new RequestWrapper(new AccountActionRequest(controller, context, params, 17)), callback);
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Store the new value when its offset or text differs from the current one.
                    TextFieldStateHolder offictialInput = (TextFieldStateHolder) target;
                    MutableState textFieldState = (MutableState) argument;
                    // The new value is stored when the offsets differ or the texts differ; when
                    // both match, the existing state object is kept.
                    if (!Offset.isSame(offictialInput.offset, ((TextFieldStateHolder) textFieldState.getValue()).offset) || !Intrinsics.areEqual(offictialInput.text, ((TextFieldStateHolder) textFieldState.getValue()).text)) {
                        textFieldState.setValue(offictialInput);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Read the scroll position, the item count and whether more items can be loaded.
                    LazyListState holder = (LazyListState) target;
                    ReviewsViewModel viewModel = (ReviewsViewModel) argument;
                    LazyListItemInfo first = CollectionsKt.firstOrNull(holder.getLayoutInfo().getVisibleItemsInfo());
                    int index = first != null ? first.getIndex() : 0;
                    int total = holder.getLayoutInfo().getTotalItemsCount();
                    Object state = viewModel.stateFlow.getValue();
                    return new Triple(index, total, state instanceof ReviewsSuccess && ((ReviewsSuccess) state).hasMore);
                }
                case 17: {
                    // Run the transaction for the given id, then schedule the work again.
                    WorkManagerImpl input = (WorkManagerImpl) target;
                    String id = (String) argument;
                    WorkDatabase database = input.getWorkDatabase();
                    // The transaction body gets the database, the id and the manager; scheduling
                    // below runs only after runInTransaction returns, and an exception from it
                    // skips scheduling.
                    database.runInTransaction(new androidx.fragment.app.e_2(database, id, input, 13));
                    Schedulers.schedule(input.getConfiguration(), database, input.getSchedulers());
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Run the transaction for the given work id, then schedule the work again.
                    WorkManagerImpl input = (WorkManagerImpl) target;
                    UUID workSpecId = (UUID) argument;
                    RoomDatabase database = input.getWorkDatabase();
                    // Same order as case 17 but with a UUID work id; here the database is fetched
                    // again for the scheduling call.
                    database.runInTransaction(new DraftDeleteAction(6, input, workSpecId));
                    Schedulers.schedule(input.getConfiguration(), input.getWorkDatabase(), input.getSchedulers());
                    return Unit.INSTANCE;
                }
                // The function's result is returned as is and becomes the result of invoke().
                case 19: {
                    // Apply the wrapped function to the database.
                    return ((Function1) target).invoke((WorkDatabase) argument);
                }
                case 20: {
                    // Invoke the callback unless a download is in progress.
                    DownloadState downloadState = (DownloadState) target;
                    Function0 onDownloading = (Function0) argument;
                    // Any state other than DownloadingState lets the callback run.
                    if (!(downloadState instanceof DownloadingState)) {
                        onDownloading.invoke();
                    }
                    return Unit.INSTANCE;
                }
                // The folder name given as argument goes straight to refreshFolder with no check
                // here.
                case 21: {
                    // Runs when inbox folder selection changes filtering/loading.
                    ((InboxViewModel) target).refreshFolder((String) argument);
                    return Unit.INSTANCE;
                }
                case 22: {
                    // Whether the list is within five items of its end and more items can be loaded.
                    LazyListState holder = (LazyListState) target;
                    SuccessState successState = (SuccessState) argument;
                    LazyListItemInfo first = CollectionsKt.firstOrNull(holder.getLayoutInfo().getVisibleItemsInfo());
                    // True when the first visible index reaches size - 5 and hasMore is set.
                    // Example: with 30 items, first visible 25 gives 25 >= 25, true, and 24 gives
                    // false. With no items the threshold is -5, so the result equals hasMore.
                    return Boolean.valueOf((first != null ? first.getIndex() : 0) >= successState.items.size() - 5 && successState.hasMore);
                }
                case 23: {
                    // Load following or followers depending on the selected tab.
                    return selectFollowTab((String) argument);
                }
                case 24: {
                    // Store the supplier's result in the reference.
                    return assignRefValue((Function0) argument);
                }
                case 25: {
                    // Measure with the supplied constraints and pack the result.
                    Constraints constraints = (Constraints) ((Function0) argument).invoke();
                    // The constraints supplier is invoked before target is cast, so it runs on
                    // each call even if that cast then fails.
                    SessionSource modifier = (SessionSource) target;
                    // The measured size is turned into a long by MathUtils.toLong and wrapped in a
                    // new PackedSize.
                    long measured = MathUtils.toLong(modifier.measureSize(constraints));
                    return new PackedSize(measured);
                }
                case 26: {
                    // Pass the resource to the holder's callback.
                    TextContextMenuItem resourceHolder = (TextContextMenuItem) target;
                    TextContextMenuSession state = (TextContextMenuSession) argument;
                    // The item's onClick callback receives the session object as given.
                    resourceHolder.getOnClick().invoke(state);
                    return Unit.INSTANCE;
                }
                case 27: {
                    // Send the classification's intent, through the compat helper on API 34 and newer.
                    Context context = (Context) target;
                    TextClassification textClassification = (TextClassification) argument;
                    // getText() can return null; the request code then falls back to 0.
                    String text = textClassification.getText();
                    // The request code comes from the text's hash, so equal texts share one code
                    // and FLAG_UPDATE_CURRENT then updates the existing PendingIntent's extras;
                    // FLAG_IMMUTABLE stops the intent from being changed when sent.
                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            context,
                            text != null ? text.hashCode() : 0,
                            textClassification.getIntent(),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // On API 34 and newer ActionCompat.send does the sending; older versions call
                    // send() directly, whose checked CanceledException reaches the catch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ActionCompat.send(pendingIntent);
                    } else {
                        pendingIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    // Map every alternative JSON name to its element index, rejecting duplicates.
                    SerialDescriptor descriptor = (SerialDescriptor) target;
                    Json context = (Json) argument;
                    LinkedHashMap<String, Integer> builder = new LinkedHashMap();
                    // Validation runs before any name is collected, so a descriptor it rejects
                    // fails before the map is built.
                    DescriptorHelper.validate(descriptor, context);
                    int count = descriptor.getElementsCount();
                    for (int index = 0; index < count; index++) {
                        List elementAnnotations = descriptor.getElementAnnotations(index);
                        ArrayList destination = new ArrayList();
                        for (Object jsonNames : elementAnnotations) {
                            if (jsonNames instanceof JsonNames) {
                                destination.add(jsonNames);
                            }
                        }
                        // An element with no JsonNames annotation or with more than one is
                        // skipped; only exactly one is read.
                        JsonNames jsonNames = (JsonNames) (destination.size() == 1 ? destination.get(0) : null);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String jsonName : names) {
                                    // Label used only in the error message, chosen by whether the
                                    // descriptor is an enum.
                                    String what = Intrinsics.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                    // Each name is checked against all names collected so far,
                                    // across all elements. Example: element 0 declares "a" and
                                    // "b", element 1 declares "b"; the second "b" throws a
                                    // JsonException naming both elements.
                                    if (builder.containsKey(jsonName)) {
                                        throw new JsonException("The suggested name '" + jsonName + "' for " + what + ' ' + descriptor.getElementName(index) + " is already one of the names for " + what + ' ' + descriptor.getElementName(((Number) MapsKt.getValue(builder, jsonName)).intValue()) + " in " + descriptor);
                                    }
                                    // The LinkedHashMap keeps names in the order the elements and
                                    // annotations declare them.
                                    builder.put(jsonName, index);
                                }
                            }
                        }
                    }
                    // When no element declares alternative names, MapsKt.emptyMap() is returned
                    // instead of an empty map.
                    return builder.isEmpty() ? MapsKt.emptyMap() : builder;
                }
                // Covers every kind not handled above, so an out-of-range kind ends here and fails
                // on the casts unless its operands are a LazyListState and a Presenter.
                default: {
                    // Read the scroll position, the item count and whether more items can be loaded.
                    LazyListState holder = (LazyListState) target;
                    Presenter viewModel = (Presenter) argument;
                    LazyListItemInfo first = CollectionsKt.firstOrNull(holder.getLayoutInfo().getVisibleItemsInfo());
                    int index = first != null ? first.getIndex() : 0;
                    int total = holder.getLayoutInfo().getTotalItemsCount();
                    Object state = viewModel.stateFlow.getValue();
                    // Same triple as kinds 1 and 16, with PresenterSuccess as the one state that
                    // allows more loading.
                    return new Triple(index, total, state instanceof PresenterSuccess && ((PresenterSuccess) state).hasMore);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets invoke() end here
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any string other than "following" loads followers, so an unknown tab name falls to
     * followers, and a null argument throws NullPointerException on equals. Both loads pass true
     * for both flags.
     */
    private Object selectFollowTab(String item) {
        // Load following or followers depending on the selected tab.
        FollowListViewModel viewModel = (FollowListViewModel) target;
        if (item.equals("following")) {
            viewModel.loadFollowing(true, true);
        } else {
            viewModel.loadFollowers(true, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * The reference's element is replaced on every call with whatever the supplier returns, null
     * included.
     */
    private Object assignRefValue(Function0 supplier) {
        // Store the supplier's result in the reference.
        ((Ref.ObjectRef) target).element = supplier.invoke();
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions, such as those from PendingIntent.send(), unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the Throwable passes through unwrapped,
        // keeping its type and stack trace; the declared RuntimeException result is never
        // produced.
        throw (T) thrown;
    }
}
