/*
 * Renders a member profile card and a follow button in Jetpack Compose, using classic Android
 * ImageViews through AndroidView for the avatar ring, the Glide-loaded avatar, the VIP badge and
 * the follow icon. ProfileHeader reads the login state and the signed-in user ID from AccountTools
 * to decide whether the viewer is on their own profile. On their own profile, the following and
 * followers counts turn green and become clickable. Colors come from theme attributes and color
 * resources, and most text sizes are offsets from the base size returned by rememberSize.
 * FollowButton keeps no state: the caller passes isFriend and handles the click.
 */
package com.valnolio.android.forum.activities.member.compose

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.member.dialog.ToolsFragment
import com.valnolio.android.forum.bean.ProfileDetail
import com.valnolio.android.forum.compose.common.colorAttribute
import com.valnolio.android.forum.compose.common.rememberSize
import com.valnolio.android.forum.tools.CircleImageView
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.Mobile01UiTools
import com.valnolio.android.forum.tools.authenticator.AccountTools

/**
 * 會員卡片區塊（頭像、VIP 勳章、帳號、UID、積分、追蹤/粉絲數）。
 *
 * @param profile          會員資料
 * @param isFriend         是否已追蹤
 * @param followersCount   粉絲數
 * @param onAvatarClick    點頭像觸發
 * @param onFollowClick    點追蹤觸發
 * @param onFollowingClick 點 following 數觸發（僅本人可點）
 * @param onFollowersClick 點 followers 數觸發（僅本人可點）
 * @param onQrCodeClick    QR code 觸發
 * @param onWhisperClick   悄悄話觸發
 * @param modifier         呼叫端可傳入 weight / fillMaxWidth 等
 */
@Composable
fun ProfileHeader(
    profile: ProfileDetail,
    isFriend: Boolean,
    followersCount: Int,
    onAvatarClick: () -> Unit,
    onFollowClick: (isFriend: Boolean) -> Unit,
    onFollowingClick: () -> Unit,
    onFollowersClick: () -> Unit,
    onQrCodeClick: () -> Unit,
    onWhisperClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The composition context is used for account lookups here and is also the host that the tools
    // dialog below is opened from.
    val context = LocalContext.current
    val isLogin = AccountTools.isLogin(context)
    val memberUid = AccountTools.getUserId(context)
    // This is true only when logged in and the signed-in ID equals profile.id. For example, user
    // 42 viewing profile 42 gets clickable green counts, but viewing profile 43 does not.
    val isMySelf = isLogin && memberUid == profile.id
    KeepParamTools.isNight(context)

    // 顏色 token 直接從 attrs.xml 取（colorAttribute 為 compose/common 工具，非 Material theme）。
    val cardBackground = colorAttribute(R.attr.customBackground)
    val primaryText = colorAttribute(R.attr.titleTextColor)
    val secondaryText = colorAttribute(R.attr.subtitleTextColor)
    // 綠色強調色
    val accentGreen = colorResource(R.color.new_green_color)

    // This is the shared base for text sizes. The username uses base+2 sp, and the UID, points and
    // follow counts use base-2 sp, so a base of 14 gives 16 sp and 12 sp.
    val baseFontSize = rememberSize(context)

    // The avatar box sits on the left and a weighted text column on the right. Padding comes after
    // background, so the card color also fills the padded edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(cardBackground)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // 頭像區塊：綠色外圓框 + 圓形頭像 + VIP 勳章
        Box(
            modifier = Modifier
                .size(78.dp)
                .clickable { onAvatarClick() },
            contentAlignment = Alignment.Center,
        ) {
            // 綠色外圓框
            AndroidView(
                factory = { ctx ->
                    ImageView(ctx).apply {
                        // The ring drawable is set once in factory because it never changes. The
                        // modifier shifts the ring 4 dp up relative to the centered avatar.
                        setImageResource(R.drawable.slidemenu_v2_avatar_green)
                    }
                },
                modifier = Modifier.size(78.dp).offset(y = (-4).dp),
            )

            // 頭像
            AndroidView(
                factory = { ctx ->
                    CircleImageView(ctx).apply {
                        // 強制指定 layoutParams 為 62dp 見方
                        layoutParams = ViewGroup.LayoutParams((62f * KeepParamTools.floatDPI(ctx)).toInt(), (62f * KeepParamTools.floatDPI(ctx)).toInt())
                    }
                },
                modifier = Modifier
                    .size(62.dp)
                    .clip(RoundedCornerShape(31.dp)),
                update = { circleImageView ->
                    val image = profile.image
                    if (!image.isNullOrEmpty()) {
                        // Update runs again when the profile changes, so Glide reloads into the
                        // same CircleImageView. A non-empty image string is loaded as the avatar
                        // source.
                        Glide.with(circleImageView.context)
                            .load(image)
                            .into(circleImageView)
                    } else {
                        // When the image is null or empty, a bundled drawable is loaded into the
                        // view instead.
                        Glide.with(circleImageView.context)
                            .load(R.drawable.notification_image_topic)
                            .into(circleImageView)
                    }
                }
            )

            // VIP 勳章
            if (profile.isVip) {
                // The badge is composed only when isVip is set. It is pinned to the bottom-end
                // corner of the 78 dp box, so it overlaps the avatar's lower right.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                ) {
                    AndroidView(
                        factory = { ctx ->
                            ImageView(ctx).apply {
                                setImageResource(R.drawable.profile_vip)
                            }
                        },
                        modifier = Modifier.size(28.dp)
                    )
                }
            }
        }

        Spacer(Modifier.width(12.dp))

        // weight(1f) gives the column all the width left after the 78 dp avatar and the 12 dp gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 上方區塊：帳號 + UID
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val username = profile.username
                // When the username is null or empty, no username Text is emitted and the row
                // starts with the spacers before the UID.
                if (!username.isNullOrEmpty()) {
                    Text(
                        text = username,
                        color = accentGreen,
                        fontSize = (baseFontSize + 2).sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Spacer(Modifier.width(8.dp))
                
                // UID（本人且具管理權限時，點擊開啟工具對話框）
                Spacer(Modifier.width(8.dp))
                // weight(1f) stretches the UID text over the rest of the row, so that whole width
                // is the click target.
                Text(
                    text = stringResource(id = R.string.member_userid_title, profile.id),
                    color = secondaryText,
                    fontSize = (baseFontSize - 2).sp,
                    maxLines = 1,
                    modifier = Modifier.weight(1f).clickable {
                        // A missing rank counts as 0, which never passes the rank check for 9.
                        val rankId = profile.rank?.id ?: 0
                        // The ID is read again at tap time, so the check uses the login state at
                        // the moment of the click.
                        val memberUid = AccountTools.getUserId(context)
                        // The dialog is considered only on the viewer's own profile (ID above 0
                        // and equal to profile.id). The ID must also be one of the three listed
                        // IDs or the rank id must be 9; otherwise the tap does nothing.
                        if (memberUid > 0 && memberUid == profile.id && (memberUid == 3287657L || memberUid == 98956L || rankId == 9 || memberUid == 3792754L)) {
                            // Showing a DialogFragment needs a FragmentActivity host. From any
                            // other context the tap is ignored.
                            if (context is FragmentActivity) {
                                val useCompat = context.supportFragmentManager != null
                                if (useCompat) {
                                    val fragment = ToolsFragment.newInstance()
                                    // The new ToolsFragment is handed to Mobile01UiTools under the
                                    // tag "ToolsFragment".
                                    Mobile01UiTools.showDialogFragment(context as Activity?, fragment as DialogFragment, "ToolsFragment")
                                }
                            }
                        }
                    }
                )
            }
            Spacer(Modifier.height(4.dp))
            
            // 中間區塊：積分
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The points value is formatted into the member_points_title string resource.
                Text(
                    text = stringResource(id = R.string.member_points_title, profile.points),
                    color = secondaryText,
                    fontSize = (baseFontSize - 2).sp
                )
            }
            Spacer(Modifier.height(4.dp))
            
            // 下方區塊：Following & Followers
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = R.string.member_following_title),
                    color = secondaryText,
                    fontSize = (baseFontSize - 2).sp
                )
                // The following count comes from profile. With clickable(enabled = isMySelf), taps
                // on another member's count are ignored. Padding comes after clickable, so the 4
                // dp sides are part of the tap area.
                Text(
                    text = "${profile.following}",
                    color = if (isMySelf) accentGreen else primaryText,
                    fontSize = (baseFontSize - 2).sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .clickable(enabled = isMySelf) { onFollowingClick() }
                        .padding(horizontal = 4.dp)
                )
                
                Spacer(Modifier.width(12.dp))
                
                Text(
                    text = stringResource(id = R.string.member_followers_title),
                    color = secondaryText,
                    fontSize = (baseFontSize - 2).sp
                )
                // Unlike following, this number comes from the followersCount parameter rather
                // than profile. It therefore changes whenever the caller passes a new value.
                Text(
                    text = "$followersCount",
                    color = if (isMySelf) accentGreen else primaryText,
                    fontSize = (baseFontSize - 2).sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .clickable(enabled = isMySelf) { onFollowersClick() }
                        .padding(horizontal = 4.dp)
                )
            }
        }
    }
}

/**
 * 追蹤按鈕：依追蹤狀態與日夜模式決定背景色、文字色、文字與圖示。
 */
@Composable
fun FollowButton(
    isFriend: Boolean,
    isLogin: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Night mode only affects the background used in the not-following state.
    val isNight = KeepParamTools.isNight(context)

    val newGreenColor = colorResource(id = R.color.new_green_color)
    val mockupBackground2 = if (isNight) colorResource(id = R.color.mockup_black_background2) else colorResource(id = R.color.mockup_light_background2)
    val white = colorResource(id = android.R.color.white)

    // Following gives a new_green_color background with white text. Not following gives the day or
    // night mockup background with green text.
    val backgroundColor = if (isFriend) {
        newGreenColor 
    } else {
        mockupBackground2
    }
    val textColor = if (isFriend) {
        white
    } else {
        newGreenColor
    }
    // The label switches between title_following2 when already following and label_follow
    // otherwise.
    val labelText = if (isFriend) stringResource(id = R.string.title_following2) else stringResource(id = R.string.label_follow)

    // Clipping before background rounds the fill to 16 dp corners. Clickable before padding makes
    // the whole pill, padding included, the tap target.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Factory sets the initial icon, and update sets it again. As a result, a later change to
        // isFriend swaps the icon in the existing view.
        AndroidView(
            factory = { ctx ->
                ImageView(ctx).apply {
                    setImageResource(if (isFriend) R.drawable.member_follow_on else R.drawable.member_follow_add)
                    // Despite its name, this value is a pixel length for 10 dp. For example, a
                    // floatDPI of 3.0 gives 30 px. The Compose modifier then sizes the view to 12
                    // dp.
                    val density = (10 * KeepParamTools.floatDPI(ctx)).toInt()
                    layoutParams = ViewGroup.LayoutParams(density, density)
                }
            },
            modifier = Modifier.size(12.dp),
            update = { iv ->
                iv.setImageResource(if (isFriend) R.drawable.member_follow_on else R.drawable.member_follow_add)
            }
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = labelText,
            color = textColor,
            fontSize = 14.sp,
        )
    }
}
