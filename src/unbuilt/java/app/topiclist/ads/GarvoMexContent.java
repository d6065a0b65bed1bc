/*
 * Draws a full-width box padded by 16 whose only child is a centered circular progress indicator,
 * and starts a background job tied to a topic list view model and an index. Compose calls invoke
 * with the composer and change flags, and invoke either emits the layout node, its child and the
 * effect, or skips the whole group. The job object is remembered across recompositions and rebuilt
 * only when the view model instance or the index changes.
 */
package app.topiclist.ads;

import com.valnolio.android.forum.R;

import app.background2.ProgressIndicator;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import foundation.ColorSource;
import foundation.ComposableHelper;
import foundation.ComposeUtils;
import foundation.ModifierFactory;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import runtime.ComposeStates;
import androidx.compose.runtime.ComposerImpl;

import topiclist.data.TopicListViewModel;

import ui.AlignmentHolder;
import ui.EmptyModifier;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

public final class GarvoMexContent implements Function3 {
    /**
     * Together with index, this decides whether the remembered job must be rebuilt;
     * changedInstance compares by identity, so a different instance counts as a change.
     */
    public final TopicListViewModel item;
    public final int index;

    public GarvoMexContent(TopicListViewModel topicListViewModel, int index) {
        this.item = topicListViewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        int changedFlags = (Integer) obj3;
        // This is false only when bit 16 is set and bit 1 is clear: flags 16 give 16 and allow a
        // skip, while flags 17 or 0 force a run.
        boolean shouldRun = (changedFlags & 17) != 16;
        if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
            Modifier modifier = EmptyModifier.INSTANCE;
            UiModifier paddedModifier = ModifierFactory.padding(ComposeUtils.fillWidth(modifier, 1.0f), 16);
            MeasurePolicy measurePolicy = ComposableHelper.rememberBoxPolicy(AlignmentHolder.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierComposer.materialize(composerImpl, paddedModifier);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 factory = LayoutNodeKeys.FACTORY;
            // Anything emitted before endNode, here the progress indicator, becomes a child of
            // this node.
            composerImpl.startReusableNode();
            // On the first composition a new layout node is built from the factory; later passes
            // reuse the existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // These setters run on both the insert path and the reuse path, so the node always
            // gets the current measure policy, locals, key hash and modifier.
            ComposeStates.set(composerImpl, measurePolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            ComposeStates.set(composerImpl, localMap, LayoutNodeKeys.SET_LOCAL_MAP);
            ComposeStates.set(composerImpl, keyHash, LayoutNodeKeys.SET_KEY_HASH);
            ComposeStates.applyKeyHash(composerImpl, LayoutNodeKeys.APPLY_KEY_HASH);
            ComposeStates.set(composerImpl, materialized, LayoutNodeKeys.SET_MODIFIER);
            ProgressIndicator.CircularProgress(ColorSource.INSTANCE.align(modifier, AlignmentHolder.CENTER), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
            composerImpl.endNode();
            TopicListViewModel item = this.item;
            int index = this.index;
            // The non-short-circuit | makes both comparisons run on every pass.
            boolean changed = composerImpl.changedInstance(item) | composerImpl.changed(index);
            Object remembered = composerImpl.rememberedValue();
            // The Empty sentinel means nothing was remembered yet, so the job is also created on
            // the first composition.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new TabVisibilityJob(item, index, null, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            // The key is the constant Unit, so it never differs between passes.
            ComposeStates.launchedEffect(composerImpl, Unit.INSTANCE, (Function2) remembered);
            return Unit.INSTANCE;
        }
        // Reached when shouldExecute refuses, which leaves the previously emitted node and effect
        // in place.
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
