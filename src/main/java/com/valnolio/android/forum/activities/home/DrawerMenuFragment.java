package com.valnolio.android.forum.activities.home;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01Fragment;

/**
 * Fragment the base activities put into the drawer's forummenu container. It holds the category
 * last chosen in the menu (chooseMenu) and the time a screen last asked the menu to reload
 * (menuCallReloadLastTime); menuOpen runs each time the drawer opens.
 */
public class DrawerMenuFragment extends Mobile01Fragment {

    /**
     * Static, so the chosen category outlives this fragment and every drawer in the process shares
     * it.
     */
    public static Category chooseMenu = null;
    /**
     * 0 means no screen has asked the menu to reload yet. It is also static and process-wide.
     */
    public static long menuCallReloadLastTime = 0L;

    public static DrawerMenuFragment newInstance() {
        return new DrawerMenuFragment();
    }

    /**
     * Called by the base activities each time the drawer opens. The rows of the forum drawer menu
     * are drawn by the home part's menu screens; this fragment holds no rows of its own, so there
     * is nothing here to refresh.
     */
    public void menuOpen() {
    }
}
