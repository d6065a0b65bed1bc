package app.compose.session;

import channels.PositionFlow;

import app.forum.helper.ViewFinder;

import kotlin.Unit;

import resource.Resource;

/**
 * Pairs a session source with a channel. close() sends one Unit signal and leaves the channel
 * open.
 */
public final class ClosableChannel implements Resource {
    public final PositionFlow channel;
    public final SessionSource source;

    public ClosableChannel(SessionSource sessionSource) {
        this.source = sessionSource;
        this.channel = ViewFinder.createChannel$default(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.trySend(Unit.INSTANCE);
    }
}
