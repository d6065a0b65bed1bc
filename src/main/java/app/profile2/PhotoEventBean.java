/*
 * Value pair of a photo event's title and link with field-wise equality and a matching hash.
 */
package app.profile2;

import com.google.android.recaptcha.internal.g1_2;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoEventBean {
    public final String title;
    public final String link;

    public PhotoEventBean(String title, String link) {
        this.title = title;
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhotoEventBean) {
                PhotoEventBean bean = (PhotoEventBean) other;
                if (title.equals(bean.title) && Intrinsics.areEqual(link, bean.link)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the title hash plus the link hash; for title "a" (97) and link "b"
        // (98) that gives 97 * 31 + 98 = 3105.
        int result = title.hashCode() * 31;
        return link.hashCode() + result;
    }

    @Override
    public final String toString() {
        return g1_2.concatFive("PhotoEventBean(title=", title, ", link=", link, ")");
    }
}
