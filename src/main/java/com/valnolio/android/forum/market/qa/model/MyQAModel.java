/*
 * Keeps the running list of the user's questions across paged fetches, where page 1 replaces the
 * list and later pages append to it.
 */
package com.valnolio.android.forum.market.qa.model;

import com.valnolio.android.forum.bean.MarketMyQuestion;
import com.valnolio.android.forum.bean.MarketMyQuestions;

import java.util.ArrayList;

public class MyQAModel {

    private final MarketMyQuestions response = null;
    private ArrayList<MarketMyQuestion> questions = null;

    public MarketMyQuestions getResponse() {
        return response;
    }

    public void setResponse(int page, MarketMyQuestions response) {

        // Page 1 with no question body yields an empty list rather than null, so the list clears
        // when a fresh load returns nothing.
        if (page == 1 && (response == null || response.getResponse() == null || response.getResponse().getQa() == null)) {
            questions = new ArrayList<>();
        }
        else {

            // On later pages a null response or null body keeps the existing list.
            if (response == null || response.getResponse() == null) {
                return;
            }
            MarketMyQuestions.Question qa = response.getResponse().getQa();
            if (qa == null) {
                return;
            }

            // A null list is also replaced, so a later page that arrives with no list yet starts a
            // new list from its items instead of appending.
            if (page == 1 || questions == null) {
                questions = qa.getItem();
            } else if (questions != null) {
                questions.addAll(qa.getItem());
            }
        }
    }

    public ArrayList<MarketMyQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<MarketMyQuestion> questions) {
        this.questions = questions;
    }
}
