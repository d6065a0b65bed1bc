package com.evrerio.ads

import android.location.Location
import android.view.View
import pelvarix.i1
import pelvarix.u
import java.util.Date

/**
 * This class is to construct the parameters transform to VPON ADN for letting ADN know
 * more info while querying the advertisements.
 * @constructor
 *
 * <p>Primary constructor declaration</p>
 * @param builder - VponAdRequest.Builder
 *
 */
class VponAdRequest(builder: Builder) {

    /**
     * VponErrorCode is able to know the error reasons when sdk inner errors occur
     */
    enum class VponErrorCode(val errorCode: Int) {
        /**
         * Internal Error
         */
        INTERNAL_ERROR(0),
        /**
         * Invalid Request
         */
        INVALID_REQUEST(1),
        /**
         * No Fill
         */
        NO_FILL(3),
        /**
         * Network Error
         */
        NETWORK_ERROR(2),
        /**
         * Exceed endurance
         */
        EXCEED_ENDURANCE(99);

        /**
         * Set once per constant by the init block below and read-only outside the enum, so callers
         * can only read it.
         */
        var errorDescription: String? = null
            private set

        /**
         * Maps each numeric code to its label. A code not listed here would leave the description
         * null, so a new constant needs a matching branch.
         */
        init {
            // Branches follow numeric order, not declaration order: NO_FILL is 3 and NETWORK_ERROR
            // is 2 even though NO_FILL is declared first.
            when (errorCode) {
                0 -> errorDescription = "INTERNAL_ERROR"
                1 -> errorDescription = "INVALID_REQUEST"
                2 -> errorDescription = "NETWORK_ERROR"
                3 -> errorDescription = "NO_FILL"
                99 -> errorDescription = "EXCEED_ENDURANCE"
            }
        }
    }

    /**
     * To register FriendlyObstructionPurpose when adding FriendlyObstruction view.
     */
    enum class FriendlyObstructionPurpose(val obstructionPurpose: Int) {
        /**
         * <p>Video controls provided by the publisher such as play, pause, and seek bar</p>
         */
        VIDEO_CONTROLS(0),
        /**
         * <p>Close button on the overlay ad</p>
         */
        CLOSE_AD(1),
        /**
         * <p>Not visible view such as 1*1 pixel</p>
         */
        NOT_VISIBLE(2),
        /**
         * <p>The reason of this view is obstructed, set the OTHER category.</p>
         */
        OTHER(3);
    }

    /**
     * Holds every value the Builder collected. The getters below read from it, and ad views pass
     * it on when loading.
     */
    var requestParams: i1

    companion object {
        /**
         * VERSION of VponAdRequest
         */
        @JvmField
        var VERSION = "v5.6.4"
    }

    /**
     * Null when setBirthday was never called on the Builder.
     */
    val birthday: Date?
        get() = requestParams.b()

    /**
     * This getter is not nullable, so the Gender comes from requestParams even if setGender was
     * never called.
     */
    val gender: Gender
        get() = requestParams.e()

    val keywords: Set<String>?
        get() = requestParams.f()

    /**
     * Nullable because setLocation accepts null.
     */
    val location: Location?
        get() = requestParams.g()


    val isAutoRefresh: Boolean
        get() = requestParams.a()

    /**
     * Takes the Builder's own requestParams instance. Calling the Builder again after build()
     * therefore changes this request too.
     */
    init {
        requestParams = builder.requestParams
    }


    /**
     * True only if the id was added through addTestDevice or addTestDevices. The parameter is
     * nullable and is passed straight to contains().
     */
    fun isTestDevice(deviceId: String?): Boolean {
        return requestParams.l().contains(deviceId)
    }

    /**
     * Builder Pattern purpose to let objects can easily create with the same data in wrappers.
     * @constructor
     *
     */
    class Builder {
        /**
         * Created once per Builder and shared with every request it builds, so two build() calls
         * return requests backed by the same parameters.
         */
        val requestParams: i1

        init {
            requestParams = i1()
        }

        /**
         * <p>To additional setup extra meta data of the content.</p>
         *
         * @param key - meta data key
         * @param value - meta data value
         *
         */
        fun addContentData(key: String, value: Any): Builder {
            // Adds one entry. setContentData supplies the whole map in a single call.
            requestParams.a(key, value)
            return this
        }

        /**
         * Registers a view that may cover the ad, with its purpose and an optional description.
         */
        fun addFriendlyObstruction(
            obstructView: View,
            purpose: FriendlyObstructionPurpose,
            description: String?
        ): Builder {
            requestParams.a(
                obstructView,
                purpose,
                description
            )
            return this
        }

        /**
         * <p>Let you add the meaningful keywords to the advertisement request. The advertisements that brought to you, may match the keyword you provided.
         *
         * @param keyword - the meaningful keyword you provide.
         *
         */
        fun addKeyword(keyword: String): Builder {
            requestParams.a(keyword)
            return this
        }

        /**
         * <p>Let you add the meaningful keywords to the advertisement request. The advertisements that brought to you, may match the keyword you provided.</p>
         *
         * @param keywords - Set&lt;String&gt;, a set of keywords.
         */
        fun addKeywords(keywords: Set<String>): Builder {
            // Adds the whole set in one call; addKeyword adds a single entry.
            requestParams.a(keywords)
            return this
        }


        /**
         * <p>To add test device in order to receive test ad from ad server.</p>
         *
         * <p class="note"><b>Note:</b> This function should only be used while debugging and development process.</p>
         *
         * @param deviceId - Test device Id.
         *
         */
        fun addTestDevice(deviceId: String): Builder {
            requestParams.b(deviceId)
            return this
        }

        /**
         * <p>To add test device set in order to receive test ad from ad server.</p>
         *
         * <p class="note"><b>Note:</b> This function should only be used while debugging and development process.</p>
         *
         * @param deviceIds Set&lt;String&gt;, the set contain test device IDs.
         */
        fun addTestDevices(deviceIds: Set<String>): Builder {
            requestParams.b(deviceIds)
            return this
        }

        /**
         * <p>To build the VponAdRequest Wrapper</p>
         *
         */
        fun build(): VponAdRequest {
            // Hands this Builder's parameters to the new request. The request does not take a
            // separate snapshot.
            return VponAdRequest(this)
        }


        /**
         * <p>To enable/disable the ad auto refresh function</p>
         *
         * @param autoRefresh - true to auto refresh the ads.
         *
         */
        fun setAutoRefresh(autoRefresh: Boolean): Builder {
            // Logs the value before storing it.
            u.a.a("VponAdRequest", "setAutoRefresh:$autoRefresh")
            requestParams.a(autoRefresh)
            return this
        }

        /**
         * <p>To setup user's birthday</p>
         *
         * @param birthday - Setup user's birth day
         *
         */
        fun setBirthday(birthday: Date): Builder {
            requestParams.a(birthday)
            return this
        }

        /**
         *<p> To setup extra meta data of the content.</p>
         *
         * @param contentData - HashMap&lt;String, Any&gt; the data hash map of key-value pair of the content.
         *
         */
        fun setContentData(contentData: HashMap<String, Any>): Builder {
            // Takes a HashMap and passes it on directly, alongside the per-entry addContentData.
            requestParams.a(contentData)
            return this
        }

        /**
         * <p> To setup granular meaning of the content.</p>
         *
         * @param contentUrl - String
         *
         */
        fun setContentUrl(contentUrl: String): Builder {
            requestParams.d(contentUrl)
            return this
        }

        /**
         * <p>Setup user's gender if possible</p>
         *
         * @param gender - Look up VponAdRequest.Gender
         *
         */
        fun setGender(gender: Gender): Builder {
            requestParams.a(gender)
            return this
        }


        /**
         * <p>Setup location of the user if possible.</p>
         *
         * @param location - Android Location object.
         */
        fun setLocation(location: Location?): Builder {
            requestParams.a(location)
            return this
        }

        /**
         * Setup Max Ad Content Rating for Ad .
         *
         * @param maxAdContentRating - max inventory ad content rating string
         */
        fun setMaxAdContentRating(maxAdContentRating: String): Builder {
            requestParams.e(maxAdContentRating)
            return this
        }

        /**
         * Setup tag for under age of consent.
         *
         * @param tagValue - tag value.
         */
        fun setTagForUnderAgeOfConsent(tagValue: Int): Builder {
            // Takes a raw Int; no range is checked here.
            requestParams.b(tagValue)
            return this
        }

        /**
         * Setup Tag for Child Directed Treatment
         * @param tagValue - tag value.
         */
        fun tagForChildDirectedTreatment(tagValue: Int): Builder {
            // Takes a raw Int, passed on without checking, like the under-age-of-consent tag.
            requestParams.a(tagValue)
            return this
        }

    }


    /**
     * Constants is to enumerate values for Gender
     *
     * @property value - gender value
     *
     */
    enum class Gender(val value: Int) {
        /**
         * Female
         */
        FEMALE(1),
        /**
         * Male
         */
        MALE(0),
        /**
         * Unknown on purpose
         */
        UNKNOWN(2),
        /**
         * Unspecified on purpose
         */
        UNSPECIFIED(3);
    }
}
