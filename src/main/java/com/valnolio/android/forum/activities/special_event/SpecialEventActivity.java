package com.valnolio.android.forum.activities.special_event;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventViewModel;

/**
 * Gap class, so far only the part the home lists use: the special-event screen, which they start
 * with the event's id in the "id" extra. The screen itself belongs to the special-event part.
 */
public class SpecialEventActivity extends AppCompatActivity {
    /** The screen's own activity, read by its share action (specialevent.ui.SpecialEventActions). */
    public Activity ac;
    /** The event's id (the "id" extra its callers put, a long), shared as newsevent.php?id=<eventId>. */
    public long eventId;
    /** The screen's view model, read by its content lambda (specialevent.ui.SpecialEventContent). */
    public SpecialEventViewModel viewModel;
}
