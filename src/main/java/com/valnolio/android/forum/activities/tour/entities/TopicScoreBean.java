package com.valnolio.android.forum.activities.tour.entities;

import com.valnolio.android.forum.bean.DefaultBean;

/**
 * Gap bean: the answer of forum/post_score.php as ForumPostAPIV6 parses it. So far only its meta
 * block and notifications (DefaultBean) are read by built code; the screens that read its response
 * add it.
 */
public class TopicScoreBean extends DefaultBean {
}
