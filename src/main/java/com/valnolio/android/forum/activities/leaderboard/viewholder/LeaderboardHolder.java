/*
 * Inflates and wraps one leaderboard row. newInstance inflates R.layout.leaderboard_item, and the
 * constructor looks up the row's six views and sizes their text from KeepParamTools.font. It then
 * picks the title color and the click and driver backgrounds for night or day mode.
 */
package com.valnolio.android.forum.activities.leaderboard.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class LeaderboardHolder extends RecyclerView.ViewHolder {

    public        RelativeLayout click;
    public        ImageView      icon;
    public        LinearLayout   driver;
    public        TextView       number;
    public        TextView       title;
    public        TextView       subtitle;

    /**
     * Returns null when there is no activity, so callers must handle a null holder.
     */
    public static LeaderboardHolder newInstance ( final Activity ac , ViewGroup parent ) {
        if ( ac == null ) {
            return null;
        }
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are resolved against it.
        final View view = LayoutInflater.from( ac ).inflate( R.layout.leaderboard_item , parent , false );
        return new LeaderboardHolder( ac , view );
    }

    public LeaderboardHolder ( final Activity ac , View v ) {
        super( v );
        // With a null activity or view, every public view field is left null.
        if ( ac == null || v == null ) {
            return;
        }

        click     = v.findViewById( R.id.click );
        driver    = v.findViewById( R.id.driver );
        number    = v.findViewById( R.id.number );
        icon      = v.findViewById( R.id.icon );
        title     = v.findViewById( R.id.title );
        subtitle  = v.findViewById( R.id.subtitle );

        // Sizes are offsets from the base font value and are in sp. For example, a base of 16
        // gives 17 for number and title and 12 for subtitle.
        final int font = KeepParamTools.font( ac );
        number.setTextSize( font + 1 );
        title.setTextSize( font + 1 );
        subtitle.setTextSize(  font - 4 );

        if ( KeepParamTools.isNight( ac ) ) {
            title.setTextColor( ContextCompat.getColor( ac , R.color.mockup_black_font_title ) );
            click.setBackgroundResource( R.drawable.button_nite_background );
            driver.setBackgroundResource( R.color.mockup_black_driver );
        } else {
            title.setTextColor( ContextCompat.getColor( ac , R.color.mockup_light_font_title ) );
            click.setBackgroundResource( R.drawable.button_background );
            driver.setBackgroundResource( R.color.mockup_light_driver );
        }
    }
}
