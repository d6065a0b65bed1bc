/*
 * Represents one saved offline topic as a summary row: identity fields, stored metadata, page and
 * image counts, file size, update time, a status with an optional error message, the page to open
 * first and an optional retry page. The constructor also derives a grouping key, a display title
 * and the isSaved and needsRetry flags. equals, hashCode and toString cover only the seventeen
 * constructor values, from which the derived fields follow. SavedTopicsAction reads it to open a
 * topic.
 */
package offline;

import com.google.android.recaptcha.internal.g1_2;

import formatting.FormatHelpers;
import hashing.HashHelpers;
import helpers.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;
import strings.StringHelpers;

public final class OfflineTopicGroup {
    public final long tid;
    public final String fid;
    public final boolean all;
    public final long onlyShowUser;
    public final String title;
    public final String author;
    public final String categoryName;
    public final int totalPage;
    public final int savedPageCount;
    public final long fileSize;
    public final int downloadedImageCount;
    public final int imageCount;
    public final long updatedTime;
    public final String status;
    public final String errorMessage;
    public final int initialPage;
    public final Integer retryPage;
    public final String key;
    public final String displayTitle;
    public final boolean isSaved;
    public final boolean needsRetry;

    public OfflineTopicGroup(long j, String str, boolean z, long j2, String str2, String str3, String str4, int i, int i2, long j3, int i3, int i4, long j4, String str5, String str6, int i5, Integer num) {
        this.tid = j;
        this.fid = str;
        this.all = z;
        this.onlyShowUser = j2;
        this.title = str2;
        this.author = str3;
        this.categoryName = str4;
        this.totalPage = i;
        this.savedPageCount = i2;
        this.fileSize = j3;
        this.downloadedImageCount = i3;
        this.imageCount = i4;
        this.updatedTime = j4;
        this.status = str5;
        this.errorMessage = str6;
        this.initialPage = i5;
        this.retryPage = num;
        // The key joins tid, the all flag as 0 or 1, and onlyShowUser with underscores; tid 42,
        // all true and onlyShowUser 0 give "42_1_0". Groups for one topic with different all or
        // onlyShowUser values get different keys, while fid and the pages do not change it.
        this.key = j + "_" + (z ? 1 : 0) + "_" + j2;
        // The title is trimmed first, so a title of only spaces counts as empty and falls back to
        // CommonHelpers.prefixed applied to tid and "Topic #".
        String trim = kotlin.text.StringsKt.trim(str2).toString();
        this.displayTitle = trim.length() == 0 ? CommonHelpers.prefixed(j, "Topic #") : trim;
        // The two flags never hold together: one or more saved pages marks the group saved, only
        // zero or fewer saved pages with a non-null retryPage marks it for retry, and zero pages
        // with no retryPage sets neither.
        this.isSaved = i2 > 0;
        this.needsRetry = i2 <= 0 && num != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineTopicGroup)) {
            return false;
        }
        OfflineTopicGroup offlineTopicGroup = (OfflineTopicGroup) obj;
        // errorMessage and retryPage may be null and are compared null-safely; the derived fields
        // are left out because they are computed from the compared ones.
        return this.tid == offlineTopicGroup.tid && this.fid.equals(offlineTopicGroup.fid) && this.all == offlineTopicGroup.all && this.onlyShowUser == offlineTopicGroup.onlyShowUser && this.title.equals(offlineTopicGroup.title) && this.author.equals(offlineTopicGroup.author) && this.categoryName.equals(offlineTopicGroup.categoryName) && this.totalPage == offlineTopicGroup.totalPage && this.savedPageCount == offlineTopicGroup.savedPageCount && this.fileSize == offlineTopicGroup.fileSize && this.downloadedImageCount == offlineTopicGroup.downloadedImageCount && this.imageCount == offlineTopicGroup.imageCount && this.updatedTime == offlineTopicGroup.updatedTime && this.status.equals(offlineTopicGroup.status) && Intrinsics.areEqual(this.errorMessage, offlineTopicGroup.errorMessage) && this.initialPage == offlineTopicGroup.initialPage && Intrinsics.areEqual(this.retryPage, offlineTopicGroup.retryPage);
    }

    @Override
    public final int hashCode() {
        int hash = CommonHelpers.hashString(CommonHelpers.hashString(CommonHelpers.hashString(HashHelpers.hashLong(CommonHelpers.hashBoolean(CommonHelpers.hashString(Long.hashCode(this.tid) * 31, 31, this.fid), 31, this.all), 31, this.onlyShowUser), 31, this.title), 31, this.author), 31, this.categoryName);
        int hash2 = CommonHelpers.hashInt(this.totalPage, hash, 31);
        int hash3 = HashHelpers.hashLong(CommonHelpers.hashInt(this.savedPageCount, hash2, 31), 31, this.fileSize);
        int hash4 = CommonHelpers.hashInt(this.downloadedImageCount, hash3, 31);
        int hash5 = CommonHelpers.hashString(HashHelpers.hashLong(CommonHelpers.hashInt(this.imageCount, hash4, 31), 31, this.updatedTime), 31, this.status);
        String str = this.errorMessage;
        // A null errorMessage contributes 0 before the multiply, in step with the null-safe
        // comparison in equals.
        int hash6 = (hash5 + (str == null ? 0 : str.hashCode())) * 31;
        int hash7 = CommonHelpers.hashInt(this.initialPage, hash6, 31);
        Integer num = this.retryPage;
        // A null retryPage likewise contributes 0 to the final sum.
        return hash7 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder x = new StringBuilder("OfflineTopicGroup(tid=");
        x.append(this.tid);
        x.append(", fid=");
        x.append(this.fid);
        x.append(", all=");
        x.append(this.all);
        x.append(", onlyShowUser=");
        x.append(this.onlyShowUser);
        x.append(", title=");
        x.append(this.title);
        g1_2.appendFour(x, ", author=", this.author, ", categoryName=", this.categoryName);
        CommonHelpers.appendIntPair(x, ", totalPage=", this.totalPage, ", savedPageCount=", this.savedPageCount);
        StringHelpers.appendLongField(x, ", fileSize=", this.fileSize, ", downloadedImageCount=");
        x.append(this.downloadedImageCount);
        x.append(", imageCount=");
        x.append(this.imageCount);
        x.append(", updatedTime=");
        x.append(this.updatedTime);
        x.append(", status=");
        x.append(this.status);
        FormatHelpers.appendFields(this.initialPage, ", errorMessage=", this.errorMessage, ", initialPage=", x);
        return x.append(", retryPage=").append(this.retryPage).append(")").toString();
    }
}
