/*
 * Handles the result of an ad request. onResponse parses the body's JSON string into an AdContent
 * with parseAdResponse, then passes it to the listener through notifySuccess, or maps its error
 * code with toErrorCode and reports it through notifyError. Any parsing error, including a missing
 * or empty ads array, becomes INTERNAL_ERROR. Only the first entry of the ads array is used.
 * parseUrls and toStringList collect its URL lists and drop empty entries.
 */
package com.evrerio.controller.impl;

import com.evrerio.ads.VponAdRequest;
import com.evrerio.controller.AdViewController;
import com.evrerio.controller.ControllerCallbacks;
import com.evrerio.internal.utility.VponLog;
import com.evrerio.vo.AdContent;

import http.ForumResponse;
import network.ServiceCall;
import network.ServiceResponse;
import ranges.IntProgressionIterator;
import ranges.IntRange;
import util.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns an ad-request response into exactly one listener callback: bindAd on success, onAdFailed
 * otherwise. A missing body or a missing JSON string is reported as NETWORK_ERROR.
 */
public final class AdnResponseCallback implements AdViewController.RequestCallback {

    /**
     * May be null; both notify methods then drop the callback without effect.
     */
    public final ControllerCallbacks listener;
    /**
     * Fixed tag used for this class's log lines.
     */
    public final String tag;

    public AdnResponseCallback(ControllerCallbacks listener) {
        this.listener = listener;
        this.tag = "AdnAdCallback";
    }

    @Override
    public void onFailure(ServiceCall<ForumResponse> call, Throwable throwable) {
        // Any transport failure is reported as NETWORK_ERROR, whatever the throwable.
        notifyError(VponAdRequest.VponErrorCode.NETWORK_ERROR);
    }

    @Override
    public void onResponse(ServiceCall<ForumResponse> call, ServiceResponse<ForumResponse> serviceResponse) {
        VponLog.INSTANCE.verbose(tag, "REQUEST-AD-RESPONSE");
        ForumResponse rawResponse = serviceResponse.body;

        if (rawResponse != null) {
            String jsonString = rawResponse.getJson();
            if (jsonString != null) {
                try {
                    JSONObject json = new JSONObject(jsonString);
                    AdContent adData = parseAdResponse(json);

                    // The error branch logs errorCode, status and reqId, then maps the numeric
                    // errorCode as a string; for example, errorCode -3 becomes "-3" and then
                    // NO_FILL.
                    if (adData.isSuccess()) {
                        notifySuccess(adData);
                    } else {
                        VponLog.INSTANCE.warning("AD-REQ-RESPONSE", "[" + adData.getErrorCode() + "|" + adData.getStatus() + "|" + adData.getReqId() + "]");
                        notifyError(toErrorCode(String.valueOf(adData.getErrorCode())));
                    }
                } catch (JSONException e) {
                    VponLog.INSTANCE.warning(tag, "Error parsing ad data", e);
                    notifyError(VponAdRequest.VponErrorCode.INTERNAL_ERROR);
                } catch (Exception e) {
                    VponLog.INSTANCE.warning(tag, "An unexpected error occurred", e);
                    notifyError(VponAdRequest.VponErrorCode.INTERNAL_ERROR);
                }
            } else {
                notifyError(VponAdRequest.VponErrorCode.NETWORK_ERROR);
            }
        } else {
            notifyError(VponAdRequest.VponErrorCode.NETWORK_ERROR);
        }
    }

    public void notifyError(VponAdRequest.VponErrorCode code) {
        if (listener != null) {
            listener.onAdFailed(code);
        }
    }

    public void notifySuccess(AdContent data) {
        if (listener != null) {
            listener.bindAd(data);
        }
    }

    // Maps the server's error code to the SDK error code; unknown codes count as network errors.
    public final VponAdRequest.VponErrorCode toErrorCode(String errorCode) {
        // This guard runs before the switch, which would throw NullPointerException on a null
        // string.
        if (errorCode == null || errorCode.length() == 0) {
            return VponAdRequest.VponErrorCode.NETWORK_ERROR;
        }
        // Codes must match exactly as strings: "-101" gives INTERNAL_ERROR and "-45" gives
        // INVALID_REQUEST, while "101" or " -3" fall to the default.
        switch (errorCode) {
            case "-1":
            case "-4":
            case "-12":
            case "-101":
            case "-102":
            case "-112":
            case "-113":
            case "-114":
            case "-115":
            case "-116":
            case "-117":
            case "-123":
            case "-124":
            case "-199":
                return VponAdRequest.VponErrorCode.INTERNAL_ERROR;
            case "-3":
            case "-7":
            case "-25":
            case "-26":
            case "-27":
            case "-28":
            case "-29":
            case "-30":
            case "-31":
            case "-32":
            case "-33":
            case "-34":
            case "-35":
            case "-36":
            case "-37":
            case "-38":
            case "-39":
            case "-40":
            case "-41":
            case "-42":
            case "-43":
            case "-44":
            case "-46":
            case "-47":
                return VponAdRequest.VponErrorCode.NO_FILL;
            case "-2":
            case "-5":
            case "-6":
            case "-8":
            case "-9":
            case "-10":
            case "-45":
            case "-105":
            case "-106":
            case "-110":
            case "-111":
            case "-118":
            case "-119":
            case "-120":
            case "-121":
            case "-122":
                return VponAdRequest.VponErrorCode.INVALID_REQUEST;
            default:
                return VponAdRequest.VponErrorCode.NETWORK_ERROR;
        }
    }

    public final AdContent parseAdResponse(JSONObject json) throws JSONException {

        // A missing status counts as not SUCCESS, and the comparison is case-sensitive.
        String status = json.optString("status");
        if (!"SUCCESS".equals(status)) {
            AdContent data = new AdContent();
            data.setTimestamp(System.currentTimeMillis());
            data.setStatus(json.optString("status"));
            // optInt yields 0 when errorCode is missing or not numeric, so such a response maps
            // through toErrorCode("0") to NETWORK_ERROR.
            data.setErrorCode(json.optInt("errorCode"));
            data.setErrorMessage(json.optString("errorMessage"));
            return data;
        }

        final String adsKey = "ads";
        JSONArray adsArray = json.optJSONArray(adsKey);

        // An error status returns data, but a SUCCESS response without ads throws, and onResponse
        // turns that into INTERNAL_ERROR.
        if (adsArray == null) {
            throw new JSONException("Missing 'ads' array");
        }
        if (adsArray.length() == 0) {
            throw new JSONException("'ads' array is empty");
        }

        // Only the first ad is read; getJSONObject throws JSONException if that entry is not an
        // object.
        JSONObject adsResponse = adsArray.getJSONObject(0);
        AdContent data = new AdContent();
        data.setTimestamp(System.currentTimeMillis());

        // Any contentFormat other than exactly "adurl", including a missing one, is treated as
        // inline markup read from adm.
        if ("adurl".equals(adsResponse.optString("contentFormat"))) {
            data.setType(AdContent.AdType.AD_URL);
            data.setAdUrl(adsResponse.optString("adurl"));
        } else {
            data.setType(AdContent.AdType.ADM);
            data.setAdm(adsResponse.optString("adm"));
        }

        // Absent URL arrays give empty lists, so these setters never receive null.
        data.setImpressionUrls(parseUrls(adsResponse, "impressionUrls"));
        data.setClickUrls(parseUrls(adsResponse, "clickUrls"));
        data.setOnshowUrls(parseUrls(adsResponse, "onshowUrls"));
        // reqId and status come from the top-level object, not from the ad entry.
        data.setReqId(json.optString("reqId"));
        data.setStatus(json.optString("status"));

        return data;
    }

    public final List<String> parseUrls(JSONObject source, String key) {
        // optJSONArray gives null when the key is absent or not an array, and that case falls
        // through to a new empty list.
        JSONArray arr = source.optJSONArray(key);
        if (arr != null) {
            List<String> urls = toStringList(arr);
            if (urls != null) {
                return urls;
            }
        }
        return new ArrayList<>();
    }

    public final List<String> toStringList(JSONArray jsonArray) {

        IntRange indices = MathUtils.until(0, jsonArray.length());
        ArrayList<String> urls = new ArrayList<>();
        Iterator iterator = indices.iterator();

        while (((IntProgressionIterator) iterator).hasNext) {
            String str = jsonArray.optString(((IntProgressionIterator) iterator).nextInt());
            // Empty strings are dropped, so an array of "u1", "" and "u2" yields a list holding u1
            // and u2.
            if (str == null || str.length() <= 0) {
                str = null;
            }

            if (str != null) {
                urls.add(str);
            }
        }

        return urls;
    }
}
