package com.valnolio.android.forum.activities.offline.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The offline reader's page counter: its Text gets padding(10.dp, 5.dp) through the f0.c_2 facade, so the
 * text sits 10 dp in and 5 dp down inside its node, which is 20 dp wider and 10 dp taller than the text, and
 * the text is drawn at 13 sp.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePageTitleTest {

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = findRoot(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode findText(SemanticsNode node, List<String> out) {
        SemanticsNode found = null;
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
            found = node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode f = findText(child, out);
            if (f != null) found = f;
        }
        return found;
    }

    @Test
    public void paddingPlacesCounterInsideItsNode() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        @SuppressWarnings("unchecked")
        Function2<Composer, Integer, Unit> title = new OfflinePageTitle(3, 10);
        // Inside a real Column (loose constraints), so the Text's node takes its own size.
        Function3<Object, Composer, Integer, Unit> column = (scope, composer, changed) -> title.invoke(composer, 0);
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            ColumnKt.Column(null, null, null, column, composer, 0, 7);
            return Unit.INSTANCE;
        };
        view.setContent(content);
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        RootForTest root = findRoot(view);
        assertTrue("no compose root under the ComposeView", root != null);
        root.measureAndLayoutForTest();
        List<String> texts = new ArrayList<>();
        SemanticsNode textNode = findText(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        assertTrue("texts: " + texts, texts.contains("3/10"));

        List<TextLayoutResult> layouts = new ArrayList<>();
        textNode.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layouts);
        String style = layouts.get(0).getLayoutInput().getStyle().toString();
        assertTrue(style, style.contains("fontSize=13.0.sp"));

        float d = activity.getResources().getDisplayMetrics().density;
        // The Text's layout node: its outer bounds take the padding, the text's own bounds sit inside them.
        LayoutNode node = (LayoutNode) textNode.getLayoutInfo();
        Rect outer = LayoutCoordinatesKt.boundsInRoot(node.getOuterCoordinator$ui());
        Rect inner = textNode.getBoundsInRoot();
        System.out.println("OUTER=" + outer + " TEXT=" + inner + " density=" + d);
        assertEquals(outer.getLeft() + 10f * d, inner.getLeft(), 0.01f);
        assertEquals(outer.getTop() + 5f * d, inner.getTop(), 0.01f);
        assertEquals(inner.getWidth() + 20f * d, outer.getWidth(), 0.01f);
        assertEquals(inner.getHeight() + 10f * d, outer.getHeight(), 0.01f);
        assertTrue(inner.getWidth() > 0f);
        // The node wraps its text: narrower than the Column that holds it.
        Rect parent = LayoutCoordinatesKt.boundsInRoot(((LayoutNode) node.getParentInfo()).getOuterCoordinator$ui());
        assertTrue(outer + " in " + parent, outer.getWidth() < parent.getWidth());
    }
}
