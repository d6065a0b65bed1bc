package com.valnolio.android.forum.activities.special_event;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part the home lists use: the special-event group screen that the home
 * special-features row starts. The screen itself belongs to the special-event part.
 */
public class SpecialEventGroupActivity extends AppCompatActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int DEFAULT_INDEX = 0;

    /** The group screen's view model, which its Compose content reads (null until the screen sets it). */
    public com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventGroupViewModel viewModel;
}
