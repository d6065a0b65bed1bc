package app.attend;

/**
 * Gap: the type of the one-shot events AttendViewModel.event holds (open a URL, open the attend
 * page, copy a result, none). It declares no members.
 */
public interface AttendEvent {
}
