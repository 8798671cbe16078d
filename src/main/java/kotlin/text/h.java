package kotlin.text;

/** String comparison the minifier put under this name (Java, as only the standard library may declare Kotlin code in this package). */
public final class h {
    private h() {
    }

    /** equals(a, b, ignoreCase): both null, or the same text (ignoring case when asked). */
    public static boolean b0(String a, String b, boolean ignoreCase) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
