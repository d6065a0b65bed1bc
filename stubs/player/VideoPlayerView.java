package player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

/**
 * Stand-in for PictureSelector's video preview widget (com.luck.picture.lib.widget.MediaPlayerView,
 * kept under an R8 name in the first commit; PictureSelector is not served). Only what the callers
 * use: the player and surface fields (app.video.VideoViewHolder builds the surface and adds this view
 * as its holder callback), getMediaPlayer/getSurfaceView, and the surface callbacks that hand the
 * surface to the player.
 */
public class VideoPlayerView extends FrameLayout implements SurfaceHolder.Callback {

    public MediaPlayer mediaPlayer;
    public VideoSurfaceView surfaceView;

    public VideoPlayerView(Context context) {
        super(context);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public VideoSurfaceView getSurfaceView() {
        return surfaceView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
