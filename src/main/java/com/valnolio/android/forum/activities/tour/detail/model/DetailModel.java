/*
 * Holds a topic, a page number and a context, and builds from them the address a detail view
 * loads. getUrl takes a base address from saved settings, then appends the topic id, this model's
 * page (not the topic's own page), a dark flag and a clamped font size.
 */
package com.valnolio.android.forum.activities.tour.detail.model;

import android.content.Context;

import com.valnolio.android.forum.activities.tour.detail.event.TourEvent;
import com.valnolio.android.forum.tools.KeepParamTools;

public class DetailModel {

    private final Context ctx;
    private TourEvent tour;
    private int page;

    public DetailModel(Context ctx, TourEvent tour, int page) {
        this.ctx = ctx;
        this.tour = tour;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public TourEvent getTour() {
        return tour;
    }

    public void setTour(TourEvent tour) {
        this.tour = tour;
    }

    public String getUrl() {
        // A missing context or topic, or a topic whose page is not positive, gives a bundled empty
        // page instead.
        if (ctx == null || tour == null || tour.getPage() <= 0) {
            return "file:///android_asset/empty.html";
        }

        //url
        StringBuffer sb = new StringBuffer();
        sb.append(KeepParamTools.getUrlTourViewUrl(ctx));
        sb.append("&id=").append(tour.getId());
        sb.append("&p=").append(page);

        // dark mode and font size
        if(KeepParamTools.isNight(ctx)) {
            sb.append("&dark=true");
        }
        int font_size = KeepParamTools.font(ctx);
        // The saved font plus 3, times 5, clamped to 60..130: font 10 gives 65, font 0 gives 15
        // and then 60, font 30 gives 130; a shifted value of 0 or below sends 100.
        font_size = font_size + 3;
        if(font_size>0) {
            float fontsize = 5 * font_size;
            if(fontsize > 130) {
                fontsize = 130;
            }
            if(fontsize < 60) {
                fontsize = 60;
            }
            sb.append("&size=").append(((Float) fontsize).intValue() );
        } else {
            sb.append("&size=").append(100);

        }
        return sb.toString();
    }
}
