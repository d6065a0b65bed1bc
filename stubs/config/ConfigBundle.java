package config;

/**
 * Stand-in for a library-internal type (not served under this name) that only the kind-28 constructor of
 * the R8-merged app.holder.ResourceHolder names: the holder keeps it in its secondary slot and no member of it is used
 * anywhere, so this class has none.
 */
public final class ConfigBundle {
}
