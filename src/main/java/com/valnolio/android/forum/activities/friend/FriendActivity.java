package com.valnolio.android.forum.activities.friend;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the friends screen (friend lists by page), which the start links and the member menu open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class FriendActivity extends AppCompatActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int UNSET = 0;

    /** The friend and black-list view models, which its Compose content hands to FriendScreen (null until the screen sets them). */
    public com.valnolio.android.forum.activities.friend.viewmodel.FriendViewModel friendViewModel;
    /**
     * Both view models stay null until the screen sets them. FriendScreen gets them exactly as
     * they are, so they must be set before the content is composed.
     */
    public com.valnolio.android.forum.activities.friend.viewmodel.BlackViewModel blackViewModel;

    /** The tab FriendScreen opens on (its initialPage). */
    public int page;

    /** The screen itself, which its dialogs are shown on (null until the screen sets it). */
    public FriendActivity activity;
}
