/*
 * Pairs a running coroutine Job with the CompletableDeferred for its result, as an immutable value
 * whose equality, hash and text form all use both fields.
 */
package offline;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;

public final class ActiveDownload {
    public final Job job;
    public final CompletableDeferred result;

    public ActiveDownload(Job job, CompletableDeferred result) {
        this.job = job;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveDownload)) {
            return false;
        }
        ActiveDownload activeDownload = (ActiveDownload) obj;
        return this.job.equals(activeDownload.job) && this.result.equals(activeDownload.result);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as job times 31 plus result, matching the fields equals
        // compares; both fields of this object must be non-null or equals and hashCode throw.
        return this.result.hashCode() + (this.job.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActiveDownload(job=" + this.job + ", result=" + this.result + ")";
    }
}
