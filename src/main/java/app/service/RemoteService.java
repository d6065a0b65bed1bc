package app.service;

/**
 * Gap interface: the remote service that ServiceProxy calls through its binder; it names no call
 * yet.
 */
public interface RemoteService {
}
