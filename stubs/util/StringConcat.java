package util;

/**
 * Facade for the renamed static holder util.StringConcat (R8's outline of a Kotlin string template
 * "$prefix$value"): concat(value, prefix) = prefix + value, the value first as R8 passes it.
 * Caller: app/action/ActionSwitch kind 6 (VIP order address = mypurchasedetail.php?id= + order id).
 */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(long value, String prefix) {
        return prefix + value;
    }
}
