package util;

/** Facade for the renamed R8 outline holder util.Branches: unreachable() throws kotlin.NoWhenBranchMatchedException (an exhaustive when's else). */
public final class Branches {
    private Branches() {}

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
