/*
 * Click handler for the challenge dialog's buttons: action 0 finishes with status "cancelled", 1
 * reloads the challenge, and any other action finishes with "alternative".
 */
package com.valnolio.android.forum.tools.recaptcha;

import android.view.View;

import com.valnolio.android.forum.R;

public final class ChallengeClickListener implements View.OnClickListener {
    public final int action;
    public final RecaptchaChallengeDialog dialog;

    public ChallengeClickListener(RecaptchaChallengeDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String message;
        RecaptchaChallengeDialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                dialog.finishWithStatus("cancelled");
                break;

            case 1:
                // The count rises before the check, so the first two retries show the normal
                // description and the third and later show the alternative hint: counts 1 and 2
                // give the description, 3 and 4 give the hint.
                dialog.retryCount++;
                if (dialog.retryCount >= 3) {
                    message = dialog.getString(R.string.recaptcha_challenge_alternative_hint);
                } else {
                    message = dialog.getString(R.string.recaptcha_challenge_description);
                }
                message.getClass();
                dialog.loadChallenge(message);
                break;

            default:
                dialog.finishWithStatus("alternative");
                break;
        }
    }
}
