/*
 * Wraps a SessionSource together with a capacity-0 channel, and close signals on that channel by
 * passing Unit to ChannelSends.trySend.
 */
package app.compose.session;

import kotlinx.coroutines.channels.Channel;

import app.forum.helper.ViewFinder;

import kotlin.Unit;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

public final class ClosableChannel implements TextContextMenuSession {
    public final Channel channel;
    public final SessionSource source;

    public ClosableChannel(SessionSource sessionSource) {
        this.source = sessionSource;
        // Capacity 0 with SUSPEND means no element is buffered: a send only completes when it
        // meets a receive.
        this.channel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        coroutines.ChannelSends.trySend(this.channel, Unit.INSTANCE);
    }
}
