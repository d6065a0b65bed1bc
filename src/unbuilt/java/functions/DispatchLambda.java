/*
 * Runs one of many unrelated callbacks through a single invoke, chosen by the mode passed to the
 * constructor. The branches cover Compose lazy list and grid item registration, WorkManager row
 * inserts and SQL updates on a connection, two-factor code and search keyword input, layout
 * placement with a zoom layer, image view setup, a phone registration request, animation and
 * transition disposable effects, regex match range tracking, pager scrolling, click and
 * interaction forwarding, and path drawing. The constructor captures two objects, and invoke
 * supplies the third, usually a scope, connection, text or context provided by the caller. Most
 * branches return Unit, but several return a value the caller needs, such as a row count, a view
 * or a dispose handle. Every throwable is routed through rethrow, so checked exceptions leave
 * invoke unwrapped.
 */
package functions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTag;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketCategoryCommodities;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import actions.ListItemGetter;
import actions.SpecialListItemContent;

import market.ListItemContent;

import app.account.request.AccountActionRequest;
import app.account.request.AccountController;

import app.api.helper.ApiHelper;

import app.forum.compose2.ItemContentRenderer;
import app.forum.popup.RequestWrapper;

import app.home2.CategoryItem;

import app.login.ResultSubscriber;

import login.LoginState;
import login.LoginViewModel;
import login.TwoFactorState;

import app.profile.MultiCaseLambda;

import app.phone.code.ListItemLambda;

import app.promotion.list.PromotionListSuccess;

import app.settings.LaunchedBlock;

import app.specialevent.SpecialEventListSuccess;

import tour.list.TourEventItemUiState;

import app.ui3.ItemClickHandler;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.zoom.ZoomState;
import app.zoom.ZoomableDrawLambda;

import kotlin.text.MatchResult;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import com.valnolio.android.forum.market.search.viewmodel.SearchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;

import network.ApiClient;

/**
 * A single Function1 serves many unrelated callbacks. Mode selects the branch, and first, second
 * and arg are cast to the types that branch expects. A mode paired with the wrong objects fails
 * with ClassCastException.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Values 0 to 28 each have their own case. Any other value, negative ones included, falls to
     * the default branch, which treats first and second as a Path and a Brush.
     */
    public final int mode;
    /**
     * Captured once and never reassigned. Its type depends on mode: for example a DAO in modes 1
     * to 5, 8 and 9, a view model in modes 10, 11 and 17, or a Transition in modes 20 to 22.
     */
    public final Object first;
    /**
     * Usually the entity, state or callback paired with first: the row to insert, the MutableState
     * to update, or the click handler to pass on.
     */
    public final Object second;

    /**
     * Nothing is checked here. A wrong pairing of mode and objects only shows up later, when
     * invoke casts them.
     */
    public DispatchLambda(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * The return type depends on the branch. Mode 7 returns an Integer, 15 an ImageView, 16 null,
     * 18 and 20 to 22 a d.f_2, 19 the onDispose result, 23 an empty string, and the others Unit.
     */
    @Override
    public final Object invoke(Object arg) {
        // The whole switch sits in one try, so a cast failure, an SQL error or a failure in a
        // called method all reach the same catch.
        try {
            switch (mode) {
                case 0: {
                    // Mode 0 registers one lazy list entry per commodity of the captured category.
                    MarketCategoryCommodities commodities = (MarketCategoryCommodities) first;
                    Category category = (Category) second;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    // Here and in the other branches, getClass() on the runtime argument throws
                    // NullPointerException for a null argument before any work is done.
                    scope.getClass();
                    List list = commodities.getItems();
                    // A null item list is treated as empty, so the list scope gets a count of 0.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    AdComposables adComposables = new AdComposables(0, category);
                    // The count is read once here. The key, content-type and content helpers all
                    // receive this same list reference.
                    int size = list.size();
                    MultiCaseLambda multiCase = new MultiCaseLambda(14, adComposables, list);
                    ListItemGetter getter = new ListItemGetter(5, list);
                    ListItemContent content = new ListItemContent(3, list);
                    // In LazyListScope.items the second and third arguments are the key and
                    // content-type functions, so entries are keyed through multiCase rather than
                    // by position.
                    scope.items(size, multiCase, getter, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, content));
                    return Unit.INSTANCE;
                }
                // Cases 1–5, 8 and 9 insert the captured entity through the DAO's insert adapter
                // on the given connection record. The record must be non-null.
                case 1: {
                    androidx.work.impl.model.DependencyDao dao = (androidx.work.impl.model.DependencyDao) first;
                    Dependency dependency = (Dependency) second;
                    androidx.sqlite.SQLiteConnection record = (androidx.sqlite.SQLiteConnection) arg;
                    // The connection is only null-checked. The insert itself goes through the DAO,
                    // which is expected to be bound to that connection's transaction.
                    record.getClass();
                    dao.insertDependency(dependency);
                    return Unit.INSTANCE;
                }
                case 2: {
                    androidx.work.impl.model.PreferenceDao dao = (androidx.work.impl.model.PreferenceDao) first;
                    Preference preference = (Preference) second;
                    androidx.sqlite.SQLiteConnection record = (androidx.sqlite.SQLiteConnection) arg;
                    record.getClass();
                    dao.insertPreference(preference);
                    return Unit.INSTANCE;
                }
                case 3: {
                    androidx.work.impl.model.SystemIdInfoDao dao = (androidx.work.impl.model.SystemIdInfoDao) first;
                    SystemIdInfo info = (SystemIdInfo) second;
                    androidx.sqlite.SQLiteConnection record = (androidx.sqlite.SQLiteConnection) arg;
                    record.getClass();
                    dao.insertSystemIdInfo(info);
                    return Unit.INSTANCE;
                }
                case 4: {
                    androidx.work.impl.model.WorkNameDao dao = (androidx.work.impl.model.WorkNameDao) first;
                    WorkName name = (WorkName) second;
                    androidx.sqlite.SQLiteConnection record = (androidx.sqlite.SQLiteConnection) arg;
                    record.getClass();
                    dao.insert(name);
                    return Unit.INSTANCE;
                }
                case 5: {
                    androidx.work.impl.model.WorkProgressDao dao = (androidx.work.impl.model.WorkProgressDao) first;
                    WorkProgress progress = (WorkProgress) second;
                    androidx.sqlite.SQLiteConnection record = (androidx.sqlite.SQLiteConnection) arg;
                    record.getClass();
                    dao.insert(progress);
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Mode 6 replaces the stored output of one work spec, identified by the id in
                    // second.
                    androidx.work.Data data = (androidx.work.Data) first;
                    String value = (String) second;
                    androidx.sqlite.SQLiteConnection record = (androidx.sqlite.SQLiteConnection) arg;
                    record.getClass();
                    // Bind slots are 1-based: the output goes in slot 1 and the work id in slot 2.
                    // The statement is closed even if the step throws.
                    androidx.sqlite.SQLiteStatement statement = record.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        androidx.work.Data defaultValue = androidx.work.Data.EMPTY;
                        statement.bindBlob(1, com.bumptech.glide.h_2.J(data));
                        statement.bindText(2, value);
                        // A single step runs the UPDATE. No changed-row count is read here, unlike
                        // mode 7, so the caller gets Unit whether or not a row matched.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Mode 7 sets the state column of the work spec whose id is in second.
                    androidx.work.WorkInfo.State workState = (androidx.work.WorkInfo.State) first;
                    String id = (String) second;
                    androidx.sqlite.SQLiteConnection record = (androidx.sqlite.SQLiteConnection) arg;
                    record.getClass();
                    // Unlike the other branches, this returns the Integer from getTotalChangedRows, taken
                    // before the statement is closed.
                    androidx.sqlite.SQLiteStatement statement = record.prepare("UPDATE workspec SET state=? WHERE id=?");
                    int result;
                    try {
                        statement.bindLong(1, e10.d_2.O(workState));
                        statement.bindText(2, id);
                        statement.step();
                        // The count comes from the connection after this statement. For example,
                        // it is 1 when one row has that id and 0 when none does.
                        result = androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(record);
                    } finally {
                        statement.close();
                    }
                    // The int is boxed to an Integer because invoke returns Object.
                    return result;
                }
                case 8: {
                    androidx.work.impl.model.WorkSpecDao dao = (androidx.work.impl.model.WorkSpecDao) first;
                    WorkSpec spec = (WorkSpec) second;
                    androidx.sqlite.SQLiteConnection record = (androidx.sqlite.SQLiteConnection) arg;
                    record.getClass();
                    dao.insertWorkSpec(spec);
                    return Unit.INSTANCE;
                }
                case 9: {
                    androidx.work.impl.model.WorkTagDao dao = (androidx.work.impl.model.WorkTagDao) first;
                    WorkTag tag = (WorkTag) second;
                    androidx.sqlite.SQLiteConnection record = (androidx.sqlite.SQLiteConnection) arg;
                    record.getClass();
                    dao.insert(tag);
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Mode 10 handles each edit of the two-factor code field. For example, "12345"
                    // is stored with no submit, while "1234567" and "12a4" are ignored entirely.
                    LoginViewModel viewModel = (LoginViewModel) first;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                    String code = (String) arg;
                    code.getClass();
                    // Text longer than 6 characters, or with any non-digit, is dropped without
                    // updating the field, so the field holds at most six digits. Character.isDigit
                    // also accepts non-ASCII Unicode digits.
                    if (code.length() > 6) return Unit.INSTANCE;
                    for (int i = 0; i < code.length(); i++) {
                        if (!Character.isDigit(code.charAt(i))) return Unit.INSTANCE;
                    }
                    // The field is updated before the auto-submit check, so the sixth digit
                    // appears even when the submit is then skipped.
                    state.setValue(code);
                    // Login is submitted automatically on the sixth digit, but only while the
                    // state is TwoFactorState and no submit is running.
                    if (code.length() == 6) {
                        viewModel.getClass();
                        kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                        // The state is read fresh at the moment the sixth digit arrives. A state
                        // that has moved away from TwoFactorState, for example after a successful
                        // login, prevents a submit.
                        LoginState value = (LoginState) uiState.getValue();
                        if (!(value instanceof TwoFactorState) || code.length() != 6 || viewModel.isSubmitting) return Unit.INSTANCE;
                        TwoFactorState twoFactor = (TwoFactorState) value;
                        String token = twoFactor.twoFactorToken;
                        token.getClass();
                        // The state change and isSubmitting are set before login starts, so
                        // entering the same code again cannot submit twice.
                        uiState.setValue(new TwoFactorState(token, true));
                        viewModel.isSubmitting = true;
                        viewModel.login(code, twoFactor.twoFactorToken, null, null, "", true);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Mode 11 forwards each edit of the search field.
                    SearchViewModel viewModel = (SearchViewModel) first;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                    String keyword = (String) arg;
                    keyword.getClass();
                    // The same text goes to both the local field state and the view model's
                    // keyword flow.
                    state.setValue(keyword);
                    viewModel.getClass();
                    kotlinx.coroutines.flow.StateFlow keywordState = viewModel.getKeyword();
                    // The returned flow is only null-checked. The actual change goes through
                    // updateKeyword.
                    keywordState.getClass();
                    viewModel.updateKeyword(keyword);
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Mode 12 registers one grid cell per promotion in a successful listing.
                    PromotionListSuccess success = (PromotionListSuccess) first;
                    Function1 onClick = (Function1) second;
                    androidx.compose.foundation.lazy.grid.LazyGridScope scope = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    scope.getClass();
                    List items = success.items;
                    int size = items.size();
                    ItemClickHandler handler = new ItemClickHandler(21, items);
                    ItemContentRenderer renderer = new ItemContentRenderer(8, items, onClick);
                    // One entry per item. The list is read by size and by index, so it must not
                    // change while composing.
                    scope.items(size, null, null, handler, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, renderer));
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Mode 13 is a placement block for a measured child.
                    androidx.compose.ui.layout.Placeable node = (androidx.compose.ui.layout.Placeable) first;
                    ZoomState draw = (ZoomState) second;
                    androidx.compose.ui.layout.Placeable.PlacementScope layoutManager = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
                    layoutManager.getClass();
                    // The child is placed at offset 0,0 with z-index 0, inside a graphics layer
                    // whose properties are set by a ZoomableDrawLambda reading the zoom state, so
                    // zooming changes the layer rather than the position.
                    layoutManager.placeWithLayer(node, 0, 0, 0.0f, new ZoomableDrawLambda(draw, 0));
                    return Unit.INSTANCE;
                }
                case 14: {
                    Context context = (Context) first;
                    TourEventItemUiState item = (TourEventItemUiState) second;
                    ImageView view = (ImageView) arg;
                    view.getClass();
                    // Only an Activity context is passed to the loader. Any other context passes
                    // null.
                    Mobile01UiTools.setImage(
                            context instanceof Activity ? (Activity) context : null,
                            view,
                            item.imageUrl,
                            R.drawable.mobile01_image
                    );
                    // The scale type is set after the image request is issued, and applies to
                    // whatever image ends up in the view.
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Mode 15 builds an icon view from a drawable resource id.
                    Integer integer = (Integer) first;
                    String contentDescription = (String) second;
                    Context context = (Context) arg;
                    context.getClass();
                    // A new ImageView is built on each call. The content description is its
                    // accessibility label, and FIT_CENTER keeps the whole image visible.
                    ImageView view = new ImageView(context);
                    // The Integer is unboxed here, so a null resource id throws
                    // NullPointerException.
                    view.setImageResource(integer);
                    view.setContentDescription(contentDescription);
                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    return view;
                }
                case 16: {
                    wg.g_2 holder = (wg.g_2) first;
                    String name = (String) second;
                    l5.c_2 writer = (l5.c_2) arg;
                    // The writer call runs before holder.d, and both receive the same name.
                    writer.e(wg.g_2.d, name);
                    holder.d(writer, name);
                    // This branch returns null rather than Unit.
                    return null;
                }
                case 17: {
                    // Mode 17 submits the entered phone number for registration.
                    app.login.LoginViewModel viewModel = (app.login.LoginViewModel) first;
                    Function0 onSuccess = (Function0) second;
                    String phone = (String) arg;
                    phone.getClass();
                    viewModel.getClass();
                    onSuccess.getClass();
                    Application application = viewModel.getApplication();
                    application.getClass();
                    // Built from the application context rather than an activity, so the request
                    // does not hold a screen.
                    AccountController controller = new AccountController(application, 1);
                    // The value read from apiVersion is sent as country_code.
                    String countryCode = viewModel.apiVersion;
                    ResultSubscriber subscriber = new ResultSubscriber(viewModel, onSuccess, 0);
                    HashMap params = ApiHelper.buildCommonParams(application);
                    params.put("phone", phone);
                    // These put calls come after the common params are built, so they replace any
                    // phone or country_code entries already in that map.
                    params.put("country_code", countryCode);
                    AccountActionRequest request = new AccountActionRequest(controller, application, params, 9);
                    // The result goes to a ResultSubscriber built with onSuccess.
                    ApiClient.call("account/register_phone.php", new RequestWrapper(request), subscriber);
                    return Unit.INSTANCE;
                }
                case 18: {
                    // Mode 18 is a disposable effect body for an infinite transition.
                    androidx.compose.animation.core.InfiniteTransition state = (androidx.compose.animation.core.InfiniteTransition) first;
                    androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState listener = (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) second;
                    androidx.compose.runtime.DisposableEffectScope owner = (androidx.compose.runtime.DisposableEffectScope) arg;
                    // The listener is added and the flag set before returning. The returned d.f_2
                    // keeps the same state and listener together.
                    state.addAnimation$animation_core(listener);
                    state.b.setValue(Boolean.TRUE);
                    return new d.f_2(4, state, listener);
                }
                case 19: {
                    // Mode 19 is a disposable effect body that starts work for a transition in the
                    // given scope.
                    CoroutineScope scope = (CoroutineScope) first;
                    androidx.compose.animation.core.Transition target = (androidx.compose.animation.core.Transition) second;
                    androidx.compose.runtime.DisposableEffectScope owner = (androidx.compose.runtime.DisposableEffectScope) arg;
                    e1.h_2 block = new e1.h_2(target, null);
                    // UNDISPATCHED runs the block in the current thread until its first suspension
                    // point.
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block);
                    // The dispose action is empty, so the launched block stays with scope rather
                    // than with this effect.
                    return owner.onDispose(() -> kotlin.Unit.INSTANCE);
                }
                case 20: {
                    androidx.compose.animation.core.Transition owner = (androidx.compose.animation.core.Transition) first;
                    androidx.compose.animation.core.Transition other = (androidx.compose.animation.core.Transition) second;
                    androidx.compose.runtime.DisposableEffectScope unused = (androidx.compose.runtime.DisposableEffectScope) arg;
                    // The other instance is added to owner.j, and the returned d.f_2 keeps both.
                    owner.addTransition$animation_core(other);
                    return new d.f_2(5, owner, other);
                }
                case 21: {
                    // Mode 21 changes nothing on owner now. It only builds the result around owner
                    // and the deferred animation.
                    androidx.compose.animation.core.Transition owner = (androidx.compose.animation.core.Transition) first;
                    androidx.compose.animation.core.Transition.DeferredAnimation item = (androidx.compose.animation.core.Transition.DeferredAnimation) second;
                    androidx.compose.runtime.DisposableEffectScope unused = (androidx.compose.runtime.DisposableEffectScope) arg;
                    return new d.f_2(6, owner, item);
                }
                case 22: {
                    androidx.compose.animation.core.Transition owner = (androidx.compose.animation.core.Transition) first;
                    androidx.compose.animation.core.Transition.TransitionAnimationState listener = (androidx.compose.animation.core.Transition.TransitionAnimationState) second;
                    androidx.compose.runtime.DisposableEffectScope unused = (androidx.compose.runtime.DisposableEffectScope) arg;
                    // The listener is added to owner.i, and the returned d.f_2 keeps both.
                    owner.addAnimation$animation_core(listener);
                    return new d.f_2(7, owner, listener);
                }
                case 23: {
                    kotlin.jvm.internal.Ref.IntRef start = (kotlin.jvm.internal.Ref.IntRef) first;
                    kotlin.jvm.internal.Ref.IntRef end = (kotlin.jvm.internal.Ref.IntRef) second;
                    // Mode 23 is a replace callback that records the span covered by all matches
                    // in the shared refs.
                    MatchResult match = (MatchResult) arg;
                    // Start is set only from the first match, since -1 means unset. End moves to
                    // one past the last index of each match. Returning "" removes every match. For
                    // example, matches at 2..4 and 9..10 give start 2 and end 11.
                    if (start.element == -1) start.element = match.getRange().getFirst();
                    end.element = match.getRange().getLast() + 1;
                    return "";
                }
                case 24: {
                    // Mode 24 registers one grid cell per item in the given list.
                    List items = (List) first;
                    Function1 onClick = (Function1) second;
                    androidx.compose.foundation.lazy.grid.LazyGridScope scope = (androidx.compose.foundation.lazy.grid.LazyGridScope) arg;
                    scope.getClass();
                    x.k1_2 factory = new x.k1_2(20);
                    int size = items.size();
                    ListItemLambda lambda = new ListItemLambda(factory, items, 2);
                    ItemClickHandler handler = new ItemClickHandler(25, items);
                    ItemContentRenderer renderer = new ItemContentRenderer(9, items, onClick);
                    // Unlike mode 12, a key function is passed here, so cells are keyed by item
                    // rather than by position.
                    scope.items(size, lambda, null, handler, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, renderer));
                    return Unit.INSTANCE;
                }
                case 25: {
                    // Mode 25 scrolls a pager in response to a page selection.
                    CoroutineScope scope = (CoroutineScope) first;
                    androidx.compose.foundation.pager.PagerState item = (androidx.compose.foundation.pager.PagerState) second;
                    // The Integer is unboxed here, so a null argument throws NullPointerException.
                    int intValue = (Integer) arg;
                    // Launches the page scroll to index intValue in the captured scope.
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchedBlock(item, intValue, null, 2));
                    return Unit.INSTANCE;
                }
                case 26: {
                    // Mode 26 registers one lazy list entry per special event.
                    SpecialEventListSuccess success = (SpecialEventListSuccess) first;
                    Function1 onClick = (Function1) second;
                    androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) arg;
                    scope.getClass();
                    Object items = success.items;
                    // items is held as an Object and cast to a List here, so any other type fails
                    // with ClassCastException.
                    int size = ((List) items).size();
                    ListItemGetter getter = new ListItemGetter(7, (List) items);
                    SpecialListItemContent renderer = new SpecialListItemContent(2, (List) items, onClick);
                    // No key function is passed, only a content-type function, so entries are
                    // identified by position.
                    scope.items(size, null, getter, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, renderer));
                    return Unit.INSTANCE;
                }
                case 27: {
                    Function1 onClick = (Function1) first;
                    CategoryItem item = (CategoryItem) second;
                    Category category = (Category) arg;
                    // Passes the captured item's id, not the category argument.
                    onClick.invoke(item.id);
                    return Unit.INSTANCE;
                }
                case 28: {
                    // Mode 28 runs on completion and emits the captured interaction whatever the
                    // cause, because error is never inspected.
                    androidx.compose.foundation.interaction.MutableInteractionSource store = (androidx.compose.foundation.interaction.MutableInteractionSource) first;
                    androidx.compose.foundation.interaction.Interaction callback = (androidx.compose.foundation.interaction.Interaction) second;
                    Throwable error = (Throwable) arg;
                    // tryEmit does not suspend. Its boolean result is not used, so an interaction
                    // that cannot be emitted right away is dropped.
                    store.tryEmit(callback);
                    return Unit.INSTANCE;
                }
                default: {
                    // The default branch handles mode values above 28 and below 0, and draws in a
                    // content draw scope.
                    androidx.compose.ui.graphics.Path group = (androidx.compose.ui.graphics.Path) first;
                    androidx.compose.ui.graphics.Brush params = (androidx.compose.ui.graphics.Brush) second;
                    androidx.compose.ui.graphics.drawscope.ContentDrawScope result = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) arg;
                    // drawContent runs first, then q0 receives the same scope with the path and
                    // brush, so whatever q0 draws sits over the content.
                    result.drawContent();
                    i2.d_2.q0(result, group, params, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from a branch is rethrown unchanged, including checked ones from
            // closing statements.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions (e.g. from closing a statement) through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown. This
        // method never returns normally; the RuntimeException return type only lets the caller
        // write throw rethrow(...) so the compiler sees invoke ending there.
        throw (T) thrown;
    }
}
