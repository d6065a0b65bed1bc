/*
 * Wraps a Bundle so it can be passed through a Parcel, and rebuilds a User from the user fields
 * stored in that bundle.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.User;

public final class UserBundle implements Parcelable {

    public static final UserBundleCreator CREATOR = new UserBundleCreator();

    public Bundle bundle;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the bundle is written, so it is the whole parcelled state that the creator reads
        // back.
        out.writeBundle(this.bundle);
    }


    public final User getUser() {
        Bundle bd = bundle;
        if (bd == null) {
            return null;
        }

        String userName = bd.getString("user_name");
        long userId = bd.getLong("user_id", 0);
        // A missing name or an id of zero or below means no user, so null is returned rather than
        // a partial User. The id also defaults to 0 when the key is absent.
        if (TextUtils.isEmpty(userName) || userId <= 0) {
            return null;
        }

        User user = new User();
        user.setId(userId);
        user.setUsername(userName);
        return user;
    }
}
