package com.valnolio.android.forum.activities.bonus_topics;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the bonus topics screen, which the start links and the bonus screen open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class BonusTopicsActivity extends AppCompatActivity {
    /** The constants its callers read (R8 kept the reads where a Compose class's stability flag was). */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Like DEFAULT_INDEX, these are compile-time zeros built into callers, so they never change
     * while the app runs.
     */
    public static final int currentTab = 0;
    /**
     * requestCode is also 0 and so has the same value as the other two.
     */
    public static final int requestCode = 0;

    /** The screen's view model, which its setContent lambda (app.compose.SlotLambda kind 6) hands to BonusTopicsScreen. */
    public com.valnolio.android.forum.activities.bonus_topics.viewmodel.BonusTopicsViewModel viewModel;
}
