/*
 * Implements one Kotlin single-argument function object that serves as many small callbacks: the
 * kind given at construction picks a branch of invoke, and receiver holds the object that branch
 * casts and acts on. Branches open activities from list clicks, turn scroll and drag deltas into
 * list, pager and image movement, read a scanned two-step code, shut a recomposer down, record
 * snapshot reads, build keys and text, and describe edit commands. Both fields are final, so one
 * instance always runs the same branch. Callers must pair each kind with the receiver and argument
 * types its branch casts, or a ClassCastException is thrown.
 */
package app.dispatch6;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.Log;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import handlers.IndexHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.valnolio.android.forum.upload.UploadTools;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.event.EventActivity;
import com.valnolio.android.forum.activities.offline.compose.DisposeAction;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Event;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.ProfileDetail;
import com.valnolio.android.forum.bean.UploadedImageHistory;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.exchanges.ExchangesActivity;
import com.valnolio.android.forum.market.favorite.FavoriteActivity;
import com.valnolio.android.forum.market.recent.RecentActivity;
import com.valnolio.android.forum.market.wishcompose.WishComposeActivity;
import com.valnolio.android.forum.tools.CircleImageView;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

import app.compose.dialogs.ResultSubscriber;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.forum.lambdas.SwitchLambda;

import androidx.datastore.core.CorruptionException;

import lazy.ListItem;
import lazy.ViewModelHolder;

import app.ui2.MenuAction;
import app.ui2.NoteEditorMenu;

import nodes.ActionOwner;
import nodes.NodeWrapper;
import nodes.OwnerRef;
import nodes.TreeNode;

import runtime.Errors;
import runtime.FlowSnapshotManager;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.node.Owner;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.Recomposer.State;
import runtime.ValueEmitter;

import java.util.List;
import java.util.concurrent.CancellationException;

import pager.ListScrollState;
import pager.PageListContent;

import com.journeyapps.barcodescanner.ScanIntentResult;

import sessions.Result;
import sessions.SessionStore;

import app.dispatch4.FontLoader;
import androidx.compose.ui.text.font.FontWeight;
import app.dispatch4.TypefaceRequest;

import bytes.HashCombiner;
import androidx.collection.MutableScatterSet;
import bytes.SetFactory;

import app.reporting.SettingsViewModel;
import app.reporting.TwoStepAuthViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.sync.AnchorType;
import app.sync.ImageState;

import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.LayoutNode;

import selection.AnchorHolder;
import selection.AnchorInfo;
import selection.Placement;

import androidx.activity.result.ActivityResult;

import filters.ItemPredicate;

import kotlinx.coroutines.channels.SendChannel;

import app.forum.state.CategoriesSuccess;

import offline.OfflineArticleFetcher;

import kotlin.collections.CollectionsKt;

import kotlin.math.MathKt;

// Single-argument callback whose behaviour is selected by kind.
public final class MenuPopupAction implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own cases, and any other
     * value falls into the default branch, which describes edit commands.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its expected type differs per kind, and only kind 12
     * checks it for null.
     */
    public final Object receiver;

    /**
     * Stores the pair as given, with no check that kind and receiver type belong together.
     */
    public MenuPopupAction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Runs the branch for kind on the single argument. It returns Unit for side-effect branches
     * and a real value for the others: the consumed scroll, a predicate or match result, a string,
     * a DisposeAction, a traversal action, a Result or a typeface value.
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Shared defaults. consumed stays 0 when case 3 refuses to scroll and is the fallback
        // quotient in case 18; index counts digits in case 0 and is still 0 when case 17 reads it;
        // accepted is the answer for a null predicate.
        float consumed = 0.0F;
        int index = 0;
        boolean accepted = true;
        // item and found start null, and case 3 only sets them when a target item is located. Case
        // 6 also reads found as its null default orientation.
        ListItem item = null;
        Object found = null;
        switch (kind) {
            // Opens topic details for a tapped event and passes along only the extras the event
            // can supply.
            case 0: {
                Context receiver = (EventActivity) this.receiver;
                Event event = (Event) value;
                int defaultMode = EventActivity.DEFAULT_MODE;
                event.getClass();
                Intent intent = new Intent(receiver, TopicDetailActivity.class);
                Category category = event.getCategory();
                // The forum id is attached only for categories whose type is exactly "forum".
                if (category != null && "forum".equals(category.getType())) {
                    intent.putExtra("fid", category.getId().toString());
                }
                String id = event.getId();
                // tid is attached only when every character is a digit. For "123" the scan reaches
                // the end and 123 is put as a long. For "12a" it stops at index 2 and adds no tid.
                // A digit run beyond the long range would make parseLong throw.
                if (id != null && id.length() != 0) {
                    while (true) {
                        if (index >= id.length()) {
                            intent.putExtra("tid", Long.parseLong(id));
                            break;
                        }
                        if (!Character.isDigit(id.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                }
                String title = event.getTitle();
                // An empty or null title is left out rather than sent as an empty extra.
                if (title != null && title.length() != 0) {
                    intent.putExtra("title", event.getTitle());
                }
                receiver.startActivity(intent);
                return Unit.INSTANCE;
            }
            // Uploads the chosen image under the "market" tag. The result goes to a
            // ResultSubscriber of kind 3 bound to the same activity.
            case 1:
                WishComposeActivity receiver2 = (WishComposeActivity) this.receiver;
                Uri uri = (Uri) value;
                int initialState = WishComposeActivity.$stable;
                uri.getClass();
                new UploadTools((Activity) receiver2).start(uri, "market", new ResultSubscriber(3, receiver2));
                return Unit.INSTANCE;
            case 2:
                return ((IndexHandler) this.receiver).handleIndex((Integer) value);
            // Scroll handler. The incoming value is negated into the list's direction, and the
            // amount actually used is returned negated back, so the caller sees the part it gave
            // away.
            case 3: {
                ViewModelHolder receiver3 = (ViewModelHolder) this.receiver;
                float delta = -((Float) value).floatValue();
                // Movement toward an edge that cannot scroll further is refused whole: consumed
                // stays 0 and the method returns zero.
                if ((!(delta < 0.0F) || receiver3.canScrollBackward()) && (!(delta > 0.0F) || receiver3.canScrollForward())) {
                    // pendingScroll should be within half a pixel when a drag starts. A larger
                    // value only logs a warning and is then added to.
                    if (!(Math.abs(receiver3.pendingScroll) <= 0.5F)) {
                        diagnostics.Logger.warn("entered drag with non-zero pending scroll");
                    }
                    receiver3.pendingScroll += delta;
                    // Sub-pixel drags just build up in pendingScroll. Work starts only once it
                    // passes 0.5, and it is rounded to whole pixels, so 2.7 becomes 3.
                    if (Math.abs(receiver3.pendingScroll) > 0.5F) {
                        float pending = receiver3.pendingScroll;
                        int rounded = MathKt.roundToInt(pending);
                        // Looks for the item reached by moving the rounded amount, with the search
                        // direction flipped for reversed lists.
                        ListItem candidate = ((ListItem) receiver3.itemsState.getValue()).findItem(rounded, !receiver3.reverse);
                        // found becomes non-null only if the candidate exists and, when an anchor
                        // item is set, the anchor could move by the same amount too. Otherwise the
                        // fallback below runs.
                        if (candidate != null) {
                            ListItem anchor = receiver3.anchorItem;
                            if (anchor != null) {
                                ListItem next = anchor.findItem(rounded, true);
                                if (next != null) {
                                    receiver3.anchorItem = next;
                                    item = candidate;
                                    found = item;
                                }
                            } else {
                                item = candidate;
                                found = item;
                            }
                        } else {
                            item = candidate;
                            found = item;
                        }
                        if (found != null) {
                            // Applies the new item, writes dirty to notify observers, and passes
                            // adjustOffset the change in pendingScroll since it was rounded.
                            receiver3.applyItem(item, receiver3.reverse, true);
                            receiver3.dirty.setValue(Unit.INSTANCE);
                            receiver3.adjustOffset(pending - receiver3.pendingScroll, item);
                        } else {
                            // With no target item, the layout node is forced to remeasure and the
                            // offset is adjusted toward the nearest item instead.
                            LayoutNode layoutNode = receiver3.layoutNode;
                            if (layoutNode != null) {
                                layoutNode.forceRemeasure();
                            }
                            receiver3.adjustOffset(pending - receiver3.pendingScroll, receiver3.findNearestItem());
                        }
                    }
                    // A leftover above half a pixel counts as unused: it is taken off delta and
                    // cleared. For delta 10 with 3 left over, consumed is 7 and the method returns
                    // -7.
                    if (!(Math.abs(receiver3.pendingScroll) <= 0.5F)) {
                        delta -= receiver3.pendingScroll;
                        receiver3.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                }
                return -consumed;
            }
            // Forwards the tapped entry's view id to the editor menu.
            case 4:
                NoteEditorMenu receiver4 = (NoteEditorMenu) this.receiver;
                MenuAction action = (MenuAction) value;
                action.getClass();
                receiver4.handleMenuAction(action.viewId);
                return Unit.INSTANCE;
            // Stores the incoming Integer into the Compose int state.
            case 5:
                ((MutableIntState) this.receiver).setIntValue((Integer) value);
                return Unit.INSTANCE;
            // Reads a barcode scan result and, if it carries a two-step secret, saves it in the
            // view model.
            case 6: {
                TwoStepAuthViewModel receiver5 = (TwoStepAuthViewModel) this.receiver;
                ActivityResult result = (ActivityResult) value;
                result.getClass();
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                int scanCode = com.google.zxing.integration.android.IntentIntegrator.REQUEST_CODE;
                ScanIntentResult scanResult;
                if (resultCode == Activity.RESULT_OK) {
                    String stringExtra = data.getStringExtra("SCAN_RESULT");
                    String stringExtra1 = data.getStringExtra("SCAN_RESULT_FORMAT");
                    byte[] byteArrayExtra = data.getByteArrayExtra("SCAN_RESULT_BYTES");
                    int intExtra = data.getIntExtra("SCAN_RESULT_ORIENTATION", Integer.MIN_VALUE);
                    Object orientation = intExtra != Integer.MIN_VALUE ? Integer.valueOf(intExtra) : found;
                    String stringExtra2 = data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL");
                    String stringExtra3 = data.getStringExtra("SCAN_RESULT_IMAGE_PATH");
                    // Both result codes go through the same parser, so a cancelled scan still
                    // yields a result object whose contents are then checked.
                    scanResult = ScanIntentResult.parseActivityResult(resultCode, data);
                } else {
                    scanResult = ScanIntentResult.parseActivityResult(resultCode, data);
                }
                String text = scanResult.getContents();
                receiver5.getClass();
                // Contents must be longer than 10 characters and contain "secret=". For
                // "a?secret=ABC&b=1", the text after "secret=" is "ABC&b=1", and the part before
                // "&" is "ABC". With no "&", the whole tail is kept, and an empty secret is not
                // saved.
                if (text != null && text.length() != 0 && (text.length() > 10 && StringsKt.contains(text, "secret=", false))) {
                    String secret = StringsKt.substringBefore(StringsKt.substringAfter(text, "secret=", text), "&", StringsKt.substringAfter(text, "secret=", text));
                    if (secret.length() > 0) {
                        receiver5.saveTwoStepSecret(secret);
                    }
                }
                return Unit.INSTANCE;
            }
            // The Boolean argument is only unboxed. The setting is toggled whatever its value.
            case 7:
                SettingsViewModel receiver6 = (SettingsViewModel) this.receiver;
                ((Boolean) value).booleanValue();
                receiver6.toggleAdDisplay();
                return Unit.INSTANCE;
            // Opens the tapped commodity. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
            // ContentActivity in the task by clearing the activities above it, instead of stacking
            // another copy.
            case 8: {
                Context receiver7 = (ExchangesActivity) this.receiver;
                MarketCommodity commodity = (MarketCommodity) value;
                int defaultIndex = ExchangesActivity.STABILITY;
                commodity.getClass();
                Intent intent2 = new Intent(receiver7, ContentActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("id", commodity.getId());
                receiver7.startActivity(intent2);
                return Unit.INSTANCE;
            }
            // Hands the given intent to the stored launcher, which delivers the result to whatever
            // callback it was registered with.
            case 9: {
                ActivityResultLauncher receiver8 = (ActivityResultLauncher) this.receiver;
                Intent intent3 = (Intent) value;
                intent3.getClass();
                receiver8.launch(intent3);
                return Unit.INSTANCE;
            }
            // Builds a DisposeAction of kind 5 bound to the action owner. The Owner argument only
            // goes through a cast.
            case 10:
                ActionOwner receiver9 = (ActionOwner) this.receiver;
                Owner owner = (Owner) value;
                return new DisposeAction(5, receiver9);
            // Same as kind 10, but builds DisposeAction kind 7 bound to the owner reference.
            case 11:
                OwnerRef receiver10 = (OwnerRef) this.receiver;
                Owner owner2 = (Owner) value;
                return new DisposeAction(7, receiver10);
            // A null predicate accepts every item. Otherwise its test decides.
            case 12:
                ItemPredicate receiver11 = (ItemPredicate) this.receiver;
                return receiver11 != null ? receiver11.test(value) : accepted;
            // Collects tree nodes during a descendant traversal. Returning
            // SkipSubtreeAndContinueTraversal stops the walk below each collected node while its
            // siblings are still visited, so only the outermost matches are gathered.
            case 13:
                Ref.ObjectRef receiver12 = (Ref.ObjectRef) this.receiver;
                TraversableNode node = (TraversableNode) value;
                node.getClass();
                TreeNode treeNode = ((NodeWrapper) node).node;
                // The list lives in the shared ObjectRef. It is written back after every node, so
                // the caller reads the full result from the ref once the traversal ends.
                List list = (List) receiver12.element;
                if (list != null) {
                    list.add(treeNode);
                } else {
                    list = com.bumptech.glide.f_2.S(new TreeNode[]{treeNode});
                }
                receiver12.element = list;
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            // Passes the argument straight to the emitter.
            case 14:
                ((ValueEmitter) this.receiver).emit(value);
                return Unit.INSTANCE;
            // Completion handler for the recomposer's effect job. The failure cause, if any, is
            // wrapped in a CancellationException that becomes the close reason.
            case 15:
                Recomposer receiver13 = (Recomposer) this.receiver;
                Throwable cause = (Throwable) value;
                CancellationException cancellation = ExceptionsKt.CancellationException("Recomposer effect job completed", cause);
                // Holding stateLock keeps the runner-job check and the state change atomic with
                // respect to other code that uses this lock.
                synchronized (receiver13.stateLock) {
                    // With a runner job, the state moves to ShuttingDown, the job is cancelled and
                    // its handle cleared, and a completion handler finishes the shutdown later.
                    // With no runner, the close cause is recorded and the state goes straight to
                    // ShutDown.
                    Job job = receiver13.runnerJob;
                    if (job != null) {
                        MutableStateFlow stateFlow = receiver13.stateFlow;
                        Recomposer.State state = Recomposer.State.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.setValue(state);
                        job.cancel(cancellation);
                        receiver13.runnerHandle = null;
                        job.invokeOnCompletion(new SwitchLambda(20, receiver13, cause));
                    } else {
                        receiver13.closeCause = cancellation;
                        MutableStateFlow stateFlow = receiver13.stateFlow;
                        Recomposer.State state = Recomposer.State.ShutDown;
                        stateFlow.getClass();
                        stateFlow.setValue(state);
                    }
                }
                return Unit.INSTANCE;
            // Records an object read during a snapshot. One object is kept in soleWatched, and a
            // set is only allocated when a second arrives.
            case 16:
                FlowSnapshotManager receiver14 = (FlowSnapshotManager) this.receiver;
                FlowCollector collector = receiver14.flow;
                collector.getClass();
                if (!Intrinsics.areEqual(receiver14.flow, collector)) {
                    Errors.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                MutableScatterSet watchSet = receiver14.watchSet;
                Object soleWatched = receiver14.soleWatched;
                // Reads A, B, C give: soleWatched A; then the set {A, B} with soleWatched cleared;
                // then {A, B, C}. Reading A twice gives the set {A}, since the set drops
                // duplicates.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        receiver14.soleWatched = value;
                    } else {
                        MutableScatterSet emptySet = SetFactory.EMPTY;
                        MutableScatterSet created = new MutableScatterSet();
                        created.add(soleWatched);
                        created.add(value);
                        receiver14.watchSet = created;
                        receiver14.soleWatched = null;
                    }
                } else {
                    // The rule kept here is that soleWatched is null whenever watchSet exists. A
                    // breach is reported through Errors.fail before the add.
                    if (soleWatched != null) {
                        Errors.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(value);
                }
                return Unit.INSTANCE;
            // Matches history entries by id. Because index is still 0 here, the answer is true
            // only when the ids are equal.
            case 17: {
                UploadedImageHistory receiver15 = (UploadedImageHistory) this.receiver;
                return Boolean.valueOf(((UploadedImageHistory) value).getId() == receiver15.getId() ? true : index != 0);
            }
            // Turns a pixel drag into whole pages. With 250 px over a 100 px viewport, 2.5 rounds
            // to 3 pages. The target index is clamped by coerceIndex, and a zero viewport moves 0
            // pages, which avoids dividing by zero.
            case 18:
                PageListContent receiver16 = (PageListContent) this.receiver;
                float floatValue = ((Float) value).floatValue();
                ListScrollState state2 = receiver16.state;
                int rounded2 = MathKt.roundToInt(state2.viewportSize() != 0 ? floatValue / state2.viewportSize() : consumed);
                int target = state2.coerceIndex(state2.currentIndex() + rounded2);
                state2.firstIndex.set(target);
                return Unit.INSTANCE;
            // Shows the profile avatar, or a fixed drawable resource when the image URL is null or
            // empty.
            case 19: {
                ProfileDetail receiver17 = (ProfileDetail) this.receiver;
                CircleImageView view = (CircleImageView) value;
                view.getClass();
                String avatar = receiver17.getImage();
                if (avatar != null && avatar.length() != 0) {
                    Glide.with(view.getContext()).load(avatar).into(view);
                } else {
                    RequestManager manager = Glide.with(view.getContext());
                    Integer integer = R.drawable.notification_image_topic;
                    RequestBuilder request = manager.as(Drawable.class);
                    request.load(integer).into(view);
                }
                return Unit.INSTANCE;
            }
            // Same navigation as kind 8, from the recent list.
            case 20: {
                Context receiver18 = (RecentActivity) this.receiver;
                MarketCommodity commodity2 = (MarketCommodity) value;
                int defaultCode = RecentActivity.STABILITY;
                commodity2.getClass();
                Intent intent4 = new Intent(receiver18, ContentActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent4.putExtra("id", commodity2.getId());
                receiver18.startActivity(intent4);
                return Unit.INSTANCE;
            }
            // Closes the channel with a null cause, so the cause argument is not passed on to
            // receivers.
            case 21:
                SendChannel receiver19 = (SendChannel) this.receiver;
                Throwable cause2 = (Throwable) value;
                receiver19.close(null);
                return Unit.INSTANCE;
            // Builds a key "type_id_index" for the category at that position; type forum, id 5 and
            // index 2 give "forum_5_2". An index outside the list makes get throw.
            case 22:
                CategoriesSuccess receiver20 = (CategoriesSuccess) this.receiver;
                int intValue = ((Integer) value).intValue();
                Category category2 = (Category) receiver20.categories.get(intValue);
                return category2.getType() + "_" + category2.getId() + "_" + intValue;
            // Same navigation as kind 8, from the favorites list.
            case 23: {
                Context receiver21 = (FavoriteActivity) this.receiver;
                MarketCommodity commodity3 = (MarketCommodity) value;
                int defaultIndex2 = FavoriteActivity.STABILITY;
                commodity3.getClass();
                Intent intent5 = new Intent(receiver21, ContentActivity.class);
                intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent5.putExtra("id", commodity3.getId());
                receiver21.startActivity(intent5);
                return Unit.INSTANCE;
            }
            // Handler for a corrupt DataStore file. It logs a warning with the exception and
            // returns a Result wrapping dataStore.read(null) as the replacement value.
            case 24:
                SessionStore receiver22 = (SessionStore) this.receiver;
                CorruptionException exception = (CorruptionException) value;
                exception.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                return new Result(receiver22.dataStore.read(null), null, null);
            // Repeats the typeface request with the font family set to null. Weight, style,
            // synthesis and cache key are kept, and the loaded value is returned.
            case 25:
                FontLoader receiver23 = (FontLoader) this.receiver;
                TypefaceRequest request2 = (TypefaceRequest) value;
                FontWeight fontWeight = request2.fontWeight;
                int fontStyle = request2.fontStyle;
                int fontSynthesis = request2.fontSynthesis;
                Object key = request2.resourceLoaderCacheKey;
                return receiver23.load(new TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, key)).value;
            // Turns regex capture group 1 into plain text. A missing group becomes "". HTML is
            // parsed with flag 0 and the result trimmed, so "<b> Hi </b>" becomes "Hi".
            case 26: {
                OfflineArticleFetcher receiver24 = (OfflineArticleFetcher) this.receiver;
                MatchResult match = (MatchResult) value;
                match.getClass();
                String group = CollectionsKt.getOrNull(match.getGroupValues(), 1);
                String text2 = group == null ? "" : group;
                receiver24.getClass();
                return StringsKt.trim(Html.fromHtml(text2, 0).toString()).toString();
            }
            // Marks this node in semantics as a cursor anchor at the holder's current position,
            // with middle placement.
            case 27:
                AnchorHolder receiver25 = (AnchorHolder) this.receiver;
                ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value).set(selection.SemanticsKey.ANCHOR, new AnchorInfo(AnchorType.Cursor, receiver25.position(), Placement.Middle, true));
                return Unit.INSTANCE;
            // Drag handler that keeps offset within 0 and maxOffset and returns the delta actually
            // applied. At offset 90 with max 100, a delta of 20 applies and returns 10. At offset
            // 5, a delta of -8 gives -5.
            case 28: {
                ImageState receiver26 = (ImageState) this.receiver;
                float floatValue2 = ((Float) value).floatValue();
                MutableFloatState offset = receiver26.offset;
                float newOffset = offset.getFloatValue() + floatValue2;
                MutableFloatState maxOffset = receiver26.maxOffset;
                if (newOffset > maxOffset.getFloatValue()) {
                    floatValue2 = maxOffset.getFloatValue() - offset.getFloatValue();
                } else if (newOffset < 0.0F) {
                    floatValue2 = -offset.getFloatValue();
                }
                offset.setFloatValue(offset.getFloatValue() + floatValue2);
                return Float.valueOf(floatValue2);
            }
            // Describes one edit command as a line of text. It prefixes " > " when the command is
            // the very receiver instance, by identity, and three spaces otherwise.
            default: {
                androidx.compose.ui.text.input.EditCommand receiver27 = (androidx.compose.ui.text.input.EditCommand) this.receiver;
                androidx.compose.ui.text.input.EditCommand command = (androidx.compose.ui.text.input.EditCommand) value;
                String prefix = receiver27 == command ? " > " : "   ";
                String description;
                StringBuilder builder;
                int newCursorPosition;
                // Commit and composing-text commands report only the text length and cursor
                // position, never the text itself.
                if (command instanceof androidx.compose.ui.text.input.CommitTextCommand) {
                    builder = new StringBuilder("CommitTextCommand(text.length=");
                    androidx.compose.ui.text.input.CommitTextCommand commit = (androidx.compose.ui.text.input.CommitTextCommand) command;
                    builder.append(commit.getText().length());
                    builder.append(", newCursorPosition=");
                    newCursorPosition = commit.getNewCursorPosition();
                    description = builder.append(newCursorPosition).append(')').toString();
                } else if (!(command instanceof androidx.compose.ui.text.input.SetComposingTextCommand)) {
                    if (command instanceof androidx.compose.ui.text.input.SetComposingRegionCommand) {
                        description = ((androidx.compose.ui.text.input.SetComposingRegionCommand) command).toString();
                    } else if (command instanceof androidx.compose.ui.text.input.DeleteSurroundingTextCommand) {
                        description = ((androidx.compose.ui.text.input.DeleteSurroundingTextCommand) command).toString();
                    } else if (command instanceof androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand) {
                        description = ((androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand) command).toString();
                    } else if (command instanceof SetSelectionCommand) {
                        description = ((SetSelectionCommand) command).toString();
                    } else if (command instanceof androidx.compose.ui.text.input.FinishComposingTextCommand) {
                        description = "FinishComposingTextCommand()";
                    } else if (command instanceof DeleteAllCommand) {
                        description = "DeleteAllCommand()";
                    } else {
                        String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                        description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                    }
                } else {
                    builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    androidx.compose.ui.text.input.SetComposingTextCommand composing = (androidx.compose.ui.text.input.SetComposingTextCommand) command;
                    builder.append(composing.getText().length());
                    builder.append(", newCursorPosition=");
                    newCursorPosition = composing.getNewCursorPosition();
                    description = builder.append(newCursorPosition).append(')').toString();
                }
                return prefix.concat(description);
            }
        }
    }

    /**
     * Stores only kind and receiver. The third argument is not kept in any field.
     */
    public MenuPopupAction(int kind, Object receiver, Object extra) {
        this.kind = kind;
        this.receiver = receiver;
    }
}
