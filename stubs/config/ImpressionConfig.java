package config;

/**
 * Gap of the renamed holder config.ImpressionConfig: an R8-merged class (ads SDK code, not served
 * here) whose int picks its role; callers only construct it (kind 7 for the volume observer, kind 10
 * as FlagSupplier's default instance) and read nothing from it, so it keeps only the kind.
 */
public final class ImpressionConfig {
    public final int kind;

    public ImpressionConfig(int kind) {
        this.kind = kind;
    }
}
