/*
 * Tasks are posted to the dialog's main-thread handler, so each runs some time after its post and
 * sees the dialog's state at that moment.
 */
package com.valnolio.android.forum.tools.recaptcha;

import com.valnolio.android.forum.R;

/**
 * A main-thread task for the dialog. Action 0 is token expiry, 1 the timeout, 2 a server
 * rejection, and anything else closes the dialog. Each case checks isAdded(), since the dialog may be
 * gone by the time the task runs.
 */
public final class ChallengeRunnable implements Runnable {
    public final int action;
    public final RecaptchaChallengeDialog dialog;

    public ChallengeRunnable(RecaptchaChallengeDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        RecaptchaChallengeDialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                // Token expiry and server rejection also need the view binding, and both clear
                // challengeReady and re-enable the retry and alternative buttons before showing
                // their message.
                if (dialog.isAdded() && dialog.binding != null) {
                    dialog.challengeReady = false;
                    dialog.setButtonsEnabled(true);
                    // showFailure also blanks and hides the WebView, so only a retry brings back a
                    // fresh challenge.
                    String message = dialog.getString(R.string.recaptcha_challenge_expired);
                    message.getClass();
                    dialog.showFailure(message);
                }
                break;

            case 1:
                // Once challengeReady is true, a timeout that still fires does nothing, so a
                // challenge that loaded in time is not failed.
                if (dialog.isAdded() && !dialog.challengeReady) {
                    String timeoutMessage = dialog.getString(R.string.recaptcha_challenge_timeout);
                    timeoutMessage.getClass();
                    dialog.showFailure(timeoutMessage);
                }
                break;

            case 2:
                if (dialog.isAdded() && dialog.binding != null) {
                    dialog.challengeReady = false;
                    dialog.setButtonsEnabled(true);
                    String failedMessage = dialog.getString(R.string.recaptcha_challenge_server_rejected);
                    failedMessage.getClass();
                    dialog.showFailure(failedMessage);
                }
                break;

            default:
                // Closes the dialog without posting any result bundle, unlike finishWithStatus.
                if (dialog.isAdded()) {
                    dialog.dismiss();
                }
                break;
        }
    }
}
