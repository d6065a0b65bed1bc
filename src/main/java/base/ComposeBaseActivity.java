package base;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.tools.Mobile01Activity;

/**
 * Base of the screens that put one ComposeView into content_frame (setMainLayout) and then ask
 * for the drawer menu of their section with initMenu.
 */
public class ComposeBaseActivity extends Mobile01Activity {

    public static final int MENU_FORUM = 1000;
    public static final int MENU_TOUR = 1002;

    /**
     * MENU_FORUM puts the forum's drawer menu into the forummenu container, unless it is there
     * already. Layouts without the container get no menu. MENU_TOUR (the tour screens) gets no
     * drawer menu here: the tour menu fragment belongs to the tour part and is not in the build.
     */
    public void initMenu(int menuType) {
        // The container check comes first because a replace into an id with no view fails when the
        // transaction runs.
        if (menuType != MENU_FORUM || findViewById(R.id.forummenu) == null) {
            return;
        }
        // A DrawerMenuFragment already in place, such as one restored after recreation, is kept
        // rather than replaced.
        if (getSupportFragmentManager().findFragmentById(R.id.forummenu) instanceof DrawerMenuFragment) {
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.forummenu, DrawerMenuFragment.newInstance()).commit();
    }
}
