/*
 * Handles clicks for a VideoViewHolder, and n picks the action. With n 0, which bind attaches to
 * the play icon, it shows the progress bar, hides the icon, sets the title, then points the
 * holder's MediaPlayer at the media's path and prepares it asynchronously. With any other n, which
 * bind attaches to the whole item, it forwards the click to previewListener.onItemClicked when one
 * is set.
 */
package app.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import app.media.PlayerListHolder;
import forum.model.FilterOption;
import java.io.IOException;
import java.util.Objects;
import player.VideoPlayerView;
import selector.ErrorIncludeHelper;
import selector.FilterDataSource;
import util.PathUtils;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoViewHolder owner;
    /**
     * Set once in the constructor. 0 starts playback, and any other value is an item click.
     */
    public final int n;

    @Override
    public final void onClick(View v) {
        switch (n) {
            case 0:
                VideoViewHolder videoViewHolder = owner;
                FilterDataSource publicMain = videoViewHolder.config;
                Objects.requireNonNull(publicMain);
                Objects.requireNonNull(publicMain);
                VideoPlayerView videoPlayerView = videoViewHolder.videoPlayer;
                // A missing player view is reported by throwing, not skipped, and the message
                // names PlayerListHolder.
                if (videoPlayerView == null) {
                    throw new NullPointerException("VideoPlayer cannot be empty,Please implement " + PlayerListHolder.class);
                } else {
                    // Without a player engine, the click returns before any visibility or title
                    // change.
                    if (publicMain.videoPlayerEngine != null) {
                        videoViewHolder.progressBar.setVisibility(View.VISIBLE);
                        videoViewHolder.playIcon.setVisibility(View.GONE);
                        videoViewHolder.previewListener.setTitle(videoViewHolder.media.title);
                    } else {
                        return;
                    }
                    PlayerListHolder videoListHolder = publicMain.videoPlayerEngine;
                    FilterOption videoInfo = videoViewHolder.media;
                    videoListHolder.getClass();
                    String videoPath = videoInfo.displayName();
                    MediaPlayer mediaPlayer = videoPlayerView.getMediaPlayer();
                    // The surface is placed on top only when PathUtils.isHttpUrl accepts the path.
                    videoPlayerView.getSurfaceView().setZOrderOnTop(PathUtils.isHttpUrl(videoPath));
                    ErrorIncludeHelper.getInstance().getConfig().getClass();
                    // With looping off, the media plays through once.
                    mediaPlayer.setLooping(false);
                    try {
                        // Content URIs need a Context and a parsed Uri. Every other path is passed
                        // as a plain string.
                        if (PathUtils.isContentUri(videoPath))
                            videoPlayerView.mediaPlayer.setDataSource(videoPlayerView.getContext(), Uri.parse(videoPath));
                        else
                            videoPlayerView.mediaPlayer.setDataSource(videoPath);
                        // This relies on attachPlayer having created videoPlayerView.mediaPlayer.
                        // Preparation finishes later and is reported to the OnPreparedListener
                        // that attachPlayer installs.
                        videoPlayerView.mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        // An IOException is only printed, and the click ends there.
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                OfflineWebView imageViewHolder = owner;
                FilterDataSource publicMain1 = imageViewHolder.config;
                Objects.requireNonNull(publicMain1);
                // Without a previewListener, an item click does nothing.
                if (imageViewHolder.previewListener != null) {
                    imageViewHolder.previewListener.onItemClicked();
                    return;
                } else {
                    return;
                }
        }
    }

    public VideoClickListener(VideoViewHolder videoViewHolder, int id) {
        this.n = id;
        this.owner = videoViewHolder;
    }
}
