package player;

import android.media.MediaPlayer;

/**
 * Stand-in for the video-size listener of PictureSelector's MediaPlayerView (not served): hands
 * the video's size to the view's surface.
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {

    public final VideoPlayerView view;

    public VideoSizeListener(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        VideoSurfaceView surface = view.surfaceView;
        if (surface != null) {
            surface.adjustVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
        }
    }
}
