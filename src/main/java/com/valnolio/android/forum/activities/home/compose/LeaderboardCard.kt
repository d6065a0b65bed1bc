package com.valnolio.android.forum.activities.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valnolio.android.forum.bean.LeaderboardItem

/**
 * Gap composable (no first-commit file holds it): one in-page leaderboard entry that HomeScreen's
 * LeaderboardSection calls as LeaderboardCard(index, leader, onMemberClick, size, titleColor). Written from
 * the same entry that the other copy of this screen (activities/topiclist/compose/HomeScreen.kt) lays out
 * inline: a column size / 5.5 dp wide with the 1-based rank above the username, both 12sp bold in the
 * title colour; a tap reports the member id.
 */
@Composable
fun LeaderboardCard(
    index: Int,
    leader: LeaderboardItem,
    onMemberClick: (Long) -> Unit,
    size: Float,
    titleColor: Color
) {
    Column(
        modifier = Modifier
            .width((size / 5.5f).dp)
            .clickable { onMemberClick(leader.id) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "${index + 1}",
            color = titleColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = leader.username ?: "",
            color = titleColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
