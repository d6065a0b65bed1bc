/*
 * Lets Robolectric tests compose content inside a real activity and inspect it through Compose
 * semantics. render builds the activity, attaches a ComposeView, drains the main looper, then
 * finds the view that implements RootForTest. Every later query walks that root's unmerged
 * semantics tree in pre-order through nodes. sp encodes sizes to compare with the styles that
 * style reads back.
 */
package testsupport;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Renders a decompiled composable into a ComposeView (as OfflinePageTitleTest does) and reads its semantics tree. */
public final class ComposeProbe {
    public final ComponentActivity activity;
    public final ComposeView view;
    public final RootForTest root;

    private ComposeProbe(ComponentActivity activity, ComposeView view, RootForTest root) {
        this.activity = activity;
        this.view = view;
        this.root = root;
    }

    /**
     * The first idle runs the posted composition and layout; the second advances the clock 100 ms
     * so delayed frame work also runs before the tree is read.
     */
    public static ComposeProbe render(Function2<Composer, Integer, Unit> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        RootForTest root = findRoot(view);
        if (root == null) throw new AssertionError("no compose root under the ComposeView");
        return new ComposeProbe(activity, view, root);
    }

    /**
     * Depth-first search that checks a view before its children and returns the first RootForTest
     * found, or null when no descendant qualifies.
     */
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

    public float density() {
        return activity.getResources().getDisplayMetrics().density;
    }

    /** Every node of the unmerged semantics tree, root first. */
    public List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    /**
     * Pre-order recursion: a parent is appended before its children, so index 0 is always the
     * root.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    /**
     * Every string of every node carrying a text property, in tree order; a node holding several
     * strings adds each one.
     */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
            }
        }
        return out;
    }

    /** The node that shows exactly this text, or an AssertionError naming the texts there are. */
    public SemanticsNode textNode(String text) {
        // The first node in pre-order with an exactly equal string wins, so a duplicated text
        // resolves to the earliest such node.
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) {
                    if (s.getText().equals(text)) return node;
                }
            }
        }
        throw new AssertionError("no text \"" + text + "\" among " + texts());
    }

    /** The style the text was laid out with (Robolectric's metrics are fake, so sizes are read here). */
    public static TextStyle style(SemanticsNode textNode) {
        List<TextLayoutResult> layouts = new ArrayList<>();
        // The action appends layout results into the given list, and the first result's input
        // style reflects what the composable requested, independent of the fake measurements.
        textNode.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layouts);
        return layouts.get(0).getLayoutInput().getStyle();
    }

    /** A TextUnit in sp as Java passes it (packed long). */
    public static long sp(float value) {
        // The 1L << 32 in the high word tags the value as sp, and the float's raw bits fill the
        // low word. The mask stops a negative float's sign from spreading into the tag. Example:
        // 14f has bits 0x41600000, giving 0x141600000.
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
