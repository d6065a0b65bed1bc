/*
 * Callback receiving the post id and score chosen in the dialog.
 */
package com.valnolio.android.forum.activities.forum;

public interface ScoreDialogInterface{

	void changeScore(final long pid, final int score);
	
}
