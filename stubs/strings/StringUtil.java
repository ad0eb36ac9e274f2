// Stand-in for the Google Maps Android API / Play services runtime: string helpers.
package strings;

public final class StringUtil {
    public static String concat(String text, int value) {
        return text + value;
    }
}
