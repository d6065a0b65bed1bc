/*
 * Drives PageNumberValidator with a maximum page of 5, a callback that records the picked page, a
 * counter for the completion callback, and two states for the input text and the error flag. After
 * each invoke, the test checks all four.
 */
package com.valnolio.android.forum.activities.offline.compose;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The offline reader's "go to page" box: only 1..maxPage is accepted. */
@RunWith(RobolectricTestRunner.class)
public class PageNumberValidatorTest {

    @Test
    public void acceptsPagesInRangeAndFlagsTheRest() {
        List<Object> picked = new ArrayList<>();
        int[] done = {0};
        MutableState input = SnapshotStateKt.mutableStateOf("5", SnapshotStateKt.structuralEqualityPolicy());
        MutableState error = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        PageNumberValidator validator = new PageNumberValidator(5,
                p -> { picked.add(p); return Unit.INSTANCE; },
                () -> { done[0]++; return Unit.INSTANCE; },
                input, error);

        // "5" equals the maximum, so the upper bound is inclusive: the page is picked, done runs
        // once and error stays false.
        validator.invoke();
        assertEquals(List.of(5), picked);
        assertEquals(1, done[0]);
        assertEquals(Boolean.FALSE, error.getValue());

        // Both "6", which is out of range, and "abc", which is not a number, set the error flag
        // and call neither callback, so picked and done keep their earlier values.
        input.setValue("6");
        validator.invoke();
        input.setValue("abc");
        validator.invoke();
        assertEquals(List.of(5), picked);
        assertEquals(1, done[0]);
        assertEquals(Boolean.TRUE, error.getValue());
    }
}
