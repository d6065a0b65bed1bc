/*
 * A view fixed to the in-read video ad size that logs each lifecycle and request call and passes
 * it on to one controller. The controller is created around this view in the constructor, before
 * the license key and size are applied.
 */
package com.evrerio.ads

import android.content.Context
import pelvarix.b0
import pelvarix.c0
import pelvarix.u
import pelvarix.w0

class VponInReadAd(context: Context, licenseKey: String) : BaseAdView(context),
    VponAd {
    private val mController: c0

    init {
        mController = w0(this)
        setLicenseKey(licenseKey)
        // The size is set once here through the base class, and nothing else in this class changes
        // it.
        super.setAdSize(VponAdSize.VPON_IN_READ_VIDEO)
        contentDescription = "VponInReadAd"
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        u.a.a(TAG, "onDetachedFromWindow(" + this.hashCode() + ") invoked!!")
        mController.c()
    }

    override fun destroy() {
        u.a.a(TAG, "destroy invoked!!")
        mController.q()
    }

    override fun isReady(): Boolean {
        return mController.i()
    }

    override fun loadAd(adRequest: VponAdRequest) {
        // Only the request's parameter object reaches the controller, and the request wrapper
        // itself is not kept.
        val params = adRequest.requestParams
        mController.a(params, b0(mController))
    }

    override fun pause() {
        u.a.a(TAG, "pause invoked!!")
        mController.b()
    }

    override fun resume() {
        u.a.a(TAG, "resume invoked!!")
        mController.a()
    }

    override fun setAdListener(adListener: VponAdListener) {
        u.a.a(TAG, "setAdListener invoked!!")
        mController.setAdListener(adListener)
    }

    companion object {
        private val TAG = "VponInReadAd"
    }
}
