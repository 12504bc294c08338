package android.support.v4.media;

/**
 * String joining helper.
 */
public final class b_2 {
    private b_2() {
    }

    public static String j(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }
}
