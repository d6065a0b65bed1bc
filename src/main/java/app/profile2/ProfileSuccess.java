/*
 * Profile success state wrapping one ProfileDetail; equality and hashing delegate to that object,
 * so two states are equal exactly when their profiles are equal.
 */
package app.profile2;

import com.valnolio.android.forum.bean.ProfileDetail;

public final class ProfileSuccess implements ProfileState {

    public final ProfileDetail profile;

    public ProfileSuccess(ProfileDetail profileDetail) {
        this.profile = profileDetail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ProfileSuccess) && profile.equals(((ProfileSuccess) other).profile);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return profile.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(profile=" + profile + ")";
    }
}
