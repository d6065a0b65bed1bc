package app.config2;

import common.Preconditions;

public final class RetryBackoff {
    /**
     * Time source used to return current time.
     */
    public final TimeSource config;

    /**
     * Attempt number - starts with 1 for run time computation.
     */
    public int attempt;

    /**
     * The time to run in milliseconds past of the unix epoch.
     */
    public long nextRunTime;

    public RetryBackoff(TimeSource config) {
        this.config = config;
        this.attempt = 1;
        // Attempt 1 yields the base delay with no doubling.
        nextRunTime = computeNextRunTime();
    }

    public final long computeNextRunTime() {
        TimeSource config = this.config;
        Preconditions.checkNotNull(config);

        long baseWaitMillis = (Long) Config.retryInitialDelay.get(null);
        long maxWaitMillis = (Long) Config.retryMaxDelay.get(null);
        long currentWaitMillis = baseWaitMillis;

        // Compute the exponential backoff.  Cap the back off at the maximum backoff value.
        int i = attempt;
        // Doubles attempt - 1 times: base 1000, max 60000, attempt 4 gives 2000, 4000, 8000, so
        // the run is 8000 ms past now.
        for(int x = 1; x < i; x++) {
            currentWaitMillis += currentWaitMillis;

            // Break out if the next backoff exceeds the max.
            if(currentWaitMillis >= maxWaitMillis) {
                // Stopping at the max keeps large attempt numbers from doubling into overflow;
                // Math.min below trims the overshoot.
                break;
            }
        }
        return config.getClock().currentTimeMillis() + Math.min(currentWaitMillis, maxWaitMillis);
    }
}
