package app.node;

import androidx.compose.ui.node.ComposeUiNode;

/** Facade for the renamed Compose holder app.node.NodeFactory: companion = ComposeUiNode.Companion (the inlined Layout's `ComposeUiNode.Constructor` read). */
public final class NodeFactory {
    private NodeFactory() {}

    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
