/*
 * Describes one request to save a topic for offline reading: topic id, forum id, starting page and
 * total page count, the all flag, onlyShowUser, and the title, author and category name stored
 * with it. It is an immutable value; equals compares all nine fields and hashCode chains them in
 * declaration order with factor 31, so equal requests hash alike. OfflineTopicFragment builds one
 * from its arguments.
 */
package offline;

import com.google.android.recaptcha.internal.g1_2;

import hashing.HashHelpers;
import helpers.CommonHelpers;

public final class OfflineSaveRequest {
    public final long tid;
    public final String fid;
    public final int page;
    public final int totalPage;
    public final boolean all;
    public final long onlyShowUser;
    public final String title;
    public final String author;
    public final String categoryName;

    public OfflineSaveRequest(long j, String str, int i, int i2, boolean z, long j2, String str2, String str3, String str4) {
        this.tid = j;
        this.fid = str;
        this.page = i;
        this.totalPage = i2;
        this.all = z;
        this.onlyShowUser = j2;
        this.title = str2;
        this.author = str3;
        this.categoryName = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineSaveRequest)) {
            return false;
        }
        OfflineSaveRequest offlineSaveRequest = (OfflineSaveRequest) obj;
        // The string fields are compared with equals directly, so each must be non-null on this
        // object.
        return this.tid == offlineSaveRequest.tid && this.fid.equals(offlineSaveRequest.fid) && this.page == offlineSaveRequest.page && this.totalPage == offlineSaveRequest.totalPage && this.all == offlineSaveRequest.all && this.onlyShowUser == offlineSaveRequest.onlyShowUser && this.title.equals(offlineSaveRequest.title) && this.author.equals(offlineSaveRequest.author) && this.categoryName.equals(offlineSaveRequest.categoryName);
    }

    @Override
    public final int hashCode() {
        // The chain begins with tid's Long.hashCode times 31 and then fid; each following helper
        // call takes the running hash and folds in the next field.
        int hash = CommonHelpers.hashString(Long.hashCode(this.tid) * 31, 31, this.fid);
        int hash2 = CommonHelpers.hashInt(this.page, hash, 31);
        int hash3 = CommonHelpers.hashString(CommonHelpers.hashString(HashHelpers.hashLong(CommonHelpers.hashBoolean(CommonHelpers.hashInt(this.totalPage, hash2, 31), 31, this.all), 31, this.onlyShowUser), 31, this.title), 31, this.author);
        // categoryName is added last without a further multiply, closing the 31-based chain.
        return this.categoryName.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        StringBuilder x = new StringBuilder("OfflineSaveRequest(tid=");
        x.append(this.tid);
        x.append(", fid=");
        x.append(this.fid);
        CommonHelpers.appendIntPair(x, ", page=", this.page, ", totalPage=", this.totalPage);
        x.append(", all=");
        x.append(this.all);
        x.append(", onlyShowUser=");
        x.append(this.onlyShowUser);
        x.append(", title=");
        x.append(this.title);
        g1_2.appendFour(x, ", author=", this.author, ", categoryName=", this.categoryName);
        return x.append(")").toString();
    }
}
