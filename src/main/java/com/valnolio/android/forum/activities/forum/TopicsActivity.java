package com.valnolio.android.forum.activities.forum;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part the built code uses: the forum's topic-list screen, which links
 * start with the category, subcategory and forum ids in the "cid", "sid" and "fid" extras. The
 * screen itself belongs to the forum-list part.
 */
public class TopicsActivity extends AppCompatActivity {
}
