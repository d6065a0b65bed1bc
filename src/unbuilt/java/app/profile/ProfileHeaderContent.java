package app.profile;

import com.valnolio.android.forum.bean.ProfileDetail;

/**
 * Calls ProfileHeader again with the arguments captured at construction plus the composer passed
 * in. The argument order must follow the ProfileHeader parameter list.
 */
public final class ProfileHeaderContent implements rz.p_2 {
    public final z1.q_2 modifier;
    public final boolean expanded;
    public final rz.l_2 onChange;
    public final rz.a_2 onClick;
    public final rz.a_2 onDismiss;
    public final rz.a_2 onEdit;
    public final rz.a_2 onLongClick;
    public final rz.a_2 onReport;
    public final rz.a_2 onRetry;
    public final rz.a_2 onShare;
    public final ProfileDetail profile;
    public final int index;
    public final int changedFlags;


    public ProfileHeaderContent(final ProfileDetail profileDetail, final boolean expanded, final int index, final rz.a_2 onClick, final rz.l_2 onChange, final rz.a_2 onLongClick, final rz.a_2 onEdit, final rz.a_2 onShare, final rz.a_2 onReport, final z1.q_2 modifier, final rz.a_2 onDismiss, final rz.a_2 onRetry, final int changedFlags) {
        this.profile = profileDetail;
        this.expanded = expanded;
        this.index = index;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onLongClick = onLongClick;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onReport = onReport;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer) o2).intValue();
        // Bit 0 is forced on before j1.s_2.C, e.g. changedFlags 6 is passed as 7.
        ProfileScreenKt.ProfileHeader(this.profile, this.expanded, this.index, this.onClick, this.onChange, this.onLongClick, this.onEdit, this.onShare, this.onReport, this.modifier, this.onDismiss, this.onRetry, (j1.m_2) o, j1.s_2.C(this.changedFlags | 0x1));
        return dz.s_2.a;
    }
}
