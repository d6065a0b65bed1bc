/*
 * Passes a checkbox change to one of two targets, chosen by the integer type. Type 0 treats the
 * target as a TagUserFragment: it sets every listed user's selected flag to the new state, then
 * redraws the list and header. Any other type treats the target as a BottomNavBar and mirrors the
 * state into its original-image setting. The target must match the type, or the cast throws
 * ClassCastException.
 */
package app.useractivity;

import android.widget.CompoundButton;

import com.luck.picture.lib.widget.BottomNavBar;
import com.valnolio.android.forum.bean.User;

import com.luck.picture.lib.widget.BottomNavBar.OnBottomNavBarListener;

import java.util.ArrayList;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckedChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (type) {
            case 0: //TagUserFragment
                TagUserFragment fragmentControl = (TagUserFragment) target;
                // All three fields must be set, otherwise the change is dropped silently. Null
                // entries in the list are skipped.
                if (fragmentControl.activity != null && fragmentControl.userList != null && fragmentControl.adapter != null) {
                    ArrayList<User> users = fragmentControl.userList.tagUsers;
                    if (users != null) {
                        for (User user : users) {
                            if (user != null) {
                                user.setSelected(isChecked);
                            }
                        }
                        // The list is refreshed once, after every user is updated, and the header
                        // is recounted after that.
                        fragmentControl.adapter.notifyDataSetChanged();
                        fragmentControl.updateHeader();
                    }
                }
                break;
            default: //BottomNavBar
                // Every non-zero type reaches this branch.
                BottomNavBar control = (BottomNavBar) target;
                // The state is copied into the config and the checkbox before the listener is
                // notified.
                control.config.isCheckOriginalImage = isChecked;
                control.originalCheckbox.setChecked(isChecked);

                OnBottomNavBarListener onBottomNavBarListener = control.bottomNavBarListener;
                if (onBottomNavBarListener != null) {
                    onBottomNavBarListener.onCheckOriginalChange();
                    if (isChecked) {
                        // The extra callback fires only when the box is checked while nothing is
                        // selected.
                        if (control.config.getSelectCount() == 0) {
                            control.bottomNavBarListener.onFirstCheckOriginalSelectedChange();
                        }
                    }
                }
                break;
        }
    }
}
