/*
 * Composable content that forwards to ForumComposables.ThreadListPage, passing the ten values
 * stored by the constructor, the composer, and flags derived from the stored changedFlags. The
 * changed argument given to invoke is only null-checked, so its value never reaches the call.
 */
package app.callbacks;

import kotlin.Unit;

import j1.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ThreadListPage with the arguments captured at construction, so every call draws with
 * the same values.
 */
public final class ForwardingContent implements Function2 {
    public final int userId;
    public final int index;
    public final boolean isOwnPost;
    public final Function0 onReport;
    public final Function0 onBlock;
    public final Function0 onShare;
    public final boolean isLoading;
    public final Function0 onEdit;
    public final Function1 onDelete;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The caller's flags, kept so invoke can derive the outgoing flags from them instead of from
     * its own changed argument.
     */
    public final int changedFlags;

    public ForwardingContent(int userId, int index, boolean isOwnPost, Function0 onReport, Function0 onBlock, Function0 onShare, boolean isLoading, Function0 onEdit, Function1 onDelete, androidx.compose.ui.Modifier modifier, int changedFlags) {
        this.userId = userId;
        this.index = index;
        this.isOwnPost = isOwnPost;
        this.onReport = onReport;
        this.onBlock = onBlock;
        this.onShare = onShare;
        this.isLoading = isLoading;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is always set on the stored flags before they pass through s_2.C.
        int updatedFlags = s_2.C(changedFlags | 1);
        // The argument order must match ThreadListPage's parameters. Several neighbours share a
        // type, such as the Function0 callbacks, so a swap would still compile. Stored flags 6
        // reach s_2.C as 7, and 7 stays 7.
        ForumComposables.ThreadListPage(userId, index, isOwnPost, onReport, onBlock, onShare, isLoading, onEdit, onDelete, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
