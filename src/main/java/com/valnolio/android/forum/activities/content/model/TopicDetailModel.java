/*
 * Builds the web view address for one page of a topic from a TopicDetailBean, the requested page
 * number and settings read through KeepParamTools. getUrl starts from the configured base address
 * and appends query parameters for the all flag, forum, topic, page, adid, a single-user filter,
 * night mode and text size. When there is no context or detail, or the detail's own page is not
 * positive, it returns a bundled empty page instead.
 */
package com.valnolio.android.forum.activities.content.model;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.TopicDetailBean;
import com.valnolio.android.forum.tools.KeepParamTools;

public class TopicDetailModel {

    private final Context ctx;
    private TopicDetailBean detail;
    private int page;

    public TopicDetailModel(Context ctx, TopicDetailBean detail, int page) {
        this.ctx = ctx;
        this.detail = detail;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public TopicDetailBean getDetail() {
        return detail;
    }

    public void setDetail(TopicDetailBean detail) {
        this.detail = detail;
    }

    public String getUrl() {
        // The guard checks the page stored in the detail, while the p parameter below uses this
        // model's page field.
        if (ctx != null && detail != null && detail.getPage() > 0) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(KeepParamTools.getUrlWebViewUrl(ctx));

            // Appends the literal true or false, and true only when getAll() is 1.
            buffer.append("&all=").append(detail.getAll() == 1);
            if (!TextUtils.isEmpty(detail.getFid())) {
                buffer.append("&f=").append(detail.getFid());
            }
            if (detail.getTid() > 0) {
                buffer.append("&t=").append(detail.getTid());
            }
            // p is added only from page 2 on, so page 1 sends no page parameter.
            if (page > 1) {
                buffer.append("&p=").append(page);
            }

            String adId = KeepParamTools.androidAdId(ctx);
            if (!TextUtils.isEmpty(adId)) {
                buffer.append("&adid=").append(adId);
            }
            if (detail.getOnlyShowUser() > 0) {
                buffer.append("&uid=").append(detail.getOnlyShowUser());
            }

            String url = buffer.toString();
            boolean isNight = KeepParamTools.isNight(ctx);
            if (isNight) {
                // The night parameters are appended after the buffer is converted, so they follow
                // uid.
                url += "&dark=true&mode=1";
            }
            // font setting is turned into a percentage, kept between 55 and 160
            int fontSize = KeepParamTools.font(ctx);
            // Examples: a setting of 17 becomes 20 and then 100. A setting of 30 becomes 33, then
            // 165, capped at 160. A setting of 5 becomes 8, then 40, raised to 55. A setting of -3
            // or below becomes 0 or less and falls back to size 100.
            fontSize += 3;
            if (fontSize > 0) {
                float scaleResult = fontSize * 5;
                if (scaleResult > 160) {
                    scaleResult = 160;
                }
                if (scaleResult < 55) {
                    scaleResult = 55;
                }
                return url + "&size=" + Float.valueOf(scaleResult).intValue();
            } else {
                return url + "&size=100";
            }
        } else {
            return "file:///android_asset/empty.html";
        }
    }
}
