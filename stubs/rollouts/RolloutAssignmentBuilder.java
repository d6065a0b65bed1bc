package rollouts;

/**
 * Stand-in for the builder of Firebase Remote Config's rollout assignment (AutoValue_RolloutAssignment.Builder),
 * a Firebase internal that is not served here. Only the fields app.holder.ResourceHolder.parseRollouts sets and
 * build(); setFields bit 1 marks templateVersion as set.
 */
public class RolloutAssignmentBuilder {
    public String rolloutId;
    public String variantId;
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public byte setFields;

    /**
     * Unlike AutoValue's build(), which throws IllegalStateException for unset properties, this
     * one builds with nulls and 0.
     */
    public RolloutAssignment build() {
        return new RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
