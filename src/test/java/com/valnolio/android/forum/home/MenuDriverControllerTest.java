/*
 * Builds a section-header Category from JSON, binds it through MenuDriverController into a view
 * holder in a plain activity, and checks the title, icon and button views. The header's button_id,
 * set to a string resource id, picks the variant. With the my-forums label, the button starts
 * FavoritesControlActivity; with the forum-menu label, both the icon and the button are hidden.
 */
package com.valnolio.android.forum.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.favorites.FavoritesControlActivity;
import com.valnolio.android.forum.activities.home.viewcontroller.MenuDriverController;
import com.valnolio.android.forum.activities.home.viewholder.MenuDriverViewHolder;
import com.valnolio.android.forum.bean.Category;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu's section headers: "my forums" offers to manage the favourites, the forum menu header offers nothing. */
@RunWith(RobolectricTestRunner.class)
public class MenuDriverControllerTest {

    /**
     * Gson fills only name and button_id. The name is pasted into the JSON text as it is, so it
     * must not contain a quote or a backslash.
     */
    private static Category header(String name, int buttonId) {
        return new Gson().fromJson("{\"name\":\"" + name + "\",\"button_id\":" + buttonId + "}", Category.class);
    }

    @Test
    public void myForumsHeaderOpensFavouritesManagement() {
        Activity ac = Robolectric.buildActivity(Activity.class).setup().get();
        // The holder is inflated with a new, empty FrameLayout as its parent.
        MenuDriverViewHolder holder = MenuDriverViewHolder.newInstance(ac, new FrameLayout(ac));
        new MenuDriverController(ac, holder).fillData(header("My forums", R.string.label_myforum));

        assertEquals("My forums", holder.title.getText().toString());
        assertEquals(View.GONE, holder.icon.getVisibility());
        assertEquals(View.VISIBLE, holder.button.getVisibility());
        assertEquals(ac.getString(R.string.favorite_category_manager), holder.button.getText().toString());

        holder.button.performClick();
        // Robolectric records the intent passed to startActivity without launching anything, and
        // getNextStartedActivity returns it.
        Intent started = shadowOf(ac).getNextStartedActivity();
        assertEquals(FavoritesControlActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from the expected index 0.
        assertEquals(0, started.getIntExtra("index", -1));
    }

    @Test
    public void forumMenuHeaderHidesIconAndButton() {
        Activity ac = Robolectric.buildActivity(Activity.class).setup().get();
        MenuDriverViewHolder holder = MenuDriverViewHolder.newInstance(ac, new FrameLayout(ac));
        new MenuDriverController(ac, holder).fillData(header("Forum menu", R.string.label_forum_menu));

        assertEquals(View.GONE, holder.icon.getVisibility());
        assertEquals(View.GONE, holder.button.getVisibility());
    }
}
