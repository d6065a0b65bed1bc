/*
 * NullaryDispatcher packs many unrelated zero-argument callbacks into one Function0. Each instance
 * is built with an integer kind and one captured target. invoke switches on that kind, casts the
 * target to the type that branch expects and acts on it. Most branches run a side effect and
 * return Unit, while some return a value such as the target itself, a size, a state value, a
 * database connection or a Boolean. Both fields are final, so an instance performs the same action
 * on every call, and any throwable from a branch leaves invoke unchanged through rethrow.
 */
package app.dispatch;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.v0_2;
import androidx.room.RoomDatabase;

import app.category.TopicSortFragment;

import com.google.android.gms.internal.ads.ql_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.bonus_topics.BonusTopicsActivity;
import com.valnolio.android.forum.activities.content.TopicPhotosActivity;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.activities.topiclist.CategoryNewsActivity;
import com.valnolio.android.forum.activities.topiclist.SelectedTopicsActivity;
import com.valnolio.android.forum.activities.tour.topics.TopicsActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.market.tags.TagsActivity;

import consumers.ConsumerDispatcher;

import kotlin.Unit;

import driver.OpenRequest;

import app.fragment.ComposeStateFragment;

import kotlin.jvm.functions.Function0;

import com.valnolio.android.forum.activities.history.viewmodel.HistoryViewModel;

import com.valnolio.android.forum.market.favorite.viewmodel.FavoriteViewModel;

import modifiers.ModifierElement;

import nodes.LayoutNodeUtils;

import noteeditor.AutoSaveErrorHandler;
import app.listener.NoteEditorRunnable;

import com.valnolio.android.forum.activities.note.viewmodel.NotesViewModel;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;

import app.market.orders.OrderViewModel;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.internal.functions.Functions;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.valnolio.android.forum.activities.search.viewmodel.SearchViewModel;

import androidx.sqlite.SQLiteDriver;

import com.valnolio.android.forum.activities.tag.viewmodel.TagViewModel;

import tasks.LayoutFixTask;
import tasks.PageListContent;

import com.valnolio.android.forum.activities.topiclist.viewmodel.CategoryNewsViewModel;

import app.categorycache.ScreenTracker;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import widgets.ActionGate;
import widgets.ComposeDialog;
import kotlin.jvm.functions.Function0;
import widgets.StateHolder;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class itself holds no other state, so invoke has no effect beyond what the chosen branch
 * does to its target.
 */
public final class NullaryDispatcher implements Function0 {

    /**
     * This field must hold the runtime type cast by the branch for kind. A mismatch throws
     * ClassCastException inside invoke, and that exception is passed on as is.
     */
    public final Object except;
    /**
     * Kinds 0 to 28 have their own cases. Any other value, including a negative one, reaches the
     * default ActionGate branch.
     */
    public final int kind;

    /**
     * This fixes kind 26: invoke runs the scroll session and always returns true.
     */
    public NullaryDispatcher(Function0 scrollSession, SoftwareKeyboardController scrollBinder) {
        this.kind = 26;
        this.except = scrollSession;
    }

    // The kind selects which action is run on the captured target.
    @Override
    public final Object invoke() {
        try {
            // All side-effect branches return this one Kotlin Unit instance, as a Function0 must
            // return an object.
            Unit unit = Unit.INSTANCE;
            Object businessInfo = except;
            switch (kind) {
                case 0:
                    // Kind 0 returns the target unchanged, after checking that it is a ViewParent.
                    return (ViewParent) businessInfo;

                // Kinds 1, 6, 7, 8, 20 and 25 each call loadData(true, true) on a different view
                // model and then return Unit.
                case 1:
                    ((HistoryViewModel) businessInfo).loadData(true, true);
                    return unit;

                case 2:
                    // Kind 2 hands the target to v0_2.h as a ViewModelStoreOwner and returns
                    // whatever that call yields.
                    return v0_2.h((ViewModelStoreOwner) businessInfo);

                case 3: {
                    // The result is boxed as a Boolean. A database not in compatibility mode
                    // always yields true, whatever its open state.
                    RoomDatabase database = ((androidx.room.InvalidationTracker) businessInfo).getDatabase$room_runtime_release();
                    // This is true unless the database is in compatibility mode and not yet open
                    // internally.
                    return database.inCompatibilityMode$room_runtime_release() && !database.isOpenInternal() ? false : true;
                }

                case 4:
                    ((Runnable) businessInfo).run();
                    return unit;

                case 5:
                    // Kind 5 returns the callable's own result rather than Unit.
                    return ((Callable) businessInfo).call();

                case 6:
                    ((NotesViewModel) businessInfo).loadData(true, true);
                    return unit;

                case 7:
                    ((TagViewModel) businessInfo).loadData(true, true);
                    return unit;

                case 8:
                    ((FavoriteViewModel) businessInfo).loadData(true, true);
                    return unit;

                case 9: {
                    // Kinds 9, 14, 16, 17, 18 and 24 each cast the target to a different activity,
                    // call finish() on it and return Unit.
                    int defaultIndex = BonusTopicsActivity.DEFAULT_INDEX;
                    ((BonusTopicsActivity) businessInfo).finish();
                    return unit;
                }

                case 10:
                    ((OrderViewModel) businessInfo).fetchOrder();
                    return unit;

                case 11:
                    // Kind 11 creates a new LayoutFixTask around the content on every call and
                    // returns it without running it.
                    return new LayoutFixTask((PageListContent) businessInfo);

                case 12: {
                    // getActivity() is null while the fragment is not attached to an activity.
                    FragmentActivity fragmentN = ((ComposeStateFragment) businessInfo).getActivity();
                    // Tracking is skipped when n() returns null.
                    if (fragmentN != null) {
                        HashMap params = new HashMap();
                        // The screen is always reported with type 1, the path "/home" and a fresh
                        // empty parameter map.
                        ScreenTracker.trackScreen(fragmentN, 1, "/home", params);
                    }
                    return unit;
                }

                case 13: {
                    NoteEditorActivity instance = (NoteEditorActivity) businessInfo;
                    // pageLoaded makes this block run at most once per activity.
                    if (!instance.resumed) {
                        instance.resumed = true;
                        // The first delayed task is posted only while the activity is still live.
                        // The second, at 2000 ms, is posted regardless.
                        if (!instance.recoveryPending && !instance.isFinishing() && !instance.isDestroyed()) {
                            // This task, type 1, runs on the main thread about 700 ms after this
                            // call.
                            new Handler(Looper.getMainLooper()).postDelayed(new NoteEditorRunnable(
                                    instance,
                                    1
                            ), 700L);
                        }
                        // Unlike the first task, this one ignores recoveryPending and the
                        // finishing state. It is posted with type 2 after 2000 ms.
                        new Handler(Looper.getMainLooper()).postDelayed(new NoteEditorRunnable(
                                instance,
                                2
                        ), 2_000);
                        LambdaObserver timerSubscription = instance.disposable;
                        // A new timer starts only when none exists or the previous one was
                        // disposed, so repeated calls do not stack timers. It is added to
                        // subscriptions so it is disposed with the rest.
                        if (timerSubscription == null || timerSubscription.isDisposed()) {
                            // Observable.timer emits a single item 30 seconds after subscription
                            // and then completes. ConsumerDispatcher(7, instance) receives that
                            // item, and AutoSaveErrorHandler receives any error.
                            Observable timer = Observable.timer(30L, java.util.concurrent.TimeUnit.SECONDS);
                            LambdaObserver observerSubscription = new LambdaObserver(
                                    new ConsumerDispatcher(7, instance),
                                    AutoSaveErrorHandler.INSTANCE,
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer()
                            );
                            timer.subscribe(observerSubscription);
                            instance.disposables.add(observerSubscription);
                            // The observer is kept in the field so that the null-or-disposed check
                            // above sees it on the next pass.
                            instance.disposable = observerSubscription;
                        }
                        // autoSaveStarted keeps the draft auto-save script from being injected
                        // more than once.
                        if (instance.resumed && !instance.keyboardVisible && !instance.isFinishing() && !instance.isDestroyed()) {
                            // The flag is set before the script runs, so a later pass skips this
                            // block even if the script call throws.
                            instance.keyboardVisible = true;
                            ql_2 binding = instance.binding;
                            // This fails if binding was never initialized.
                            if (binding == null) {
                                // throwUninitializedPropertyAccessException always throws. The
                                // throw null after it only marks the end of the branch for the
                                // compiler.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Mobile01UiTools.runJavaScript((WebView) binding.b, "(function(){ setupMobile01DraftAutoSave(10000); })();");
                        }
                    }
                    return unit;
                }

                case 14: {
                    int defaultIndex = CategoryNewsActivity.DEFAULT_INDEX;
                    ((CategoryNewsActivity) businessInfo).finish();
                    return unit;
                }

                case 15: {
                    TopicSortFragment topicSortFragment = (TopicSortFragment) businessInfo;
                    // The intent targets SelectedTopicsActivity and is started from the fragment
                    // at the end of this branch.
                    Intent intent = new Intent(topicSortFragment.requireContext(), SelectedTopicsActivity.class);
                    String str;
                    Category category = topicSortFragment.category;
                    // The title falls back to the favorites label when there is no category or its
                    // name is null.
                    if (category == null || (str = category.getName()) == null) {
                        str = topicSortFragment.getString(R.string.label_favorites);
                    }
                    intent.putExtra("title", str);

                    // The category is read from the field again. If it is null here, the type is
                    // null and no ID extra is added.
                    category = topicSortFragment.category;
                    if (category != null) {
                        str = category.getType();
                    } else {
                        str = null;
                    }
                    // The ID extra key depends on the category type: cid, fid or sid. A null or
                    // other type adds no ID.
                    if (str != null) {
                        // A string switch compares hash codes first, and the equals check then
                        // rules out hash collisions.
                        switch (str.hashCode()) {
                            // Each case constant is paired with the literal tested inside it. The
                            // equals check decides the match, and the hash only narrows the
                            // choice.
                            case 50511102:
                                if (str.equals("category")) {
                                    Category category1 = topicSortFragment.category;
                                    // The category is read once more. If it has been cleared since
                                    // the type was read, the extra is put with a null ID.
                                    intent.putExtra("cid", category1 != null ? category1.getId() : null);
                                }
                                break;
                            case 97619233:
                                if (str.equals("forum")) {
                                    Category category1 = topicSortFragment.category;
                                    intent.putExtra("fid", category1 != null ? category1.getId() : null);
                                }
                                break;
                            case 1300380478:
                                if (str.equals("subcategory")) {
                                    Category category1 = topicSortFragment.category;
                                    intent.putExtra("sid", category1 != null ? category1.getId() : null);
                                }
                        }

                    }
                    // This runs whatever the category type is, so an unknown type still opens the
                    // screen, just without an ID extra.
                    topicSortFragment.startActivity(intent);
                    return unit;
                }

                case 16: {
                    int defaultIndex = SelectedTopicsActivity.DEFAULT_INDEX;
                    ((SelectedTopicsActivity) businessInfo).finish();
                    return unit;
                }

                case 17: {
                    int defaultId = TopicsActivity.DEFAULT_ID;
                    ((TopicsActivity) businessInfo).finish();
                    return unit;
                }

                case 18: {
                    int initialState = TagsActivity.$stable;
                    ((TagsActivity) businessInfo).finish();
                    return unit;
                }

                case 19:
                    // Kind 19 returns the list size boxed as an Integer, and an empty list gives
                    // 0.
                    return ((List) businessInfo).size();

                case 20:
                    ((CategoryNewsViewModel) businessInfo).loadData(true, true);
                    return unit;

                case 21:
                    // Kind 21 passes the modifier element to LayoutNodeUtils.invalidate and
                    // returns Unit.
                    LayoutNodeUtils.invalidate((ModifierElement) businessInfo);
                    return unit;

                case 22:
                    // This opens a database that exists only in memory, not in a file.
                    return ((SQLiteDriver) businessInfo).open(":memory:");

                case 23: {
                    OpenRequest request = (OpenRequest) businessInfo;
                    // Kind 23 opens the file named in the request through the request's own driver
                    // and returns the new connection.
                    return request.driver.open(request.fileName);
                }

                case 24: {
                    int defaultIndex = TopicPhotosActivity.DEFAULT_INDEX;
                    ((TopicPhotosActivity) businessInfo).finish();
                    return unit;
                }

                case 25:
                    ((SearchViewModel) businessInfo).loadData(true, true);
                    return unit;

                // The session's own return value is discarded, and Boolean.TRUE is returned in its
                // place.
                case 26:
                    ((Function0) businessInfo).invoke();
                    return Boolean.TRUE;

                // Kind 27 runs the dialog's handleFinishMaintenance callback and returns Unit, not
                // that callback's result.
                case 27:
                    ((ComposeDialog) businessInfo).handleFinishMaintenance.invoke();
                    return unit;

                case 28:
                    // Kind 28 returns the holder's value field as it is at the moment of the call.
                    return ((StateHolder) businessInfo).value;

                default: {
                    ActionGate gate = (ActionGate) businessInfo;
                    // The action runs only while the gate is not locked and an action is set.
                    if (!gate.locked.getValue()) {
                        // onAction is copied to a local first, so the value checked for null is
                        // the same one that is invoked.
                        Function0 action = gate.onAction;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                    return unit;
                }
            }

        } catch (Throwable constructSymmetricConstraintEq) {
            // rethrow throws the caught Throwable itself, unwrapped, so checked exceptions from
            // Callable.call() in kind 5 reach the caller unchanged.
            throw rethrow(constructSymmetricConstraintEq);
        }
    }

    /**
     * The constructor does not check that the target matches the kind. A mismatch only shows up
     * when invoke runs the cast.
     */
    public NullaryDispatcher(int kind, Object except) {
        this.kind = kind;
        this.except = except;
    }

    // Rethrows checked exceptions from Callable.call() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T does no runtime check, so the original throwable is
        // always thrown. The RuntimeException return type lets callers write throw rethrow(...),
        // which ends the branch for the compiler.
        throw (T) thrown;
    }
}
