/*
 * Each instance is one of two Compose content lambdas, and the constructor that built it decides
 * which. The case-0 instance emits a Box layout node by hand inside the given padding and derives
 * a refreshing flag from the shared EventState and the view model. It then hands a case-1
 * instance, built from the same view model, click handler and state, to AlertDialogHost.show as
 * its content. The case-1 instance reads that same state on every pass, so both react to one state
 * object.
 */
package app.tour.list;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import actions.ActionCallback;
import composables.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import helpers.StringResUtils;
import kotlin.Unit;
import layout.ComposableHelper;
import layout.ComposeKey;
import layout.ComposeRegion;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeUtils;
import layout.ModifierFactory;
import material.ProgressIndicators;
import app.background2.TextComposable;
import androidx.compose.ui.layout.MeasurePolicy;
import nodes.LayoutNodeKeys;
import refresh.AlertDialogHost;
import resources.StringResources;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.specialevent.EventEmpty;
import app.specialevent.EventError;
import app.specialevent.EventLoading;
import app.specialevent.EventState;
import app.specialevent.SpecialEventContent;
import app.specialevent.SpecialEventViewModel;
import themes.ThemeColors;
import ui.Alignment;
import ui.AlignmentHolder;
import ui.EmptyModifier;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import java.util.List;

// Compose lambdas for the tour list: case 0 lays out a refreshable box inside the given padding; case 1 renders
// the current EventState — a progress indicator while loading (unless refreshing), the error or empty message,
// or the loaded content.
public final class TourListContentLambda implements Function3 {
    public final int caseIndex;
    public final SpecialEventViewModel listHolder;
    public final State stateFlow;
    public final Function1 itemClickHandler;

    /**
     * Argument order alone picks the overload: view model, state, handler makes a case-0 lambda.
     */
    public TourListContentLambda(SpecialEventViewModel listHolder, MutableState state, Function1 itemClickHandler) {
        this.caseIndex = 0;
        this.listHolder = listHolder;
        this.stateFlow = state;
        this.itemClickHandler = itemClickHandler;
    }

    /**
     * View model, handler, state makes a case-1 lambda; case 0 builds one of these for its
     * content.
     */
    public TourListContentLambda(SpecialEventViewModel listHolder, Function1 itemClickHandler, State state) {
        this.caseIndex = 1;
        this.listHolder = listHolder;
        this.itemClickHandler = itemClickHandler;
        this.stateFlow = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The value 2 is the flag merged in when the composer reports the first parameter
        // unchanged; 4 marks it changed.
        int abortBlock = 2;
        State stateFlow = this.stateFlow;
        Function1 handleAction = this.itemClickHandler;
        SpecialEventViewModel listHolder = this.listHolder;
        Modifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                {
                    PaddingValues scope = (PaddingValues) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Bits 1 and 2 both zero mean the caller passed no change information for the
                    // first parameter, so it is compared here.
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).changed(scope) ? 4 : abortBlock;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4, and shouldRender is false only when the
                    // result is exactly 18. For example, flags 18 allow a skip, while 20 (masked
                    // to 16) or 19 force the body to run.
                    boolean shouldRender = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        Modifier fillEdges = ModifierFactory.padding(emptyModifier, scope);
                        Modifier composeKey = ComposeUtils.fillMaxSize;

                        fillEdges = fillEdges.then(composeKey);
                        // Top-start alignment, without propagating minimum constraints to
                        // children.
                        androidx.compose.ui.layout.MeasurePolicy expandArea = ComposableHelper.boxMeasurePolicy(AlignmentHolder.topStart, false);
                        int hashCodeSK = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localProvider = composerImpl.getCurrentCompositionLocalMap();
                        Modifier composedModifier = ModifierComposer.materialize(composerImpl, fillEdges);
                        Function0 applyModifier = LayoutNodeKeys.constructor;

                        // On first composition the node is created through the layout node
                        // constructor; on later passes the existing node is reused and only the
                        // setters below update it.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(applyModifier);
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, local map and key hash are applied before the modifier,
                        // and the key-hash update block runs between them.
                        ComposeStates.set(composerImpl, expandArea, LayoutNodeKeys.setMeasurePolicy);
                        ComposeStates.set(composerImpl, localProvider, LayoutNodeKeys.setLocalMap);
                        ComposeStates.set(composerImpl, hashCodeSK, LayoutNodeKeys.setKeyHash);
                        ComposeStates.runUpdate(composerImpl, LayoutNodeKeys.keyHashBlock);
                        ComposeStates.set(composerImpl, composedModifier, LayoutNodeKeys.setModifier);
                        EventState state = (EventState) stateFlow.getValue();

                        // The flag is true only while the state is EventLoading and the view model
                        // is refreshing. Loading without refreshing gives false, and the case-1
                        // content then shows its own progress indicator.
                        boolean z = true;
                        if (!((state instanceof EventLoading) && listHolder.refreshing)) {
                            z = false;
                        }
                        // The callback is rebuilt only when the view model instance changes or the
                        // slot is still empty on first composition, so recompositions keep the
                        // same ActionCallback object.
                        boolean contentChanged = composerImpl.changedInstance(listHolder);
                        Object listChange = composerImpl.rememberedValue();

                        if (contentChanged || listChange == Composer.Companion.getEmpty()) {
                            listChange = new ActionCallback(11, listHolder);
                            composerImpl.updateRememberedValue(listChange);
                        }
                        // The content is a fresh case-1 lambda wrapped by
                        // ComposableLambdas.remember under a fixed key, sharing this lambda's view
                        // model, handler and state.
                        AlertDialogHost.show(z, (Function0) listChange, composeKey, null, null, null, ComposableLambdas.remember(1556682373, new TourListContentLambda(listHolder, handleAction, stateFlow), composerImpl), composerImpl, 1573248, 56);
                        // Closes the node opened by startReusableNode; the start and end must stay
                        // paired.
                        composerImpl.endNode();
                    } else {
                        // When shouldExecute declines, the group's existing content is skipped
                        // over untouched.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposeRegion boxScope = (ComposeRegion) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    androidx.compose.ui.Alignment center = AlignmentHolder.center;
                    if ((intValue & 6) == 0) {
                        intValue |= ((ComposerImpl) composer).changed(boxScope) ? 4 : abortBlock;
                    }
                    boolean shouldRender = (intValue & 0x13) != 18;
                    int forceFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        // Reading the state here during composition ties this content to later
                        // changes of that state.
                        EventState value = (EventState) stateFlow.getValue();
                        if (value instanceof EventLoading) {
                            // Each branch opens its own replace group with a distinct key, so the
                            // composer keeps their slots apart when the state type switches.
                            composerImpl.startReplaceGroup(-1932177121);
                            // During a refresh the inner group stays empty; both paths open one
                            // inner group, so the two endReplaceGroup calls below always match.
                            if (!listHolder.refreshing) {
                                composerImpl.startReplaceGroup(-1932120143);
                                ProgressIndicators.circular(boxScope.align(emptyModifier, center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L,
                                        0, 0.0F, composerImpl, 0, 60);
                            } else {
                                composerImpl.startReplaceGroup(-1937227331);
                            }
                            composerImpl.endReplaceGroup();
                            composerImpl.endReplaceGroup();
                        } else if (value instanceof EventError) {
                            composerImpl.startReplaceGroup(-1931777190);
                            String message = ((EventError) value).message;
                            // A null error message falls back to the error_loading_data string;
                            // the other path opens and closes an empty group with its own key.
                            if (message == null) {
                                message = StringResUtils.groupedString(composerImpl, 1323160336, R.string.error_loading_data, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(1323159809);
                                composerImpl.endReplaceGroup();
                            }
                            // Error text is centred in the box and coloured from the theme's
                            // titleTextColor attribute.
                            TextComposable.text(message, boxScope.align(emptyModifier, center), ThemeColors.attrColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composerImpl, 0, 0, 262136);
                            composerImpl.endReplaceGroup();
                        } else if (value instanceof EventEmpty) {
                            composerImpl.startReplaceGroup(-1931403671);
                            TextComposable.text(StringResources.stringResource(R.string.string_empty_content, composerImpl), boxScope.align(emptyModifier, center),
                                    ThemeColors.attrColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composerImpl, 0, 0, 262136);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Any EventState outside the four handled types ends in a thrown
                            // exception rather than blank content.
                            if (!(value instanceof SpecialEventContent)) {
                                throw g1_2.unexpectedState(composerImpl, 1323143515, false);
                            }
                            composerImpl.startReplaceGroup(-1931044443);
                            SpecialEventContent content = (SpecialEventContent) value;
                            // Loaded content passes its header, its items as a List, and the click
                            // handler that case 0 received.
                            TourListContent.render(content.header, (List) content.items, handleAction, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
