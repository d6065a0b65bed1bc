package app.composables.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ComposeProbe;

/**
 * UiHelpers' composable family: ComposableActionContent restarts UiHelpers.ShowAllButton, which is
 * R8's name for compose/common's SectionHeader; the title, the horizontal padding and the click
 * handler (which brings the "show all" link) must reach it in their slots, with the modifier left
 * to its default by the $default mask.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposableActionContentTest {

    @Test
    public void sectionHeaderGetsTitlePaddingAndShowAllLink() {
        // The last two arguments are the changed flags (0) and the default mask 2. Bit 1 of the
        // mask leaves the second slot, the null modifier, to its default.
        ComposableActionContent content = new ComposableActionContent("Popular topics", null, 20f, () -> Unit.INSTANCE, 0, 2);
        ComposeProbe probe = ComposeProbe.render((composer, changed) -> {
            content.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        SemanticsNode title = probe.textNode("Popular topics");
        String style = ComposeProbe.style(title).toString();
        assertTrue(style, style.contains("fontWeight=FontWeight(weight=700)"));
        // Bounds are in pixels, so the 20 dp padding is scaled by density. At density 2 the title
        // would start at 40 px.
        assertEquals(20f * probe.density(), title.getBoundsInRoot().getLeft(), 0.01f);
        String showAll = probe.activity.getString(com.valnolio.android.forum.R.string.show_all);
        // The check reads the resource string rather than a literal, so it holds in whatever
        // locale the test runs under.
        assertTrue(probe.texts().toString(), probe.texts().contains(showAll));
    }
}
