package com.valnolio.android.forum.activities.topiclist;

import androidx.appcompat.app.AppCompatActivity;

import com.valnolio.android.forum.activities.topiclist.viewmodel.CategoryNewsViewModel;

/**
 * Gap class, so far only the part its callers use: the category news screen, which the start links and the news lists open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class CategoryNewsActivity extends AppCompatActivity {
    /** The constants its callers read (R8 kept the reads where a Compose class's stability flag was). */
    public static final int DEFAULT_INDEX = 0;
    /**
     * stable, like DEFAULT_INDEX, is a compile-time constant, so callers get the 0 copied into
     * their own code. A new value only reaches them once they are rebuilt.
     */
    public static final int stable = 0;
    /** The screen's view model, which app/compose3/ComposeLambda hands to CategoryNewsScreen (not set here yet). */
    public CategoryNewsViewModel viewModel;
}
