package strings;

/**
 * Stand-in for the renamed holder strings.StringConcat: R8's outlined StringBuilder concatenations
 * (the Java/Kotlin string templates at each call site), joining their arguments in the order given.
 */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
