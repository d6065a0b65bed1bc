package rollouts;

import java.util.Set;

/**
 * Stand-in for Firebase Remote Config's RolloutsState (com.google.firebase.remoteconfig.interop.rollouts),
 * a Firebase internal that is not served here: the set of rollout assignments that
 * app.holder.ResourceHolder.parseRollouts returns.
 */
public class RolloutsSnapshot {
    public final Set<RolloutAssignment> rolloutAssignments;

    public RolloutsSnapshot(Set<RolloutAssignment> rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
