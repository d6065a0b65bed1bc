package com.valnolio.android.forum.activities.news_list;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the news list screen (not the topiclist NewsListActivity), which the start links and the home news row open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class NewsListActivity extends AppCompatActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int defaultCode = 0;

    /**
     * A compile-time zero built into callers, the same value as defaultCode.
     */
    public static final int requestCode = 0;

    /** The lazily made news list view model (a NewsListViewModel), which its Compose content reads (null until the screen sets it). */
    public kotlin.Lazy viewModel;
}
