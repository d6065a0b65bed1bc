package com.valnolio.android.forum.activities.favorites;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part its callers use: the favourites screen (saved topics, forums and members), which the start links, the menu and the shortcuts open.
 * No first-commit file holds it; the screen itself belongs to its own part and shows no content here.
 */
public class FavoritesActivity extends AppCompatActivity {
    /** The constant its callers read (R8 kept the read where a Compose class's stability flag was). */
    public static final int UNSET = 0;

    /**
     * The screen itself while it is alive, null before onCreate and after onDestroy; the favourites
     * handlers read it under both names (ac, activity) and do nothing when it is null.
     */
    public FavoritesActivity ac;
    public FavoritesActivity activity;

    /** The favourites view model and the ad tools that its Compose content hands to FavoritesScreen (null until the screen sets them). */
    public com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesViewModel viewModel;
    public com.valnolio.android.forum.activities.topiclist.tools.AdTools adTools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ac = this;
        activity = this;
    }

    @Override
    protected void onDestroy() {
        ac = null;
        activity = null;
        super.onDestroy();
    }
}
