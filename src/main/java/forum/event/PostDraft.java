/*
 * Holds a draft post's title, summary, body and reason under a fixed int type. isValid requires
 * title and body to be non-null and non-empty; summary and reason are not checked.
 */
package forum.event;

import android.text.TextUtils;

public final class PostDraft {

    public final int type;
    public String title;
    public String summary;
    public String body;
    public String reason;

    public PostDraft(int i) {
        this.type = i;
    }

    public final boolean isValid() {
        return !TextUtils.isEmpty(this.title) && !TextUtils.isEmpty(this.body);
    }

    public PostDraft(int i, String reason) {
        this(i);
        this.reason = reason;
    }
}
