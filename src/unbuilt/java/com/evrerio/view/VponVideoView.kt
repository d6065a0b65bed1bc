/*
 * Plays a video ad on a TextureView and turns player and surface events into calls on a
 * VideoViewershipListener. Playback waits on two callbacks: the surface becoming available, and
 * the player finishing its async prepare. Both end in checkAndPlay, which acts only once
 * surfaceReady is set and the player reports prepared. A player comes either from setVideoPath,
 * which creates and prepares it, or from setVponMediaPlayer, which adopts one; both attach the
 * same four listeners and the current surface. While playing, each texture frame drives the
 * progress bar, the delayed more button and one-shot quartile reports, and child-view clicks are
 * routed by their String tags.
 */
package com.evrerio.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.evrerio.ads.R

import pelvarix.BaseVideoView
import pelvarix.Logger
import pelvarix.VideoViewershipListener
import pelvarix.VponMediaPlayer

class VponVideoView : BaseVideoView {

	/**
	 * Built from the TextureView's SurfaceTexture when it becomes available and cleared when it is
	 * destroyed; a player only receives it while it is non-null and valid.
	 */
	private var surface : Surface? = null
	/**
	 * Only ever set to true, in onSurfaceTextureAvailable, and it is one of the two conditions
	 * checkAndPlay requires.
	 */
	private var surfaceReady : Boolean=false
	internal var vponMediaPlayer : VponMediaPlayer? = null
	internal var videoViewershipListener : VideoViewershipListener? = null

	private val onCompletionListener : MediaPlayer.OnCompletionListener = object: MediaPlayer.OnCompletionListener{
		override fun onCompletion(mp: MediaPlayer?) {
			Logger.debug(logTag,"onCompletion invoked!!")
			showCompleteCover()

			// The complete cover is always shown, but onVideoCompleted fires only while the player
			// has not marked completion as reported.
			vponMediaPlayer?.let {
				if(!it.isCompletionReported()){
					videoViewershipListener?.onVideoCompleted()
				}
			}
		}
	}

	private val onErrorListener : MediaPlayer.OnErrorListener = object: MediaPlayer.OnErrorListener {

		override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
			Logger.debug(logTag, "onError($what/$extra) invoked!!")
			videoViewershipListener?.onVideoError(what)

			// Returning true tells MediaPlayer the error is handled, so the completion listener is
			// not called for it.
			return true
		}
	}

	private val onBufferingUpdateListener : MediaPlayer.OnBufferingUpdateListener = object : MediaPlayer.OnBufferingUpdateListener{
		// These flags belong to a listener object that lives as long as the view, so each event
		// fires at most once per view, not per player. Example: updates 20, 60, 100, 100 send
		// onBufferingStarted at 20 and onBufferingCompleted at the first 100; if the first update
		// is already 100, onBufferingStarted never fires.
		var bufferingStarted=false
		var bufferingCompleted=false
		override fun onBufferingUpdate(mediaPlayer: MediaPlayer, percent: Int) {
			Logger.debug(logTag, "onBufferingUpdate($percent) invoked!!")
			if(videoViewershipListener != null) {
				if (percent == 100) {
					if (!bufferingCompleted) {
						bufferingCompleted = true
						videoViewershipListener!!.onBufferingCompleted()
					}
				} else if (!bufferingStarted) {
					videoViewershipListener!!.onBufferingStarted()
					bufferingStarted = true
				}
			}
		}
	}

	private val onPreparedListener : MediaPlayer.OnPreparedListener = object : MediaPlayer.OnPreparedListener {

		override fun onPrepared(mp: MediaPlayer) {
			Logger.debug(logTag, "onPrepared invoked!!")

			val vmp = mp.duration
			Logger.debug(logTag, "vponMediaPlayer.duration : " + vmp)
			val z = mp as VponMediaPlayer
			Logger.debug(logTag, "aspectRatio : "+z.getAspectRatio())
			Logger.debug(logTag, "vponMediaPlayer.videoWidth : "+mp.videoWidth)
			Logger.debug(logTag, "vponMediaPlayer.videoHeight : "+mp.videoHeight)

			// Quartile marks use integer division: a duration of 10000 gives 2500, 5000 and 7500,
			// and a duration of 10 gives 2, 5 and 6, because 10/4 is 2 before multiplying.
			z.setFirstQuartileTime(vmp/4)
			z.setMidpointTime(vmp/2)
			z.setThirdQuartileTime(vmp/4*3)

			progressBar?.max = vmp

			// The width comes from the parent; with no ViewGroup parent, or a parent of zero
			// width, the texture view's current width is used instead.
			var maxWidth : Int = 0
			val parent = this@VponVideoView.parent as? ViewGroup

			if(parent != null) {
				// 依照 parent 的寬度去取得對應的高度
				maxWidth = parent.width
			}

			if(textureView != null) {
				Logger.debug(logTag, "textureView.getWidth : " + textureView!!.width)
				Logger.debug(logTag, "textureView.getHeight : " + textureView!!.height)

				if(maxWidth == 0){
					maxWidth = textureView!!.width
				}
				Logger.debug(logTag, "maxWidth : "+maxWidth)

				// The aspect ratio is applied as height per unit of width: a width of 1080 with a
				// ratio of 0.5625 gives 607.5, which is truncated to 607.
				var newHeight = (maxWidth*z.getAspectRatio()).toInt()
				Logger.info(logTag, "newHeight : "+newHeight)

				if(textureView!!.layoutParams != null ){
					textureView!!.layoutParams.width = maxWidth
					textureView!!.layoutParams.height = newHeight
					// Reassigning the same params object is what makes the View request a new
					// layout with the edited width and height.
					textureView!!.layoutParams = textureView!!.layoutParams
				}else{
					// Without existing params, the texture view is placed below the ad image view.
					val lp = RelativeLayout.LayoutParams(maxWidth, newHeight)
					lp.addRule(RelativeLayout.BELOW, R.id.vpon_inread_advertise)
					textureView!!.layoutParams = lp
				}
				textureView!!.invalidate()
				textureView!!.forceLayout()

				// The whole view becomes the video height plus adHeightInPixel, and its previous
				// params are replaced with RelativeLayout ones.
				this@VponVideoView.layoutParams = RelativeLayout.LayoutParams(
						maxWidth, newHeight + adHeightInPixel)
				this@VponVideoView.invalidate()
				this@VponVideoView.forceLayout()
			}

			// The listener hears of preparation before checkAndPlay, which may start playback at
			// once if the surface is already ready.
			videoViewershipListener?.onVideoPrepared()
			checkAndPlay()
		}
	}

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr){}

	/**
	 * Binds child views by id through the base-class setters and points the clickable ones at one
	 * shared handler; the texture view gets the surface listener that feeds checkAndPlay.
	 */
	override fun initView() {
		Logger.debug(logTag, "init invoked!!")

		contentDescription = "VponVideoView"

		setTextureView(findViewById<View>(R.id.vpon_inread_video_content) as TextureView?)
		textureView?.surfaceTextureListener = InnerVideoViewListener()

		setBtnMore(findViewById<Button>(R.id.btn_more) as Button?)
		setBtnAudioSwitcher(findViewById<Button>(R.id.btn_audioSwitcher) as Button?)
		setBtnRestore(findViewById<Button>(R.id.btn_restore) as Button?)
		setBtnRestoreComplete(findViewById<Button>(R.id.btn_restore_complete) as Button?)
		setProgressBar(findViewById<ProgressBar>(R.id.vpon_inread_progressBar) as ProgressBar?)
		setAd(findViewById<ImageView>(R.id.vpon_inread_advertise) as ImageView?)
		setLogo(findViewById<ImageView>(R.id.vpon_inread_logo) as ImageView?)
		setCompleteCover(findViewById<View>(R.id.vpon_inread_complete_cover))
		setReplayPanel(findViewById(R.id.replay_panel))
		setLearnMorePanel(findViewById(R.id.learn_more_panel))
		setReplay(findViewById<ImageView>(R.id.ic_vpon_inread_replay) as ImageView?)
		setLearnMore(findViewById<ImageView>(R.id.ic_vpon_inread_learnmore) as ImageView?)
		setLabelReplay(findViewById<TextView>(R.id.label_vpon_inread_replay) as TextView?)
		setLabelLearnMore(findViewById<TextView>(R.id.label_vpon_inread_learnmore) as TextView?)

		btnAudioSwitcher?.setOnClickListener(userInteractionHandler)
		btnMore?.setOnClickListener(userInteractionHandler)
		replayPanel?.setOnClickListener(userInteractionHandler)
		learnMorePanel?.setOnClickListener(userInteractionHandler)
		textureView?.setOnClickListener(userInteractionHandler)
		btnRestore?.setOnClickListener(userInteractionHandler)
		btnRestoreComplete?.setOnClickListener(userInteractionHandler)
	}

	fun checkAndPlay() {
		Logger.debug(logTag, "checkAndPlay : (" + surfaceReady + '/' + vponMediaPlayer?.isPrepared() + ") invoked!!")
		// Playback needs both the surface and the prepared player; this is called from the surface
		// and prepare callbacks, so whichever becomes ready last starts it.
		if (surfaceReady && vponMediaPlayer != null && vponMediaPlayer!!.isPrepared()) {
			// A completed player is not restarted, only moved to its end position. A paused player
			// is resumed, and any other idle player is started fresh, with onVideoStarted
			// receiving the duration and a volume of 0 when muted or 1 otherwise. A player that is
			// already playing is left alone.
			if(vponMediaPlayer!!.isCompleted()){
				vponMediaPlayer!!.seekTo(vponMediaPlayer!!.duration)
			}else{
				if (!vponMediaPlayer!!.isPlaying()) {
					if (vponMediaPlayer!!.isPaused()) {
						vponMediaPlayer!!.resume()
						videoViewershipListener?.onVideoResumed()
					}else {
						vponMediaPlayer!!.start()
						if (videoViewershipListener != null) {
							Logger.debug(logTag, "vponMediaPlayer.isPlaying ? " + vponMediaPlayer!!.isPlaying())
							videoViewershipListener!!.onVideoStarted(vponMediaPlayer!!.duration.toFloat(), if(vponMediaPlayer!!.isMuted()) 0f else 1f)
						}
					}
				}
			}
		}
	}

	fun releasePlayer() {
		vponMediaPlayer?.let {
			it.releasePlayer()
		}
	}

	fun showCompleteCover() {
		btnMore?.let {
			it.visibility = View.INVISIBLE
		}
		completeCover?.let {
			it.visibility = View.VISIBLE
		}
	}

	fun pausePlayback() {
		// Only a player that is actually playing is paused, so onVideoPaused is not sent for an
		// idle or missing player.
		var isPlaying = if(vponMediaPlayer != null) vponMediaPlayer!!.isPlaying() else false
		if(isPlaying) {
			vponMediaPlayer?.let {
				it.pause()
			}

			videoViewershipListener?.onVideoPaused()
		}
	}

	fun getVponMediaPlayer() : VponMediaPlayer?{
		return vponMediaPlayer
	}

	fun resumePlayback() {
		// Does nothing once the player has completed; replay is the path away from the complete
		// cover.
		if(vponMediaPlayer != null && !vponMediaPlayer!!.isCompleted()) {
			completeCover?.let {
				it.visibility = View.GONE
			}

			vponMediaPlayer?.let {
				it.resume()
			}

			videoViewershipListener?.onVideoResumed()
		}
	}

	fun replay() {
		completeCover?.let {
			if(it.visibility == View.VISIBLE){
				it.visibility = View.GONE
			}
		}

		vponMediaPlayer?.let {
			it.replay()
		}

		// onReplay is sent even when there is no player.
		videoViewershipListener?.onReplay()
	}

	/**
	 * Preparation is asynchronous, so playback waits for onPrepared. If the surface is not yet
	 * valid, onSurfaceTextureAvailable attaches it later.
	 */
	fun setVideoPath(path: String?) {
		vponMediaPlayer = VponMediaPlayer()
		vponMediaPlayer!!.setDataSource(path)
		vponMediaPlayer?.let {
			it.setOnPreparedListener(onPreparedListener)
			it.setOnErrorListener(onErrorListener)
			it.setOnBufferingUpdateListener(onBufferingUpdateListener)
			it.setOnCompletionListener(onCompletionListener)
			if(surface != null && surface!!.isValid()){
				it.setSurface(surface)
			}
			it.prepareAsync()
		}
	}

	/**
	 * Null is ignored. The mute button and the progress maximum are synced from the adopted
	 * player; a completed player is parked at its end behind the complete cover, while any other
	 * is resumed.
	 */
	fun setVponMediaPlayer(vmp: VponMediaPlayer?){
		if (vmp != null) {
			vponMediaPlayer = vmp

			vponMediaPlayer!!.let {

				it.setOnPreparedListener(onPreparedListener)
				it.setOnErrorListener(onErrorListener)
				it.setOnBufferingUpdateListener(onBufferingUpdateListener)
				it.setOnCompletionListener(onCompletionListener)

				if(surface != null && surface!!.isValid()){
					it.setSurface(surface)
				}

				enableSound(!(it.isMuted()))

				progressBar?.max = it.duration

				if(it.isCompleted()){
					it.seekTo(it.duration)
					showCompleteCover()
				} else {
					it.resume()
				}
			}
		}
	}

	inner class InnerVideoViewListener : TextureView.SurfaceTextureListener {
		private val tag : String = "InnerVideoViewListener"

		override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
			Logger.debug(tag, ">>>>>onSurfaceTextureAvailable("+width+"/"+height+") invoked!!")

			// The surface is created even without a player, so setVideoPath or setVponMediaPlayer
			// can attach it to a later player.
			surface = Surface(surfaceTexture)
			if(vponMediaPlayer != null) {
				surface?.let {
					vponMediaPlayer?.setSurface(it)
				}
			}else{
				Logger.error(tag, "vponMediaPlayer is null!!!")
			}
			// Set after the surface is attached, so checkAndPlay sees both in place.
			surfaceReady = true
			checkAndPlay()
		}

		override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
			Logger.debug(tag, "onSurfaceTextureSizeChanged("+width+"/"+height+") invoked!!")
		}

		override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
			Logger.debug(tag, ">>>>>onSurfaceTextureDestroyed invoked!!")
			surface = null

			// Returning false means the TextureView does not release the SurfaceTexture itself.
			return false
		}

		// 播放中時更新進度條，並回報播放進度與各四分位事件
		override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {

			if(videoViewershipListener != null) {
				vponMediaPlayer?.let {
					if(it.isPlaying()){
						val currentTime = it.getCurrentPosition()

						progressBar?.let {
							it.progress = currentTime
						}

						// The more button appears once playback passes 3000 ms, unless it is
						// already visible or the player reports it hidden.
						var moreButtonVisible = (btnMore!= null && btnMore!!.visibility == View.VISIBLE)
						if (!moreButtonVisible && currentTime > 3000 && !it.isMoreButtonHidden()) {
							btnMore?.let { it.visibility = View.VISIBLE }
						}

						videoViewershipListener?.onProgress(currentTime.toDouble())

						// Each mark uses a strict greater-than and a reported flag stored on the
						// player. With marks 2500, 5000 and 7500, a first frame at 5001 fires the
						// first quartile and the midpoint in the same call, and neither fires
						// again.
						if (currentTime > it.getFirstQuartileTime() && !it.isFirstQuartileReported()) {
							it.setFirstQuartileReported(true)
							videoViewershipListener?.onFirstQuartile()
						}

						if (currentTime > it.getMidpointTime() && !it.isMidpointReported()) {
							it.setMidpointReported(true)
							videoViewershipListener?.onMidpoint()
						}

						if (currentTime > it.getThirdQuartileTime() && !it.isThirdQuartileReported()) {
							it.setThirdQuartileReported(true)
							videoViewershipListener?.onThirdQuartile()
						}
					}
				}
			}
		}
	}

	/**
	 * Does nothing without a texture view, and changes only the texture view's params, not this
	 * view's.
	 */
	fun updateLayoutParams(lp : RelativeLayout.LayoutParams?){
		textureView?.let {
			it.layoutParams = lp
		}        
	}

	/**
	 * te true means sound on: the player is unmuted, the switcher shows the unmute drawable and
	 * onUnmuted is sent; false does the reverse and sends onMuted.
	 */
	fun enableSound(te : Boolean){
		Logger.debug(logTag, "enableSound("+te+") invoked!!")

		vponMediaPlayer?.let {
			it.setMuted(!te)
		}

		if(!te){
			btnAudioSwitcher?.let {
				it.background = resources.getDrawable(R.mipmap.mute)
			}
		}else{
			btnAudioSwitcher?.let{
				it.background = resources.getDrawable(R.mipmap.unmute)
			}
		}

		if (te){
			videoViewershipListener?.onUnmuted()
		} else {
			videoViewershipListener?.onMuted()
		}
	}

	inner class UserInteractionHandler : View.OnClickListener{
		private val tag : String = "UserInterActiveHandler"

		private val learnMoreKey : String = "learnMore"
		private val audioSwitcherKey : String = "audioSwitcher"
		private val replayKey : String = "replay"
		private val videoContentKey : String = "vpon_video_content"
		private val restoreKey : String = "restore"
		private val restoreCompleteKey : String = "restoreComplete"

		override fun onClick(view: View) {
			// Views with no tag, a non-String tag or an unrecognised tag are ignored.
			var tag = view.getTag()
			if(tag != null) {
				if(tag is String) {
					Logger.debug(this.tag, "tag invoked : "+tag)

					if (tag as String == audioSwitcherKey) {
						if(vponMediaPlayer != null) {
							// Passing the current muted state toggles sound: a muted player gets
							// sound enabled, and an unmuted one gets muted.
							enableSound(vponMediaPlayer!!.isAudioMuted())
						}
					} else if (tag as String == replayKey) {
						replay()
					} else if (tag as String == learnMoreKey) {
						videoViewershipListener?.let {
							it.onLearnMoreClicked()
						}
					} else if (tag as String == videoContentKey) {
						videoViewershipListener?.let {
							it.onVideoClicked()
						}
					}else if(tag as String == restoreKey
							|| tag as String == restoreCompleteKey){
						videoViewershipListener?.let {
							it.onRestoreClicked()
						}
					}
				}
			}
		}
	}

	private val userInteractionHandler = UserInteractionHandler()

	companion object {
		private val logTag = "VponVideoView"
	}
}
