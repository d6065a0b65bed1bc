/*
 * Holds the topic list taken from a recommended-article response. setResponse unwraps the nested
 * bean and keeps its topic items, and getTopics hands them back; the list stays null until a
 * response carrying topics arrives.
 */
package com.valnolio.android.forum.activities.hero.model;

import com.valnolio.android.forum.bean.RecommendArticle;
import com.valnolio.android.forum.bean.Topic;

import java.util.ArrayList;

public class HeroModel {
  private final RecommendArticle response = null;
  private ArrayList<Topic> topics = null;

  public RecommendArticle getResponse() {
    return response;
  }

  public void setResponse(RecommendArticle response) {
    if (response == null) {
      return;
    }

    if (response.getResponse() == null) {
      return;
    }

    RecommendArticle.ResponseBean bean = response.getResponse();

    if (bean != null && bean.getTopics() != null) {
      topics = bean.getTopics().getItems();
    }
  }

  public ArrayList<Topic> getTopics() {
    return topics;
  }
}
