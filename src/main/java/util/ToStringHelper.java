package util;

/**
 * String joining the data-binder mappers use for their error messages.
 */
public final class ToStringHelper {

    private ToStringHelper() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
