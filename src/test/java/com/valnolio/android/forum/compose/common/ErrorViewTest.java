/*
 * Renders the Compose ErrorView through ComposeProbe and checks that the only text on screen is
 * the app's empty-content string. The "No content" message passed in is not shown, and no retry
 * text appears.
 */
package com.valnolio.android.forum.compose.common;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.Modifier;

import com.valnolio.android.forum.R;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ComposeProbe;

/** The market lists' error and empty view. */
@RunWith(RobolectricTestRunner.class)
public class ErrorViewTest {

    @Test
    public void anEmptyResultShowsTheEmptyContentTextAndNoRetry() {
        ComposeProbe probe = ComposeProbe.render((composer, changed) -> {
            // From Java the composable takes its six arguments, then the Composer and two int
            // flags, passed here as zero.
            ErrorViewKt.ErrorView("No content", Modifier.Companion, true, () -> Unit.INSTANCE, true, true, composer, 0, 0);
            return Unit.INSTANCE;
        });

        // Comparing against a one-element list proves no other text, such as a retry label, is
        // rendered.
        assertEquals(List.of(probe.activity.getString(R.string.string_empty_content)), probe.texts());
    }
}
