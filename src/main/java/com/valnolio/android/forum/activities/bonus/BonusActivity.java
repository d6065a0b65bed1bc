package com.valnolio.android.forum.activities.bonus;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the bonus screen, which the start links and the home menu open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class BonusActivity extends AppCompatActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int defaultCode = 0;

    /** The bonus view model, which its Compose content hands to BonusRoute (null until the screen sets it). */
    public com.valnolio.android.forum.activities.bonus.viewmodel.BonusViewModel viewModel;
}
