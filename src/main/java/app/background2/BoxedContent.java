/*
 * Wraps a composable content lambda in one layout node whose modifier is built from the stored
 * padding. When the composer invokes it, it either skips the group or emits the node. To emit, it
 * starts a reusable node and creates or reuses it. It then writes the measure policy, composition
 * locals, composite key hash and materialized modifier, runs the content, and closes the node.
 * Because the content runs between the start and end calls, whatever it emits is nested inside
 * this node.
 */
package app.background2;

public final class BoxedContent implements kotlin.jvm.functions.Function2 {
    public final float padding;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public BoxedContent(float padding, androidx.compose.runtime.internal.ComposableLambda content) {
        float defaultRtl = i1.n_2.a;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p;
        int intValue = ((Number) p1).intValue();
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Compose passes change bits in the low two bits of the int, and a value of 2 there means
        // nothing changed; in that case shouldExecute can let the whole group be skipped, keeping
        // the node emitted earlier.
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        float padding = this.padding;
        float defaultRtl = i1.n_2.a;
        androidx.compose.ui.Modifier then = f0.f2_2.a(z1.n_2.a, padding, defaultRtl);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = f0.p_2.d(z1.b_2.e, false);
        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materialized = z1.a_2.c(composerImpl, then);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 composeModifierOp = y2.g_2.b;
        composerImpl.startReusableNode();
        // Only a first composition creates the node through the factory; later recompositions
        // reuse the node already in the tree.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(composeModifierOp);
        } else {
            composerImpl.useNode();
        }
        j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
        j1.s_2.A(composerImpl, currentCompositionLocalMap, y2.g_2.e);
        kotlin.jvm.functions.Function2 composeKey3 = y2.g_2.g;
        // The keyed setter runs only on insertion or when the remembered value differs from the
        // current hash, so an unchanged key costs no update.
        if (composerImpl.getInserting() || !sz.k.b(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) {
            v6.a_2.l(hashCode, composerImpl, hashCode, composeKey3);
        }
        j1.s_2.A(composerImpl, materialized, y2.g_2.d);
        Integer integer = 0;
        // Zero is passed as the change flags, so the content gets no skip hints from this caller.
        this.content.invoke(composerImpl, integer);
        // This must pair with startReusableNode; the content's emissions above land inside the
        // node only because they come before this call.
        composerImpl.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
