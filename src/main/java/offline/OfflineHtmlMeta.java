/*
 * Holds the title, author and category name for an offline HTML page as an immutable value with
 * field-by-field equality, hashing and a readable toString.
 */
package offline;

import helpers.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;
import strings.StringHelpers;

public final class OfflineHtmlMeta {
    public final String title;
    public final String author;
    public final String categoryName;

    public OfflineHtmlMeta(String str, String str2, String str3) {
        this.title = str;
        this.author = str2;
        this.categoryName = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineHtmlMeta)) {
            return false;
        }
        OfflineHtmlMeta offlineHtmlMeta = (OfflineHtmlMeta) obj;
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal and a
        // null against a non-null as different.
        return Intrinsics.areEqual(this.title, offlineHtmlMeta.title) && Intrinsics.areEqual(this.author, offlineHtmlMeta.author) && Intrinsics.areEqual(this.categoryName, offlineHtmlMeta.categoryName);
    }

    @Override
    public final int hashCode() {
        // Starts from the title's hash times 31, mixes in author through CommonHelpers.hashString
        // with factor 31, then adds the category name's hash last.
        return this.categoryName.hashCode() + CommonHelpers.hashString(this.title.hashCode() * 31, 31, this.author);
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.author;
        return CommonHelpers.appendAndFinish(StringHelpers.builderOf("OfflineHtmlMeta(title=", str, ", author=", str2, ", categoryName="), this.categoryName, ")");
    }
}
