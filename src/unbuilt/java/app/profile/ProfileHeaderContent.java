/*
 * Holds every argument of one ProfileHeader call in final fields so the call can be replayed
 * later. Its invoke takes the composer as its first argument, checks but ignores the second, and
 * returns Unit.
 */
package app.profile;

import com.valnolio.android.forum.bean.ProfileDetail;

/**
 * Calls ProfileHeader again with the arguments captured at construction plus the composer passed
 * in. The argument order must follow the ProfileHeader parameter list.
 */
public final class ProfileHeaderContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final kotlin.jvm.functions.Function0 onReport;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onShare;
    public final ProfileDetail profile;
    /**
     * Passed third to ProfileHeader, between expanded and onClick, matching the constructor's
     * parameter order rather than this field order.
     */
    public final int index;
    /**
     * Stored unchanged; the low bit is set only at call time in invoke, never here.
     */
    public final int changedFlags;


    /**
     * Every value is stored as given, with no null checks, and the parameter order here is the
     * order ProfileHeader receives them.
     */
    public ProfileHeaderContent(final ProfileDetail profileDetail, final boolean expanded, final int index, final kotlin.jvm.functions.Function0 onClick, final kotlin.jvm.functions.Function1 onChange, final kotlin.jvm.functions.Function0 onLongClick, final kotlin.jvm.functions.Function0 onEdit, final kotlin.jvm.functions.Function0 onShare, final kotlin.jvm.functions.Function0 onReport, final androidx.compose.ui.Modifier modifier, final kotlin.jvm.functions.Function0 onDismiss, final kotlin.jvm.functions.Function0 onRetry, final int changedFlags) {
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

    /**
     * o must be a Composer and o2 an Integer; a null or non-Integer o2 throws when unboxed, even
     * though its value is otherwise unused.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer) o2).intValue();
        // Bit 0 is forced on before j1.s_2.C, e.g. changedFlags 6 is passed as 7.
        ProfileScreenKt.ProfileHeader(this.profile, this.expanded, this.index, this.onClick, this.onChange, this.onLongClick, this.onEdit, this.onShare, this.onReport, this.modifier, this.onDismiss, this.onRetry, (androidx.compose.runtime.Composer) o, j1.s_2.C(this.changedFlags | 0x1));
        return kotlin.Unit.INSTANCE;
    }
}
