/*
 * Builds the RecyclerView row holder for the wish-offer commodity item. The static factory
 * inflates the black layout when KeepParamTools.isNight is true, else the light one. The
 * constructor then binds the four views through ButterKnife and scales the two text views from
 * KeepParamTools.font. containerType is stored on the holder exactly as passed.
 */
package com.valnolio.android.forum.market.wish.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01TextView;

public class CommodityViewHolder extends RecyclerView.ViewHolder{
    public int containerType;

    @BindView(R.id.click)
    public ConstraintLayout click;
    @BindView(R.id.title)
    public M01TextView title;
    @BindView(R.id.button)
    public M01TextView button;
    @BindView(R.id.cover)
    public ImageView cover;

    public static CommodityViewHolder newInstance(Activity activity, ViewGroup parent, int containerType){
        // With no activity there is nothing to inflate from, so the factory returns null rather
        // than a holder.
        if (activity == null) return null;
        int mLayout = KeepParamTools.isNight(activity) ? R.layout.black_commodity_wish_offer_item : R.layout.light_commodity_wish_offer_item;

        LayoutInflater mInflater = LayoutInflater.from(activity);

        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new CommodityViewHolder(activity, mInflater.inflate(mLayout, parent, false), containerType);
    }

    public CommodityViewHolder(Activity activity, View theRootView, int containerType) {
        super(theRootView);

        this.containerType = containerType;
        // Binding must come first: title and button stay null until ButterKnife fills them, so the
        // size calls below would throw.
        ButterKnife.bind(this, theRootView);
        int font = KeepParamTools.font(activity);
        // Sizes are in sp, offset from one base value, e.g. font 16 gives title 14 and button 12.
        title.setTextSize(font - 2);
        button.setTextSize(font - 4);
    }
}
