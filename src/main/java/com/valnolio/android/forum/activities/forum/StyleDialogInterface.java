package com.valnolio.android.forum.activities.forum;

/**
 * Gap interface, written from its implementers (the earlier list fragments) and the topic-list
 * activities that hand the current page's fragment to the style dialog: the dialog tells the page
 * that the night mode or the font size was changed, so it redraws.
 */
public interface StyleDialogInterface {

    /**
     * The style dialog calls this after the mode changes, and the page then redraws itself.
     */
    void changeNiteMode();

    void changeFontSize();
}
