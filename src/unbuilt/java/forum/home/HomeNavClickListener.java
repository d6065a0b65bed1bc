/*
 * Routes clicks on the home screen's navigation views to HomeActivity, with the type fixed at
 * construction choosing the action. Type 0 opens favorites, 1 opens the drawer, 2 starts the
 * content editor, and any other value returns the pager to its first page. Types 1 and 2 also pass
 * event strings to a helper.
 */
package forum.home;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.fragment.ComposeAdFragment;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.bean.Category;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int type;

    public final HomeActivity activity;

    public HomeNavClickListener(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        HomeActivity homeActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = HomeActivity.DEFAULT_UNUSED_CODE;
                homeActivity.openFavorites();
                return;
            case 1:
                com.bumptech.glide.g_2.E(homeActivity.activity, "Forums Menu", "Tapped to open", "open");
                DrawerLayout drawerLayout = homeActivity.drawerLayout;
                // The drawer and pager are null-checked, so a click before the views are set up
                // does nothing.
                if (drawerLayout != null) {
                    drawerLayout.open();
                }
                return;
            case 2:
                // Only when the static ComposeAdFragment.category is of type "forum" does its id
                // go into the editor intent as "fid"; otherwise the editor opens without a preset
                // forum.
                if (homeActivity.activity != null) {
                    Category category = ComposeAdFragment.category;
                    Intent intent = new Intent(homeActivity.activity, ContentEditorActivity.class);
                    if (category != null && "forum".equals(category.getType())) {
                        intent.putExtra("fid", category.getId());
                    }
                    homeActivity.activity.startActivity(intent);
                    com.bumptech.glide.g_2.E(homeActivity.activity, "Home Root", "Tapped nav item - add topic", "");
                }
                return;
            default:
                ViewPager viewPager = homeActivity.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(0);
                }
                return;
        }
    }
}
