package app.video;

import android.media.MediaPlayer;

import app.media.PlayerListHolder;

/**
 * Gap of the project's own, written from its caller VideoViewHolder.attachPlayer (kind 1: the player's
 * error listener, set next to PlaybackCompletionListener on the same engine). Each registered listener's
 * holder goes back to its idle look (showCover), and false is returned so the completion listener still runs.
 * Other kinds are constructed by no file and are left out.
 */
public final class ActivityHelper implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final PlayerListHolder listHolder;

    public ActivityHelper(int kind, PlayerListHolder listHolder) {
        this.kind = kind;
        this.listHolder = listHolder;
    }

    /**
     * Runs for any error, without examining what or extra. Returning false reports the error as
     * unhandled, so MediaPlayer goes on to call the completion listener.
     */
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Every registered holder is reset, not only the one that started playback.
        for (int i = 0; i < listHolder.listeners.size(); i++) {
            ((PlaybackListener) listHolder.listeners.get(i)).holder.showCover();
        }
        return false;
    }
}
