package photo

/**
 * Gap of the project's own code (a first-commit data object R8 kept under this name): the
 * download-finished state of DownloadState, which the download composables test with instanceof.
 */
object SuccessState : DownloadState {
    /**
     * As an object it has one instance, so instanceof tests agree with ==.
     */
    override fun toString(): String = "Success"
}
