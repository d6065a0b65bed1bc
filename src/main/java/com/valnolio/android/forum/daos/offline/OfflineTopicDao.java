/*
 * Declares the reads, writes and deletes for saved offline topic pages, each addressed either by
 * one string key or by thread id together with the all-posts flag and forum id;
 * updateDownloadProgress records image counts and an update time for one key.
 */
package com.valnolio.android.forum.daos.offline;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Offline snapshot DAO.
 */
public interface OfflineTopicDao {

    void insertTopic(OfflineTopicEntity entity);

    OfflineTopicEntity getTopicByKey(String offlineKey);

    OfflineTopicEntity getTopicPage(long tid, int page, boolean allPosts, long fid);

    List<OfflineTopicEntity> getTopicsByThread(long tid, boolean allPosts, long fid);

    Flow getAllTopicsFlow();

    int deleteTopicByKey(String offlineKey);

    int deleteTopicsByThread(long tid, boolean allPosts, long fid);

    int deleteAllTopics();

    int updateDownloadProgress(String offlineKey, int downloadedImageCount, int imageCount, long updatedTime);
}
