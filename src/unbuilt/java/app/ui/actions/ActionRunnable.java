/*
 * Bundles many small no-argument actions into one Function0, choosing the action by an integer
 * kind fixed at construction and passing the object it works on alongside. Each invoke call
 * dispatches once on kind, casts target, and either runs a side effect, such as finishing a
 * screen, reloading a view model, flipping a toggle or waiting on a latch, or builds and returns a
 * value, such as an opacity, a random UUID string, a database open helper or a user agent. Both
 * fields are final, so repeated invoke calls on one instance repeat the same action on the same
 * target.
 */
package app.ui.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.webkit.WebSettings;

import androidx.fragment.app.r_2;
import androidx.lifecycle.LifecycleOwner;

import com.valnolio.android.forum.activities.event.EventActivity;
import com.valnolio.android.forum.activities.leaderboard.LeaderboardActivity;
import com.valnolio.android.forum.activities.members.ChangeEmailActivity;
import com.valnolio.android.forum.activities.notifications.NotificationsActivity;
import com.valnolio.android.forum.activities.offline.SavedTopicsActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.settings.PrivacyActivity;
import com.valnolio.android.forum.activities.settings.RulesActivity;
import com.valnolio.android.forum.activities.settings.TwoStepCodeGeneratorActivity;
import com.valnolio.android.forum.activities.settings.notifications.NotificationSettingsActivity;
import com.valnolio.android.forum.activities.settings.sort_category.SortCategoryActivity;
import com.valnolio.android.forum.market.exchanges.ExchangesActivity;
import com.valnolio.android.forum.market.favorite.FavoriteActivity;
import com.valnolio.android.forum.market.qna.QNAActivity;
import com.valnolio.android.forum.market.recent.RecentActivity;

import app.forum.lambdas.TextFieldState;

import kotlin.Unit;

import values.ValueHolder;

import kotlinx.coroutines.flow.MutableStateFlow;

import views.OfflineWebView;
import views.ToolbarBinding;

import app.utils.WhisperListFragment;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import app.profile2.UserPostsViewModel;
import com.valnolio.android.forum.activities.member.viewmodel.UserActivityFragmentViewModel;

import com.valnolio.android.forum.activities.notifications.viewmodel.NotificationsViewModel;

import offline.OfflineArticleFetcher;
import offline.OfflineTopicFragment;

import app.reporting.AppSettingsUiState;
import app.reporting.SettingsViewModel;

import com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel;

import checks.Intrinsics;

import kotlin.jvm.functions.Function0;

import sqlite.OpenHelperCallback;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import sqliteframework.OpenHelper;

import sync.LatchHolder;

import toggle.ToggleNode;

import whispers.WhisperListActions;

/**
 * Dispatches on kind and casts target to the type that kind expects, so a mismatched target fails
 * with ClassCastException. Side-effect kinds return Unit. Kinds 2, 7, 18, 22, 25 and 27 return a
 * computed value instead.
 */
public final class ActionRunnable implements Function0 {
    /**
     * Fixed for the life of the instance, so one ActionRunnable always takes the same branch of
     * invoke.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type depends on kind, for example kind 14
     * needs a UserPostsViewModel, while kind 22 never reads it at all.
     */
    public final Object target;

    /**
     * Nothing is checked here; kind and target are first examined when invoke runs. A null target
     * fails in most branches, but kind 18 returns it as null and kind 22 ignores it.
     */
    public ActionRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Case 26 can throw a checked InterruptedException that invoke does not declare. The catch
        // passes it through unchanged.
        try {
        // One shared return value for every side-effect branch, read once before the switch.
        Unit iNSTANCE = Unit.INSTANCE;
        Object this$0$iv = this.target;
        // Every case ends in a return, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                ((TopicPhotosViewModel) this$0$iv).retry();
                return iNSTANCE;
            case 1:
                {
                    Activity activity = (LeaderboardActivity) this$0$iv;
                    // finish only asks the framework to close the screen; control comes straight
                    // back here and Unit is returned at once.
                    activity.finish();
                    return iNSTANCE;
                }
            case 2:
                // Returns full opacity at 1.0 or above and 0.3 otherwise. A value of 0.5 gives
                // 0.3, and so does NaN, because the comparison is false.
                return !(((TextFieldState) this$0$iv).invoke() >= 1.0F) ? 0.3F : 1.0F;
            case 3:
                {
                    Activity activity = (EventActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
            case 4:
                {
                    AppSettingsActivity activity = (AppSettingsActivity) this$0$iv;
                    // The view model comes from a field on the activity, so this branch depends on
                    // the activity having set it before the action runs.
                    SettingsViewModel viewModel = activity.viewModel;
                    // If h returns, throw null raises a NullPointerException. Either way nothing
                    // below runs with a null viewModel.
                    if (viewModel == null) {
                        Intrinsics.h("viewModel");
                        throw null;
                    }
                    MutableStateFlow uiState = viewModel.mutableUiState;
                    // Reassigned on each pass of the loop, so the copy is always built from the
                    // state read in that same pass and a lost compareAndSet race simply retries
                    // with fresh state.
                    Object value;
                    // retries until the state update is applied atomically
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AppSettingsUiState.copy$default((AppSettingsUiState) value, false, false, false, false, false, null,
                            false, null, false, null, false, 0L, false, 0L, false, null, 0, false, false, false, 0, false,
                            false, false, 16777215))) {}
                    // The tab extra is set before the activity is finished and relaunched with the
                    // same intent. Any failure is printed and swallowed, and Unit is still
                    // returned.
                    try {
                        final Intent intent5 = activity.getIntent();
                        // The extra is written into the very intent that is relaunched below, so
                        // the new instance receives position 0.
                        intent5.putExtra("tab_move_position", 0);
                        activity.finish();
                        activity.startActivity(intent5);
                        activity.overridePendingTransition(17432576, 17432577);
                    } catch (Exception e0) {
                        e0.printStackTrace();
                    }
                    return iNSTANCE;
                }
            case 5:
                {
                    Activity activity = (PrivacyActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
            case 6:
                {
                    Activity activity = (RulesActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
            case 7:
                // Delegates to a static helper on the activity and returns whatever it gives
                // rather than Unit.
                return TwoStepCodeGeneratorActivity.onNavigateToSetting((TwoStepCodeGeneratorActivity) this$0$iv);
            case 8:
                {
                    Activity activity = (QNAActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
            case 9:
                {
                    LifecycleOwner owner = (ToolbarBinding) this$0$iv;
                    // A new observer object is created on every call, so invoking this kind twice
                    // adds two observers to the same lifecycle.
                    owner.getLifecycle().addObserver(new OfflineWebView(0, owner));
                    return iNSTANCE;
                }
            case 10:
                WhisperListActions.apply((WhisperListFragment) this$0$iv);
                return iNSTANCE;
            case 11:
                ((SettingsViewModel) this$0$iv).toggleAdDisplay();
                return iNSTANCE;
            case 12:
                {
                    Activity activity = (ExchangesActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
            case 13:
                {
                    Activity activity = (NotificationSettingsActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
            case 14:
                ((UserPostsViewModel) this$0$iv).load(true, true);
                return iNSTANCE;
            case 15:
                ((UserActivityFragmentViewModel) this$0$iv).loadData(true, true);
                return iNSTANCE;
            case 16:
                {
                    Activity activity = (NotificationsActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
            case 17:
                {
                    Activity activity = (RecentActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
            case 18:
                // Hands the target itself back after the cast, so the caller gets the holder
                // rather than Unit; a null target passes the cast and comes back as null.
                return (ValueHolder) this$0$iv;
            case 19:
                ((NotificationsViewModel) this$0$iv).loadData(true);
                return iNSTANCE;
            case 20:
                {
                    Activity activity = (FavoriteActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
            case 21:
                {
                    ToggleNode toggleNode = (ToggleNode) this$0$iv;
                    // Sends the negated current value to the change handler, so value false sends
                    // true and value true sends false. The value field is not written here; it
                    // changes only if the handler updates it.
                    toggleNode.onValueChange.invoke(!toggleNode.value);
                    return iNSTANCE;
                }
            case 22:
                {
                    // Returns a new random UUID string on every call.
                    UUID uuid = UUID.randomUUID();
                    return uuid.toString();
                }
            case 23:
                {
                    Activity activity = (ChangeEmailActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
            case 24:
                {
                    Activity activity = (SortCategoryActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
            case 25:
                {
                    // When a name is set and d is true, the database file goes under the no-backup
                    // directory by absolute path, and a null directory throws. Otherwise the name
                    // is passed as is, and a null name gives SQLiteOpenHelper's in-memory
                    // database.
                    FrameworkSQLiteOpenHelper openHelper = (FrameworkSQLiteOpenHelper) this$0$iv;
                    String name = openHelper.b;
                    SQLiteOpenHelper helper;
                    if (name != null && openHelper.d) {
                        Context context = openHelper.a;
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
                        Context helperContext = openHelper.a;
                        String absolutePath = file.getAbsolutePath();
                        // Each branch builds its own fresh r_2(27) for the helper it creates.
                        r_2 dbRef = new r_2(27);
                        OpenHelperCallback callback = openHelper.c;
                        boolean allowDataLoss = openHelper.e;
                        // The absolute path replaces the bare name, so this helper opens the file
                        // at that exact location; the context, callback and allowDataLoss come
                        // from the same fields as in the other branch.
                        helper = new OpenHelper(helperContext, absolutePath, dbRef, callback, allowDataLoss);
                    } else {
                        Context context = openHelper.a;
                        String databaseName = openHelper.b;
                        r_2 dbRef = new r_2(27);
                        OpenHelperCallback callback = openHelper.c;
                        boolean allowDataLoss = openHelper.e;
                        helper = new OpenHelper(context, databaseName, dbRef, callback, allowDataLoss);
                    }
                    // Applied after construction in both branches, from g.
                    helper.setWriteAheadLoggingEnabled(openHelper.g);
                    // A new helper is built on every call, so invoking this kind twice yields two
                    // separate OpenHelper objects over the same name or path.
                    return helper;
                }
            case 26:
                ((LatchHolder) this$0$iv).latch.await();
                return iNSTANCE;
            case 27:
                {
                    OfflineArticleFetcher fetcher = (OfflineArticleFetcher) this$0$iv;
                    // Returned when WebSettings throws any exception.
                    String userAgent = "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome Mobile Safari/537.36";
                    try {
                        // The lookup uses the fetcher's stored context; on success its result
                        // replaces the fallback, and on any exception the fallback is returned
                        // unchanged.
                        userAgent = WebSettings.getDefaultUserAgent(fetcher.context);
                    } catch (Exception e) {
                        // keep the fallback user agent
                    }
                    return userAgent;
                }
            case 28:
                {
                    // A detached fragment yields null here, and nothing is finished.
                    final Activity activity = ((OfflineTopicFragment) this$0$iv).getActivity();
                    // Checked before finishing because the fragment may no longer be attached to
                    // an activity when the action runs.
                    if (activity != null) {
                        activity.finish();
                    }
                    return iNSTANCE;
                }
            // Covers kind 29 and any value not listed above.
            default:
                {
                    // The cast still applies here, so a kind outside 0 to 28 paired with anything
                    // other than a SavedTopicsActivity fails with ClassCastException.
                    Activity activity = (SavedTopicsActivity) this$0$iv;
                    activity.finish();
                    return iNSTANCE;
                }
        }
        } catch (Throwable thrown) {
            // Every Throwable from the branches, whether checked, a RuntimeException or an Error,
            // passes through rethrow unchanged, so callers see the original exception type and
            // never a wrapper.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
