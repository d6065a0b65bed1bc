package com.valnolio.android.forum.activities.favorites;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.valnolio.android.forum.activities.favorites.viewmodel.FavoritesControlViewModel;

/**
 * Gap class, so far only the part the built code uses: the favourite-categories management
 * screen, which the menu starts with the page to open in the "index" extra. The screen itself
 * belongs to the favourites part. FavoritesControlAction (its toolbar actions) reads UNSET and the
 * activity reference ac, and sets the activity as the category menu's dismiss listener.
 */
public class FavoritesControlActivity extends AppCompatActivity implements DialogInterface.OnDismissListener {
    /** The "no page chosen" value of the index extra. */
    public static final int UNSET = -1;

    /** The activity itself, set when it is created. */
    public FavoritesControlActivity ac;

    /** The screen's view model, which app/background2/ComposeLambdaWrapper hands to FavoritesControlScreen (not set here yet). */
    public FavoritesControlViewModel viewModel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // super.onCreate runs before ac is set, so anything that reads ac during the superclass's
        // creation still sees null.
        super.onCreate(savedInstanceState);
        // From here on ac refers to this activity. FavoritesControlAction reads it, so it must not
        // be cleared while the toolbar actions can still run.
        ac = this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
