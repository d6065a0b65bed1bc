package remoteconfig;

/**
 * Stand-in for Firebase Remote Config's internal ConfigCacheClient (the activated or default
 * config held on disk), a library that is not served here. Only what the first-commit callers under this
 * name use: app.holder.ResourceHolder's rollouts parser reads getBlocking(). Nothing is stored or fetched,
 * so there is never a cached config.
 */
public class ConfigCache {
    /** ConfigCacheClient.getBlocking(): the cached container, or null when none is held (always here). */
    public ConfigParser getBlocking() {
        return null;
    }
}
