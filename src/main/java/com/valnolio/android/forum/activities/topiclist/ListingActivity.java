package com.valnolio.android.forum.activities.topiclist;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.valnolio.android.forum.activities.topiclist.model.CategoryModel;
import com.valnolio.android.forum.bean.Category;

/**
 * Gap class, so far only the part the built code uses: the category topic-list screen keeps the
 * category of the page its pager shows. The screen itself belongs to the forum-list part.
 */
public class ListingActivity extends AppCompatActivity {

    /** R8's Compose stability field, read by app.click.ClickDispatcher kind 3. */
    public static final int $stable = 0;

    /**
     * category, activity and model are plain public fields that nothing here sets. Any reader that
     * runs before the screen assigns them gets null.
     */
    public Category category;

    /**
     * The screen's own activity ("ac") and its category model (paths = the cid/sid/fid levels), as
     * the add-topic click (app.click.ClickDispatcher kind 3) reads them; the screen sets them.
     */
    public Activity activity;
    public CategoryModel model;
}
