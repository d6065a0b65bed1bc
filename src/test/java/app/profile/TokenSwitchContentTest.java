package app.profile;

import static org.junit.Assert.assertNotNull;


import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ComposeProbe;

/**
 * The member tools' switch button content shows its label from the string resources (stringResource through
 * the app.forum.helper.d_2 facade) while it is not switching. (Its switching branch draws an indeterminate
 * progress indicator, whose endless animation never lets Robolectric's main looper go idle, so it is not
 * rendered here.)
 */
@RunWith(RobolectricTestRunner.class)
public class TokenSwitchContentTest {

    private static ComposeProbe render(boolean switching) {
        TokenSwitchContent content = new TokenSwitchContent(0, switching);
        return ComposeProbe.render((composer, changed) -> {
            // The first argument is null. The idle branch renders its label without it.
            content.invoke(null, composer, 0);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void idleShowsTheSwitchLabel() {
        ComposeProbe probe = render(false);
        // The label is read from resources, so the check follows whatever text the string resource
        // holds.
        String label = probe.activity.getString(com.valnolio.android.forum.R.string.member_tools_switch_token_button);
        assertNotNull(probe.textNode(label));
    }
}
