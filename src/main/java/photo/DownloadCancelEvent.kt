package photo

/**
 * Gap of the project's own code (a first-commit data object R8 kept under this name): the idle state
 * of DownloadState (first-commit DownloadState.Idle), which the share dialog's close action writes back
 * (app/callbacks/ClearStateAction) and StateSyncJob tests with instanceof.
 */
object DownloadCancelEvent : DownloadState {
    /**
     * As an object it has one instance, so instanceof and == tests agree; toString gives the state
     * name.
     */
    override fun toString(): String = "Idle"
}
