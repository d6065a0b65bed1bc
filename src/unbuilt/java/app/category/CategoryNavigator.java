/*
 * Wraps one of two actions for a CategoryFragment as a Function0 that returns Unit. Branch 0
 * reports the category home screen to ForumGA with the view model's ids. Any other value presses
 * back on the hosting activity. Both do nothing when the fragment has no activity.
 */
package app.category;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.valnolio.android.forum.common.ForumGA;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;

import kotlin.Unit;

public final class CategoryNavigator implements Function0 {
    public final int switching_field;
    public final CategoryFragment fragment;

    public CategoryNavigator(CategoryFragment categoryFragment, int i) {
        this.switching_field = i;
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke() {
        switch (switching_field) {
            case 0:
                CategoryFragment categoryFragment = this.fragment;
                FragmentActivity fragmentActivity = categoryFragment.getActivity();
                if (fragmentActivity != null) {
                    // Only non-null ids go into the map: with forumId "12", boardId null and
                    // sortKey "7", the map is {cid=12, fid=7}.
                    HashMap map = new HashMap<>();
                    String cid = categoryFragment.categoryViewModel.forumId;
                    if (cid != null) {
                        map.put("cid", cid);
                    }
                    String sid = categoryFragment.categoryViewModel.boardId;
                    if (sid != null) {
                        map.put("sid", sid);
                    }
                    String fid = categoryFragment.categoryViewModel.sortKey;
                    if (fid != null) {
                        map.put("fid", fid);
                    }
                    ForumGA.SendScreenName(fragmentActivity, "/category_home", map);
                }
                return Unit.INSTANCE;
            default:
                ComponentActivity componentActivity = this.fragment.getActivity();
                if (componentActivity != null) {
                    // Going through the dispatcher lets registered back callbacks run before the
                    // default back handling.
                    OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
