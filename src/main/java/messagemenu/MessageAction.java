package messagemenu;

/**
 * Gap interface: an entry of a private message's "more" menu (revoke, remove, edit, reply,
 * report). The message page hands the chosen one to webactions.PmActionHandler, which runs it.
 */
public interface MessageAction {
}
