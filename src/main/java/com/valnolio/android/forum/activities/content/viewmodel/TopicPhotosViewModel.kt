/*
 * Loads a topic's photos for a full-screen viewer and publishes them through a Loading, Success or
 * Error state flow. loadData stores the request parameters so retry can run fetch again with the
 * same values. fetch checks the parameters, requests the topic through ForumGetAPIV6 and hands the
 * response to formatPhotos. formatPhotos appends any extra images that getExtraImages allows. When
 * a link is set, it also records on the topic the index of the photo whose file name matches, and
 * fetch reads that index as the starting page.
 */
package com.valnolio.android.forum.activities.content.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.ExtraImage
import com.valnolio.android.forum.bean.ExtraImages
import com.valnolio.android.forum.bean.NewPhoto
import com.valnolio.android.forum.bean.NewTopic
import com.valnolio.android.forum.bean.TopicDetail
import com.valnolio.android.forum.common.UtilTools
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import com.valnolio.android.forum.tools.authenticator.AccountTools
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TopicPhotosViewModel(application: Application) : AndroidViewModel(application) {

    sealed interface UiState {
        data object Loading : UiState
        /**
         * initialPage is a zero-based index into photos.
         */
        data class Success(val photos: ArrayList<NewPhoto>, val initialPage: Int) : UiState
        data class Error(val message: String) : UiState
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Read once when the view model is created, so a later change in VIP status does not alter
     * which extra images getExtraImages allows.
     */
    private val isVip: Boolean = AccountTools.isVip(application)

    // Request parameters (kept for retry)
    private var tid: Long = 0
    private var fid: String = ""
    private var topicPage: Int = 1
    private var onlyShowUser: Long = 0
    private var all: Int = 0
    private var link: String? = null

    fun loadData(tid: Long, fid: String?, topicPage: Int, onlyShowUser: Long, all: Int, link: String?) {
        this.tid = tid
        this.fid = fid ?: ""
        this.topicPage = topicPage
        this.onlyShowUser = onlyShowUser
        this.all = all
        this.link = link
        fetch()
    }

    fun retry() = fetch()

    private fun fetch() {
        // A null fid was stored as an empty string, so it fails here together with a zero tid, and
        // no request is made.
        if (fid.isEmpty() || tid == 0L) {
            _uiState.update { UiState.Error(getApplication<Application>().getString(R.string.message_load_failed)) }
            return
        }
        _uiState.update { UiState.Loading }
        // The last int argument becomes true only when all is exactly 1.
        ForumGetAPIV6(getApplication()).getTopics(
            tid, fid, onlyShowUser, topicPage,
            all == 1,
            object : UtilDoUI() {
                override fun onNext(json: DefaultMetaBean?) {
                    val bean = json as? TopicDetail
                    if (bean?.response != null) {
                        val topic = bean.response.topic
                        val extraImages = bean.response.extraImages
                        // formatPhotos must run before the next line, because it may set the
                        // topic's photo index from the link.
                        val photos = formatPhotos(topic, extraImages)
                        // Adding one here and subtracting one below leaves the value zero-based: a
                        // photo index of 2 gives initialPage 3 and Success with 2. A null topic
                        // gives 0.
                        val initialPage = (topic?.getPhotoIndex() ?: 0) + 1
                        if (photos != null && photos.isNotEmpty()) {
                            _uiState.update { UiState.Success(photos, initialPage - 1) }
                        } else {
                            _uiState.update { UiState.Error(getApplication<Application>().getString(R.string.message_load_failed)) }
                        }
                    } else {
                        // Reached when the response is null, is not a TopicDetail, or has no
                        // response body. The server's meta error message is used if present.
                        val errorMsg = json?.meta?.error?.message
                            ?: getApplication<Application>().getString(R.string.message_load_failed)
                        _uiState.update { UiState.Error(errorMsg) }
                    }
                }
            }
        )
    }

    private fun formatPhotos(newTopic: NewTopic?, extraImages: ExtraImages?): ArrayList<NewPhoto>? {
        // Without a photos object the result is null and fetch reports an error, even if extra
        // images exist.
        newTopic?.photos ?: return null

        // A cast does not copy, so the extra images below are appended to the topic's own item
        // list.
        var photos: ArrayList<NewPhoto>? = newTopic.photos.items as ArrayList<NewPhoto>?
        val extraImagesList: ArrayList<ExtraImage>? = getExtraImages(extraImages)

        if (!UtilTools.isEmpty(extraImagesList)) {
            if (photos == null) {
                photos = ArrayList()
            }
            // Each extra image becomes a NewPhoto, with image as the medium size and imageHires as
            // the original, placed after the topic's photos.
            for (i in extraImagesList!!.indices) {
                val newPhoto = NewPhoto()
                newPhoto.setMedium(extraImagesList[i].image)
                newPhoto.setOriginal(extraImagesList[i].imageHires)
                photos.add(newPhoto)
            }
        }

        if (!TextUtils.isEmpty(link) && photos != null) {
            var linkImage: String? = null
            // The file name is the text after the last slash. For example, "a/b/c.jpg" gives
            // "c.jpg". A slash at position 0, or no slash at all, yields no name.
            val index = link!!.lastIndexOf("/")
            if (index > 0) {
                linkImage = link!!.substring(index + 1)
            }
            if (linkImage != null) {
                // The first photo whose medium or original file name matches wins, and medium is
                // checked before original. If nothing matches, the topic's photo index is left
                // unchanged.
                for (i in photos.indices) {
                    val photo = photos[i]
                    val medium = photo.getMedium()
                    if (!TextUtils.isEmpty(medium)) {
                        var mediumImage: String? = null
                        val mIndex = medium.lastIndexOf("/")
                        if (mIndex > 0) {
                            mediumImage = medium.substring(mIndex + 1)
                        }
                        if (linkImage == mediumImage) {
                            newTopic.setPhotoIndex(i)
                            break
                        }
                    }
                    val original = photo.getOriginal()
                    if (!TextUtils.isEmpty(original)) {
                        var originalImage: String? = null
                        val oIndex = original.lastIndexOf("/")
                        if (oIndex > 0) {
                            originalImage = original.substring(oIndex + 1)
                        }
                        if (linkImage == originalImage) {
                            newTopic.setPhotoIndex(i)
                            break
                        }
                    }
                }
            }
        }
        return photos
    }

    private fun getExtraImages(extraImages: ExtraImages?): ArrayList<ExtraImage>? {
        val status = extraImages?.status
        if (extraImages?.photos == null || TextUtils.isEmpty(status)) return null
        // Any status other than "close", or "vip" for a user who is not VIP, lets the images
        // through.
        if ((status == "vip" && !isVip) || status == "close") return null
        if (UtilTools.isEmpty(extraImages.photos.items)) return null
        return extraImages.photos.items as ArrayList<ExtraImage>?
    }
}
