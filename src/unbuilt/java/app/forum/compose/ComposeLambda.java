/*
 * Runs one of many unrelated bodies chosen by the integer kind fixed at construction, casting the
 * one captured object to whatever type that branch expects. Most branches are Compose item bodies:
 * they read the change-bits int passed as the third argument, skip when the composer allows it,
 * and otherwise emit UI. A common shape is a padded box holding a centered circular progress
 * indicator plus a launched effect that starts a remembered task for the captured view model.
 * Other branches are plain callbacks: sign-in validation, text-field selection, lock and semaphore
 * release, drag and tab-indicator handling, and a measure step that reports a midline alignment
 * line. A caller must pair each kind with a captured value of the matching type, or the cast in
 * that branch throws ClassCastException.
 */
package app.forum.compose;

import android.content.Context;
import android.text.TextUtils;

import app.action.ActionSwitch;
import app.background2.AlignmentKeys;
import app.background2.IndicatorDefaults;
import app.background2.ProgressIndicator;
import app.background2.ValueSetter;
import app.click.StringCallback;
import app.composables.ads.UiHelpers;
import app.dispatch6.MenuPopupAction;
import app.forum.PopularSearchesLoader;
import app.forum.helper.ViewFinder;
import app.forum.mapping.Offset;
import app.forum.mapping.Point2;
import androidx.compose.ui.text.TextRange;
import androidx.compose.foundation.gestures.Orientation;
import com.valnolio.android.forum.activities.note.viewmodel.NotesViewModel;
import app.sync.HandleState;
import app.sync.ProfileContentUtils;
import app.sync.ValueChangeHandler;
import com.valnolio.android.forum.activities.tag.viewmodel.TagViewModel;
import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesViewModel;

import com.valnolio.android.forum.activities.friend.viewmodel.BlackViewModel;

import com.google.android.recaptcha.RecaptchaAction;

import checks.Intrinsics;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.tools.recaptcha.ActivityHolder;

import app.home2.ContentItem;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import input.TextFieldStateHolder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import layout.ColorSource;
import layout.ComposableHelper;
import layout.ComposeUtils;
import layout.ModifierFactory;
import layout.PlacementLambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.coroutines.sync.MutexImpl;
import locks.LockOwner;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

import login.ErrorState;
import login.InputState;
import login.LoginState;
import login.LoginViewModel;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import app.ui.message.MessageMoreState;

import app.messages.fragment.WebViewMessagesFragment;

import androidx.compose.animation.core.AnimationSpec;
import motion.PopularItemAction;

import node.NodeSetters;
import node.UiNode;

import platform.ComposeExceptions;

import androidx.compose.ui.input.pointer.PointerInputChange;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.CoroutineContext;

import search.SearchViewModel;

import selection.DensitySizeCallback;
import selection.MagnifierDefaults;
import selection.SelectionAdjustment;
import selection.SelectionManager;
import selection.TouchState;

import com.valnolio.android.forum.activities.special_event.compose.SpecialEventScreenKt;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TabIndicatorScope;

import textinput.TextFieldNode;

import timing.TimeoutMillis;

import com.valnolio.android.forum.activities.tour.event.viewmodel.TourEventViewModel;

import app.forum.subscribers.TopicHistoryViewModel;

import ui.Alignments;
import ui.BaseModifier;
import ui.ModifierComposition;
import androidx.compose.ui.Modifier;

import unit.Constraints;
import androidx.compose.ui.unit.Density;
import unit.DpMath;
import unit.PackedSize;

import app.profile2.UserPostsViewModel;

// Dispatches several composable bodies and callbacks, selected by kind.
public final class ComposeLambda implements Function3 {
    /**
     * Chooses the switch branch in invoke. It is final, so one instance always runs the same
     * branch; kinds 0 to 21 have their own case and any other value reaches the default branch.
     */
    public final int kind;
    /**
     * The single closed-over value, whose type depends on kind: for example a TouchState for 21, a
     * ContentItem click handler for 20, a TextFieldNode for 18, a MutexImpl for 11, a List for 6
     * and a SelectionManager for the default branch.
     */
    public final Object captured;

    /**
     * Builds the kind-11 instance, whose invoke unlocks the given mutex.
     */
    public ComposeLambda(MutexImpl lock, LockOwner owner) {
        kind = 11;
        this.captured = lock;
    }

    /**
     * The meaning of the three arguments depends on kind. Most branches return Unit, but kind 21
     * and the default return a Modifier, kind 18 returns a Boolean and kind 8 returns the result
     * of scope.layout.
     */
    @Override
    public final Object invoke(Object param1, Object param2, Object param3) {
        int caseKey = kind;
        androidx.compose.foundation.layout.BoxScope boxScope = ColorSource.INSTANCE;
        Modifier baseModifier = BaseModifier.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that has never been written; each
        // branch compares against it to decide whether to create and store a value.
        Object empty = ComposerDefaults.EMPTY;
        // Starts true. Only the selection branch clears it, and the ContentItem branch uses it as
        // a constant true when combining change checks.
        boolean handled = true;
        // Value ORed into the change bits when the item is found to be the same as last time; 4 is
        // used when it differs.
        int changedFlag = 2;
        // Used only by the category branch, where it makes the same boolean as the other branches'
        // direct comparison.
        boolean unchanged = false;
        Unit done = Unit.INSTANCE;
        Object target = this.captured;
        switch (caseKey) {
            // Builds a Modifier from the incoming one for a TouchState, keeping a shared size
            // state and two callbacks across recompositions.
            case 21: {
                TouchState touchState = (TouchState) target;
                Modifier modifier = (Modifier) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Opens a replace group with a fixed key so the three remembered slots below stay
                // aligned between recompositions; it must be closed by endReplaceGroup before the
                // branch returns.
                composerImpl.startReplaceGroup(-1914520728);
                // Reads the current density from the composition local; the size callback below is
                // rebuilt whenever this value changes.
                Density density = (Density) composerImpl.consume(ComposeExceptions.LOCAL_DENSITY);
                // The size state is created once with a packed size of 0 and then reused on every
                // later recomposition, because only the empty sentinel triggers creation.
                Object sizeValue = composerImpl.rememberedValue();
                if (sizeValue == empty) {
                    sizeValue = ComposeStates.mutableStateOf(new PackedSize(0L));
                    composerImpl.updateRememberedValue(sizeValue);
                }
                MutableState sizeState = (MutableState) sizeValue;
                // The position action is rebuilt when a different TouchState instance is captured,
                // so it never holds a stale touch state.
                boolean touchChanged = composerImpl.changedInstance(touchState);
                Object positionValue = composerImpl.rememberedValue();
                if (touchChanged || positionValue == empty) {
                    // PopularItemAction kind 7 receives both the touch state and the shared size
                    // state.
                    positionValue = new PopularItemAction(7, touchState, sizeState);
                    composerImpl.updateRememberedValue(positionValue);
                }
                Function0 onPosition = (Function0) positionValue;
                boolean densityChanged = composerImpl.changed(density);
                Object sizeCallback = composerImpl.rememberedValue();
                if (densityChanged || sizeCallback == empty) {
                    // DensitySizeCallback gets the same sizeState object as the position action,
                    // so both refer to one state.
                    sizeCallback = new DensitySizeCallback(density, sizeState, 0);
                    composerImpl.updateRememberedValue(sizeCallback);
                }
                Function1 onSize = (Function1) sizeCallback;
                AnimationSpec spec = MagnifierDefaults.SPEC;
                // Wraps the modifier with a composed element built from another ComposeLambda
                // class with kind 23, which receives both remembered callbacks.
                Modifier composed = ModifierComposition.composed(modifier, new app.compose.ComposeLambda(23, onPosition, onSize));
                composerImpl.endReplaceGroup();
                return composed;
            }
            // Item body for a ContentItem that shows an image card whose click is routed to the
            // captured two-argument handler.
            case 20: {
                Function2 onClick = (Function2) target;
                ContentItem item = (ContentItem) param1;
                Composer composer = (Composer) param2;
                int intValue = (Integer) param3;
                item.getClass();
                // When the caller has not said whether the item changed (bits 1 and 2 of the mask
                // are zero), the composer is asked: 4 is ORed in if the item changed, 2 if it is
                // the same.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(item) ? 4 : changedFlag;
                }
                // Only the exact pattern 18 in the masked bits permits skipping. For example
                // intValue 18 gives 18 & 0x13 = 18, so changed is false, while intValue 20 gives
                // 16, so changed is true and the card is redrawn.
                boolean changed = (intValue & 0x13) != 18;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    String imageUrl = item.imageUrl;
                    String title = item.title;
                    // Bitwise OR rather than a short-circuit OR makes sure changed(onClick) is
                    // always called, so the composer records it even when the item bits already
                    // say changed. For intValue 20, 20 & 0xe = 4, so invalid is true.
                    boolean invalid = composerImpl.changed(onClick) | ((intValue & 0xe) != 4 ? false : handled);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == empty) {
                        // The click action holds both the handler and the item, so it is rebuilt
                        // when either of them changes.
                        remembered = new PopularItemAction(4, onClick, item);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Passes the item's image URL and title with the remembered click action; the
                    // remaining arguments are left at the values shown.
                    UiHelpers.ImageCard(imageUrl, title, null, 0.0F, 0.0F, 0, (Function0) remembered, composerImpl, 0, 60);
                } else {
                    // When skipping, the composer keeps the previous output of this group instead
                    // of running the body.
                    composerImpl.skipToGroupEnd();
                }
                return done;
            }
            // Grid item body that shows the header card for the captured special-event item.
            case 19: {
                SpecialEventItem item = (SpecialEventItem) target;
                LazyGridItemScope scope = (LazyGridItemScope) param1;
                Composer composer = (Composer) param2;
                int intValue = (Integer) param3;
                scope.getClass();
                // Masked value 16 is the only one that permits skipping; for example intValue 17
                // gives 17 & 0x11 = 17, so the card is recomposed.
                boolean changed = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    SpecialEventScreenKt.HeaderCard(item, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return done;
            }
            case 18: {
                // Applies a selection change for the given offsets; returns whether it was applied.
                TextFieldNode node = (TextFieldNode) target;
                // When the boolean is false, both offsets refer to the displayed text and are
                // mapped back to the original text through offsetMapping; when it is true they are
                // used as given.
                int intValue = (Integer) param1;
                int intValue1 = (Integer) param2;
                boolean booleanValue = (Boolean) param3;
                if (!booleanValue) {
                    intValue = node.offsetMapping.toOriginal(intValue);
                }
                if (!booleanValue) {
                    intValue1 = node.offsetMapping.toOriginal(intValue1);
                }
                // A text field that is not editable never accepts a selection change, so the
                // result is false.
                if (node.editable) {
                    long selectionRange = node.value.selection;
                    int base = Offset.BASE;
                    // The current selection is a packed long with the start in the upper 32 bits
                    // and the end in the lower 32. If the requested offsets equal both halves,
                    // nothing changes and false is returned; for example a selection of 3 to 7 and
                    // inputs 3 and 7.
                    if (intValue != (int) (selectionRange >> 32) || intValue1 != (int) (selectionRange & 0xffffffffL)) {
                        // The smaller and larger offset are checked, so a reversed pair such as 7
                        // and 3 is accepted the same way as 3 and 7.
                        int min = Math.min(intValue, intValue1);
                        HandleState noHandle = HandleState.None;
                        // Both offsets must lie within 0 and the text length inclusive. With a
                        // text of length 10, offsets 2 and 10 pass, while 2 and 12 fail and only
                        // hide the toolbar and handles.
                        if (min >= 0 && Math.max(intValue, intValue1) <= node.value.text.text.length()) {
                            // A non-empty range given in displayed offsets turns the selection
                            // mode on; a collapsed range, or one given in original offsets,
                            // instead hides the toolbar and clears the handle state.
                            if (!booleanValue && intValue != intValue1) {
                                node.selectionManager.setSelectionActive(true);
                            } else {
                                SelectionManager manager = node.selectionManager;
                                manager.setToolbarShown(false);
                                manager.setHandleState(noHandle);
                            }
                            // The change is reported as a new state holder carrying the same text
                            // and the new packed range through onValueChange; this branch does not
                            // assign node.value itself.
                            ValueChangeHandler onValueChange = node.state.onValueChange;
                            Point2 text = node.value.text;
                            long range = androidx.compose.ui.text.TextRangeKt.TextRange(intValue, intValue1);
                            onValueChange.invoke(new TextFieldStateHolder(text, range, null));
                        } else {
                            SelectionManager manager = node.selectionManager;
                            manager.setToolbarShown(false);
                            manager.setHandleState(noHandle);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // True only when the offsets were in range, differed from the current selection
                // and the field was editable.
                return handled;
            }
            case 17: {
                // Grid item body for the tour-event screen that shows a loading indicator and
                // starts a task for the captured view model.
                TourEventViewModel viewModel = (TourEventViewModel) target;
                LazyGridItemScope scope = (LazyGridItemScope) param1;
                Composer composer = (Composer) param2;
                int intValue = (Integer) param3;
                scope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    // The box fills the full width and height fraction of 1 and is padded by 16 on
                    // every side.
                    Modifier padded = ModifierFactory.padding(ComposeUtils.fillMax(baseModifier, 1.0F), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxPolicy(Alignments.TOP_START, false);
                    // The composite key hash is stored on the emitted node so the node can be
                    // matched with saved state for this position in the composition.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposition.materialize(composerImpl, padded);
                    UiNode.COMPANION.getClass();
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    // A reusable node is opened: during insertion a new node is created through
                    // the factory, otherwise the existing one is reused, and it must be closed by
                    // endNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, composition locals and key hash are written before the
                    // modifier, and the key-hash block runs between them; each update only writes
                    // when its value differs from the one stored on the node.
                    ComposeStates.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeStates.update(composerImpl, localMap, NodeSetters.SET_LOCALS);
                    ComposeStates.update(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeStates.applyBlock(composerImpl, NodeSetters.KEY_HASH_BLOCK);
                    ComposeStates.update(composerImpl, materialized, NodeSetters.SET_MODIFIER);
                    // The progress indicator sits in the box, aligned to its center, using a color
                    // resolved from a color resource.
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, Alignments.CENTER), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                            0.0F, composerImpl, 0, 60);
                    composerImpl.endNode();
                    // The task is rebuilt only when a different view model instance is captured;
                    // the number 19 is passed to ForumTaskContinuation to choose its work.
                    boolean changedInstance = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new ForumTaskContinuation(viewModel, null, 19);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The effect is keyed on the constant Unit, so the key itself never differs
                    // between recompositions of this item.
                    ComposeStates.launchedEffect(composerImpl, done, (Function2) remembered);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return done;
            }
            case 16: {
                // Same loading box as the tour-event body, for the blocked-users list with task
                // number 17.
                BlackViewModel viewModel = (BlackViewModel) target;
                LazyItemScope scope = (LazyItemScope) param1;
                Composer composer = (Composer) param2;
                int intValue = (Integer) param3;
                scope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    Modifier padded = ModifierFactory.padding(ComposeUtils.fillMax(baseModifier, 1.0F), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxPolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposition.materialize(composerImpl, padded);
                    UiNode.COMPANION.getClass();
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeStates.update(composerImpl, localMap, NodeSetters.SET_LOCALS);
                    ComposeStates.update(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeStates.applyBlock(composerImpl, NodeSetters.KEY_HASH_BLOCK);
                    ComposeStates.update(composerImpl, materialized, NodeSetters.SET_MODIFIER);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, Alignments.CENTER), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                            0.0F, composerImpl, 0, 60);
                    composerImpl.endNode();
                    boolean changedInstance = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new ForumTaskContinuation(viewModel, null, 17);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeStates.launchedEffect(composerImpl, done, (Function2) remembered);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return done;
            }
            // Validates the sign-in form with the typed username, phone and password, updates the
            // login state flow and then asks for a token.
            case 15: {
                SignInActivity activity = (SignInActivity) target;
                String username = (String) param1;
                String phone = (String) param2;
                String password = (String) param3;
                int flag = SignInActivity.defaultFlag;
                // Each of the three strings must be non-null; getClass throws NullPointerException
                // on null.
                username.getClass();
                phone.getClass();
                password.getClass();
                LoginViewModel viewModel = activity.viewModel;
                // The view model is a late-initialised property of the activity; reading it before
                // it is set throws instead of returning null.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedProperty("viewModel");
                    throw null;
                }
                Context context = viewModel.getApplication();
                MutableStateFlow state = viewModel.uiState;
                LoginState value = (LoginState) state.getValue();
                // Only an input state is handled; a loading, error or any other state leaves
                // everything unchanged.
                if (value instanceof InputState) {
                    InputState input = (InputState) value;
                    // A second tap is ignored while the input is loading, while a submit is in
                    // progress or while a token challenge is pending.
                    if (input.isLoading || viewModel.isSubmitting || viewModel.recaptchaRequired) return done;
                    // In email mode the username and the password are checked one after another,
                    // each with its own message; in phone mode a single message covers a missing
                    // phone or a missing password.
                    if (input.isEmailMode) {
                        if (TextUtils.isEmpty(username)) {
                            context.getClass();
                            String message = context.getString(R.string.login_error_username);
                            state.setValue(new ErrorState(Objects.requireNonNull(message)));
                            return done;
                        }
                        if (TextUtils.isEmpty(password)) {
                            context.getClass();
                            String message = context.getString(R.string.login_error_password);
                            state.setValue(new ErrorState(Objects.requireNonNull(message)));
                            return done;
                        }
                    } else if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                        context.getClass();
                        String message = context.getString(R.string.login_error_phone);
                        state.setValue(new ErrorState(Objects.requireNonNull(message)));
                        return done;
                    }
                    // All three values are stored on the view model whatever the mode, so later
                    // steps can read them back.
                    viewModel.phone = phone;
                    viewModel.email = username;
                    viewModel.password = password;
                    // The username is passed on to f_2.d0 only when it has more than 5 characters:
                    // a 6-character name is passed, a 5-character one is not.
                    if (username.length() > 5) {
                        context.getClass();
                        com.bumptech.glide.f_2.d0(context, username);
                    }
                    // Both copies are made from the same input state with the same mask and differ
                    // only in the second argument: false in the copy kept on the view model, true
                    // in the copy published to the flow.
                    viewModel.inputState = InputState.copy$default(input, false, false, null, 0, 29);
                    state.setValue(InputState.copy$default(input, false, true, null, 0, 29));
                    // The token helper is also a late-initialised property and throws if it has
                    // not been set.
                    ActivityHolder recaptchaTools = activity.recaptchaV3Tools;
                    if (recaptchaTools == null) {
                        Intrinsics.throwUninitializedProperty("recaptchaV3Tools");
                        throw null;
                    }
                    // The token is requested for the login action, and a StringCallback with kind
                    // 3 bound to the activity is handed over to receive the result.
                    recaptchaTools.requestToken(new StringCallback(3, activity), RecaptchaAction.LOGIN);
                    return done;
                }
                return done;
            }
            case 14: {
                // Stores a new more-menu state on the fragment together with its callback and a
                // time value.
                WebViewMessagesFragment fragment = (WebViewMessagesFragment) target;
                MessageMoreState moreState = (MessageMoreState) param1;
                long refreshTime = (Long) param2;
                Function1 callback = (Function1) param3;
                // Both the state and the callback must be non-null; the long is unboxed and throws
                // on null as well.
                moreState.getClass();
                callback.getClass();
                // The state is published first and then the callback and the stored time are
                // replaced.
                fragment.contentState.setValue(moreState);
                fragment.callback = callback;
                fragment.storedValue = refreshTime;
                return done;
            }
            case 13: {
                FavoritesViewModel viewModel = (FavoritesViewModel) target;
                LazyItemScope scope = (LazyItemScope) param1;
                Composer composer = (Composer) param2;
                int intValue = (Integer) param3;
                scope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    Modifier padded = ModifierFactory.padding(ComposeUtils.fillMax(baseModifier, 1.0F), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxPolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposition.materialize(composerImpl, padded);
                    UiNode.COMPANION.getClass();
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeStates.update(composerImpl, localMap, NodeSetters.SET_LOCALS);
                    ComposeStates.update(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeStates.applyBlock(composerImpl, NodeSetters.KEY_HASH_BLOCK);
                    ComposeStates.update(composerImpl, materialized, NodeSetters.SET_MODIFIER);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, Alignments.CENTER), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                            0.0F, composerImpl, 0, 60);
                    composerImpl.endNode();
                    boolean changedInstance = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new ForumTaskContinuation(viewModel, null, 14);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeStates.launchedEffect(composerImpl, done, (Function2) remembered);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return done;
            }
            case 12: {
                // Returns one permit to the captured semaphore, whatever throwable or context is
                // passed.
                SemaphoreAndMutexImpl permits = (SemaphoreAndMutexImpl) target;
                Throwable error = (Throwable) param1;
                Unit resumed = (Unit) param2;
                CoroutineContext taskContext = (CoroutineContext) param3;
                permits.release();
                return done;
            }
            case 11: {
                // Resets the lock's owner slot to null first and then unlocks the mutex with a
                // null owner, in that order.
                MutexImpl lock = (MutexImpl) target;
                Throwable error = (Throwable) param1;
                Unit resumed = (Unit) param2;
                CoroutineContext taskContext = (CoroutineContext) param3;
                LockImpl.OWNER.set(lock, null);
                lock.unlock(null);
                return done;
            }
            case 10: {
                // Same loading box as the tour-event body, for a user's posts, with task number
                // 12.
                UserPostsViewModel viewModel = (UserPostsViewModel) target;
                LazyItemScope scope = (LazyItemScope) param1;
                Composer composer = (Composer) param2;
                int intValue = (Integer) param3;
                scope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    Modifier padded = ModifierFactory.padding(ComposeUtils.fillMax(baseModifier, 1.0F), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxPolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposition.materialize(composerImpl, padded);
                    UiNode.COMPANION.getClass();
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeStates.update(composerImpl, localMap, NodeSetters.SET_LOCALS);
                    ComposeStates.update(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeStates.applyBlock(composerImpl, NodeSetters.KEY_HASH_BLOCK);
                    ComposeStates.update(composerImpl, materialized, NodeSetters.SET_MODIFIER);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, Alignments.CENTER), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                            0.0F, composerImpl, 0, 60);
                    composerImpl.endNode();
                    boolean changedInstance = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new ForumTaskContinuation(viewModel, null, 12);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeStates.launchedEffect(composerImpl, done, (Function2) remembered);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return done;
            }
            case 9: {
                // Tab indicator body that draws the default indicator under the tab of the pager's
                // current page.
                PagerState indicatorState = (PagerState) target;
                TabIndicatorScope indicatorScope = (TabIndicatorScope) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                indicatorScope.getClass();
                // The indicator's offset follows indicatorState.getCurrentPage, so it moves to the
                // new tab when the page changes; the color comes from the same color resource as
                // the progress bodies.
                IndicatorDefaults.INSTANCE.indicator(indicatorScope.tabIndicatorOffset(baseModifier, indicatorState.getCurrentPage(), true), 0.0F,
                        com.bumptech.glide.g_2.j(R.color.new_green_color, composer), composer, 0);
                return done;
            }
            case 8: {
                // Measure step that measures one child with the given constraints and reports a
                // midline alignment line.
                ValueSetter indicator = (ValueSetter) target;
                MeasureScope scope = (MeasureScope) param1;
                Placeable placeable = ((SubcomposeMeasureScope) param2).measure(((Constraints) param3).value);
                // When the first test holds, the midline is half the child's width for a vertical
                // orientation and half its height otherwise; for a child 40 wide and 24 tall, that
                // gives 20 when vertical and 12 when not. Otherwise the value is
                // scope.roundToPx(Float.NaN).
                int offset = DpMath.same(Float.NaN, Float.NaN) ? indicator.orientation == Orientation.Vertical ? placeable.getWidth() / 2 : placeable.getHeight() / 2
                        : scope.roundToPx(Float.NaN);
                int width = placeable.getWidth();
                int height = placeable.getHeight();
                // The alignment map holds the single MIDLINE key, so parents can align to this
                // offset.
                Map lines = Collections.singletonMap(AlignmentKeys.MIDLINE, offset);
                lines.getClass();
                // The layout keeps the child's measured size, and PlacementLambda kind 8 places
                // the measured child.
                return scope.layout(width, height, lines, new PlacementLambda(placeable, 8));
            }
            case 7: {
                // Same loading box as the other list bodies, but the remembered effect block is a
                // PopularSearchesLoader for the search view model instead of a
                // ForumTaskContinuation.
                SearchViewModel viewModel = (SearchViewModel) target;
                LazyItemScope scope = (LazyItemScope) param1;
                Composer composer = (Composer) param2;
                int intValue = (Integer) param3;
                scope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    Modifier padded = ModifierFactory.padding(ComposeUtils.fillMax(baseModifier, 1.0F), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxPolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposition.materialize(composerImpl, padded);
                    UiNode.COMPANION.getClass();
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeStates.update(composerImpl, localMap, NodeSetters.SET_LOCALS);
                    ComposeStates.update(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeStates.applyBlock(composerImpl, NodeSetters.KEY_HASH_BLOCK);
                    ComposeStates.update(composerImpl, materialized, NodeSetters.SET_MODIFIER);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, Alignments.CENTER), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                            0.0F, composerImpl, 0, 60);
                    composerImpl.endNode();
                    boolean changedInstance = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        // The loader is rebuilt only when a different SearchViewModel instance is
                        // captured.
                        remembered = new PopularSearchesLoader(viewModel, null, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeStates.launchedEffect(composerImpl, done, (Function2) remembered);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return done;
            }
            case 6: {
                // List item body that shows a category section headed by a string resource, with
                // the captured list as its content.
                LazyItemScope scope = (LazyItemScope) param1;
                Composer composer = (Composer) param2;
                int intValue = (Integer) param3;
                scope.getClass();
                // Same skip test as the other item bodies: masked value 16 allows skipping, any
                // other value forces execution.
                boolean changed = (intValue & 0x11) != 16 ? true : unchanged;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    // The captured value is cast to a List here, so this kind must be built with a
                    // list.
                    UiHelpers.CategorySection(ViewFinder.getStringRes(R.string.label_mega_category, composerImpl), (List) this.captured, null, 0.0F, 0.0F, null,
                            composerImpl, 0, 60);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return done;
            }
            case 5: {
                // Item body for a promotion that shows an image card; unlike the other item bodies
                // it has no skip check and always runs.
                Context context = (Context) target;
                PromotionItem item = (PromotionItem) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                item.getClass();
                String imageUrl = item.getImageUrl();
                String title = item.getTitle();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bitwise OR makes sure both changedInstance calls are made and recorded; the
                // click action is rebuilt when either the context or the item instance differs.
                boolean invalid = composerImpl.changedInstance(context) | composerImpl.changedInstance(item);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    // ActionSwitch kind 13 receives both the context and the item it was built
                    // for.
                    remembered = new ActionSwitch(13, context, item);
                    composerImpl.updateRememberedValue(remembered);
                }
                UiHelpers.ImageCard(imageUrl, title, null, 0.0F, 0.0F, 0, (Function0) remembered, composerImpl, 0, 60);
                return done;
            }
            case 4: {
                // Forwards the throwable, which may be null, to the captured menu action; the
                // other arguments are not passed on.
                MenuPopupAction action = (MenuPopupAction) target;
                Throwable error = (Throwable) param1;
                CoroutineContext taskContext = (CoroutineContext) param3;
                action.invoke(error);
                return done;
            }
            case 3: {
                // Drag step for text selection: the position of the current pointer change is
                // passed to the drag handler.
                ProfileContentUtils textDrag = (ProfileContentUtils) target;
                PointerInputChange previous = (PointerInputChange) param1;
                PointerInputChange current = (PointerInputChange) param2;
                androidx.compose.ui.geometry.Offset timeout = (androidx.compose.ui.geometry.Offset) param3;
                long position = t2.PointerCalls.position(current);
                // The DRAG selection adjustment is used on every drag step; the previous change
                // and the third argument are not forwarded.
                textDrag.dragHandler.onDrag(position, SelectionAdjustment.DRAG);
                return done;
            }
            case 2: {
                // Same loading box as the tour-event body, for the tag view model, with task
                // number 2.
                TagViewModel viewModel = (TagViewModel) target;
                LazyItemScope scope = (LazyItemScope) param1;
                Composer composer = (Composer) param2;
                int intValue = (Integer) param3;
                scope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    Modifier padded = ModifierFactory.padding(ComposeUtils.fillMax(baseModifier, 1.0F), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxPolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposition.materialize(composerImpl, padded);
                    UiNode.COMPANION.getClass();
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeStates.update(composerImpl, localMap, NodeSetters.SET_LOCALS);
                    ComposeStates.update(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeStates.applyBlock(composerImpl, NodeSetters.KEY_HASH_BLOCK);
                    ComposeStates.update(composerImpl, materialized, NodeSetters.SET_MODIFIER);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, Alignments.CENTER), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                            0.0F, composerImpl, 0, 60);
                    composerImpl.endNode();
                    boolean changedInstance = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new ForumTaskContinuation(viewModel, null, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeStates.launchedEffect(composerImpl, done, (Function2) remembered);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return done;
            }
            case 1: {
                // Same loading box as the tour-event body, for the notes view model, with task
                // number 1.
                NotesViewModel viewModel = (NotesViewModel) target;
                LazyItemScope scope = (LazyItemScope) param1;
                Composer composer = (Composer) param2;
                int intValue = (Integer) param3;
                scope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    Modifier padded = ModifierFactory.padding(ComposeUtils.fillMax(baseModifier, 1.0F), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxPolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposition.materialize(composerImpl, padded);
                    UiNode.COMPANION.getClass();
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeStates.update(composerImpl, localMap, NodeSetters.SET_LOCALS);
                    ComposeStates.update(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeStates.applyBlock(composerImpl, NodeSetters.KEY_HASH_BLOCK);
                    ComposeStates.update(composerImpl, materialized, NodeSetters.SET_MODIFIER);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, Alignments.CENTER), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                            0.0F, composerImpl, 0, 60);
                    composerImpl.endNode();
                    boolean changedInstance = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new ForumTaskContinuation(viewModel, null, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeStates.launchedEffect(composerImpl, done, (Function2) remembered);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return done;
            }
            case 0: {
                // Same loading box as the tour-event body, for a TopicHistoryViewModel stored
                // under the name fragment, with task number 0.
                TopicHistoryViewModel fragment = (TopicHistoryViewModel) target;
                LazyItemScope scope = (LazyItemScope) param1;
                Composer composer = (Composer) param2;
                int intValue = (Integer) param3;
                scope.getClass();
                boolean changed = (intValue & 0x11) != 16;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipFlag)) {
                    Modifier padded = ModifierFactory.padding(ComposeUtils.fillMax(baseModifier, 1.0F), 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxPolicy(Alignments.TOP_START, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposition.materialize(composerImpl, padded);
                    UiNode.COMPANION.getClass();
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeStates.update(composerImpl, localMap, NodeSetters.SET_LOCALS);
                    ComposeStates.update(composerImpl, hashCode, NodeSetters.SET_KEY_HASH);
                    ComposeStates.applyBlock(composerImpl, NodeSetters.KEY_HASH_BLOCK);
                    ComposeStates.update(composerImpl, materialized, NodeSetters.SET_MODIFIER);
                    ProgressIndicator.CircularProgress(boxScope.align(baseModifier, Alignments.CENTER), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                            0.0F, composerImpl, 0, 60);
                    composerImpl.endNode();
                    boolean changedInstance = composerImpl.changedInstance(fragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (changedInstance || remembered == empty) {
                        remembered = new ForumTaskContinuation(fragment, null, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeStates.launchedEffect(composerImpl, done, (Function2) remembered);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return done;
            }
            default: {
                // Reached for any kind outside 0 to 21. Builds the same kind of composed modifier
                // as the TouchState branch, but for a SelectionManager.
                SelectionManager manager = (SelectionManager) target;
                Modifier modifier = (Modifier) param1;
                Composer composer = (Composer) param2;
                ((Integer) param3).getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Uses its own group key, so its remembered slots never match those of the
                // TouchState branch; endReplaceGroup below closes it.
                composerImpl.startReplaceGroup(1980580247);
                Density density = (Density) composerImpl.consume(ComposeExceptions.LOCAL_DENSITY);
                Object sizeValue = composerImpl.rememberedValue();
                // As in the TouchState branch, the size state is created only once per slot,
                // starting at packed size 0.
                if (sizeValue == empty) {
                    sizeValue = ComposeStates.mutableStateOf(new PackedSize(0L));
                    composerImpl.updateRememberedValue(sizeValue);
                }
                MutableState sizeState = (MutableState) sizeValue;
                boolean managerChanged = composerImpl.changedInstance(manager);
                Object positionValue = composerImpl.rememberedValue();
                // The position action, PopularItemAction kind 9, is rebuilt when a different
                // manager instance is captured, and it receives the shared size state.
                if (managerChanged || positionValue == empty) {
                    positionValue = new PopularItemAction(9, manager, sizeState);
                    composerImpl.updateRememberedValue(positionValue);
                }
                Function0 onPosition = (Function0) positionValue;
                boolean densityChanged = composerImpl.changed(density);
                Object sizeCallback = composerImpl.rememberedValue();
                if (densityChanged || sizeCallback == empty) {
                    // The size callback is built with variant 3 instead of 0 and is rebuilt
                    // whenever the density changes.
                    sizeCallback = new DensitySizeCallback(density, sizeState, 3);
                    composerImpl.updateRememberedValue(sizeCallback);
                }
                Function1 onSize = (Function1) sizeCallback;
                AnimationSpec spec = MagnifierDefaults.SPEC;
                // The result wraps the incoming modifier with the kind-23 element from the other
                // ComposeLambda class, fed by both remembered callbacks.
                Modifier composed = ModifierComposition.composed(modifier, new app.compose.ComposeLambda(23, onPosition, onSize));
                composerImpl.endReplaceGroup();
                return composed;
            }
        }
    }

    /**
     * General constructor: the caller picks the branch and must supply a captured value of the
     * type that branch casts to.
     */
    public ComposeLambda(int kind, Object captured) { this.kind = kind; this.captured = captured; }
}
