/*
 * Background service that dispatches on the integer api extra. Value 1001 posts a comment and
 * replies through the Messenger stored under message. Value 1018 uploads stored ad page-view
 * counts and clears them on success. getAssetSection is separate from this dispatch: it parses the
 * bundled section.json asset into a CategoryJsonReader with Gson.
 */
package com.valnolio.android.forum.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.valnolio.android.commons.http.JSONRESTRequester;
import com.valnolio.android.forum.ad.M01ADPV;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.entities.CategoryJsonReader;
import com.valnolio.android.forum.tools.Mobile01APIHandle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.List;

public class Mobile01APIIntentService extends IntentService {

    public Mobile01APIIntentService() {
        super("Mobile01APIIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();

            // The default of -1 makes a missing api key fail this check. Values other than 1001
            // and 1018 fall through the switch and do nothing.
            if (bundle != null && bundle.get("message") != null && bundle.getInt("api", -1) >= 0) {

                switch (bundle.getInt("api", -1)) {
                    // post comment
                    case 1001:
                        this.callAPIPostComment(bundle);
                        break;
                    // upload cached ad page views
                    case 1018:
                        this.updatePageView(bundle);
                        break;
                }

            }

        }
    }

    /**
     * Returns null when the asset cannot be opened or parsed, because every exception is caught
     * and section keeps its initial null. Date fields are read with the JSONRESTRequester
     * deserializer.
     */
    public CategoryJsonReader getAssetSection() {
        InputStream in = null;
        InputStreamReader reader = null;
        CategoryJsonReader section = null;

        try {
            in = getAssets().open("section.json");
            if (in != null) {
                reader = new InputStreamReader(in);
                section = new GsonBuilder()
                        .registerTypeAdapter(Date.class, JSONRESTRequester.DATE_DESERIALIZER).create()
                        .fromJson(reader, CategoryJsonReader.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            // The reader and stream are closed separately, and close failures are swallowed so
            // they cannot replace the returned section.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e2) {
                    /* ignore it */
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e2) {
                    /* ignore it */
                }
            }
        }
        return section;
    }

    /**
     * Builds a comma-separated list of id-count pairs from the cached page views, skipping null
     * entries and counts of zero or less. For ids 7 and 9 with counts 3 and 2, the buffer holds
     * 7-3,9-2, and the trailing comma is stripped before upload.
     */
    private void updatePageView(Bundle bundle) {
        Mobile01APIHandle handle = new Mobile01APIHandle(this);
        if (handle != null) {
            CacheDao cacheDao = new CacheDao(this);
            List<M01ADPV> pvList = cacheDao.selectPageView();
            StringBuffer pvBuffer = new StringBuffer();
            for (int i = 0; pvList != null && i < pvList.size(); i++) {
                M01ADPV pvObject = pvList.get(i);
                if (pvObject != null && pvObject.getCount() > 0) {
                    pvBuffer.append(pvObject.getId()).append("-").append(pvObject.getCount()).append(",");
                }
            }
            // Nothing is uploaded when no entry qualified.
            if (pvBuffer != null && pvBuffer.length() > 0) {
                JsonObject pvResultJsonObject = handle.uploadADMultiPageView(pvBuffer.toString().replaceAll(",$", ""));
                if (pvResultJsonObject != null) {
                    System.out.println("AD:" + pvResultJsonObject.toString());
                }
                // Cached page views are deleted only when the reply has get_result equal to 1; for
                // any other reply they remain in the cache.
                if (pvResultJsonObject != null
                        && pvResultJsonObject.get("get_result") != null
                        && pvResultJsonObject.get("get_result").getAsInt() == 1
                        && this != null) {
                    new CacheDao(this).deletePageView();
                }// 成功就刪掉
            }
        }
    }

    /**
     * Reads the post fields from the bundle and replies through BasicTools.sendMessage with 1001.
     * The second argument is 0, with the postComment result, when the user id is positive and all
     * eight strings are present. Otherwise it is -1 with null.
     */
    private void callAPIPostComment(Bundle bundle) {
        Mobile01APIHandle handle = new Mobile01APIHandle(this);
        Messenger messenger;
        messenger = (Messenger) bundle.get("message");

        // The default of -1 makes a missing USER_ID fail the userId > 0 check below.
        long userId = bundle.getLong("USER_ID", -1);
        String mode = bundle.getString("MODE");
        String everySight = bundle.getString("POST_FORUM");
        String postElement = bundle.getString("POST_TOPIC");
        String postElementId = bundle.getString("POST_ID");
        String postTitle = bundle.getString("POST_TITLE");
        String postMessage = bundle.getString("POST_TEXT");
        String lat = bundle.getString("LAT");
        String lon = bundle.getString("LON");

        if (userId > 0 && mode != null && everySight != null && postElement != null && postElementId != null
                && postTitle != null && postMessage != null && lat != null && lon != null) {
            Object everySightContent = handle.postComment(userId, mode, everySight, postElement, postElementId,
                    postTitle,
                    postMessage, lat, lon);
            BasicTools.sendMessage(1001, 0, everySightContent,
                    messenger);

        } else {
            BasicTools.sendMessage(1001, -1, null, messenger);
        }
    }
}
