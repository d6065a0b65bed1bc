/*
 * Builds SiteEvent values from an id, a frequency, an interval and a start and end time in epoch
 * seconds, then checks SiteEventDao.check around update calls that record a showing. Each event
 * uses its own id, so records kept for one do not affect another.
 */
package com.valnolio.android.forum.daos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valnolio.android.forum.bean.SiteEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A site event shows inside its time window, at most as often as its frequency and interval allow. */
@RunWith(RobolectricTestRunner.class)
public class SiteEventDaoTest {

    private static SiteEvent event(long id, long frequency, long interval, long start, long end) {
        SiteEvent e = new SiteEvent();
        e.setId(id);
        e.setFrequency(frequency);
        e.setInterval(interval);
        e.setStartTime(start);
        e.setEndTime(end);
        return e;
    }

    @Test
    public void showsWithinWindowFrequencyAndInterval() {
        SiteEventDao dao = new SiteEventDao(RuntimeEnvironment.getApplication());
        // Epoch seconds, the same unit as the start and end times built from it.
        long now = System.currentTimeMillis() / 1000L;

        // The window opens an hour from now, so check fails despite a frequency of 5.
        assertFalse(dao.check(event(1, 5, 0, now + 3600, now + 7200)));

        // Traced below: check passes before any update and after the first update, but fails after
        // the second.
        SiteEvent daily = event(2, 1, 0, now - 60, now + 3600);
        assertTrue(dao.check(daily));
        assertTrue(dao.update(daily));
        assertTrue(dao.check(daily));
        assertTrue(dao.update(daily));
        assertFalse(dao.check(daily));

        // With a 3600 interval, one recorded showing blocks the next check inside the hour even
        // though the frequency is 9.
        SiteEvent hourly = event(3, 9, 3600, now - 60, now + 3600);
        assertTrue(dao.update(hourly));
        assertFalse(dao.check(hourly));
    }
}
