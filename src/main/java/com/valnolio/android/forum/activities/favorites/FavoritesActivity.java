package com.valnolio.android.forum.activities.favorites;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the favourites screen (saved topics, forums and members), which the start links, the menu and the shortcuts open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class FavoritesActivity extends AppCompatActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int UNSET = 0;
}
