package com.valnolio.android.forum.activities.special_event;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part the home lists use: the special-event screen, which they start
 * with the event's id in the "id" extra. The screen itself belongs to the special-event part.
 */
public class SpecialEventActivity extends AppCompatActivity {
}
