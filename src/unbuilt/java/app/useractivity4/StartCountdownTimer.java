/*
 * Counts down to an event's start in one-second ticks and writes the remaining time to the owner's
 * date text. With at least a day left it shows a day count; otherwise it shows zero-padded hours,
 * minutes and seconds. On finish the supplied text replaces the countdown, and each tick stops the
 * timer once the year listing fragment is no longer resumed.
 */
package app.useractivity4;

import android.os.CountDownTimer;

import app.useractivity.YearListingFragment;

import calmeno.PostHolder;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class StartCountdownTimer extends CountDownTimer {
    public final String finishedText;
    public final FragmentHolder owner;

    public StartCountdownTimer(FragmentHolder fragmentHolder, long j, String str) {
        // The tick interval is 1000 ms, so the text updates about once a second.
        super(j, 1000);
        this.owner = fragmentHolder;
        this.finishedText = str;
    }

    @Override
    public final void onFinish() {
        this.owner.holder.dateText.setText(this.finishedText);
    }

    @Override
    public final void onTick(long j) {
        String str;
        // Each unit is the total minus whole larger units: 3,723,000 ms gives 0 days, hours 1,
        // minutes 62 minus 60 = 2, seconds 3723 minus 3720 = 3, shown as 01, 02, 03.
        long day = j / 86400000L;
        long hours = j / 3600000L;
        long minutes = j / 60000L;
        String format = String.format(Locale.getDefault(), "%02d", new Object[]{Long.valueOf((hours - TimeUnit.DAYS.toHours(day)))});
        String format2 = String.format(Locale.getDefault(), "%02d", new Object[]{Long.valueOf((minutes - TimeUnit.HOURS.toMinutes(hours)))});
        String format3 = String.format(Locale.getDefault(), "%02d", new Object[]{Long.valueOf((j / 1000L - TimeUnit.MINUTES.toSeconds(minutes)))});
        if (day > 0) {
            str = String.format(Locale.getDefault(), "%d 天後開始", new Object[]{Long.valueOf(day)});
        } else {
            Locale.getDefault();
            str = "即將開始：" + format + "：" + format2 + "：" + format3;
        }
        this.owner.holder.dateText.setText(str);
        // The text is set before this check, so one last update is shown before the timer cancels
        // itself.
        if (!YearListingFragment.resumed) {
            cancel();
        }
    }
}
