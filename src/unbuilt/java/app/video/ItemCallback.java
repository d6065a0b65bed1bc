package app.video;

import android.media.MediaPlayer;
import android.view.View;

import app.media.PlayerListHolder;

/**
 * Gap of the project's own, written from its caller VideoViewHolder.attachPlayer (kind 1: the player's
 * prepared listener, set next to PlaybackCompletionListener on the same engine). Playback starts, and each
 * registered listener's holder switches from the idle look that showCover restores to the playing look:
 * spinner, play icon and cover hidden, player shown. Other kinds are constructed by no file and are left out.
 */
public final class ItemCallback implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final PlayerListHolder listHolder;

    public ItemCallback(int kind, PlayerListHolder listHolder) {
        this.kind = kind;
        this.listHolder = listHolder;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as preparation ends, before the views switch.
        mp.start();
        // Every registered holder switches to the playing look. showCover, which the error
        // listener calls, restores the idle look.
        for (int i = 0; i < listHolder.listeners.size(); i++) {
            VideoViewHolder holder = ((PlaybackListener) listHolder.listeners.get(i)).holder;
            holder.progressBar.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.coverView.setVisibility(View.GONE);
            holder.videoPlayer.setVisibility(View.VISIBLE);
        }
    }
}
