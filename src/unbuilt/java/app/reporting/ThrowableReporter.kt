package app.reporting

/**
 * Holds one throwable; each report() call emits a new toast event.
 */
internal class ThrowableReporter(
    private val host: SettingsViewModel,
    private val throwable: Throwable
) {
    /**
     * Emits a toast event with the throwable's message, or an empty text when it has none.
     */
    suspend fun report() {
        host.mutableEvents.emit(ShowToastEvent(throwable.message.orEmpty()))
    }
}
