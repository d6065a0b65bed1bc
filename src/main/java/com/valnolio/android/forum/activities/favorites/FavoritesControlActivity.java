package com.valnolio.android.forum.activities.favorites;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Gap class, so far only the part the built code uses: the favourite-categories management
 * screen, which the menu starts with the page to open in the "index" extra. The screen itself
 * belongs to the favourites part.
 */
public class FavoritesControlActivity extends AppCompatActivity {
}
