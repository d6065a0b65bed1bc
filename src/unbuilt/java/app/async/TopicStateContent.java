/*
 * Renders a notes screen from a NotesViewModel and its NotesState as a Compose lambda with two
 * modes chosen by constructor. Mode 0 takes the outer padding, builds a filling box node and hands
 * k.b a refreshing flag, a remembered refresh action and a mode-1 instance of this class as its
 * content. Mode 1 runs inside that box and shows one view per state: loading, error, empty or the
 * remembered list builder for NotesSuccess. Both modes read the same State, so a state change
 * recomposes the content.
 */
package app.async;

import app.callbacks.ViewModelAction;
import app.composables.ads.UiHelpers;
import app.notes.NotesEmpty;
import app.notes.NotesError;
import app.notes.NotesLoading;
import app.notes.NotesState;
import app.notes.NotesSuccess;
import app.notes.NotesViewModel;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import kotlin.Unit;

import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.d5_2;
import app.background2.s8_2;

import androidx.compose.foundation.lazy.LazyListState;

import h1.k;

import ig.t1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import z1.n_2;

public final class TopicStateContent implements Function3 {
	/**
	 * 1 when built by the first constructor (box content), 0 when built by the second (padded
	 * outer content); invoke switches on it.
	 */
	public final int mode;
	public final NotesViewModel topicState;
	public final State stateFlow;
	public final LazyListState style;
	public final Function1 onRetry;
	public final Function2 onItemClick;

	public TopicStateContent(
			NotesViewModel topicState, LazyListState style,
			Function1 onRetry, Function2 onItemClick,
			State stateFlow) {
		this.mode = 1;
		this.topicState = topicState;
		this.style = style;
		this.onRetry = onRetry;
		this.onItemClick = onItemClick;
		this.stateFlow = stateFlow;
	}

	/**
	 * Builds the outer mode-0 content that takes the padding argument.
	 */
	public TopicStateContent(
			NotesViewModel topicState, MutableState stateFlow,
			LazyListState style, Function1 onRetry, Function2 onItemClick) {
		this.mode = 0;
		this.topicState = topicState;
		this.stateFlow = stateFlow;
		this.style = style;
		this.onRetry = onRetry;
		this.onItemClick = onItemClick;
	}

	@Override
	public final Object invoke(Object object, Object object2, Object object3) {
		Unit unit = Unit.INSTANCE;
		Object empty = j1.l_2.a;
		androidx.compose.ui.Modifier modifierCompanion = n_2.a;
		switch (this.mode) {
			case 0: {
				PaddingValues padding = (PaddingValues) object;
				Composer composer = (Composer) object2;
				int changed = (Integer) object3;
				// Only asks the composer about padding when the caller has not set bits 2 or 4
				// already; 4 means changed, 2 means unchanged.
				if ((changed & 6) == 0) {
					changed |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
				}
				// Skipping is possible only when the masked bits equal 18: with an incoming 16 and
				// unchanged padding, changed becomes 18, the mask gives 18 and the body is
				// skipped.
				boolean shouldRender = (changed & 0x13) != 18;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
					androidx.compose.ui.Modifier paddedModifier = f0.c_2.y(modifierCompanion, padding);
					androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
					androidx.compose.ui.Modifier boxModifier = paddedModifier.then(fillMaxSize);
					MeasurePolicy measurePolicy = f0.p_2.d(z1.b_2.a, false);
					int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
					androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composerImpl, boxModifier);
					kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
					composerImpl.startReusableNode();
					if (composerImpl.getInserting()) {
						composerImpl.createNode(nodeFactory);
					} else {
						composerImpl.useNode();
					}
					// The node is given its measure policy, composition locals, key hash and
					// modifier before any child is composed inside it.
					j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
					j1.s_2.A(composerImpl, localMap, y2.g_2.e);
					j1.s_2.A(composerImpl, compositeKeyHash, y2.g_2.g);
					j1.s_2.w(composerImpl, y2.g_2.h);
					j1.s_2.A(composerImpl, materializedModifier, y2.g_2.d);
					State state = this.stateFlow;
					boolean loading = (NotesState) state.getValue() instanceof NotesLoading;
					NotesViewModel viewModel = this.topicState;
					boolean refreshing = loading && viewModel.silent;
					boolean viewModelChanged = composerImpl.changedInstance(viewModel);
					Object onRefresh = composerImpl.rememberedValue();
					// The refresh action is rebuilt when the view model instance changes or the
					// slot still holds the empty sentinel, so the same object is passed on later
					// recompositions.
					if (viewModelChanged || onRefresh == empty) {
						onRefresh = new ViewModelAction(6, viewModel);
						composerImpl.updateRememberedValue(onRefresh);
					}
					k.b(refreshing, (kotlin.jvm.functions.Function0) onRefresh, fillMaxSize, null, null, null,
							t1.d_2.e(1511965679, new TopicStateContent(viewModel, this.style, this.onRetry, this.onItemClick, state),
									composerImpl),
							composerImpl, 1573248, 56);
					composerImpl.endNode();
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				androidx.compose.foundation.layout.BoxScope box = (androidx.compose.foundation.layout.BoxScope) object;
				Composer composer = (Composer) object2;
				int changed = (Integer) object3;
				androidx.compose.ui.Alignment center = z1.b_2.e;
				if ((changed & 6) == 0) {
					changed |= ((ComposerImpl) composer).changed(box) ? 4 : 2;
				}
				boolean shouldRender = (changed & 0x13) != 18;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
					// The state is read here, inside the box content, so changes recompose this
					// lambda.
					NotesState value = (NotesState) this.stateFlow.getValue();
					NotesViewModel viewModel = this.topicState;
					if (value instanceof NotesLoading) {
						composerImpl.startReplaceGroup(1647614037);
						// Both branches open a nested group, so the group structure keeps the same
						// shape whether or not the load is silent.
						if (!viewModel.silent) {
							composerImpl.startReplaceGroup(1647671015);
							d5_2.a(box.align(modifierCompanion, center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F,
									0L, 0, 0.0F, composerImpl, 0, 60);
						} else {
							composerImpl.startReplaceGroup(1642914995);
						}
						composerImpl.endReplaceGroup();
						composerImpl.endReplaceGroup();
					} else if (value instanceof NotesError) {
						composerImpl.startReplaceGroup(1648007024);
						String message = ((NotesError) value).message;
						// A null message falls back to the error_loading_data string; the other
						// branch opens and closes an empty group so both paths emit a group.
						if (message == null) {
							message = n.k.l(composerImpl, 1300089914, R.string.error_loading_data, composerImpl, false);
						} else {
							composerImpl.startReplaceGroup(1300089387);
							composerImpl.endReplaceGroup();
						}
						s8_2.b(message, box.align(modifierCompanion, center), UiHelpers.themeColor(R.attr.titleTextColor, composerImpl), 0L,
								null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262136);
						composerImpl.endReplaceGroup();
					} else if (value instanceof NotesEmpty) {
						composerImpl.startReplaceGroup(1648373599);
						s8_2.b(e10.d_2.P(R.string.string_empty_content, composerImpl), box.align(modifierCompanion, center),
								UiHelpers.themeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0,
								0, null, composerImpl, 0, 0, 262136);
						composerImpl.endReplaceGroup();
					} else {
						// Any state outside the four handled types ends composition by throwing
						// what g1_2.unexpectedState returns.
						if (!(value instanceof NotesSuccess)) {
							throw g1_2.unexpectedState(composerImpl, 1300075245, false);
						}
						composerImpl.startReplaceGroup(1648803879);
						androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
						boolean valueChanged = composerImpl.changedInstance(value);
						Function1 retry = this.onRetry;
						// Non-short-circuit | is used so every changed check runs on each pass,
						// keeping the composer's slot reads in the same order.
						boolean retryChanged = valueChanged | composerImpl.changed(retry);
						Function2 itemClick = this.onItemClick;
						boolean invalid = retryChanged | composerImpl.changed(itemClick) | composerImpl.changedInstance(viewModel);
						Object listContent = composerImpl.rememberedValue();
						// The list builder is recreated when the success value, either callback or
						// the view model changes, or on first composition.
						if (invalid || listContent == empty) {
							NotesListContent content = new NotesListContent((NotesSuccess) value, retry, itemClick, viewModel, 0);
							composerImpl.updateRememberedValue(content);
							listContent = content;
						}
						Function1 contentBuilder = (Function1) listContent;
						// The list is drawn with the shared LazyListState from style, so scroll
						// position survives recomposition and state changes.
						t1_2.d(fillMaxSize, this.style, null, null, null, null, false, null, contentBuilder, composerImpl, 6, 508);
						composerImpl.endReplaceGroup();
					}
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
