/*
 * Binds one leaderboard row. fillData writes the 1-based rank, username, points text and round
 * profile image into a LeaderboardHolder, then attaches a click listener that opens the member
 * screen for that row's user id.
 */
package com.valnolio.android.forum.activities.leaderboard.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.leaderboard.viewholder.LeaderboardHolder;
import com.valnolio.android.forum.bean.LeaderboardItem;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class LeaderboardController {

    private final Activity          ac;
    private final LeaderboardHolder holder;
    private final int               position;

    public LeaderboardController ( Activity ac , LeaderboardHolder holder , int position ) {
        this.ac       = ac;
        this.holder   = holder;
        this.position = position;
    }

    public void fillData ( LeaderboardItem data ) {
        if ( ac == null || holder == null || data == null ) {
            return;
        }

        // Positions are 0-based, so position 0 shows as "1." and position 9 as "10.".
        final String number = ( position + 1 ) + ".";
        final String title = data.getUsername();
        final String subtitle = data.getPoints() + "分";
        final String icon = data.getProfileImage();

        Mobile01UiTools.setText( holder.number , number , true );
        Mobile01UiTools.setText( holder.title , title , true );
        Mobile01UiTools.setText( holder.subtitle , subtitle , true );
        Mobile01UiTools.setCircleImage( ac , holder.icon , icon , R.drawable.profile_icon , 44 );

        // The id is captured at bind time, so a recycled holder gets a new listener for its new
        // row instead of keeping the previous row's id.
        holder.click.setOnClickListener( new OnClick( data.getId() ) );
    }

    private class OnClick implements View.OnClickListener {

        private final long uid;

        public OnClick ( final long uid ) {
            this.uid = uid;
        }

        @Override
        public void onClick ( View v ) {
            // Rows whose id is 0 or negative do nothing when tapped.
            if ( ac == null || uid <= 0 ) {
                return;
            }
            // The member screen is named by a class string. FLAG_ACTIVITY_CLEAR_TOP brings an
            // existing instance forward by finishing the activities above it, and the id travels
            // as the long extra "uid".
            Intent intent = new Intent().setClassName( ac , "com.valnolio.android.forum.activities.member.MemberActivity" );
            intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
            intent.putExtra( "uid" , uid );
            ac.startActivity( intent );
        }
    }
}
