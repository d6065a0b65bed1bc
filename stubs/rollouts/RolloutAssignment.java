package rollouts;

/**
 * Stand-in for Firebase Remote Config's rollout assignment (com.google.firebase.remoteconfig.interop.rollouts
 * RolloutAssignment), a Firebase internal that is not served here. Only what app.holder.ResourceHolder.parseRollouts
 * uses: a plain value holder made by RolloutAssignmentBuilder.build().
 */
public class RolloutAssignment {
    /** The static that ResourceHolder reads before building (its value is not used further). */
    public static int schemaVersion;

    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
