/*
 * Shows one video item on top of OfflineWebView, using its config, coverView, previewListener,
 * itemView and screen sizes. The constructor builds a VideoPlayerView around a transparent
 * VideoSurfaceView and inserts it hidden at index 0. If config has no player engine yet, the
 * constructor also creates one. attachPlayer creates the MediaPlayer, wires its callbacks and
 * registers this holder's PlaybackListener with the engine. detachPlayer and releasePlayer undo
 * that, and detachPlayer also restores the cover. attachPlayer must run before the play click in
 * VideoClickListener, which uses the MediaPlayer it creates.
 */
package app.video;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.dispatch5.TaskHandler;
import app.editor.GlideImageLoader;
import app.media.PlaybackCompletionListener;
import app.media.PlayerListHolder;
import com.valnolio.android.forum.R;
import forum.model.FilterOption;
import java.util.concurrent.CopyOnWriteArrayList;
import player.VideoPlayerView;
import player.VideoSizeListener;
import player.VideoSurfaceView;

public final class VideoViewHolder extends OfflineWebView {
    public final ImageView playIcon;
    public final ProgressBar progressBar;
    public final VideoPlayerView videoPlayer;
    /**
     * There is one instance per holder. The contains check in attachPlayer and the remove calls in
     * detachPlayer and releasePlayer all match this same object.
     */
    public final PlaybackListener listener = new PlaybackListener(this);

    @Override
    public final void toggleVideo() {
        // The icon's visibility is changed before the engine and player checks. It flips even when
        // there is nothing to pause or start.
        if (isVideoPlaying()) {
            playIcon.setVisibility(View.VISIBLE);
            if (config.videoPlayerEngine == null) return;
            MediaPlayer mediaPlayer = videoPlayer.getMediaPlayer();
            if (mediaPlayer == null) return;
            mediaPlayer.pause();
        } else {
            playIcon.setVisibility(View.GONE);
            if (config.videoPlayerEngine == null) return;
            MediaPlayer video = videoPlayer.getMediaPlayer();
            if (video == null) return;
            video.start();
        }
    }

    @Override
    public final void attachPlayer() {
        if (config.videoPlayerEngine == null) return;
        MediaPlayer vPlayer = videoPlayer.mediaPlayer;
        // An existing player is reused. Repeated attach calls keep the same MediaPlayer, and each
        // setter replaces the previous callback.
        if (vPlayer == null) {
            videoPlayer.mediaPlayer = new MediaPlayer();
        }
        videoPlayer.mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(videoPlayer));
        MediaPlayer mPlayer = videoPlayer.mediaPlayer;
        mPlayer.setOnPreparedListener(new ItemCallback(1, config.videoPlayerEngine));
        mPlayer.setOnCompletionListener(new PlaybackCompletionListener(config.videoPlayerEngine, videoPlayer));
        mPlayer.setOnErrorListener(new ActivityHelper(1, config.videoPlayerEngine));

        CopyOnWriteArrayList kListener = config.videoPlayerEngine.listeners;
        // CopyOnWriteArrayList.add does not skip duplicates, so this check keeps a single entry
        // per holder.
        if (!kListener.contains(listener))
            kListener.add(listener);
    }

    @Override
    public final void detachPlayer() {
        if (config.videoPlayerEngine != null) {
            MediaPlayer mPlayer = videoPlayer.mediaPlayer;
            if (mPlayer != null) {
                // After release, the field is set to null, so the next attachPlayer builds a fresh
                // MediaPlayer.
                mPlayer.release();

                videoPlayer.mediaPlayer.setOnPreparedListener(null);
                videoPlayer.mediaPlayer.setOnCompletionListener(null);
                videoPlayer.mediaPlayer.setOnErrorListener(null);

                videoPlayer.mediaPlayer = null;
            }
            CopyOnWriteArrayList listener1 = config.videoPlayerEngine.listeners;
            if (listener != null) {
                listener1.remove(listener);
            } else listener1.clear();
        }
        // Runs even when there is no engine, so detaching always returns the item to its cover
        // view.
        showCover();
    }

    @Override
    public final void releasePlayer() {
        // Unlike detachPlayer, this method unregisters first, releases afterwards and leaves every
        // view's visibility untouched.
        if (config.videoPlayerEngine != null) {
            CopyOnWriteArrayList listener1 = config.videoPlayerEngine.listeners;
            if (listener != null) {
                listener1.remove(listener);
            } else listener1.clear();

            MediaPlayer mPlayer = videoPlayer.mediaPlayer;
            if (mPlayer != null) {
                mPlayer.release();

                videoPlayer.mediaPlayer.setOnPreparedListener(null);
                videoPlayer.mediaPlayer.setOnCompletionListener(null);
                videoPlayer.mediaPlayer.setOnErrorListener(null);

                videoPlayer.mediaPlayer = null;
            }
        }
    }

    @Override
    public final boolean isVideoPlaying() {
        if (config.videoPlayerEngine == null) return false;
        MediaPlayer mPlayer = videoPlayer.getMediaPlayer();
        // A detached holder has no MediaPlayer and therefore reports that it is not playing.
        return mPlayer != null && mPlayer.isPlaying();
    }

    /**
     * Restores the idle look: cover and play icon visible, progress bar and video view hidden, and
     * the preview title cleared.
     */
    public final void showCover() {
        playIcon.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        videoPlayer.setVisibility(View.GONE);
        if (previewListener != null) {
            previewListener.setTitle(null);
        }
    }

    @Override
    public final void loadImage(FilterOption imageInfo, int imageWidth, int imageHeight) {
        // Without an image engine, the cover is not loaded at all.
        if (config.imageEngine == null) {
            return;
        }
        String imagePath = imageInfo.displayName();
        Context context = itemView.getContext();
        // Both sizes unknown: load the original image directly
        if (imageWidth == -1 && imageHeight == -1) {
            if (com.bumptech.glide.e_2.isContextAlive(context)) {
                com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context).load(imagePath).into(coverView);
            }
        } else {
            // Reached unless both sizes are -1. For example, width -1 with height 800 still loads
            // here with those dimensions.
            GlideImageLoader.loadImage(context, coverView,
                    imagePath, imageWidth, imageHeight);
        }
    }

    @Override
    public final void bindLayout(FilterOption itemInfo) {
        super.bindLayout(itemInfo);
        // The player is resized only in portrait without zoom. For example, 1080 by 1920
        // continues, while 1920 by 1080 returns with the layout left as super set it.
        if (config.zoomEnabled)
            return;
        if (screenWidth >= screenHeight)
            return;
        // Sizes the player to screenWidth by contentHeight and centers it for each known parent
        // type. Any other LayoutParams type is left unchanged.
        ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            params.width = screenWidth;
            params.height = contentHeight;

            params.gravity = Gravity.CENTER;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.width = screenWidth;
            params.height = contentHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.width = screenWidth;
            params.height = contentHeight;
            params.gravity = Gravity.CENTER;
        } else if (layoutParams instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) {
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) layoutParams;
            params.width = screenWidth;
            params.height = contentHeight;
            // 0 is ConstraintLayout's parent id, so the view is pinned to the parent's top and
            // bottom and centered vertically.
            params.topToTop = params.bottomToBottom = 0;
        }
    }

    public VideoViewHolder(View itemView) {
        super(itemView);
        playIcon = itemView.findViewById(R.id.iv_play_video);
        progressBar = itemView.findViewById(R.id.progress);
        // With zoom enabled, the play icon starts hidden.
        playIcon.setVisibility(config.zoomEnabled ? View.GONE : View.VISIBLE);
        // An engine is created only when config has none. Any holder seeing the same config then
        // shares this engine and its listener list.
        if (config.videoPlayerEngine == null) {
            PlayerListHolder playerListHolder = new PlayerListHolder();
            playerListHolder.listeners = new CopyOnWriteArrayList<>();
            config.videoPlayerEngine = playerListHolder;
        }
        Context context = itemView.getContext();
        VideoPlayerView playerView = new VideoPlayerView(context);
        playerView.surfaceView = new VideoSurfaceView(playerView.getContext(), null, 0);
        FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        surfaceParams.gravity = Gravity.CENTER;
        playerView.surfaceView.setLayoutParams(surfaceParams);
        playerView.addView(playerView.surfaceView);
        SurfaceHolder holder = playerView.surfaceView.getHolder();
        // The surface is made transparent, and its lifecycle callbacks go to playerView.
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.addCallback(playerView);
        videoPlayer = playerView;
        // Default params are set only when none exist. Adding the view to the parent may convert
        // them into the parent's type, so bindLayout can meet any of the LayoutParams classes it
        // checks.
        if (videoPlayer.getLayoutParams() == null) {
            videoPlayer.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        ViewGroup parent = (ViewGroup) itemView;
        if (parent.indexOfChild(videoPlayer) != -1) {
            parent.removeView(videoPlayer);
        }
        // Index 0 draws the player before, and so beneath, the parent's other children.
        parent.addView(videoPlayer, 0);
        // Stays hidden until playback begins, and showCover hides it again.
        videoPlayer.setVisibility(View.GONE);
    }

    @Override
    public final void bind(FilterOption itemInfo, int adapterPosition) {
        super.bind(itemInfo, adapterPosition);
        bindLayout(itemInfo);
        // Each bind installs new listeners: the play icon gets case 0 and the whole item gets case
        // 1.
        playIcon.setOnClickListener(new VideoClickListener(this, 0));
        itemView.setOnClickListener(new VideoClickListener(this, 1));
    }

    @Override
    public final void setTapListener() {
        coverView.setOnViewTapListener(new TaskHandler(11, this));
    }

    @Override
    public final void setLongClickListener(FilterOption itemInfo) {
        coverView.setOnLongClickListener(new PreviewLongClickListener(this, itemInfo, 2));
    }
}
