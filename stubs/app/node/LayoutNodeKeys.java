package app.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose holder app.node.LayoutNodeKeys: ComposeUiNode.Companion's node factory and setters as an
 * inlined Layout uses them (written in Java: the interface is {@code @PublishedApi internal} to Kotlin).
 * Each member is picked by how its callers use it: createNode gets the Constructor, a three-argument
 * Updater.set gets the setter that fits the value (measure policy, composition-local map, composite key
 * hash, modifier), a one-argument block is ApplyOnDeactivatedNodeAssertion (Updater.reconcile), and a
 * member only null-checked with getClass() is the Companion itself.
 */
public final class LayoutNodeKeys {
    private LayoutNodeKeys() {}

    public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function1<ComposeUiNode, Unit> init = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
}
