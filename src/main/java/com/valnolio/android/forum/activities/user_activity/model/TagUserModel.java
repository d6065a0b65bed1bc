/*
 * Keeps the users that can be tagged for an activity, lets rows be read and replaced by position,
 * and filters them by username. It is Parcelable so it can pass through intents or saved state.
 * Only the response and the users are written, so the update listener must be set again after the
 * model is recreated. setResponse, setUser and clear notify that listener after they change the
 * list.
 */
package com.valnolio.android.forum.activities.user_activity.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateTagUserInterfaces;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivityTagUserResponse;

import java.util.ArrayList;

public class TagUserModel implements Parcelable {
    public static final Creator<TagUserModel> CREATOR = new Creator<TagUserModel>() {
        @Override
        public TagUserModel createFromParcel(Parcel in) {
            return new TagUserModel(in);
        }

        @Override
        public TagUserModel[] newArray(int size) {
            return new TagUserModel[size];
        }
    };
    private UpdateTagUserInterfaces updateTagUserInterfaces = null;
    private UserActivityTagUserResponse response = null;
    private ArrayList<User> users = null;

    public TagUserModel() {

    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other breaks restoring.
     */
    protected TagUserModel(Parcel in) {
        response = in.readParcelable(UserActivityTagUserResponse.class.getClassLoader());
        users = in.createTypedArrayList(User.CREATOR);
    }

    public void setUpdateTagUserInterfaces(UpdateTagUserInterfaces updateTagUserInterfaces) {
        this.updateTagUserInterfaces = updateTagUserInterfaces;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(response, flags);
        dest.writeTypedList(users);
    }

    @Nullable
    public UserActivityTagUserResponse getResponse() {
        return response;
    }

    /**
     * Acts only when both the response and its inner response are present, then swaps in its items
     * and notifies the listener.
     */
    public void setResponse(@Nullable UserActivityTagUserResponse response) {
        if (response != null && response.getResponse() != null) {
            this.users = response.getItems();
            if (updateTagUserInterfaces != null) {
                updateTagUserInterfaces.updateTagUser();
            }
        }
    }

    public ArrayList<User> getUsers() {
        return users;
    }

    @Nullable
    public User getUser(int position) {
        // A null list counts as size 0, so any position of 0 or more then returns null.
        if (position >= getSize()) {
            return null;
        } else {
            return users.get(position);
        }
    }

    public void setUser(@Nullable User user, int position) {
        // Out-of-range positions and null users are ignored, and the listener is told only after
        // an actual replacement.
        if (position < getSize()) {
            if (user != null) {
                users.set(position, user);
                if (updateTagUserInterfaces != null) {
                    updateTagUserInterfaces.updateTagUser();
                }
            }
        }
    }

    /**
     * Leaves an empty list rather than null before notifying the listener.
     */
    public void clear() {
        response = null;
        users = new ArrayList<>();
        if (updateTagUserInterfaces != null) {
            updateTagUserInterfaces.updateTagUser();
        }
    }

    public int getSize() {
        if (users != null) {
            return users.size();
        } else {
            return 0;
        }
    }

    /**
     * 根據帳號關鍵字過濾用戶列表
     * @param query 搜尋關鍵字
     * @return 過濾後的用戶列表（不修改原始列表）
     */
    public ArrayList<User> filterUsersByUsername(@Nullable String query) {
        // 如果沒有用戶或查詢為空，返回原始列表
        if (users == null || query == null || query.trim().isEmpty()) {
            return users;
        }

        ArrayList<User> filteredList = new ArrayList<>();
        // Matching is a case-insensitive substring test: " Ab " becomes "ab" and matches
        // "CrabCake". Users without a username never match.
        String lowerQuery = query.toLowerCase().trim();
        
        for (User user : users) {
            if (user.getUsername() != null) {
                String username = user.getUsername().toLowerCase();
                if (username.contains(lowerQuery)) {
                    filteredList.add(user);
                }
            }
        }
        
        return filteredList;
    }
}
