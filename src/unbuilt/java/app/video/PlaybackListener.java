/*
 * Holds the VideoViewHolder that registers it in the engine's listener list.
 */
package app.video;

public final class PlaybackListener {
    public final VideoViewHolder holder;

    public PlaybackListener(VideoViewHolder holder) {
        this.holder = holder;
    }
}
