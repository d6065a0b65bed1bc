/*
 * Zero-argument callback that asks MyQuestionsViewModel to fetch questions, with the second flag
 * chosen by pageType: 0 passes true and any other value passes false; the first flag is always
 * true.
 */
package app.market.ui2;

import app.market.MyQuestionsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class QuestionActionCallback implements Function0 {
    public final MyQuestionsViewModel controller;
    public final int pageType;

    public QuestionActionCallback(MyQuestionsViewModel questionsViewModel, int pageType) {
        this.pageType = pageType;
        this.controller = questionsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.pageType) {
            case 0:
                this.controller.fetchQuestions(true, true);
                break;
            default:
                this.controller.fetchQuestions(true, false);
                break;
        }
        // Returns Unit so it can serve as a Kotlin () -> Unit.
        return Unit.INSTANCE;
    }
}
