/*
 * Holds the views of one topic row, inflated from the listing item layout, and sizes its text from
 * a stored font setting. newInstance inflates the row against the parent without attaching it,
 * because RecyclerView attaches rows itself. The constructor copies the bound views into public
 * fields that the row's controller then fills.
 */
package com.valnolio.android.forum.activities.tag.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.databinding.ForumListingItemBinding;
import com.valnolio.android.forum.tools.KeepParamTools;

public class TagViewHolder extends RecyclerView.ViewHolder {

    public TextView sticky;
    public TextView title, summary, category, time;
    public TextView responseHint, response;
    public LinearLayout responseButton, content;
    public ImageView cover;
    public ConstraintLayout click;

    public static TagViewHolder newInstance(Activity ac, ViewGroup parent) {
        if (ac == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(ac);
        ForumListingItemBinding binding = ForumListingItemBinding.inflate(inflater, parent, false);
        return new TagViewHolder(ac, binding);
    }

    public TagViewHolder(Activity ac, ForumListingItemBinding binding) {
        super(binding.getRoot());
        this.sticky = binding.sticky;
        this.title = binding.title;
        this.summary = binding.summary;
        this.category = binding.category;
        this.time = binding.time;
        this.responseHint = binding.responseHint;
        this.response = binding.response;
        this.responseButton = binding.responseButton;
        this.content = binding.content;
        this.cover = binding.cover;
        this.click = binding.click;
        // Text sizes derive from the stored font. With font 18: title 16, summary 14, small 14,
        // time 13 and reply labels 12. With font 22 the summary is 18 but small is capped at 16.
        // setTextSize takes these as sp.
        int font = KeepParamTools.font(ac);
        int summaryFont = font - 4;
        int smallFont = Math.min(summaryFont, 16);
        int padding = KeepParamTools.tabletPadding(ac);
        // Side padding comes from the tablet setting; the top is 20 pixels and the bottom 0.
        content.setPadding(padding, 20, padding, 0);
        title.setTextSize(font - 2);
        summary.setTextSize(summaryFont);
        sticky.setTextSize(smallFont);
        category.setTextSize(smallFont);
        time.setTextSize(smallFont - 1);
        response.setTextSize(smallFont - 2);
        responseHint.setTextSize(smallFont - 2);
    }
}
