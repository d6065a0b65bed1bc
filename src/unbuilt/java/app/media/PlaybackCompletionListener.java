/*
 * When the MediaPlayer completes, resets the player and calls showCover on each PlaybackListener's
 * holder in listHolder. It then sets the view's surface holder format to OPAQUE and then
 * TRANSPARENT.
 */
package app.media;

import android.graphics.PixelFormat;
import android.media.MediaPlayer;

import player.VideoPlayerView;
import app.video.PlaybackListener;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PlayerListHolder listHolder;
    public final VideoPlayerView surfaceView;


    public PlaybackCompletionListener(PlayerListHolder listHolder, VideoPlayerView surfaceView) {
        this.listHolder = listHolder;
        this.surfaceView = surfaceView;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.reset();
        // listeners is null by default and must be set before completion, and each element must be
        // a PlaybackListener for the cast.
        for (int i = 0; i < listHolder.listeners.size(); i++) {
            ((PlaybackListener)listHolder.listeners.get(i)).holder.showCover();
        }

        surfaceView.surfaceView.getHolder().setFormat(PixelFormat.OPAQUE);
        surfaceView.surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
    }

}
