package com.valnolio.android.forum.activities.topiclist;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the selected topics (articles) screen, which the start links and the home lists open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class SelectedTopicsActivity extends AppCompatActivity {
    /** The constants its callers read (R8 kept the reads where a Compose class's stability flag was). */
    public static final int DEFAULT_INDEX = 0;
}
