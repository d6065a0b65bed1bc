/*
 * Carries the editor's launch extras as one Bundle that can be passed as a Parcelable, writing and
 * restoring the whole Bundle at once, and reads typed fields out of it on demand. Every getter
 * returns null when no Bundle is held.
 */
package com.valnolio.android.forum.activities.editor.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.User;

public class EditorBean implements Parcelable {
    private Bundle bundle = null;

    /**
     * Reads back the single Bundle that writeToParcel wrote; the class loader lets Parcelable
     * values inside it, such as the reply item, be restored.
     */
    protected EditorBean(Parcel in) {
        bundle = in.readBundle(EditorBean.class.getClassLoader());
    }

    public static final Creator<EditorBean> CREATOR = new Creator<EditorBean>() {
        @Override
        public EditorBean createFromParcel(Parcel in) {
            return new EditorBean(in);
        }

        @Override
        public EditorBean[] newArray(int size) {
            return new EditorBean[size];
        }
    };

    public EditorBean(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    // title
    public String getTitle() {
        if (bundle == null) {
            return null;
        }
        return bundle.getString("title");
    }

    // text
    public String getText() {
        if (bundle == null) {
            return null;
        }
        return bundle.getString("text");
    }

    // send message user
    public User getMessageUser() {
        if (bundle == null) {
            return null;
        }
        User user = null;
        String name = bundle.getString("user_name");
        long id = bundle.getLong("user_id", 0);
        // A user is built only when both keys are usable: a name with no user_id gets the default
        // id 0 and yields null, as does a positive id with an empty name.
        if (!TextUtils.isEmpty(name) && id > 0) {
            user = new User();
            user.setId(id);
            user.setUsername(name);
        }
        return user;
    }

    // send message reply
    public MessageItem getMessageReply() {
        if (bundle == null) {
            return null;
        }
        return bundle.getParcelable("reply");
    }

}
