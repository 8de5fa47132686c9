package app.util;

/** Hash step shared by the navigation directions: adds a string's hash, then multiplies. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
