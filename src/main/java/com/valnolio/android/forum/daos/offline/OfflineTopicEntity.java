/*
 * Holds the record for one saved offline copy of a forum topic page. It stores the thread and
 * forum ids, page position, filter flags, display metadata, on-disk HTML and resource locations,
 * download status, image progress counts, timestamps and an error message. createKey builds the
 * identifying key from tid, page, all and onlyShowUser, but nothing here recomputes key when those
 * fields change through setters, so callers keep the two consistent. Both constructors fill the
 * same fields, the no-arg one leaving the defaults below.
 */
package com.valnolio.android.forum.daos.offline;

import android.text.TextUtils;

public class OfflineTopicEntity {
    /**
     * Defaults to an empty string rather than null, like the other String fields except
     * errorMessage.
     */
    private String key = "";

    private long tid;
    private String fid = "";
    private int page;
    /**
     * Starts at 1 so a record built with the no-arg constructor counts as a one-page topic.
     */
    private int totalPage = 1;
    private boolean all;

    /**
     * One of the four inputs to createKey, so records for the same page with different values here
     * get different keys.
     */
    private long onlyShowUser;

    private String title = "";
    private String author = "";
    private String categoryName = "";
    private String relativeHtmlPath = "";
    private String resourceDir = "";
    private String sourceUrl = "";
    private String status = "";
    private long fileSize;
    private int imageCount;
    private int downloadedImageCount;
    private long savedTime;
    private long updatedTime;
    /**
     * The only String field with no default, so it is null after the no-arg constructor until set.
     */
    private String errorMessage;

    /**
     * Parameters take downloadedImageCount before imageCount, the reverse of the field order, so
     * positional callers must pass them in this order or the two counts get swapped.
     */
    public OfflineTopicEntity(
            String key,
            long tid,
            String fid,
            int page,
            int totalPage,
            boolean all,
            long onlyShowUser,
            String title,
            String author,
            String categoryName,
            String relativeHtmlPath,
            String resourceDir,
            String sourceUrl,
            String status,
            long fileSize,
            int downloadedImageCount,
            int imageCount,
            long savedTime,
            long updatedTime,
            String errorMessage
    ) {
        this.key = key;
        this.tid = tid;
        this.fid = fid;
        this.page = page;
        this.totalPage = totalPage;
        this.all = all;
        this.onlyShowUser = onlyShowUser;
        this.title = title;
        this.author = author;
        this.categoryName = categoryName;
        this.relativeHtmlPath = relativeHtmlPath;
        this.resourceDir = resourceDir;
        this.sourceUrl = sourceUrl;
        this.status = status;
        this.fileSize = fileSize;
        this.imageCount = imageCount;
        this.downloadedImageCount = downloadedImageCount;
        this.savedTime = savedTime;
        this.updatedTime = updatedTime;
        this.errorMessage = errorMessage;
    }

    /**
     * Joins the four values with underscores, writing the boolean as 1 or 0; for example, tid 123,
     * page 2, all true and onlyShowUser 0 give "123_2_1_0".
     */
    public static String createKey(long tid, int page, boolean all, long onlyShowUser) {
        return tid + "_" + page + "_" + (all ? 1 : 0) + "_" + onlyShowUser;
    }

    public OfflineTopicEntity() {
    }

    public boolean getAll() {
        return all;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Falls back to "Topic #" plus tid when the title is empty or only whitespace, so a title of "
     * " with tid 42 shows "Topic #42". A non-blank title comes back untrimmed. title must be
     * non-null here because trim is called on it.
     */
    public String getDisplayTitle() {
        return TextUtils.isEmpty(title.trim()) ? "Topic #" + tid : title;
    }

    public int getDownloadedImageCount() {
        return downloadedImageCount;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFid() {
        return fid;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getImageCount() {
        return imageCount;
    }

    public String getKey() {
        return key;
    }

    public long getOnlyShowUser() {
        return onlyShowUser;
    }

    public int getPage() {
        return page;
    }

    public String getRelativeHtmlPath() {
        return relativeHtmlPath;
    }

    public String getResourceDir() {
        return resourceDir;
    }

    public long getSavedTime() {
        return savedTime;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getStatus() {
        return status;
    }

    public long getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDownloadedImageCount(int downloadedImageCount) {
        this.downloadedImageCount = downloadedImageCount;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOnlyShowUser(long onlyShowUser) {
        this.onlyShowUser = onlyShowUser;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRelativeHtmlPath(String relativeHtmlPath) {
        this.relativeHtmlPath = relativeHtmlPath;
    }

    public void setResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
    }

    public void setSavedTime(long savedTime) {
        this.savedTime = savedTime;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
