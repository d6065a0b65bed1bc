package com.valnolio.android.forum.activities.friend;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the member search screen, which the friends screen opens.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class UserSearchActivity extends AppCompatActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int UNSET = 0;

    /** The member search view model, which its Compose content reads (null until the screen sets it). */
    public com.valnolio.android.forum.activities.friend.viewmodel.UserSearchViewModel userSearchViewModel;

    /** The screen itself, which its dialogs are built on (null until the screen sets it). */
    public UserSearchActivity activity;
}
