package com.valnolio.android.forum.activities.topiclist;

import androidx.appcompat.app.AppCompatActivity;

import com.valnolio.android.forum.bean.Category;

/**
 * Gap class, so far only the part the built code uses: the category topic-list screen keeps the
 * category of the page its pager shows. The screen itself belongs to the forum-list part.
 */
public class ListingActivity extends AppCompatActivity {

    public Category category;
}
