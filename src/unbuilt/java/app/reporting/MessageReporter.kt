package app.reporting

/**
 * Holds one message; each report() call emits a new toast event.
 */
internal class MessageReporter(
    private val host: SettingsViewModel,
    private val message: String
) {
    /**
     * Emits a toast event carrying the given message.
     */
    suspend fun report() {
        host.mutableEvents.emit(ShowToastEvent(message))
    }
}
