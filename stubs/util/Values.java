// Stand-in for a library helper that evaluates a value and discards it (Gson's instance-creator lookups).
package util;

public final class Values {
    public static void consume(Object value) {
    }
}
