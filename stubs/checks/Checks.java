// Stand-in for the Google Maps Android API / Play services runtime: argument checks (Preconditions).
package checks;

public final class Checks {
    /**
     * Returns nothing, unlike Preconditions.checkNotNull, which returns its argument.
     */
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("null reference");
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void requireNonNull(Object value) {
        checkNotNull(value);
    }
}
