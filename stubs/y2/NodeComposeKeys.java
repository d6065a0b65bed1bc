package y2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Facade for the renamed Compose holder y2.NodeComposeKeys: ComposeUiNode.Companion's node factory and setters as an
 * inlined Layout uses them (written in Java: the interface is {@code @PublishedApi internal} to Kotlin).
 * Each member is picked by how its callers use it: createNode gets the Constructor, a three-argument
 * Updater.set gets the setter that fits the value (measure policy, composition-local map, composite key
 * hash, modifier), a one-argument block is ApplyOnDeactivatedNodeAssertion (Updater.reconcile), and a
 * member only null-checked with getClass() is the Companion itself.
 */
public final class NodeComposeKeys {
    private NodeComposeKeys() {}

    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion P = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion ROOT = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion root = ComposeUiNode.Companion;
}
